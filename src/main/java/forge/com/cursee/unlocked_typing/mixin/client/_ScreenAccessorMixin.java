/*
 * Implements ScreenAccessor on Screen, reading the width field and font and forwarding widget
 * registration to the shadowed addRenderableWidget. The book screen mixin uses these methods when
 * positioning text and adding its buttons.
 */
package forge.com.cursee.unlocked_typing.mixin.client;

import forge.com.cursee.unlocked_typing.api.client.ScreenAccessor;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(Screen.class)
public abstract class _ScreenAccessorMixin implements ScreenAccessor {

    @Shadow public int f_96543_;
    @Shadow protected Font f_96547_;

    @Shadow protected abstract <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T p_169406_);

    @Override
    public int unlocked_typing$getWidth() {
        // The book displays centre a 192-pixel area using this width.
        return this.f_96543_;
    }

    @Override
    public Font unlocked_typing$getFont() {
        // Returns the shadowed font field; the book displays use it for all their text.
        return this.f_96547_;
    }

    @Override
    public <T extends GuiEventListener & Renderable & NarratableEntry> T unlocked_typing$addRenderableWidget(T widget) {
        // Delegates to the shadowed addRenderableWidget and passes its return value back to the
        // caller.
        return this.addRenderableWidget(widget);
    }
}
