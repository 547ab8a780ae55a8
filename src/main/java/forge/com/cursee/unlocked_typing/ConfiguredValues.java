/*
 * Holds the client flag that turns the sign formatting examples on or off, and one static cycle
 * button that edits it. The common and server holders are empty.
 */
package forge.com.cursee.unlocked_typing;

import java.util.Locale;

import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.network.chat.Component;

public class ConfiguredValues {

    public static class CommonModConfig {}
    public static class ClientModConfig {

        public static boolean displayFormattingExamples = true;

        public static CycleButton<Boolean> configButton = new CycleButton.Builder<Boolean>((boolValue) -> {
            // The label is the value upper-cased, so true shows as TRUE.
            return Component.m_237113_(String.valueOf(boolValue).toUpperCase(Locale.ROOT));
        }).m_168948_(ClientModConfig.displayFormattingExamples).m_168961_(ClientModConfig.displayFormattingExamples, false).m_168936_(0, 0, 80, 16, Component.m_237113_("Display"), (cycleButton, value) -> {
            // Writes the chosen value straight into the static flag, which the sign mixin reads on
            // each render.
            displayFormattingExamples = value;
        });

    }

    public static class ServerModConfig {}

}
