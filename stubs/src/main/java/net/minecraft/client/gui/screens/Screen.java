// Stand-in (stubs/) for Minecraft's Screen: the host part inits it with a size, renders it, clicks at a point and holds Ctrl.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

public abstract class Screen {
    /** Whether the control key is held, as the host part sets it. */
    public static boolean controlDown;

    public int f_96543_;
    protected Font f_96547_;
    public final List<Renderable> renderables = new ArrayList<>();

    public void init(int width, int height) {
        this.f_96543_ = width;
        this.f_96547_ = Minecraft.m_91087_().f_91062_;
        this.renderables.clear();
        init();
    }

    protected void init() {}

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        this.renderables.add(widget);
        return widget;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : this.renderables) {
            renderable.render(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (Renderable renderable : this.renderables) {
            if (((GuiEventListener) renderable).mouseClicked(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the key is V pressed with Ctrl. */
    public static boolean m_96630_(int keyCode) {
        // Shift and Alt are ignored here, while Minecraft's also requires both released.
        return keyCode == 86 && controlDown;
    }
}
