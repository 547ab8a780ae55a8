// Stand-in (stubs/) for Minecraft's AbstractSignEditScreen: draws the sign's lines, formatted and centred, one row each.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.SignBlockEntity;

import org.joml.Vector3f;

public abstract class AbstractSignEditScreen extends Screen {
    private final SignBlockEntity f_244140_;
    private final String[] f_244359_;

    protected AbstractSignEditScreen(SignBlockEntity sign) {
        this.f_244140_ = sign;
        this.f_244359_ = sign.lines.clone();
    }

    /** Declared here, as the sign mixin's target. */
    @Override
    protected void init() {}

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderSignText(guiGraphics);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Draws only the lines in colour 0, with no cursor. Minecraft also draws the sign board and
     * uses the sign's own text colour.
     */
    private void renderSignText(GuiGraphics guiGraphics) {
        int lineHeight = this.f_244140_.m_245065_();
        for (int i = 0; i < this.f_244359_.length; ++i) {
            if (this.f_244359_[i] != null) {
                Component line = Component.m_237113_(this.f_244359_[i]);
                guiGraphics.m_280614_(this.f_96547_, line, -this.f_96547_.m_92852_(line) / 2, i * lineHeight - 2 * lineHeight, 0, false);
            }
        }
    }

    protected abstract Vector3f m_245038_();
}
