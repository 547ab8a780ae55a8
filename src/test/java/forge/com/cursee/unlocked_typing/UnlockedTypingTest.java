/*
 * Drives the sign editor, book editor and anvil through init, render, clicks and typing, then
 * compares the recorded GuiGraphics draws and the clipboard with exact expected values. All tests
 * share the static flag ConfiguredValues.ClientModConfig.displayFormattingExamples, so each one
 * that checks previews sets it first. They also share the single client's clipboard and
 * Screen.controlDown. Expected positions follow from the 6-pixel character width and the 400 by
 * 300 size passed to init.
 */
package forge.com.cursee.unlocked_typing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.SignBlockEntity;

import org.junit.jupiter.api.Test;

/**
 * Runs each feature as the game does: the mixins are woven into the stand-in's screens by the agent.
 * The stand-in's font makes every character 6 pixels wide.
 */
class UnlockedTypingTest {
    /**
     * Resolved against the working directory; the first test deletes it so that the mod has to
     * write it again.
     */
    private static final Path CONFIG = Path.of("config", "unlocked_typing-client.toml");
    /**
     * Previews are drawn in this colour, and previews() keeps only draws in it, plus the one white
     * exception.
     */
    private static final int GREY = DyeColor.LIGHT_GRAY.m_41071_();
    /**
     * GLFW's key code for V; with Screen.controlDown set, a press counts as Ctrl+V.
     */
    private static final int CTRL_V = 86;

    /**
     * A new GuiGraphics for each call, so only this frame's draws come back.
     */
    private static List<Drawn> render(Screen screen) {
        GuiGraphics guiGraphics = new GuiGraphics();
        screen.render(guiGraphics, 0, 100, 0.0F);
        return guiGraphics.drawn;
    }

    /** What the mod draws beside a sign or book: light grey, but for the signing view's plain title, white at y 68. */
    private static List<Drawn> previews(Screen screen) {
        // && binds tighter than ||, so the y 68 check applies only to white draws.
        return render(screen).stream().filter((drawn) -> drawn.color() == GREY || drawn.color() == 0xFFFFFFFF && drawn.y() == 68).toList();
    }

    /**
     * The mouse's x sets the hover state: 0 is left of the copy button's box (80 to 159) and 85 is
     * inside it.
     */
    private static List<Drawn> drawnBy(AbstractWidget widget, int mouseX) {
        GuiGraphics guiGraphics = new GuiGraphics();
        widget.render(guiGraphics, mouseX, 5, 0.0F);
        return guiGraphics.drawn;
    }

    private static String clipboard() {
        return Minecraft.m_91087_().f_91068_.getClipboard();
    }

    /** The shared Display toggle, then COPY SYMBOL, which copies the section sign and draws as a button. */
    private static void assertButtons(Screen screen) {
        // The mod's two widgets must be the last renderables. The toggle is a single shared
        // object, so assertSame holds on every screen.
        assertSame(ConfiguredValues.ClientModConfig.configButton, screen.renderables.get(screen.renderables.size() - 2));
        AbstractWidget copy = (AbstractWidget) screen.renderables.get(screen.renderables.size() - 1);
        // The four numbers are x, y, width and height, read through AbstractWidget's getters.
        assertEquals(List.of("COPY SYMBOL", 80, 0, 80, 16), List.of(copy.getMessage().getString(), copy.m_252754_(), copy.m_252907_(), copy.m_5711_(), copy.m_93694_()));

        // Emptied first, so the check below shows that the click itself wrote the sign.
        Minecraft.m_91087_().f_91068_.m_90911_("");
        // The point (85, 5) lies inside the copy button's box, 80 ≤ x < 160 and 0 ≤ y < 16.
        assertTrue(screen.mouseClicked(85, 5, 0));
        assertEquals("§", clipboard());

        // The label is centred in the box: x = 80 + (80 − 6 × 11) / 2 = 87 and y = 0 + (16 − 8) /
        // 2 = 4. The blit's v offset changes with state: unhovered here, hovered at mouse x 85,
        // then inactive.
        assertEquals(List.of(new Drawn("[blit textures/gui/widgets.png v 66]", 80, 0, 0xFFFFFFFF), new Drawn("COPY SYMBOL", 87, 4, 0xFFFFFFFF)), drawnBy(copy, 0));
        assertEquals(new Drawn("[blit textures/gui/widgets.png v 86]", 80, 0, 0xFFFFFFFF), drawnBy(copy, 85).get(0));
        // With the active flag off, mouseClicked ignores the button, and it draws the inactive
        // texture with a grey label.
        copy.f_93623_ = false;
        assertEquals(List.of(new Drawn("[blit textures/gui/widgets.png v 46]", 80, 0, 0xFFFFFFFF), new Drawn("COPY SYMBOL", 87, 4, 0xFFA0A0A0)), drawnBy(copy, 85));
    }

    @Test
    void startCreatesAMissingConfigWithDisplayOnAndReadsOneThatSaysOff() throws IOException {
        // Deleting the file makes the first construction take the write-defaults path.
        Files.deleteIfExists(CONFIG);
        ConfiguredValues.ClientModConfig.displayFormattingExamples = true;
        // The assertions rely on this construction reading or creating the config on the client
        // path.
        new UnlockedTypingForge();
        assertEquals("displayFormattingExamples = true\n", Files.readString(CONFIG));
        assertTrue(ConfiguredValues.ClientModConfig.displayFormattingExamples);

        // The second construction reads this file, and parseBoolean turns "false" into false.
        Files.writeString(CONFIG, "displayFormattingExamples = false\n");
        new UnlockedTypingForge();
        assertFalse(ConfiguredValues.ClientModConfig.displayFormattingExamples);
    }

    @Test
    void signEditorDrawsItsLinesRawBesideTheSign() {
        ConfiguredValues.ClientModConfig.displayFormattingExamples = true;
        SignEditScreen sign = new SignEditScreen(new SignBlockEntity(10, "§cRed", "plain", null, "last"));
        // Each line's centre is x 100. "§cRed" is 30 pixels wide, so it starts at 85. "last" is 24
        // wide and starts at 88. The 102-pixel header starts at 49. Rows are 10 apart.
        sign.init(400, 300);
        assertButtons(sign);

        // Centred 100 pixels right of the sign's centre; the null line keeps its row empty.
        assertEquals(List.of(new Drawn("Preformatted Text", 49, -31, GREY), new Drawn("§cRed", 85, -20, GREY), new Drawn("plain", 85, -10, GREY), new Drawn("last", 88, 10, GREY)), previews(sign));

        ConfiguredValues.ClientModConfig.displayFormattingExamples = false;
        // Clearing the flag without a new init empties the previews, so the flag is read on every
        // render.
        assertEquals(List.of(), previews(sign));
    }

    @Test
    void bookEditorDrawsThePageRawBesideTheBook() {
        ConfiguredValues.ClientModConfig.displayFormattingExamples = true;
        BookEditScreen book = new BookEditScreen("§9Blue\nplain");
        book.init(400, 300);
        assertButtons(book);

        // The book's left edge is at 104; the page's lines start at x 140, y 32, and draw again 140 to the right.
        List<Drawn> drawn = render(book);
        // The last four draws include the book's own page counter, in colour 0. The raw lines are
        // 9 pixels apart and keep their codes, such as §9.
        assertEquals(List.of(new Drawn("Preformatted Text", 279, 18, GREY), new Drawn("Page 1 of 1", 186, 18, 0), new Drawn("§9Blue", 280, 32, GREY), new Drawn("plain", 280, 41, GREY)), drawn.subList(drawn.size() - 4, drawn.size()));
    }

    @Test
    void signingDrawsTheTitleRawAndCtrlVPastesIntoATitleShorterThan30() {
        ConfiguredValues.ClientModConfig.displayFormattingExamples = true;
        BookEditScreen book = new BookEditScreen("page");
        book.init(400, 300);
        // Once signing has started, typed characters go to the title rather than the page.
        book.startSigning();
        "§6Gold".chars().forEach((c) -> book.charTyped((char) c));
        Minecraft.m_91087_().f_91068_.m_90911_(" Book");
        Screen.controlDown = true;

        // "§6Gold" (6 characters) plus " Book" (5) makes 11, which is below 30, so the paste is
        // taken.
        assertTrue(book.keyPressed(CTRL_V, 47, 2));
        assertEquals("§6Gold Book", book.getTitle());
        // The white line at y 68 is the formatted title, with its code stripped when drawn as a
        // component.
        assertEquals(List.of(new Drawn("Preformatted Text", 292, 39, GREY), new Drawn("§6Gold Book", 292, 50, GREY), new Drawn("Gold Book", 292, 68, 0xFFFFFFFF)), previews(book));

        // At 30 characters the key goes to the editor's own handling, which does not paste.
        "x".repeat(19).chars().forEach((c) -> book.charTyped((char) c));
        // 11 + 19 = 30 characters, so the mod does not handle the key and the title stays the
        // same.
        assertFalse(book.keyPressed(CTRL_V, 47, 2));
        assertEquals("§6Gold Book" + "x".repeat(19), book.getTitle());
        // Reset here because the flag is static and other tests read it.
        Screen.controlDown = false;
    }

    @Test
    void anvilAddsTheButtonsAfterItsOwnWidgets() {
        AnvilScreen anvil = new AnvilScreen();
        anvil.init(400, 300);
        // Three renderables: the anvil's name field, then the mod's two buttons.
        assertEquals(3, anvil.renderables.size());
        assertEquals("Item name", ((AbstractWidget) anvil.renderables.get(0)).getMessage().getString());
        assertButtons(anvil);
    }

    @Test
    void displayClickedOnOneScreenShowsOrHidesThePreviewsOfAnother() {
        SignEditScreen sign = new SignEditScreen(new SignBlockEntity(10, "line"));
        BookEditScreen book = new BookEditScreen("page");
        AnvilScreen anvil = new AnvilScreen();
        sign.init(400, 300);
        book.init(400, 300);
        anvil.init(400, 300);

        // The flag is read after the click, so the check does not depend on what earlier tests
        // left it at.
        assertTrue(anvil.mouseClicked(5, 5, 0));
        boolean shown = ConfiguredValues.ClientModConfig.displayFormattingExamples;
        assertEquals(shown, !previews(sign).isEmpty());

        // The click on the sign flips the same shared flag back, and the book, which was never
        // clicked, follows it.
        assertTrue(sign.mouseClicked(5, 5, 0));
        assertEquals(!shown, ConfiguredValues.ClientModConfig.displayFormattingExamples);
        assertEquals(!shown, !previews(book).isEmpty());
    }
}
