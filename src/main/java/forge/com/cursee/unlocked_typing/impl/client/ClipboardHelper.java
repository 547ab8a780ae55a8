/*
 * Passes a string to f_91068_ on the Minecraft instance; the sign and anvil copy buttons call it
 * with "§".
 */
package forge.com.cursee.unlocked_typing.impl.client;

import net.minecraft.client.Minecraft;

public class ClipboardHelper {

    public static void copyToClipboard(String value) {
        Minecraft.m_91087_().f_91068_.m_90911_(value);
    }
    
}
