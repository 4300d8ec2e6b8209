/*
 * Shared converter screen: it draws a fixed 176x166 background from one texture, then a horizontal
 * progress bar and "current / max" text built from the menu's progress values, and lets subclasses
 * add lines through renderExtraInfo. Label positions are fixed at init, and labels are drawn in
 * 0x404040 without shadow. m_88315_ runs its passes in order: m_280273_, then super, then
 * m_280072_.
 */
package com.sytenex.PackageModEnergy.gui.screen;

import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterBase;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

/**
 * 変換器GUI (共通)
 * - 背景、進捗バー
 * - 各Tierの固有情報は派生クラスで描画
 */
public abstract class Screen_EnergyConverterBase<T extends Menu_EnergyConverterBase>
        extends AbstractContainerScreen<T> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("package_mod_energy", "textures/gui/energy_converter.png");

    // progress（バニラ風）の定義
    private static final int PROGRESS_BAR_X = 42;
    /**
     * The bar sits at offset 42,41 inside the panel and measures 89 by 8 pixels; the filled sprite
     * is read from u 0, v 168 of the 256x256 texture.
     */
    private static final int PROGRESS_BAR_Y = 41;
    private static final int PROGRESS_BAR_WIDTH = 89;
    private static final int PROGRESS_BAR_HEIGHT = 8;
    private static final int PROGRESS_FULL_U = 0;
    private static final int PROGRESS_FULL_V = 168;

    protected Screen_EnergyConverterBase(T menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // These 176 and 166 values size the background blit and centre the panel in m_7286_.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // タイトル/インベントリラベルの位置は固定
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = 73;
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // 影なしで描画
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040, false);
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 0x404040, false);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Integer division centres the panel; for example, a window 427 wide gives x = (427 - 176)
        // / 2 = 125.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // 背景
        guiGraphics.m_280163_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_, 256, 256);

        // 進捗
        double scaled = this.f_97732_.getScaledProgress();
        // The fill width is the scaled fraction times 89, rounded; for example, 0.5 gives 44.5,
        // which rounds to 45 pixels.
        int progressWidth = (int)Math.round(scaled * PROGRESS_BAR_WIDTH);
        // A width of zero draws nothing, which happens for fractions below 0.5/89.
        if (progressWidth > 0) {
            guiGraphics.m_280163_(TEXTURE,
                    x + PROGRESS_BAR_X,
                    y + PROGRESS_BAR_Y,
                    PROGRESS_FULL_U,
                    PROGRESS_FULL_V,
                    progressWidth,
                    PROGRESS_BAR_HEIGHT,
                    256,
                    256
            );
        }

        // 進捗テキスト
        String text = formatProgressText();
        int textW = this.f_96547_.m_92895_(text);
        // The text is centred on the panel's middle column, 4 pixels below the bar, at a y offset
        // of 41 + 8 + 4 = 53.
        guiGraphics.m_280056_(this.f_96547_, text,
                x + this.f_97726_ / 2 - textW / 2,
                y + PROGRESS_BAR_Y + PROGRESS_BAR_HEIGHT + 4,
                0x404040,
                false
        );

        // 派生クラス側の追加情報
        renderExtraInfo(guiGraphics, x, y);
    }

    /**
     * 中央寄せでテキストを描画（プレーン）。
     */
    protected void drawCenteredPlainString(GuiGraphics g, String text, int centerX, int y) {
        // Halving the width with integer division places odd-width text half a pixel right of
        // centre.
        int w = this.f_96547_.m_92895_(text);
        g.m_280056_(this.f_96547_, text, centerX - w / 2, y, 0x404040, false);
    }

    /** 各Tierの固有説明・仕様表示用（任意実装） */
    protected void renderExtraInfo(GuiGraphics guiGraphics, int x, int y) { }

    private String formatProgressText() {
        long cur = this.f_97732_.getProgressCurrent();
        long max = this.f_97732_.getProgressMax();
        // %,d adds grouping separators for the default locale; for example, 1234567 and 5000000
        // show as 1,234,567 / 5,000,000.
        return String.format("%,d / %,d", cur, max);
    }
}
