/*
 * Holds the mod id and name, plus a log prefix built from the name: "[Unlocked Typing] ".
 */
package forge.com.cursee.unlocked_typing;

public class Constants {

	public static final String MOD_ID = "unlocked_typing";
	public static final String MOD_NAME = "Unlocked Typing";
	public static final String PREFIX = "[" + Constants.MOD_NAME + "] ";
	
}
