/*
 * Tier-2 generator: it binds the tier-2 generator block entity type and EnergyTier.TIER_2 to the
 * base class, which does all ticking, neighbour pushing, capability and NBT work using TIER_2's
 * per-tick output.
 */
package com.sytenex.PackageModEnergy.entity;

import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlockEntityTypes;
import com.sytenex.PackageModEnergy.util.EnergyTier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 発電機 Tier2。
 * 毎tickの内部生成と、周辺機器への能動プッシュを担当。
 */
public class BEntity_EnergyGeneratorTier2 extends BEntity_EnergyGeneratorBase {
    public BEntity_EnergyGeneratorTier2(BlockPos pos, BlockState state) {
        super(PackageModEnergyBlockEntityTypes.ENERGY_GENERATOR_TIER2_BE.get(),
                pos,
                state,
                EnergyTier.TIER_2);
    }
}
