/*
 * Connects the mod to JEI; the @JeiPlugin annotation lets JEI find the class, and JEI then calls
 * the three registration methods. It adds one category, one display recipe per tier pairing each
 * of the four EnergyTier values with its crystal, and all four converter blocks as catalysts.
 * EnergyConverterJeiRecipeCategory.TYPE links the recipes and catalysts to that category.
 */
package com.sytenex.PackageModEnergy.jei;

import com.sytenex.PackageModEnergy.main.PackageModEnergy;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlocks;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyItems;
import com.sytenex.PackageModEnergy.util.EnergyTier;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class PackageModEnergyJeiPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // Namespaced with the mod id so the plugin id does not clash with other JEI plugins.
        return new ResourceLocation(PackageModEnergy.MOD_ID, "jei_plugin");
    }

    @Override
    public void registerCategories(final IRecipeCategoryRegistration registration) {
        // Recipes added under TYPE need this category to exist; the GUI helper passed in builds
        // its background and icon.
        registration.addRecipeCategories(
                new EnergyConverterJeiRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(final IRecipeRegistration registration) {
        // The recipes are built by hand here, so a new tier needs its own entry in this list as
        // well as its crystal item.
        final List<EnergyConverterJeiRecipe> recipes = List.of(
                new EnergyConverterJeiRecipe(
                        EnergyTier.TIER_1,
                        new ItemStack(PackageModEnergyItems.POWER_CRYSTAL_TIER1.get())),
                new EnergyConverterJeiRecipe(
                        EnergyTier.TIER_2,
                        new ItemStack(PackageModEnergyItems.POWER_CRYSTAL_TIER2.get())),
                new EnergyConverterJeiRecipe(
                        EnergyTier.TIER_3,
                        new ItemStack(PackageModEnergyItems.POWER_CRYSTAL_TIER3.get())),
                new EnergyConverterJeiRecipe(
                        EnergyTier.TIER_4,
                        new ItemStack(PackageModEnergyItems.POWER_CRYSTAL_TIER4.get())));

        registration.addRecipes(EnergyConverterJeiRecipeCategory.TYPE, recipes);
    }

    @Override
    public void registerRecipeCatalysts(final IRecipeCatalystRegistration registration) {
        // Every converter tier is a catalyst for the same category, so looking up any converter in
        // JEI lists all four tier recipes, not only its own.
        registration.addRecipeCatalyst(
                new ItemStack(PackageModEnergyBlocks.BlockItems.ENERGY_CONVERTER_TIER1.get()),
                EnergyConverterJeiRecipeCategory.TYPE);
        registration.addRecipeCatalyst(
                new ItemStack(PackageModEnergyBlocks.BlockItems.ENERGY_CONVERTER_TIER2.get()),
                EnergyConverterJeiRecipeCategory.TYPE);
        registration.addRecipeCatalyst(
                new ItemStack(PackageModEnergyBlocks.BlockItems.ENERGY_CONVERTER_TIER3.get()),
                EnergyConverterJeiRecipeCategory.TYPE);
        registration.addRecipeCatalyst(
                new ItemStack(PackageModEnergyBlocks.BlockItems.ENERGY_CONVERTER_TIER4.get()),
                EnergyConverterJeiRecipeCategory.TYPE);
    }
}
