/*
 * Answers loader questions from Forge's loading state: any non-production run counts as
 * development, and config comes from FML's config directory.
 */
package forge.com.cursee.unlocked_typing.platform;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

public class ForgePlatformHelper {

    public boolean isDevelopmentEnvironment() {
        return !FMLEnvironment.production;
    }

    public Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }

}
