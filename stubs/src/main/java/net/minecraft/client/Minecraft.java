// Stand-in (stubs/) for Minecraft's client: one instance holding the font and the keyboard (with its clipboard).
package net.minecraft.client;

import net.minecraft.client.gui.Font;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font f_91062_ = new Font();
    public final KeyboardHandler f_91068_ = new KeyboardHandler();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
