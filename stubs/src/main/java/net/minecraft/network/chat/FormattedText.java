// Stand-in (stubs/) for Minecraft's FormattedText: a text that can be flattened to a string.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
