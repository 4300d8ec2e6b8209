/*
 * Loads PackageModEnergy through ModLoader once, when the class is initialised, and gives each
 * instance its own Level with a ServerPlayer in it. Tests fetch registered entries by name under
 * MOD_ID, place a block's default state and take what m_7702_ returns there, right-click through
 * the block's m_6227_ with the main hand, and tick the level step by step.
 */
package com.sytenex.PackageModEnergy;

import com.sytenex.PackageModEnergy.main.PackageModEnergy;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** A level in the stand-in host, with the mod loaded as Forge loads it, and a player in it. */
final class TestWorld {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        try {
            ModLoader.load(PackageModEnergy.class);
        } catch (Exception e) {
            // Turns any load failure into a failed class initialisation, so later uses of
            // TestWorld in the same run throw NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);

    static ResourceLocation id(String name) {
        return new ResourceLocation(PackageModEnergy.MOD_ID, name);
    }

    static Item item(String name) {
        return ForgeRegistries.ITEMS.get(id(name));
    }

    static Block block(String name) {
        return ForgeRegistries.BLOCKS.get(id(name));
    }

    static <T> T cap(BlockEntity blockEntity, Capability<T> capability) {
        return blockEntity.getCapability(capability).orElseThrow(AssertionError::new);
    }

    @SuppressWarnings("unchecked")
    <T extends BlockEntity> T place(BlockPos pos, String name) {
        level.setBlock(pos, block(name).defaultBlockState());
        // The cast is unchecked: a wrong T surfaces as a ClassCastException at the caller's
        // assignment, not inside this method.
        return (T) level.m_7702_(pos);
    }

    InteractionResult rightClick(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        return state.getBlock().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
