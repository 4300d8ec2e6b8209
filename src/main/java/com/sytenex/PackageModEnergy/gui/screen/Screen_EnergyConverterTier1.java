/*
 * Tier-1 converter screen: it keeps the base layout and adds one centred line, stating that
 * crystals are produced from the total of stored energy, placed 64 pixels below the panel top at
 * its horizontal centre.
 */
package com.sytenex.PackageModEnergy.gui.screen;

import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterTier1;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Screen_EnergyConverterTier1 extends Screen_EnergyConverterBase<Menu_EnergyConverterTier1> {
    public Screen_EnergyConverterTier1(Menu_EnergyConverterTier1 menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderExtraInfo(GuiGraphics g, int x, int y) {
        // 中央寄せで描画
        drawCenteredPlainString(g, "蓄電合計で結晶を生産", x + this.f_97726_ / 2, y + 64);
    }
}
