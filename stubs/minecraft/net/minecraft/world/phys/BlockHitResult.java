// Stand-in for Minecraft 1.20.1 (net.minecraft.world.phys.BlockHitResult): where a click hit; nothing reads it here.
package net.minecraft.world.phys;

public class BlockHitResult {
}
