/*
 * Extends the sign editing screen in two ways. After renderSignText, and only while
 * displayFormattingExamples is on, it draws a translated title and each non-null sign line as
 * plain light gray text, centered on an x offset of 100 in the sign's scaled space. After init it
 * adds the shared option button from ConfiguredValues and a copy button that puts "§" on the
 * clipboard through ClipboardHelper. The font and the title are cached the first time they are
 * needed.
 */
package forge.com.cursee.unlocked_typing.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.com.cursee.unlocked_typing.ConfiguredValues;
import forge.com.cursee.unlocked_typing.Constants;
import forge.com.cursee.unlocked_typing.api.client.ScreenAccessor;
import forge.com.cursee.unlocked_typing.impl.client.ClipboardHelper;
import forge.com.cursee.unlocked_typing.platform.Services;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractSignEditScreen;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.SignBlockEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractSignEditScreen.class)
public abstract class AbstractSignEditScreenMixin {
    /**
     * Horizontal center, in scaled units, for the title and every example line.
     */
    @Unique
    private static final int UNLOCKED_TYPING$OFFSET = 100;

    /**
     * The sign being edited; its m_245065_ value sets the vertical step between example lines.
     */
    @Shadow
    @Final
    private SignBlockEntity f_244140_;

    @Shadow
    protected abstract Vector3f m_245038_();

    /**
     * Current text of each sign line, read on every render.
     */
    @Shadow
    @Final
    private String[] f_244359_;

    /**
     * Static, so the title is translated once and shared by every later sign screen; the String
     * form is kept for measuring width.
     */
    @Unique
    private static FormattedCharSequence unlocked_typing$preformattedTextTitle;
    @Unique
    private static String unlocked_typing$preformattedTextTitleString;

    /**
     * Per-screen font, taken from the Minecraft instance on the first render.
     */
    @Unique
    private Font unlocked_typing$font;

    @Inject(at = @At("TAIL"), method = "renderSignText")
    private void unlocked_typing$renderSignText$renderPreformattedText(GuiGraphics guiGraphics, CallbackInfo ci) {
        // Returns before touching the pose, so with the option off the sign renders unchanged.
        if (!ConfiguredValues.ClientModConfig.displayFormattingExamples) { return; }

        if (unlocked_typing$font == null) {
            unlocked_typing$font = Minecraft.m_91087_().f_91062_;
        }
        // Both caches are filled together the first time the option is on; nothing here refreshes
        // them afterwards.
        if (unlocked_typing$preformattedTextTitle == null && unlocked_typing$preformattedTextTitleString == null) {
            unlocked_typing$preformattedTextTitleString = Component.m_237115_("unlocked_typing.preformattedTextTitle").getString();
            unlocked_typing$preformattedTextTitle = FormattedCharSequence.m_13714_(unlocked_typing$preformattedTextTitleString, Style.f_131099_.m_131162_(true));
        }

        // Alters the pose passed in by renderSignText, with no push or pop here. z moves by 4,
        // then the sign's scale applies, so all offsets below are in scaled units.
        guiGraphics.m_280168_().m_252880_(0.0F, 0.0F, 4.0F);

        Vector3f scale = m_245038_();
        guiGraphics.m_280168_().m_85841_(scale.x, scale.y, scale.z);

        int textColor = DyeColor.LIGHT_GRAY.m_41071_();
        int yOffset = 4 * this.f_244140_.m_245065_() / 2;
        // Minus half the width centers the text on the offset: a 60-wide title starts at -30 + 100
        // = 70. Odd widths truncate toward zero.
        int inverseHalfTitleWidth = -unlocked_typing$font.m_92895_(unlocked_typing$preformattedTextTitleString) / 2;
        guiGraphics.m_280649_(unlocked_typing$font, unlocked_typing$preformattedTextTitle, inverseHalfTitleWidth + UNLOCKED_TYPING$OFFSET, yOffset - 51, textColor, false);
        // Draw each sign line unformatted beside the sign, showing the raw formatting codes
        for(int messageIndex = 0; messageIndex < this.f_244359_.length; ++messageIndex) {
           String message = this.f_244359_[messageIndex];
           if (message != null) {
              // When m_92718_ is true, the line is replaced by m_92801_'s output before it is
              // measured, so the width matches the drawn text.
              if (unlocked_typing$font.m_92718_()) {
                 message = unlocked_typing$font.m_92801_(message);
              }
              // Reuses the title's variable so that each line is centered on the same x as the
              // title.
              inverseHalfTitleWidth = -unlocked_typing$font.m_92895_(message) / 2;
              // Built with the plain Style.f_131099_, unlike the title's sequence, which was built
              // with m_131162_(true).
              FormattedCharSequence charSequence = FormattedCharSequence.m_13714_(message, Style.f_131099_);
              guiGraphics.m_280649_(unlocked_typing$font, charSequence, inverseHalfTitleWidth + UNLOCKED_TYPING$OFFSET, messageIndex * this.f_244140_.m_245065_() - yOffset, textColor, false);
           }
        }
    }

    /**
     * Runs at the end of each init call. Each run adds a new copy button but the same static
     * option button.
     */
    @Inject(at = @At("TAIL"), method = "init()V")
    private void unlocked_typing$init(CallbackInfo callbackInfo) {

        Screen self = ((Screen)(Object) this);
        ScreenAccessor screenAccessor = (ScreenAccessor) self;

        // Logs each initialized screen, only in a development environment.
        if (Services.PLATFORM.isDevelopmentEnvironment()) {
            System.out.println(Constants.PREFIX + "An instance of Screen was initialized... " + self);
        }

        if (self instanceof BookEditScreen || self instanceof AbstractSignEditScreen) {
            screenAccessor.unlocked_typing$addRenderableWidget(ConfiguredValues.ClientModConfig.configButton);
            // Sits at x 80 with a size of 80 by 16; pressing it copies the section sign §.
            screenAccessor.unlocked_typing$addRenderableWidget(new PlainTextButton(80, 0, 80, 16, Component.m_237113_("COPY SYMBOL").m_130948_(Style.f_131099_), (button) -> {
                ClipboardHelper.copyToClipboard("§");
            }, Minecraft.m_91087_().f_91062_) {
                // Renders with the regular button background instead of plain text
                public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
                   Minecraft minecraft = Minecraft.m_91087_();
                   // Tints the background draw with f_93625_ as alpha, then resets the color to
                   // opaque white so that later draws are not tinted.
                   guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_93625_);
                   RenderSystem.enableBlend();
                   RenderSystem.enableDepthTest();
                   guiGraphics.m_280027_(f_93617_, m_252754_(), m_252907_(), m_5711_(), m_93694_(), 20, 4, 200, 20, 0, m_274533_());
                   guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
                   // The text color depends on f_93623_. f_93625_ * 255 becomes an int through
                   // Mth.m_14167_ and fills the top 8 bits, so 1.0F gives 255 << 24.
                   int color = this.f_93623_ ? 16777215 : 10526880;
                   m_280139_(guiGraphics, minecraft.f_91062_, color | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
                }

                // Texture row: 0 = disabled, 1 = normal, 2 = hovered
                private int m_274533_() {
                    // Rows start at 46 and are 20 apart: disabled 46, normal 66, hovered 86. Hover
                    // from m_198029_ counts only when f_93623_ is true.
                    int state = 1;
                    if (!this.f_93623_) {
                       state = 0;
                    } else if (this.m_198029_()) {
                       state = 2;
                    }
         
                    return 46 + state * 20;
                }
            });
        }
    }

}
