// Stand-in (stubs/) for Minecraft's GuiEventListener.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    /**
     * Abstract here, while Minecraft's has a default that returns false.
     */
    boolean mouseClicked(double mouseX, double mouseY, int button);
}
