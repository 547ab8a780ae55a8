/*
 * Client startup step that creates or loads the CLIENT configuration through UnlockedTyping.
 */
package forge.com.cursee.unlocked_typing;

public class UnlockedTypingClient {

    public static void init() {
        UnlockedTyping.createOrLoadConfiguration(UnlockedTyping.ConfigType.CLIENT);
    }

}
