// Stand-in (stubs/) for the game, as a player drives it: loads the mod as Forge would, then opens the sign editor, the
// book editor and the anvil, clicks their buttons and prints what each screen draws and what the clipboard holds.
// Arguments, each optional: the sign's lines, the book page's lines (both split at "|") and the book's title.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class Example {
    /** The class that Forge would find by its @Mod annotation. */
    private static final String MOD_CLASS = "forge.com.cursee.unlocked_typing.UnlockedTypingForge";
    private static final int KEY_V = 86;

    public static void main(String[] args) throws ReflectiveOperationException {
        String signText = args.length > 0 ? args[0] : "§cRed text|§lBold §rplain||last line";
        String pageText = args.length > 1 ? args[1] : "§9Blue words|and §oitalic§r ones";
        String title = args.length > 2 ? args[2] : "My Book";

        Class.forName(MOD_CLASS).getConstructor().newInstance();
        System.out.println("Loaded " + MOD_CLASS);

        SignEditScreen sign = new SignEditScreen(new SignBlockEntity(10, signText.split("\\|", -1)));
        show("Sign editor", sign);
        click("COPY SYMBOL on the sign editor", sign, 85);

        BookEditScreen book = new BookEditScreen(pageText.replace('|', '\n'));
        show("Book editor, writing", book);
        book.startSigning();
        for (char c : title.toCharArray()) {
            book.charTyped(c);
        }
        click("COPY SYMBOL on the book editor", book, 85);
        Screen.controlDown = true;
        System.out.println("Ctrl+V while signing: consumed " + book.keyPressed(KEY_V, 47, 2) + ", title \"" + book.getTitle() + "\"");
        Screen.controlDown = false;
        show("Book editor, signing", book);

        AnvilScreen anvil = new AnvilScreen();
        show("Anvil", anvil);
        anvil.mouseClicked(5, 5, 0);
        System.out.println("Clicked Display on the anvil");
        show("Sign editor after Display was clicked", sign);
    }

    private static void show(String name, Screen screen) {
        screen.init(400, 300);
        GuiGraphics guiGraphics = new GuiGraphics();
        screen.render(guiGraphics, 0, 100, 0.0F);
        System.out.println("== " + name + " draws:");
        guiGraphics.drawn.forEach((drawn) -> System.out.println("   " + drawn));
    }

    private static void click(String name, Screen screen, int x) {
        Minecraft.m_91087_().f_91068_.m_90911_("");
        screen.mouseClicked(x, 5, 0);
        System.out.println("Clicked " + name + ": clipboard \"" + Minecraft.m_91087_().f_91068_.getClipboard() + "\"");
    }
}
