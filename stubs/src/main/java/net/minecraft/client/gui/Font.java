// Stand-in (stubs/) for Minecraft's Font: every character is 6 pixels wide, and no text is right to left.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {

    public int m_92895_(String text) {
        return 6 * text.length();
    }

    public int m_92852_(FormattedText text) {
        return m_92895_(text.getString());
    }

    public int m_92724_(FormattedCharSequence text) {
        return m_92895_(text.text());
    }

    public boolean m_92718_() {
        return false;
    }

    public String m_92801_(String text) {
        return text;
    }
}
