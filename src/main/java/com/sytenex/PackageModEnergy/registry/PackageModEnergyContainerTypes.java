/*
 * Queues one menu type for each of the four energy converter tiers on a deferred register under
 * package_mod_energy; no generator menu is registered here. IForgeMenuType.create wraps each
 * constructor reference as a factory that receives a window id, the player inventory and a network
 * buffer. Every Menu_EnergyConverter class therefore needs a constructor with that shape.
 */
package com.sytenex.PackageModEnergy.registry;

import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterTier1;
import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterTier2;
import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterTier3;
import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterTier4;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PackageModEnergyContainerTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "package_mod_energy");

    /**
     * On the client, the buffer passed to the constructor holds whatever extra data the server
     * wrote when opening the menu, so both sides must agree on its layout.
     */
    public static final RegistryObject<MenuType<Menu_EnergyConverterTier1>> ENERGY_CONVERTER_TIER1_MENU = MENU_TYPES.register("energy_converter_tier1_menu",
            () -> IForgeMenuType.create(Menu_EnergyConverterTier1::new));
    public static final RegistryObject<MenuType<Menu_EnergyConverterTier2>> ENERGY_CONVERTER_TIER2_MENU = MENU_TYPES.register("energy_converter_tier2_menu",
            () -> IForgeMenuType.create(Menu_EnergyConverterTier2::new));
    public static final RegistryObject<MenuType<Menu_EnergyConverterTier3>> ENERGY_CONVERTER_TIER3_MENU = MENU_TYPES.register("energy_converter_tier3_menu",
            () -> IForgeMenuType.create(Menu_EnergyConverterTier3::new));
    public static final RegistryObject<MenuType<Menu_EnergyConverterTier4>> ENERGY_CONVERTER_TIER4_MENU = MENU_TYPES.register("energy_converter_tier4_menu",
            () -> IForgeMenuType.create(Menu_EnergyConverterTier4::new));
}
