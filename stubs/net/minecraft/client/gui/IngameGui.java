// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

public class IngameGui {
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Records rather than draws; u, v and texture size are ignored.
		RenderSystem.DRAWS.add("blit " + RenderSystem.texture + " " + x + "," + y + " " + width + "x" + height);
	}
}
