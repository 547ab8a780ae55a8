/*
 * Lets the writing display in the book screen mixin iterate the cached page lines by returning the
 * DisplayCache's private LineInfo array.
 */
package forge.com.cursee.unlocked_typing.mixin.client;

import forge.com.cursee.unlocked_typing.api.client.DisplayCacheAccessor;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BookEditScreen.DisplayCache.class)
public abstract class _DisplayCacheAccessorMixin implements DisplayCacheAccessor {

    @Shadow @Final BookEditScreen.LineInfo[] f_98197_;

    @Override
    public BookEditScreen.LineInfo[] unlocked_typing$getLines() {
        // Hands back the array field itself, so changes made through it act on the cache's own
        // array.
        return this.f_98197_;
    }

}
