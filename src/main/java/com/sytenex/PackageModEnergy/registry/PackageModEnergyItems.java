/*
 * Holds the mod's shared item register, which queues four power crystal items here and also
 * receives the eight block items from PackageModEnergyBlocks.BlockItems.
 */
package com.sytenex.PackageModEnergy.registry;

import com.sytenex.PackageModEnergy.item.Item_PowerCrystal;
import com.sytenex.PackageModEnergy.util.EnergyTier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PackageModEnergyItems {

    /**
     * Other classes add entries to this register too, so names must stay unique across both files:
     * power_crystal_* here and the block names used there.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "package_mod_energy");

    /**
     * Each crystal gets the EnergyTier named in its entry and the same rarity mapping as the
     * machines: uncommon, then rare, then epic for tiers 3 and 4.
     */
    public static final RegistryObject<Item> POWER_CRYSTAL_TIER1 = ITEMS.register("power_crystal_tier1", () ->
            new Item_PowerCrystal(new Item.Properties().m_41497_(Rarity.UNCOMMON), EnergyTier.TIER_1));
    public static final RegistryObject<Item> POWER_CRYSTAL_TIER2 = ITEMS.register("power_crystal_tier2", () ->
            new Item_PowerCrystal(new Item.Properties().m_41497_(Rarity.RARE), EnergyTier.TIER_2));
    public static final RegistryObject<Item> POWER_CRYSTAL_TIER3 = ITEMS.register("power_crystal_tier3", () ->
            new Item_PowerCrystal(new Item.Properties().m_41497_(Rarity.EPIC), EnergyTier.TIER_3));
    public static final RegistryObject<Item> POWER_CRYSTAL_TIER4 = ITEMS.register("power_crystal_tier4", () ->
            new Item_PowerCrystal(new Item.Properties().m_41497_(Rarity.EPIC), EnergyTier.TIER_4));
}
