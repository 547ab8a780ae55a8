/*
 * Adds two widgets to the anvil screen after its subInit: the shared option button from
 * ConfiguredValues and a copy button that puts "§" on the clipboard through ClipboardHelper. The
 * copy button draws a textured background whose row follows its enabled and hover state, and text
 * whose alpha follows f_93625_. Nothing is rendered here from the option; toggling it only changes
 * the flag that the sign screen reads.
 */
package forge.com.cursee.unlocked_typing.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.com.cursee.unlocked_typing.ConfiguredValues;
import forge.com.cursee.unlocked_typing.Constants;
import forge.com.cursee.unlocked_typing.api.client.ScreenAccessor;
import forge.com.cursee.unlocked_typing.impl.client.ClipboardHelper;
import forge.com.cursee.unlocked_typing.platform.Services;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilScreen.class)
public class AnvilScreenMixin {

    /**
     * Hooks the end of subInit, so the widgets are added each time that method runs. A development
     * environment also logs the screen.
     */
    @Inject(at = @At("TAIL"), method = "subInit")
    private void unlocked_typing$init(CallbackInfo callbackInfo) {

        Screen self = ((Screen)(Object) this);
        ScreenAccessor screenAccessor = (ScreenAccessor) self;

        if (Services.PLATFORM.isDevelopmentEnvironment()) {
            System.out.println(Constants.PREFIX + "An instance of Screen was initialized... " + self);
        }

        if (self instanceof AnvilScreen) {
            // The same static button instance that the sign screens add, so toggling it here
            // changes the flag they read.
            screenAccessor.unlocked_typing$addRenderableWidget(ConfiguredValues.ClientModConfig.configButton);
            screenAccessor.unlocked_typing$addRenderableWidget(new PlainTextButton(80, 0, 80, 16, Component.m_237113_("COPY SYMBOL").m_130948_(Style.f_131099_), (button) -> {
                ClipboardHelper.copyToClipboard("§");
            }, Minecraft.m_91087_().f_91062_) {
                // Renders with the regular button background instead of plain text
                public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
                   Minecraft minecraft = Minecraft.m_91087_();
                   // The alpha from f_93625_ tints the background. Resetting the color to opaque
                   // white afterwards keeps later draws untinted.
                   guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_93625_);
                   RenderSystem.enableBlend();
                   RenderSystem.enableDepthTest();
                   guiGraphics.m_280027_(f_93617_, m_252754_(), m_252907_(), m_5711_(), m_93694_(), 20, 4, 200, 20, 0, m_274533_());
                   guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
                   // Enabled and disabled text use different colors. The alpha goes to the top 8
                   // bits; for example, 0.5F * 255 = 127.5 is passed to Mth.m_14167_.
                   int color = this.f_93623_ ? 16777215 : 10526880;
                   m_280139_(guiGraphics, minecraft.f_91062_, color | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
                }

                // Texture row: 0 = disabled, 1 = normal, 2 = hovered
                private int m_274533_() {
                    // Returns 46, 66 or 86 for disabled, normal or hovered.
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
