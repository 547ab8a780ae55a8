/*
 * Lets callers read the BookEditScreen.LineInfo array held by a book display cache.
 */
package forge.com.cursee.unlocked_typing.api.client;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;

public interface DisplayCacheAccessor {
    BookEditScreen.LineInfo[] unlocked_typing$getLines();
}
