package forge.com.cursee.unlocked_typing.platform;

/**
 * Its one helper is made when this class first loads.
 */
public class Services {

    /**
     * Answers questions about the loader the mod runs on.
     */
    public static final ForgePlatformHelper PLATFORM = new ForgePlatformHelper();

}
