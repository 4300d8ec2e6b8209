// Stand-in for JEI (mezz.jei.api): a small working replacement.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {

    int getWidth();

    int getHeight();

    void draw(GuiGraphics guiGraphics, int x, int y);
}
