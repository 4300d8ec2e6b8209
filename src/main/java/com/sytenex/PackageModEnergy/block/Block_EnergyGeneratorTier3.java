/*
 * Defines the tier-three energy generator block. It creates the tier-three generator entity and
 * returns the shared generator tick, tied to the tier-three registered entity type.
 */
package com.sytenex.PackageModEnergy.block;

import com.sytenex.PackageModEnergy.entity.BEntity_EnergyGeneratorBase;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyGeneratorTier3;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class Block_EnergyGeneratorTier3 extends Block_EnergyGeneratorBase {
    public Block_EnergyGeneratorTier3(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Each call gives a new tier-three generator entity bound to pPos and pState; this override
     * never yields null.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new BEntity_EnergyGeneratorTier3(pPos, pState);
    }

    /**
     * The tier-three type is read from its registry holder through get() on every call, so
     * registration must finish before any level requests tickers.
     */
    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level, BlockState state, BlockEntityType<T> type) {
        // All generator tiers share one static tick, so per-tier behaviour has to live in the
        // entity.
        return m_152132_(type, PackageModEnergyBlockEntityTypes.ENERGY_GENERATOR_TIER3_BE.get(),
                BEntity_EnergyGeneratorBase::tick);
    }
}
