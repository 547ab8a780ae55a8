// Stand-in (stubs/) for Forge's Dist: this stand-in is only ever a client.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
