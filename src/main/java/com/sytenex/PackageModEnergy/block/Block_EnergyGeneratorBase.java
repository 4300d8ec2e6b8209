package com.sytenex.PackageModEnergy.block;

import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Shared base of the four generator blocks, which have no menu.
 */
public abstract class Block_EnergyGeneratorBase extends BaseEntityBlock {
    protected Block_EnergyGeneratorBase(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        // BaseEntityBlock defaults to INVISIBLE, which would draw nothing.
        return RenderShape.MODEL;
    }
}
