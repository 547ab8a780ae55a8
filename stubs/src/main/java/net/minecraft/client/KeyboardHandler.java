// Stand-in (stubs/) for Minecraft's KeyboardHandler: the clipboard is held in memory.
package net.minecraft.client;

public class KeyboardHandler {
    private String clipboard = "";

    public void m_90911_(String text) {
        this.clipboard = text;
    }

    public String getClipboard() {
        return this.clipboard;
    }
}
