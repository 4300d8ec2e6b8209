/*
 * Holds an EnergyTier and the crystal stack it yields, as the recipe record that the JEI category
 * reads for slot layout and drawing.
 */
package com.sytenex.PackageModEnergy.jei;

import com.sytenex.PackageModEnergy.util.EnergyTier;

import net.minecraft.world.item.ItemStack;

public class EnergyConverterJeiRecipe {

    private final EnergyTier tier;
    private final ItemStack outputCrystal;

    public EnergyConverterJeiRecipe(final EnergyTier tier, final ItemStack outputCrystal) {
        this.tier = tier;
        this.outputCrystal = outputCrystal;
    }

    public EnergyTier getTier() {
        return tier;
    }

    public ItemStack getOutputCrystal() {
        return outputCrystal;
    }
}
