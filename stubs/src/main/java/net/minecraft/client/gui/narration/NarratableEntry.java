// Stand-in (stubs/) for Minecraft's NarratableEntry: there is no narrator here.
package net.minecraft.client.gui.narration;

/**
 * Empty here, while Minecraft's declares narration methods.
 */
public interface NarratableEntry {}
