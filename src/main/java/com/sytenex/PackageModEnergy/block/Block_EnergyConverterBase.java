package com.sytenex.PackageModEnergy.block;

import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterBase;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

/**
 * Shared base of the four converter blocks. A right-click opens the tier's menu, which each tier
 * builds in openMenu.
 */
public abstract class Block_EnergyConverterBase extends BaseEntityBlock {
    protected Block_EnergyConverterBase(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Opens the tier's menu for the clicked converter. Called on the server only.
     */
    protected abstract void openMenu(Level level, BlockPos pos, Player player, BEntity_EnergyConverterBase converter);

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                              @NotNull Player player, @NotNull InteractionHand hand,
                                              @NotNull BlockHitResult hit) {
        // Only the server opens the menu; the client learns of it from NetworkHooks.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof BEntity_EnergyConverterBase converter) {
            openMenu(level, pos, player, converter);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        // BaseEntityBlock defaults to INVISIBLE, which would draw nothing.
        return RenderShape.MODEL;
    }
}
