/*
 * Adds three behaviours to the book editing screen: pasting into the title while signing, drawing
 * unformatted copies of the book text beside the book, and adding two buttons when the screen is
 * set up. Titles are edited through the shadowed f_98071_ and f_98073_. Which copies get drawn
 * depends on f_98067_: it selects the signing display or the writing display. Both displays reach
 * the screen's width and font through ScreenAccessor, and the writing display reaches the cached
 * page lines through the DisplayCache and LineInfo accessors, so those accessor mixins must be
 * applied alongside this one.
 */
package forge.com.cursee.unlocked_typing.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.com.cursee.unlocked_typing.ConfiguredValues;
import forge.com.cursee.unlocked_typing.Constants;
import forge.com.cursee.unlocked_typing.api.client.BookEditScreenAccessor;
import forge.com.cursee.unlocked_typing.api.client.DisplayCacheAccessor;
import forge.com.cursee.unlocked_typing.api.client.LineInfoAccessor;
import forge.com.cursee.unlocked_typing.api.client.ScreenAccessor;
import forge.com.cursee.unlocked_typing.impl.client.ClipboardHelper;
import forge.com.cursee.unlocked_typing.platform.Services;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.font.TextFieldHelper;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractSignEditScreen;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.item.DyeColor;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BookEditScreen.class)
public abstract class ForgeBookEditScreenMixin {

    @Shadow @Nullable private BookEditScreen.DisplayCache f_98057_;
    @Shadow private boolean f_98067_;
    @Shadow private Component f_98058_;
    @Shadow private int f_98068_;
    @Shadow private String f_98071_;
    @Shadow @Final private TextFieldHelper f_98073_;
    /**
     * Pixels added to the x position of every copy drawn by both displays, so each copy sits 140
     * pixels to the right of where the book's own text is placed.
     */
    @Unique private static final int UNLOCKED_TYPING$OFFSET = 140;

    @Shadow protected abstract BookEditScreen.DisplayCache m_98079_();

    /**
     * Runs before the original titleKeyPressed body and can cancel it.
     */
    @Inject(at = @At(value = "HEAD"), method = "titleKeyPressed", cancellable = true)
    private void unlocked_typing$titleKeyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {

        // Logging happens only in a development environment.
        if (Services.PLATFORM.isDevelopmentEnvironment()) {
            System.out.println(Constants.PREFIX + "titleKeyPressed called");
        }

        // Paste into the title while signing, as long as the title is shorter than 30 characters
        if (this.f_98067_ && Screen.m_96630_(keyCode) && this.f_98071_.length() < 30) {

            if (Services.PLATFORM.isDevelopmentEnvironment()) {
                System.out.println(Constants.PREFIX + "attempting to paste during book signing");
            }

            // Reads the clipboard through TextFieldHelper.m_95169_ and hands the text to the
            // title's helper f_98073_.
            this.f_98073_.m_95158_(TextFieldHelper.m_95169_(Minecraft.m_91087_()));

            // Setting a return value cancels the original method, so its own key handling is
            // skipped and the caller receives true.
            cir.setReturnValue(true);
        }
    }

    /**
     * Injected at TAIL, so the copies are drawn after the screen's own rendering and appear on top
     * of it.
     */
    @Inject(at = @At(value = "TAIL"), method = "render")
    private void unlocked_typing$render$renderPreformattedText(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {

        // When the config option is off, nothing extra is drawn.
        if (!ConfiguredValues.ClientModConfig.displayFormattingExamples) {
            return;
        }

        if (this.f_98067_) {
            // The current book is in a "sign the book" state
            this.unlocked_typing$renderBookSigningDisplay(guiGraphics);
        } else {
            // The current book is in a "writing content" state
            this.unlocked_typing$renderBookWritingDisplay(guiGraphics);
        }
    }

    @Unique
    private void unlocked_typing$renderBookSigningDisplay(GuiGraphics guiGraphics) {
        // The double cast through Object is needed because the mixin class is not a BookEditScreen
        // at compile time, although at runtime this is the target instance.
        BookEditScreen screen = (BookEditScreen)(Object)this;
        ScreenAccessor screenAccessor = (ScreenAccessor)screen;

        // Centres a 192-pixel-wide area; for a screen width of 480, bookLeft is (480 - 192) / 2 =
        // 144.
        int bookLeft = (screenAccessor.unlocked_typing$getWidth() - 192) / 2;

        // render the title

        FormattedCharSequence formattedCharSequence = FormattedCharSequence.m_13714_(this.f_98071_, Style.f_131099_); // raw book title as entered in the editor
        screenAccessor.unlocked_typing$getFont().m_92724_(formattedCharSequence);

        String helperRawText = Component.m_237115_("unlocked_typing.preformattedTextTitle").getString();

        // The header and both title copies share x = bookLeft + 36 + 12 + 140; with bookLeft 144
        // that is 332. They are stacked at y 39, 50 and 68.
        guiGraphics.m_280649_(screenAccessor.unlocked_typing$getFont(), FormattedCharSequence.m_13714_(helperRawText, Style.f_131099_.m_131162_(true)), bookLeft + 36 + 12 + UNLOCKED_TYPING$OFFSET, 39, DyeColor.LIGHT_GRAY.m_41071_(), false);
        // The raw title string is wrapped with the empty style, so any codes typed into it are
        // drawn as plain characters.
        guiGraphics.m_280649_(screenAccessor.unlocked_typing$getFont(), formattedCharSequence, bookLeft + 36 + 12 + UNLOCKED_TYPING$OFFSET, 50, DyeColor.LIGHT_GRAY.m_41071_(), false);

        // The same title is drawn again, this time as a Component, in 0xFFFFFFFF.
        Component renderedTextComponent = Component.m_237113_(this.f_98071_);
        guiGraphics.m_280614_(screenAccessor.unlocked_typing$getFont(), renderedTextComponent, bookLeft + 36 + 12 + UNLOCKED_TYPING$OFFSET, 68, 0xFFFFFFFF, false);
    }

    @Unique
    private void unlocked_typing$renderBookWritingDisplay(GuiGraphics guiGraphics) {
        BookEditScreen screen = (BookEditScreen)(Object)this;
        ScreenAccessor screenAccessor = (ScreenAccessor)screen;
        BookEditScreenAccessor bookEditScreenAccessor = (BookEditScreenAccessor)screen;
        // The display cache comes from the accessor's m_98079_ call, so it reflects the current
        // page each frame.
        DisplayCacheAccessor displayCacheAccessor = (DisplayCacheAccessor) bookEditScreenAccessor.unlocked_typing$getDisplayCache();

        int bookLeft = (screenAccessor.unlocked_typing$getWidth() - 192) / 2;

        // Draw the "page n of n" text
        int pageMessageWidth = screenAccessor.unlocked_typing$getFont().m_92852_(this.f_98058_);

        String helperRawText = Component.m_237115_("unlocked_typing.preformattedTextTitle").getString();
        // The header starts at bookLeft + 175; with bookLeft 144 that is x 319.
        guiGraphics.m_280649_(screenAccessor.unlocked_typing$getFont(), FormattedCharSequence.m_13714_(helperRawText, Style.f_131099_.m_131162_(true)), bookLeft + 192 - 44 + 27, 18, DyeColor.LIGHT_GRAY.m_41071_(), false);

        // Right-aligns the f_98058_ message so it ends at bookLeft + 148; with bookLeft 144 and a
        // 40-pixel-wide message, it starts at x 252.
        guiGraphics.m_280614_(screenAccessor.unlocked_typing$getFont(), this.f_98058_, bookLeft - pageMessageWidth + 192 - 44, 18, 0, false);

        for(BookEditScreen.LineInfo lineInfo : displayCacheAccessor.unlocked_typing$getLines()) {
            LineInfoAccessor lineInfoAccessor = (LineInfoAccessor)lineInfo;
            Component originalComponent = lineInfoAccessor.unlocked_typing$getAsComponent();

            // getString keeps only the text of the line, so styles carried by the component are
            // dropped and the characters are drawn literally.
            FormattedCharSequence formattedCharSequence = FormattedCharSequence.m_13714_(originalComponent.getString(), Style.f_131099_);

            // Each copy keeps the cached line's own y and is shifted right by the offset.
            guiGraphics.m_280649_(screenAccessor.unlocked_typing$getFont(), formattedCharSequence, lineInfoAccessor.unlocked_typing$getX() + UNLOCKED_TYPING$OFFSET, lineInfoAccessor.unlocked_typing$getY(), DyeColor.LIGHT_GRAY.m_41071_(), false);
        }
    }

    /**
     * Runs at the end of init, which runs again when the screen is rebuilt, so the widgets are
     * added to each fresh widget list.
     */
    @Inject(at = @At(value = "TAIL"), method = "init()V")
    private void unlocked_typing$init(CallbackInfo ci) {

        Screen self = (Screen) (Object) this;
        ScreenAccessor screenAccessor = (ScreenAccessor)self;

        if (Services.PLATFORM.isDevelopmentEnvironment()) {
            System.out.println(Constants.PREFIX + "An instance of Screen was initialized... " + self);
        }

        // The widgets are added only for book edit screens and sign edit screens.
        if (self instanceof BookEditScreen || self instanceof AbstractSignEditScreen) {

            // The same configButton instance is added on every init.
            screenAccessor.unlocked_typing$addRenderableWidget(ConfiguredValues.ClientModConfig.configButton);

            // An 80 by 16 button at (80, 0) whose press copies the section sign to the clipboard
            // through ClipboardHelper.
            screenAccessor.unlocked_typing$addRenderableWidget(new PlainTextButton(80, 0, 80, 16, Component.m_237113_("COPY SYMBOL").m_130948_(Style.f_131099_), (button) -> {
                ClipboardHelper.copyToClipboard("§");
            }, Minecraft.m_91087_().f_91062_) {

                // Overrides the button's drawing so that it draws a background with m_280027_
                // before its text.
                public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
                    Minecraft minecraft = Minecraft.m_91087_();

                    // m_280246_ receives the widget alpha f_93625_ before the draw and all ones
                    // after it, so the alpha affects only the background draw between the two
                    // calls.
                    guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_93625_);

                    RenderSystem.enableBlend();
                    RenderSystem.enableDepthTest();
                    guiGraphics.m_280027_(this.f_93617_, this.m_252754_(), this.m_252907_(), this.m_5711_(), this.m_93694_(), 20, 4, 200, 20, 0, this.m_274533_());
                    guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);

                    // The base colour depends on f_93623_. The alpha f_93625_ times 255, passed
                    // through Mth.m_14167_, is shifted into the top byte and ORed with it.
                    int color = this.f_93623_ ? 16777215 : 10526880;
                    this.m_280139_(guiGraphics, minecraft.f_91062_, color | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);

                }

                // Picks the last argument of the m_280027_ call: state 0 when f_93623_ is false,
                // otherwise 2 when m_198029_() is true, else 1.
                private int m_274533_() {
                    int state = 1;
                    if (!this.f_93623_) {
                        state = 0;
                    } else if (this.m_198029_()) {
                        state = 2;
                    }

                    // Steps of 20 per state: 46 for state 0, 66 for state 1, 86 for state 2.
                    return 46 + state * 20;
                }

            });

        }
    }

}
