/*
 * Entry point that Forge loads for the mod id package_mod_energy. The constructor attaches every
 * deferred register to the mod event bus and subscribes two setup listeners. clientSetup pairs
 * each of the four converter menu types with a factory for its tier's screen, and commonSetup
 * queues an empty task.
 */
package com.sytenex.PackageModEnergy.main;

import com.sytenex.PackageModEnergy.gui.screen.Screen_EnergyConverterTier1;
import com.sytenex.PackageModEnergy.gui.screen.Screen_EnergyConverterTier2;
import com.sytenex.PackageModEnergy.gui.screen.Screen_EnergyConverterTier3;
import com.sytenex.PackageModEnergy.gui.screen.Screen_EnergyConverterTier4;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlockEntityTypes;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlocks;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyContainerTypes;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyItems;
import com.sytenex.PackageModEnergy.registry.tab.PackageModEnergyTabs;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PackageModEnergy.MOD_ID)
public class PackageModEnergy {

    /**
     * Shared namespace for registry names and resource locations across the mod, including the JEI
     * category and plugin ids.
     */
    public static final String MOD_ID = "package_mod_energy";

    public PackageModEnergy() {
        final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registers must be attached to the mod bus here in the constructor, before registry
        // events fire, or their entries are never created.
        PackageModEnergyItems.ITEMS.register(modBus);
        PackageModEnergyBlocks.BlockR.BLOCKS.register(modBus);
        PackageModEnergyBlocks.BlockItems.BLOCK_ITEMS.register(modBus);
        PackageModEnergyBlockEntityTypes.BLOCK_ENTITY_TYPES.register(modBus);
        PackageModEnergyContainerTypes.MENU_TYPES.register(modBus);
        PackageModEnergyTabs.MOD_TABS.register(modBus);

        // The parameter type of each method reference selects which lifecycle event that listener
        // receives.
        modBus.addListener(this::commonSetup);
        modBus.addListener(this::clientSetup);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork runs the body on the main thread after the parallel setup phase, rather than
        // on the thread that delivered the event.
        event.enqueueWork(() -> {
            // Each menu type gets a factory that builds the matching tier's screen from the menu,
            // the inventory and the title.
            MenuScreens.m_96206_(
                    PackageModEnergyContainerTypes.ENERGY_CONVERTER_TIER1_MENU.get(),
                    (menu, inventory, title) ->
                            new Screen_EnergyConverterTier1(menu, inventory, title));

            MenuScreens.m_96206_(
                    PackageModEnergyContainerTypes.ENERGY_CONVERTER_TIER2_MENU.get(),
                    (menu, inventory, title) ->
                            new Screen_EnergyConverterTier2(menu, inventory, title));

            MenuScreens.m_96206_(
                    PackageModEnergyContainerTypes.ENERGY_CONVERTER_TIER3_MENU.get(),
                    (menu, inventory, title) ->
                            new Screen_EnergyConverterTier3(menu, inventory, title));

            MenuScreens.m_96206_(
                    PackageModEnergyContainerTypes.ENERGY_CONVERTER_TIER4_MENU.get(),
                    (menu, inventory, title) ->
                            new Screen_EnergyConverterTier4(menu, inventory, title));
        });
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // Register other common setup code here.
        });
    }
}
