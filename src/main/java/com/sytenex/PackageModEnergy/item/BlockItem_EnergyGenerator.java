/*
 * Item form of a generator block that keeps the block's EnergyTier and adds one translated tooltip
 * line giving that tier's generator output per tick, after the lines the BlockItem superclass
 * adds.
 */
package com.sytenex.PackageModEnergy.item;

import com.sytenex.PackageModEnergy.util.EnergyTier;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generator block item. Generators have no menu, so its tooltip is where a player reads the
 * tier's output per tick.
 */
public class BlockItem_EnergyGenerator extends BlockItem {

    private final EnergyTier tier;

    public BlockItem_EnergyGenerator(final Block block, final Item.Properties properties, final EnergyTier tier) {
        super(block, properties);
        this.tier = tier;
    }

    @Override
    public void m_7373_(
            @NotNull final ItemStack stack,
            @Nullable final Level level,
            @NotNull final List<Component> tooltip,
            @NotNull final TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // The output is formatted with %,d before it becomes the translation's argument, so tier
        // 1's 100000 appears as "100,000", giving "Generates 100,000 FE/t".
        tooltip.add(
                Component.m_237110_(
                        "tooltip.package_mod_energy.generator_output",
                        String.format("%,d", tier.getGeneratorOutputPerTick())));
    }
}
