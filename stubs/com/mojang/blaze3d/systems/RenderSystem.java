// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.util.ResourceLocation;

public class RenderSystem {
	/**
	 * Unlike the real class, nothing below makes GL calls; the calls only set these public fields,
	 * which start at the enabled defaults.
	 */
	public static boolean depthTest = true, depthMask = true, alphaTest = true;
	public static GlStateManager.SourceFactor srcColor, srcAlpha;
	public static GlStateManager.DestFactor dstColor, dstAlpha;
	public static float[] color = {1, 1, 1, 1};
	public static ResourceLocation texture;
	/** Each texture bind and blit, in the order received. */
	public static final List<String> DRAWS = new ArrayList<>();

	public static void disableDepthTest() {
		depthTest = false;
	}

	public static void enableDepthTest() {
		depthTest = true;
	}

	public static void depthMask(boolean flag) {
		depthMask = flag;
	}

	public static void disableAlphaTest() {
		alphaTest = false;
	}

	public static void enableAlphaTest() {
		alphaTest = true;
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha,
			GlStateManager.DestFactor dstAlpha) {
		RenderSystem.srcColor = srcColor;
		RenderSystem.dstColor = dstColor;
		RenderSystem.srcAlpha = srcAlpha;
		RenderSystem.dstAlpha = dstAlpha;
	}

	public static void color4f(float red, float green, float blue, float alpha) {
		color = new float[]{red, green, blue, alpha};
	}
}
