// Stand-in (stubs/) for Minecraft's AbstractWidget: a box with a label that is hovered, drawn and clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
    protected static final ResourceLocation f_93617_ = new ResourceLocation("textures/gui/widgets.png");

    public boolean f_93623_ = true;
    protected float f_93625_ = 1.0F;
    protected Component message;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private boolean hovered;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() {
        return this.message;
    }

    public int m_252754_() {
        return this.x;
    }

    public int m_252907_() {
        return this.y;
    }

    public int m_5711_() {
        return this.width;
    }

    public int m_93694_() {
        return this.height;
    }

    public boolean m_198029_() {
        return this.hovered;
    }

    private boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // There is no visibility check, unlike Minecraft, where a hidden widget neither draws nor
        // hovers.
        this.hovered = isMouseOver(mouseX, mouseY);
        m_87963_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /** Draws the label alone. */
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_280139_(guiGraphics, Minecraft.m_91087_().f_91062_, 0xFFFFFFFF);
    }

    /** Draws the label centred in the box. */
    public void m_280139_(GuiGraphics guiGraphics, Font font, int color) {
        guiGraphics.m_280614_(font, this.message, this.x + (this.width - font.m_92852_(this.message)) / 2, this.y + (this.height - 8) / 2, color, true);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The button argument is ignored, unlike Minecraft, where only a valid click button counts
        // and a click also plays a sound.
        if (!this.f_93623_ || !isMouseOver(mouseX, mouseY)) {
            return false;
        }
        onClick();
        return true;
    }

    protected abstract void onClick();
}
