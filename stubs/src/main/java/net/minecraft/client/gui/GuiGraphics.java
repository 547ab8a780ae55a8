// Stand-in (stubs/) for Minecraft's GuiGraphics: instead of drawing, it records each string and blit with its x, y and colour.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {

    public record Drawn(String text, int x, int y, int color) {
        @Override
        public String toString() {
            return String.format("%-40s at %4d,%4d  colour %08X", text, x, y, color);
        }
    }

    public final List<Drawn> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return this.pose;
    }

    /** A character sequence is drawn as it is: formatting codes in it show. */
    public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        this.drawn.add(new Drawn(text.text(), x, y, color));
        return x + font.m_92724_(text);
    }

    /** A component is drawn formatted: its formatting codes are applied, so they do not show. */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return m_280649_(font, FormattedCharSequence.m_13714_(text.getString().replaceAll("§.", ""), Style.f_131099_), x, y, color, dropShadow);
    }

    /**
     * An empty body here; in Minecraft this sets the shader colour that tints what is drawn after
     * it.
     */
    public void m_280246_(float red, float green, float blue, float alpha) {}

    public void m_280027_(ResourceLocation texture, int x, int y, int width, int height, int sliceWidth, int sliceHeight, int uWidth, int vHeight, int uOffset, int vOffset) {
        this.drawn.add(new Drawn("[blit " + texture + " v " + vOffset + "]", x, y, 0xFFFFFFFF));
    }
}
