package forge.com.cursee.unlocked_typing;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;

import forge.com.cursee.unlocked_typing.platform.Services;

public class UnlockedTyping {

    /**
     * Each constant's name, lower-cased, goes into the config file's name, so renaming one moves
     * its file.
     */
    public enum ConfigType { CLIENT }

    /**
     * Reads the config file of the given type from the loader's config directory, such as
     * unlocked_typing-client.toml, writing it with the default values first when it is missing.
     */
    public static void createOrLoadConfiguration(ConfigType configType) {
        // Locale.ROOT keeps the lower-casing the same whatever the user's locale is.
        Path file = Services.PLATFORM.getConfigDirectory().resolve(Constants.MOD_ID + "-" + configType.name().toLowerCase(Locale.ROOT) + ".toml");
        try {
            if (Files.notExists(file)) {
                // Does nothing when the directory already exists.
                Files.createDirectories(file.getParent());
                Files.writeString(file, "displayFormattingExamples = " + ConfiguredValues.ClientModConfig.displayFormattingExamples + "\n");
            }
            // Its lines are "key = value", which Properties reads.
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(file)) {
                properties.load(reader);
            }
            // A missing key reads as true; any value but "true", in any case, reads as false.
            ConfiguredValues.ClientModConfig.displayFormattingExamples = Boolean.parseBoolean(properties.getProperty("displayFormattingExamples", "true"));
        } catch (IOException e) {
            // The value already in memory stays in use, and loading goes on.
            System.out.println(Constants.PREFIX + "Could not create or load " + file + ": " + e);
        }
    }

}
