/*
 * Draws a row of five life icons on the in-game overlay, each slot showing a full, empty or totem
 * heart depending on procedure checks against the client player. The handler runs after the helmet
 * overlay element, sets render state for flat blended drawing, makes three passes over the five
 * slots, then restores that state. Passes run in the order full, empty, totem, so where several
 * checks are true for one slot, the later texture is drawn over the earlier one and is what shows.
 */
package net.mcreator.lifeline.gui.overlay;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.lifeline.procedures.Life1EmptyProcedure;
import net.mcreator.lifeline.procedures.Life1NormalProcedure;
import net.mcreator.lifeline.procedures.Life1TotemProcedure;
import net.mcreator.lifeline.procedures.Life2EmptyProcedure;
import net.mcreator.lifeline.procedures.Life2NormalProcedure;
import net.mcreator.lifeline.procedures.Life2TotemProcedure;
import net.mcreator.lifeline.procedures.Life3EmptyProcedure;
import net.mcreator.lifeline.procedures.Life3NormalProcedure;
import net.mcreator.lifeline.procedures.Life3TotemProcedure;
import net.mcreator.lifeline.procedures.Life4EmptyProcedure;
import net.mcreator.lifeline.procedures.Life4NormalProcedure;
import net.mcreator.lifeline.procedures.Life4TotemProcedure;
import net.mcreator.lifeline.procedures.Life5EmptyProcedure;
import net.mcreator.lifeline.procedures.Life5NormalProcedure;
import net.mcreator.lifeline.procedures.Life5TotemProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LivesOverlay {

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// The Post event fires once for each overlay element, so filtering to HELMET keeps the
		// hearts from being drawn several times per frame.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			// Slots sit relative to the window center; with a 854 by 480 window posX is 427 and
			// posY 240, so slot 1 lands at (320, 342) and slot 5 at (240, 342).
			int posX = w / 2;
			int posY = h / 2;
			World world = null;
			// The player can be null. Then world stays null, and the procedures receive a null entity.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;

			if (entity != null) {
				world = entity.field_70170_p;
			}

			// Depth test and depth writes are turned off so the icons are neither hidden by nor
			// written into depth, and alpha blending lets transparent texture pixels show what
			// lies beneath.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
					GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			// White color leaves the textures untinted, and with alpha test off partly transparent
			// pixels are blended instead of discarded.
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.disableAlphaTest();

			// Each check gets a map holding only the player under the key entity; a true result
			// draws the full heart in slot 1.
			if (Life1NormalProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// The texture is bound right before each draw because the draw uses whatever
				// texture is currently bound, and the passes switch among three textures.
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/heart.png"));
				// Draws the whole 16 by 16 texture at the slot; slots step 20 units left from posX
				// - 107, leaving a 4 unit gap between icons.
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 107, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life2NormalProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 127, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life3NormalProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 147, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life4NormalProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 167, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life5NormalProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 187, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			// Empty hearts draw after full ones, so if both checks are true for a slot the empty
			// icon covers the full one.
			if (Life1EmptyProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/empty_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 107, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life2EmptyProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/empty_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 127, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life3EmptyProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/empty_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 147, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life4EmptyProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/empty_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 167, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			// Only this check also receives the world, taken from the player when one exists.
			if (Life5EmptyProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", world))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/empty_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 187, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			// Totem hearts draw last and so sit on top of any full or empty icon in the same slot.
			if (Life1TotemProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/totem_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 107, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life2TotemProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/totem_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 127, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life3TotemProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/totem_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 147, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life4TotemProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/totem_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 167, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			if (Life5TotemProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("life_line:textures/totem_heart.png"));
				IngameGui.func_238463_a_(event.getMatrixStack(), posX - 187, posY + 102, 0, 0, 16, 16, 16, 16);
			}

			// Restores depth writes, depth test, alpha test and white color so later overlay
			// rendering starts from the usual state.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
