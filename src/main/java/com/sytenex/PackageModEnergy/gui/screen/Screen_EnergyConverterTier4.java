/*
 * Tier-4 converter screen: it keeps the base layout and adds one centred line, stating that
 * crystals are produced from consecutive powered ticks with Mekanism recommended, 64 pixels below
 * the panel top.
 */
package com.sytenex.PackageModEnergy.gui.screen;

import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterTier4;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Screen_EnergyConverterTier4 extends Screen_EnergyConverterBase<Menu_EnergyConverterTier4> {
    public Screen_EnergyConverterTier4(Menu_EnergyConverterTier4 menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderExtraInfo(GuiGraphics g, int x, int y) {
        drawCenteredPlainString(g, "連続受電tick数で結晶を生産(Mekanism推奨)", x + this.f_97726_ / 2, y + 64);
    }
}
