// Stand-in (stubs/) for Minecraft's MutableComponent: its text, with its style left to the renderer there is none of.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_130948_(Style style) {
        return this;
    }

    @Override
    public String getString() {
        return this.text;
    }
}
