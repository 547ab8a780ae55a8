package forge.com.cursee.unlocked_typing.api.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

/**
 * Exposes a screen's width, its font and the adding of a widget that is drawn and clicked.
 */
public interface ScreenAccessor {
    /**
     * The unlocked_typing$ prefix keeps these names from clashing with methods the screen or other
     * mixins define.
     */
    int unlocked_typing$getWidth();

    Font unlocked_typing$getFont();

    <T extends GuiEventListener & Renderable & NarratableEntry> T unlocked_typing$addRenderableWidget(T widget);
}
