// Stand-in (stubs/) for Minecraft's FormattedCharSequence: a string drawn as it is.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public interface FormattedCharSequence {
    String text();

    static FormattedCharSequence m_13714_(String text, Style style) {
        return () -> text;
    }
}
