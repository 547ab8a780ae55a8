/*
 * Gives BookEditScreenAccessor callers read access to the book screen's current page text, page
 * message, display cache, title and the f_98067_ flag. Each method either returns a shadowed field
 * or forwards to a shadowed method.
 */
package forge.com.cursee.unlocked_typing.mixin.client;

import forge.com.cursee.unlocked_typing.api.client.BookEditScreenAccessor;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BookEditScreen.class)
public abstract class _ForgeBookEditScreenAccessorMixin implements BookEditScreenAccessor {

    @Shadow private Component f_98058_;
    @Shadow private boolean f_98067_;
    @Shadow private String f_98071_;

    @Shadow protected abstract String m_98191_();
    @Shadow protected abstract BookEditScreen.DisplayCache m_98079_();


    @Override
    public String unlocked_typing$currentPageText() {
        // Forwards to m_98191_ and returns its string unchanged.
        return this.m_98191_();
    }

    @Override
    public Component unlocked_typing$currentPageMessage() {
        return this.f_98058_;
    }

    @Override
    public BookEditScreen.DisplayCache unlocked_typing$getDisplayCache() {
        // Calls m_98079_ each time instead of caching, so the result follows whatever that method
        // computes at call time.
        return this.m_98079_();
    }

    @Override
    public boolean unlocked_typing$isSigning() {
        // The writing and signing displays are chosen from this same flag.
        return this.f_98067_;
    }

    @Override
    public String unlocked_typing$getTitle() {
        return this.f_98071_;
    }
}
