// Stand-in (stubs/) for Minecraft's SignEditScreen: the standing sign's editor, drawn at full scale.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.level.block.entity.SignBlockEntity;

import org.joml.Vector3f;

public class SignEditScreen extends AbstractSignEditScreen {

    public SignEditScreen(SignBlockEntity sign) {
        super(sign);
    }

    @Override
    protected Vector3f m_245038_() {
        // Minecraft's returns a scale slightly under 1.
        return new Vector3f(1.0F, 1.0F, 1.0F);
    }
}
