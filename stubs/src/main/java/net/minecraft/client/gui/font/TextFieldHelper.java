// Stand-in (stubs/) for Minecraft's TextFieldHelper: edits a text through its getter and setter, with the cursor at the end.
package net.minecraft.client.gui.font;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

public class TextFieldHelper {
    private final Supplier<String> getter;
    private final Consumer<String> setter;

    public TextFieldHelper(Supplier<String> getter, Consumer<String> setter) {
        this.getter = getter;
        this.setter = setter;
    }

    public void m_95158_(String text) {
        // This always appends. Minecraft's inserts at the cursor.
        this.setter.accept(this.getter.get() + text);
    }

    public static String m_95169_(Minecraft minecraft) {
        return minecraft.f_91068_.getClipboard();
    }
}
