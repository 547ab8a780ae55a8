// Stand-in (stubs/) for Minecraft's BookEditScreen: writes the pages of a book and signs it with a title.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.font.TextFieldHelper;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BookEditScreen extends Screen {
    private final List<String> pages;
    private int f_98068_;
    private boolean f_98067_;
    private String f_98071_ = "";
    private Component f_98058_;
    private final TextFieldHelper f_98073_ = new TextFieldHelper(() -> this.f_98071_, (title) -> this.f_98071_ = title);
    private DisplayCache f_98057_;

    /** Each page's lines are separated by newlines. */
    public BookEditScreen(String... pages) {
        this.pages = List.of(pages);
    }

    @Override
    protected void init() {
        this.f_98057_ = null;
        this.f_98058_ = Component.m_237113_("Page " + (this.f_98068_ + 1) + " of " + this.pages.size());
    }

    /** What the book's "Sign" button does. */
    public void startSigning() {
        this.f_98067_ = true;
    }

    public String getTitle() {
        return this.f_98071_;
    }

    /**
     * Appends any character with no check or length limit. Minecraft drops characters not allowed
     * in chat and caps the title at 16 characters.
     */
    public void charTyped(char c) {
        if (this.f_98067_) {
            this.f_98073_.m_95158_(String.valueOf(c));
        }
    }

    /**
     * Returns false for every key while the page is being edited, where Minecraft edits the page
     * text.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return this.f_98067_ && titleKeyPressed(keyCode, scanCode, modifiers);
    }

    /** The editor's own title keys: backspace (259) deletes the last character. */
    private boolean titleKeyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 259 && !this.f_98071_.isEmpty()) {
            this.f_98071_ = this.f_98071_.substring(0, this.f_98071_.length() - 1);
            return true;
        }
        return false;
    }

    protected String m_98191_() {
        return this.pages.get(this.f_98068_);
    }

    /** The current page's lines, laid out from the page's top left corner, 9 pixels apart. */
    protected DisplayCache m_98079_() {
        // Splits only at newlines and never wraps a long line, unlike Minecraft, which wraps page
        // text to the page width.
        if (this.f_98057_ == null) {
            String[] lines = m_98191_().split("\n");
            LineInfo[] lineInfos = new LineInfo[lines.length];
            for (int i = 0; i < lines.length; ++i) {
                lineInfos[i] = new LineInfo(lines[i], (this.f_96543_ - 192) / 2 + 36, 32 + i * 9);
            }
            this.f_98057_ = new DisplayCache(lineInfos);
        }
        return this.f_98057_;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int left = (this.f_96543_ - 192) / 2;
        if (this.f_98067_) {
            guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(this.f_98071_), left + 36, 50, 0, false);
        } else {
            guiGraphics.m_280614_(this.f_96547_, this.f_98058_, left - this.f_96547_.m_92852_(this.f_98058_) + 192 - 44, 18, 0, false);
            for (LineInfo line : m_98079_().f_98197_) {
                guiGraphics.m_280614_(this.f_96547_, line.f_98228_, line.f_98229_, line.f_98230_, 0, false);
            }
        }
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    public static class DisplayCache {
        final LineInfo[] f_98197_;

        DisplayCache(LineInfo[] lines) {
            this.f_98197_ = lines;
        }
    }

    public static class LineInfo {
        final Component f_98228_;
        final int f_98229_;
        final int f_98230_;

        LineInfo(String contents, int x, int y) {
            this.f_98228_ = Component.m_237113_(contents);
            this.f_98229_ = x;
            this.f_98230_ = y;
        }
    }
}
