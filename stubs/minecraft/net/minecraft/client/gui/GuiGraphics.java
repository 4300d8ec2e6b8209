// Stand-in for Minecraft 1.20.1 (net.minecraft.client.gui.GuiGraphics): a plain stand-in for the renderer that
// records each text and blit; a blit reads its PNG from the class path and fails when it is missing.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color) {
    }

    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {
    }

    public final List<Text> texts = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    /** Moves the origin of what is drawn next. */
    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        texts.add(new Text(text, x + offsetX, y + offsetY, color));
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return m_280056_(font, text.getString(), x, y, color, dropShadow);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) {
        String path = "assets/" + texture.getNamespace() + "/" + texture.getPath();
        try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null || ImageIO.read(in) == null) throw new IllegalStateException("Missing texture " + path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        blits.add(new Blit(texture, x + offsetX, y + offsetY, u, v, width, height));
    }
}
