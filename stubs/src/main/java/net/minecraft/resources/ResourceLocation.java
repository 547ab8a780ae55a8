// Stand-in (stubs/) for Minecraft's ResourceLocation: a path in the game's resources.
package net.minecraft.resources;

public class ResourceLocation {
    private final String path;

    public ResourceLocation(String path) {
        // There is no validation here, while Minecraft's rejects invalid characters.
        this.path = path;
    }

    @Override
    public String toString() {
        return this.path;
    }
}
