/*
 * Holds the fixed, ordered list of twelve items for the energy creative tab. The list has four
 * converter block items, then four power crystals, then four generator block items, with each
 * group running from Tier 1 to Tier 4.
 */
package com.sytenex.PackageModEnergy.registry.tab;

import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlocks;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyItems;

import net.minecraft.world.item.Item;

public class Package_energy {
    /**
     * Filled during static initialization by calling get() on each registry object. A
     * RegistryObject throws if its entry is not registered yet, so this class must not be loaded
     * before item registration. PackageModEnergyTabs reads it only from inside its tab-building
     * lambda.
     */
    public static final Item[] items_energy = new Item[]{
            // 変換ブロック（Tier1-4）
            PackageModEnergyBlocks.BlockItems.ENERGY_CONVERTER_TIER1.get(),
            PackageModEnergyBlocks.BlockItems.ENERGY_CONVERTER_TIER2.get(),
            PackageModEnergyBlocks.BlockItems.ENERGY_CONVERTER_TIER3.get(),
            PackageModEnergyBlocks.BlockItems.ENERGY_CONVERTER_TIER4.get(),
            // パワークリスタル（Tier1-4）
            PackageModEnergyItems.POWER_CRYSTAL_TIER1.get(),
            PackageModEnergyItems.POWER_CRYSTAL_TIER2.get(),
            PackageModEnergyItems.POWER_CRYSTAL_TIER3.get(),
            PackageModEnergyItems.POWER_CRYSTAL_TIER4.get(),
            // エネルギージェネレーター（Tier1-4）
            PackageModEnergyBlocks.BlockItems.ENERGY_GENERATOR_TIER1.get(),
            PackageModEnergyBlocks.BlockItems.ENERGY_GENERATOR_TIER2.get(),
            PackageModEnergyBlocks.BlockItems.ENERGY_GENERATOR_TIER3.get(),
            PackageModEnergyBlocks.BlockItems.ENERGY_GENERATOR_TIER4.get(),
    };
}
