// Stand-in (stubs/) for Minecraft's AnvilScreen: its init runs subInit, which adds its item name box (a plain label here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AnvilScreen extends Screen {

    @Override
    protected void init() {
        subInit();
    }

    protected void subInit() {
        m_142416_(new PlainTextButton(62, 24, 103, 12, Component.m_237113_("Item name"), (button) -> {}, this.f_96547_));
    }
}
