// Stand-in (stubs/) for Forge's FMLEnvironment: a client, launched as in production.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
    public static boolean production = true;
}
