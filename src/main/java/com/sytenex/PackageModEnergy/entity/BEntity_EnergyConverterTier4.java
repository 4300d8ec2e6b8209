/*
 * Concrete tier-4 converter block entity: it hands the base converter its registered block entity
 * type and EnergyTier.TIER_4, and supplies the stack returned from createOutputCrystal.
 */
package com.sytenex.PackageModEnergy.entity;

import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlockEntityTypes;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyItems;
import com.sytenex.PackageModEnergy.util.EnergyTier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 変換器 Tier4（Mekanism 推奨）。
 * TIER_4 パワークリスタルを生成する。
 */
public class BEntity_EnergyConverterTier4 extends BEntity_EnergyConverterBase {
    public BEntity_EnergyConverterTier4(BlockPos pos, BlockState state) {
        super(
                PackageModEnergyBlockEntityTypes.ENERGY_CONVERTER_TIER4_BE.get(),
                pos,
                state,
                EnergyTier.TIER_4
        );
    }

    @Override
    protected ItemStack createOutputCrystal() {
        // Builds a fresh one-item stack of the tier-4 power crystal on each call, so callers never
        // share a stack instance.
        return new ItemStack(PackageModEnergyItems.POWER_CRYSTAL_TIER4.get());
    }
}
