/*
 * Contract for reading book edit screen state through unlocked_typing$ getters: current page text
 * and message, title, display cache, and a signing flag.
 */
package forge.com.cursee.unlocked_typing.api.client;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.network.chat.Component;

public interface BookEditScreenAccessor {
    String unlocked_typing$currentPageText();

    String unlocked_typing$getTitle();

    Component unlocked_typing$currentPageMessage();

    BookEditScreen.DisplayCache unlocked_typing$getDisplayCache();

    boolean unlocked_typing$isSigning();
}
