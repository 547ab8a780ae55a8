// Stand-in (stubs/) for Minecraft's SignBlockEntity: a sign's lines of text and their height.
package net.minecraft.world.level.block.entity;

public class SignBlockEntity {
    public final String[] lines;
    private final int lineHeight;

    public SignBlockEntity(int lineHeight, String... lines) {
        this.lineHeight = lineHeight;
        this.lines = lines;
    }

    public int m_245065_() {
        return this.lineHeight;
    }
}
