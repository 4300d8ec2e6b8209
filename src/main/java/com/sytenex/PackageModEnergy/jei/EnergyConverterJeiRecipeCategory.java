/*
 * Tells JEI how to show an energy-converter recipe: a blank 130x40 panel with the output crystal
 * in a slot on the right and two lines of text on the left. setRecipe places the slot, and draw
 * renders the tier's requirement and the converter's name each time the recipe is shown. The UID
 * and TYPE constants tie this category to the recipes and catalysts that the plugin registers
 * under the same type.
 */
package com.sytenex.PackageModEnergy.jei;

import com.sytenex.PackageModEnergy.main.PackageModEnergy;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlocks;
import com.sytenex.PackageModEnergy.util.EnergyTier;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class EnergyConverterJeiRecipeCategory implements IRecipeCategory<EnergyConverterJeiRecipe> {

    public static final ResourceLocation UID =
            new ResourceLocation(PackageModEnergy.MOD_ID, "energy_converter");
    /**
     * Recipes and catalysts registered under this type are routed to this category, so it must be
     * the same instance the plugin uses.
     */
    public static final RecipeType<EnergyConverterJeiRecipe> TYPE =
            new RecipeType<>(UID, EnergyConverterJeiRecipe.class);

    /**
     * Size of the blank background; the slot at x=100 and the text at x=2 are placed to fit inside
     * it.
     */
    private static final int WIDTH = 130;
    private static final int HEIGHT = 40;

    private final IDrawable background;
    private final IDrawable icon;

    public EnergyConverterJeiRecipeCategory(final IGuiHelper helper) {
        this.background = helper.createBlankDrawable(WIDTH, HEIGHT);
        // The icon is always the tier 1 converter, whatever tier a shown recipe belongs to.
        this.icon = helper.createDrawableIngredient(
                VanillaTypes.ITEM_STACK,
                new ItemStack(PackageModEnergyBlocks.BlockItems.ENERGY_CONVERTER_TIER1.get()));
    }

    @Override
    public RecipeType<EnergyConverterJeiRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.category.package_mod_energy.energy_converter");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(
            final IRecipeLayoutBuilder builder,
            final EnergyConverterJeiRecipe recipe,
            final IFocusGroup focuses) {
        // Only an output slot is added and no input is declared, so the recipe shows what a tier
        // yields, not what it consumes.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 100, 10)
                .addItemStack(recipe.getOutputCrystal());
    }

    @Override
    public void draw(
            final EnergyConverterJeiRecipe recipe,
            final IRecipeSlotsView recipeSlotsView,
            final GuiGraphics guiGraphics,
            final double mouseX,
            final double mouseY) {
        final Minecraft minecraft = Minecraft.m_91087_();
        final Font font = minecraft.f_91062_;
        final int textColor = 0xFF404040;

        final EnergyTier tier = recipe.getTier();

        // Uses the same keys and arguments as the crystal's tooltip, so the JEI view and the item
        // show the same requirement; getString turns the component into plain text for drawing.
        final String requirementText;
        if (tier.getMode() == EnergyTier.ConversionMode.ACCUMULATE) {
            requirementText = Component.m_237110_(
                    "tooltip.package_mod_energy.crystal_required_total",
                    String.format("%,d", tier.getRequiredTotalEnergy())).getString();
        } else {
            requirementText = Component.m_237110_(
                    "tooltip.package_mod_energy.crystal_required_rate",
                    String.format("%,d", tier.getRequiredRatePerTick()),
                    tier.getRequiredConsecutiveTicks()).getString();
        }

        // The requirement line sits at y=5 and the machine name below it at y=20, both starting at
        // x=2.
        guiGraphics.m_280056_(font, requirementText, 2, 5, textColor, false);

        // The block key is built from the tier key, so each tier key must match a converter block
        // name; for example, a key of tier2 gives block.package_mod_energy.energy_converter_tier2.
        final String machineText =
                Component.m_237115_(
                        "block.package_mod_energy.energy_converter_" + tier.getKey()).getString();
        guiGraphics.m_280056_(font, machineText, 2, 20, textColor, false);
    }
}
