/*
 * Makes a LineInfo's two ints and its Component readable through LineInfoAccessor. The writing
 * display uses these as the x, y and text of each page line it copies.
 */
package forge.com.cursee.unlocked_typing.mixin.client;

import forge.com.cursee.unlocked_typing.api.client.LineInfoAccessor;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BookEditScreen.LineInfo.class)
public abstract class _ForgeLineInfoAccessorMixin implements LineInfoAccessor {

    @Shadow @Final int f_98229_;
    @Shadow @Final int f_98230_;
    @Shadow @Final Component f_98228_;

    @Override
    public int unlocked_typing$getX() {
        // The writing display adds the 140-pixel offset to this value.
        return this.f_98229_;
    }

    @Override
    public int unlocked_typing$getY() {
        // This value is used unchanged as the y of each copied line.
        return this.f_98230_;
    }

    @Override
    public Component unlocked_typing$getAsComponent() {
        // Callers flatten this component with getString before drawing it.
        return this.f_98228_;
    }
}
