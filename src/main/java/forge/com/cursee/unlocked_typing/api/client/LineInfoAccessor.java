/*
 * Reads a book line's integer x and y and its text as a Component.
 */
package forge.com.cursee.unlocked_typing.api.client;

import net.minecraft.network.chat.Component;

public interface LineInfoAccessor {
    int unlocked_typing$getX();

    int unlocked_typing$getY();

    Component unlocked_typing$getAsComponent();
}
