package forge.com.cursee.unlocked_typing;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(Constants.MOD_ID)
public class UnlockedTypingForge {

    /**
     * Constructed by Forge; on the client this runs the client setup.
     */
    public UnlockedTypingForge() {
        // The check keeps the client setup class from loading unless the dist is the client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            new UnlockedTypingClientForge();
        }
    }

}
