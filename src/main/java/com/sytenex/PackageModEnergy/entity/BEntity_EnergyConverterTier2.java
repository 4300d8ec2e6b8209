/*
 * Tier-2 converter: it fixes the tier to EnergyTier.TIER_2 with its registered block entity type,
 * and each output is one tier-2 power crystal. All energy, tick and sync logic comes from the base
 * class.
 */
package com.sytenex.PackageModEnergy.entity;

import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlockEntityTypes;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyItems;
import com.sytenex.PackageModEnergy.util.EnergyTier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Tier2変換機のBlockEntity。
 * 共通ロジックはBEntity_EnergyConverterBaseに集約されており、ここでは出力アイテムの生成のみを上書きする。
 */
public class BEntity_EnergyConverterTier2 extends BEntity_EnergyConverterBase {

    public BEntity_EnergyConverterTier2(BlockPos pos, BlockState state) {
        super(PackageModEnergyBlockEntityTypes.ENERGY_CONVERTER_TIER2_BE.get(), pos, state, EnergyTier.TIER_2);
    }

    @Override
    protected ItemStack createOutputCrystal() {
        // A new one-item stack is made on each call, so the base class can compare it with the
        // slot or place it directly.
        return new ItemStack(PackageModEnergyItems.POWER_CRYSTAL_TIER2.get());
    }
}
