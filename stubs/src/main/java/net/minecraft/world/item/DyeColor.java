// Stand-in (stubs/) for Minecraft's DyeColor: the one dye that the mod draws with, and its text colour.
package net.minecraft.world.item;

public enum DyeColor {
    LIGHT_GRAY(0x9D9D97);

    private final int textColor;

    DyeColor(int textColor) {
        this.textColor = textColor;
    }

    public int m_41071_() {
        return this.textColor;
    }
}
