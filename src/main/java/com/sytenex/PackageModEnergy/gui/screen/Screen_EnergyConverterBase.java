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

    /**
     * A 256x256 sheet. The 176x166 background sits at the top-left, and the full progress bar is
     * at v=168, below it.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("package_mod_energy", "textures/gui/energy_converter.png");

    // progress（バニラ風）の定義
    private static final int PROGRESS_BAR_X = 42;
    private static final int PROGRESS_BAR_Y = 41;
    private static final int PROGRESS_BAR_WIDTH = 89;
    private static final int PROGRESS_BAR_HEIGHT = 8;
    private static final int PROGRESS_FULL_U = 0;
    private static final int PROGRESS_FULL_V = 168;

    protected Screen_EnergyConverterBase(T menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Must match the background region blitted from the texture at u=0, v=0.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void init() {
        super.init();

        // タイトル/インベントリラベルの位置は固定
        this.titleLabelX = 8;
        this.titleLabelY = 6;
        this.inventoryLabelX = 8;
        this.inventoryLabelY = 73;
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The dimmed backdrop is drawn first and the tooltip last, so it appears over slots and
        // items.
        this.renderBackground(guiGraphics);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderLabels(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // 影なしで描画
        guiGraphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 0x404040, false);
        guiGraphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 0x404040, false);
    }

    @Override
    protected void renderBg(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centres the panel on screen using integer division.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;

        // 背景
        guiGraphics.blit(TEXTURE, x, y, 0, 0, this.imageWidth, this.imageHeight, 256, 256);

        // 進捗
        double scaled = this.menu.getScaledProgress();
        // For example, scaled 0.5 gives 44.5, which rounds to 45 px of the 89 px bar. A width of 0
        // draws nothing.
        int progressWidth = (int)Math.round(scaled * PROGRESS_BAR_WIDTH);
        if (progressWidth > 0) {
            guiGraphics.blit(TEXTURE,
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
        // Centred under the bar at y+53 (41 + 8 + 4).
        int textW = this.font.width(text);
        guiGraphics.drawString(this.font, text,
                x + this.imageWidth / 2 - textW / 2,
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
        int w = this.font.width(text);
        g.drawString(this.font, text, centerX - w / 2, y, 0x404040, false);
    }

    /** 各Tierの固有説明・仕様表示用（任意実装） */
    protected void renderExtraInfo(GuiGraphics guiGraphics, int x, int y) { }

    /**
     * "%,d" groups digits by the default locale, for example 12345 becomes "12,345".
     */
    private String formatProgressText() {
        long cur = this.menu.getProgressCurrent();
        long max = this.menu.getProgressMax();
        return String.format("%,d / %,d", cur, max);
    }
}
