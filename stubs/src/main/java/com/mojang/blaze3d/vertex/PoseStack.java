// Stand-in (stubs/) for Minecraft's PoseStack: there is no renderer here, so GuiGraphics records coordinates untransformed.
package com.mojang.blaze3d.vertex;

public class PoseStack {

    public void m_252880_(float x, float y, float z) {}

    public void m_85841_(float x, float y, float z) {}
}
