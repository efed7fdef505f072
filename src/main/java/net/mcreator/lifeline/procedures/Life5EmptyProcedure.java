/*
 * Tests whether the entity's fifth life slot holds exactly "empty". Unlike the other slot checks,
 * it also needs a world, and when world.func_201670_d() is false it first sends the raw Life5
 * string as a system chat message through the current server.
 */
package net.mcreator.lifeline.procedures;

import java.util.Map;

import net.mcreator.lifeline.LifeLineMod;
import net.mcreator.lifeline.LifeLineModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class Life5EmptyProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LifeLineMod.LOGGER.warn("Failed to load dependency entity for procedure Life5Empty!");
			return false;
		}
		// The world is checked after the entity, so a missing entity returns false before the
		// world is looked at.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LifeLineMod.LOGGER.warn("Failed to load dependency world for procedure Life5Empty!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			// With no running server, the message step is skipped, but the slot test below still
			// runs.
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(
						new StringTextComponent((entity.getCapability(LifeLineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LifeLineModVariables.PlayerVariables())).Life5),
						ChatType.SYSTEM, Util.field_240973_b_);
		}
		// Life5 is fetched again here, and a fresh PlayerVariables is used when the capability is
		// absent.
		if ((entity.getCapability(LifeLineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LifeLineModVariables.PlayerVariables())).Life5
				.equals("empty")) {
			return true;
		}
		return false;
	}
}
