/*
 * Registers one creative-mode tab under the "package_mod_energy" namespace through a Forge
 * deferred register. The tab is built inside a supplier, so the Tier 1 generator item and the
 * Package_energy list are read through get() only when the tab is actually constructed, not when
 * this class loads. The items shown come entirely from Package_energy.items_energy.
 */
package com.sytenex.PackageModEnergy.registry.tab;

import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * エネルギー系ブロック/アイテム専用タブ
 * Tier1のエネルギージェネレーターをアイコンに使用
 */
public class PackageModEnergyTabs {

    public static final DeferredRegister<CreativeModeTab> MOD_TABS =
            DeferredRegister.create(Registries.f_279569_, "package_mod_energy");

    public static final RegistryObject<CreativeModeTab> PACKAGE_ENERGY = MOD_TABS.register("package_energy",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(PackageModEnergyBlocks.BlockItems.ENERGY_GENERATOR_TIER1.get()))
                    .m_257941_(Component.m_237115_("itemGroup.package_energy"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Items appear in the tab in array order. This is the first reference to
                        // Package_energy, so its static .get() calls run only when this lambda
                        // runs, after the items exist.
                        for (Item item : Package_energy.items_energy) {
                            pOutput.m_246326_(item);
                        }
                    })
                    .m_257652_()
    );
}
