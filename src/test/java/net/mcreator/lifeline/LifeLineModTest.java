/*
 * Loads the mod once and checks it end to end. The tests cover the registrations and one overlay
 * frame printed by Main, default lives and their NBT round trip, and the case-sensitive life
 * procedures with their missing-dependency warnings. They also cover Life5Empty's chat message,
 * and the helmet overlay's draw order and restored render state. Messages logged through
 * LifeLineMod.LOGGER go into a shared list that the tests clear before asserting on it.
 */
package net.mcreator.lifeline;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.lifeline.procedures.Life1NormalProcedure;
import net.mcreator.lifeline.procedures.Life2EmptyProcedure;
import net.mcreator.lifeline.procedures.Life3NormalProcedure;
import net.mcreator.lifeline.procedures.Life3TotemProcedure;
import net.mcreator.lifeline.procedures.Life4TotemProcedure;
import net.mcreator.lifeline.procedures.Life5EmptyProcedure;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.INBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

class LifeLineModTest {
	/**
	 * Shared by all tests and filled by the appender below, so a test clears it before counting
	 * its own warnings.
	 */
	static final List<String> warnings = new ArrayList<>();

	@BeforeAll
	static void load() throws Exception {
		// Loading once for the class registers the block, item, capability and event handlers that
		// every test relies on.
		ModLoader.load();
		// Has no filter or layout and ignores exceptions; it records each formatted message sent
		// to LifeLineMod.LOGGER.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		// An appender that is not started rejects events, so it is started before it is added.
		appender.start();
		((Logger) LifeLineMod.LOGGER).addAppender(appender);
	}

	/**
	 * Returns the provider's PlayerVariables, or null when it has none.
	 */
	static LifeLineModVariables.PlayerVariables lives(ICapabilityProvider provider) {
		return provider.getCapability(LifeLineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Builds an expected draw line: a 16x16 blit of the named texture at x and y 222; in these
	 * tests Life1 to Life5 sit at x 106, 86, 66, 46 and 26.
	 */
	static String blit(String texture, int x) {
		return "blit life_line:textures/" + texture + ".png " + x + ",222 16x16";
	}

	/**
	 * Posts a fresh attach event and returns the provider filed under life_line:player_variables.
	 * It is separate from the provider the player's own constructor attached, so changes to it
	 * never reach that player.
	 */
	@SuppressWarnings("unchecked")
	static ICapabilitySerializable<INBT> attachedProvider() {
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, new PlayerEntity(new World(false)));
		MinecraftForge.EVENT_BUS.post(event);
		return (ICapabilitySerializable<INBT>) event.getCapabilities().get(new ResourceLocation("life_line:player_variables"));
	}

	@Test
	void startPrintsTheRegistrationsAndOneFrame() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Main's println output is captured here; the original stream is restored in finally even
		// if Main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[]{"normal", "empty", "totem", "normal", "empty"});
		} finally {
			System.setOut(out);
		}
		List<String> lines = new ArrayList<>(Arrays.asList(printed.toString().split("\n")));
		// Texture bind lines are dropped, so only registrations and blits are compared.
		lines.removeIf(line -> line.startsWith("bind"));
		// Hearts for "normal" come first in slot order (Life1 at 106, Life4 at 46), then empty
		// hearts (Life2, Life5), then the totem heart (Life3 at 66).
		assertEquals(Arrays.asList("block life_line:ethereal_wood", "item life_line:ethereal_wood", blit("heart", 106), blit("heart", 46),
				blit("empty_heart", 86), blit("empty_heart", 26), blit("totem_heart", 66)), lines);
	}

	@Test
	void playerVariablesStartNormalAndRoundTripThroughNbt() {
		// A player built directly gets the capability from its own constructor's attach event, so
		// its defaults are visible without attachedProvider.
		LifeLineModVariables.PlayerVariables variables = lives(new PlayerEntity(new World(false)));
		assertEquals("normal normal normal normal normal", String.join(" ", variables.Life1, variables.Life2, variables.Life3, variables.Life4, variables.Life5));
		ICapabilitySerializable<INBT> saved = attachedProvider(), loaded = attachedProvider();
		lives(saved).Life2 = "totem";
		lives(saved).Life5 = "empty";
		// The two providers share no object, so matching values prove that writeNBT and readNBT
		// agree on every key.
		loaded.deserializeNBT(saved.serializeNBT());
		variables = lives(loaded);
		assertEquals("normal totem normal normal empty", String.join(" ", variables.Life1, variables.Life2, variables.Life3, variables.Life4, variables.Life5));
	}

	@Test
	void proceduresCompareOneLifeCaseSensitively() {
		PlayerEntity player = new PlayerEntity(new World(true));
		lives(player).Life3 = "totem";
		// Differs from "totem" only in case, so Life4Totem must return false.
		lives(player).Life4 = "Totem";
		assertTrue(Life3TotemProcedure.executeProcedure(ImmutableMap.of("entity", player)));
		assertFalse(Life3NormalProcedure.executeProcedure(ImmutableMap.of("entity", player)));
		assertFalse(Life4TotemProcedure.executeProcedure(ImmutableMap.of("entity", player)));
		// The test expects true even for a plain Entity, which has no lives attached.
		assertTrue(Life1NormalProcedure.executeProcedure(ImmutableMap.of("entity", new Entity(new World(true)))));
		// A key that is present but null must fail without any warning, so the list is cleared
		// first and must stay empty.
		warnings.clear();
		Map<String, Object> nullValues = new HashMap<>();
		nullValues.put("entity", null);
		assertFalse(Life2EmptyProcedure.executeProcedure(nullValues));
		nullValues.put("entity", player);
		nullValues.put("world", null);
		assertFalse(Life5EmptyProcedure.executeProcedure(nullValues));
		assertEquals(Collections.emptyList(), warnings);
		// A missing key, by contrast, logs one warning per procedure that names the absent
		// dependency.
		assertFalse(Life2EmptyProcedure.executeProcedure(Collections.emptyMap()));
		assertFalse(Life5EmptyProcedure.executeProcedure(ImmutableMap.of("entity", player)));
		assertEquals(Arrays.asList("Failed to load dependency entity for procedure Life2Empty!", "Failed to load dependency world for procedure Life5Empty!"),
				warnings);
	}

	@Test
	void life5EmptySendsLife5ToChatOnlyFromAServerWorld() {
		MinecraftServer server = new MinecraftServer();
		// With a server running, the message should reach its player list.
		ServerLifecycleHooks.handleServerAboutToStart(server);
		PlayerEntity player = new PlayerEntity(new World(false));
		lives(player).Life5 = "empty";
		// Only this call, with the player's own World(false), adds a message. The World(true) call
		// and the call after the server stops also return true but leave exactly one "SYSTEM
		// empty".
		assertTrue(Life5EmptyProcedure.executeProcedure(ImmutableMap.of("entity", player, "world", player.field_70170_p)));
		assertTrue(Life5EmptyProcedure.executeProcedure(ImmutableMap.of("entity", player, "world", new World(true))));
		ServerLifecycleHooks.handleServerStopped(server);
		assertTrue(Life5EmptyProcedure.executeProcedure(ImmutableMap.of("entity", player, "world", player.field_70170_p)));
		assertEquals(Collections.singletonList("SYSTEM empty"), server.func_184103_al().messages);
	}

	@Test
	void overlayDrawsEachLifeOnHelmetOnlyAndRestoresTheState() {
		PlayerEntity player = new PlayerEntity(new World(true));
		// The overlay reads the lives of Minecraft's current player field, so the test points that
		// field at this player.
		Minecraft.func_71410_x().field_71439_g = player;
		lives(player).Life1 = "totem";
		lives(player).Life2 = "empty";
		lives(player).Life4 = "Normal";
		// Render state is set away from its defaults first, so the later asserts prove the overlay
		// itself restores depth test, depth mask, alpha test and white color.
		RenderSystem.color4f(0, 0, 0, 0);
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.disableAlphaTest();
		RenderSystem.DRAWS.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.HELMET, new MainWindow(427, 240)));
		RenderSystem.DRAWS.removeIf(draw -> draw.startsWith("bind"));
		// Life4 holds "Normal" in a different case and draws nothing; the rest go hearts in slot
		// order (Life3, Life5), then empty (Life2), then totem (Life1).
		assertEquals(Arrays.asList(blit("heart", 66), blit("heart", 26), blit("empty_heart", 86), blit("totem_heart", 106)), RenderSystem.DRAWS);
		assertTrue(RenderSystem.depthTest && RenderSystem.depthMask && RenderSystem.alphaTest);
		assertArrayEquals(new float[]{1, 1, 1, 1}, RenderSystem.color);
		RenderSystem.DRAWS.clear();
		// Any element type other than HELMET, here HEALTH, must draw nothing.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.HEALTH, new MainWindow(427, 240)));
		assertEquals(Collections.emptyList(), RenderSystem.DRAWS);
	}
}
