// Stand-in (stubs/) for Minecraft's Style: there is no renderer here, so a style changes nothing.
package net.minecraft.network.chat;

public class Style {
    public static final Style f_131099_ = new Style();

    public Style m_131162_(Boolean underlined) {
        return this;
    }
}
