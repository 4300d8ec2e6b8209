/*
 * Defines a crystal item whose look and tooltip come from the EnergyTier it is built with. The
 * tier's conversion mode decides whether the item glows and which requirement line is added under
 * its name.
 */
package com.sytenex.PackageModEnergy.item;

import com.sytenex.PackageModEnergy.util.EnergyTier;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Item_PowerCrystal extends Item {

    /**
     * Set once in the constructor and read by both overrides, so one tier object drives both the
     * glint and the tooltip text.
     */
    private final EnergyTier tier;

    public Item_PowerCrystal(final Item.Properties properties, final EnergyTier tier) {
        super(properties);
        this.tier = tier;
    }

    @Override
    public boolean m_5812_(@NotNull final ItemStack stack) {
        // Only RATE-mode crystals get the enchantment glint.
        return tier.getMode() == EnergyTier.ConversionMode.RATE;
    }

    @Override
    public void m_7373_(
            @NotNull final ItemStack stack,
            @Nullable final Level level,
            @NotNull final List<Component> tooltip,
            @NotNull final TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // Every mode other than ACCUMULATE takes the rate branch, which passes two arguments (rate
        // per tick and consecutive ticks) instead of a single total.
        if (tier.getMode() == EnergyTier.ConversionMode.ACCUMULATE) {
            tooltip.add(
                    Component.m_237110_(
                            "tooltip.package_mod_energy.crystal_required_total",
                            String.format("%,d", tier.getRequiredTotalEnergy())));
        } else {
            tooltip.add(
                    Component.m_237110_(
                            "tooltip.package_mod_energy.crystal_required_rate",
                            String.format("%,d", tier.getRequiredRatePerTick()),
                            tier.getRequiredConsecutiveTicks()));
        }
    }
}
