// Stand-in for Minecraft 1.20.1 (net.minecraft.client.gui.Font): every character is 6 px wide.
package net.minecraft.client.gui;

public class Font {
    public static final int CHAR_WIDTH = 6;

    public int m_92895_(String text) {
        return text.codePointCount(0, text.length()) * CHAR_WIDTH;
    }
}
