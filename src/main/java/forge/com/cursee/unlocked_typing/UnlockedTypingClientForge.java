/*
 * Constructing this object runs the shared client startup in UnlockedTypingClient.init.
 */
package forge.com.cursee.unlocked_typing;

public class UnlockedTypingClientForge {

    public UnlockedTypingClientForge() {
        UnlockedTypingClient.init();
    }

}
