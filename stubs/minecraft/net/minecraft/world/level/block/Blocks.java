// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.Blocks): the vanilla block the mod copies.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /** Stone. */
    public static final Block f_50075_ = new Block(BlockBehaviour.Properties.of().m_60999_().m_60913_(1.5f, 6.0f));
}
