/*
 * Tier-2 converter screen: it keeps the base layout and adds one centred line, stating that
 * crystals are produced from the number of consecutive ticks of received power, 64 pixels below
 * the panel top.
 */
package com.sytenex.PackageModEnergy.gui.screen;

import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterTier2;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Screen_EnergyConverterTier2 extends Screen_EnergyConverterBase<Menu_EnergyConverterTier2> {
    public Screen_EnergyConverterTier2(Menu_EnergyConverterTier2 menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderExtraInfo(GuiGraphics g, int x, int y) {
        drawCenteredPlainString(g, "連続受電tick数で結晶を生産", x + this.f_97726_ / 2, y + 64);
    }
}
