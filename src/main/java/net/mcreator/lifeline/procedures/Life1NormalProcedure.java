/*
 * Tests whether the entity's first life slot holds exactly "normal", reading it from the
 * player-variables capability of the entity taken from the dependency map.
 */
package net.mcreator.lifeline.procedures;

import java.util.Map;

import net.mcreator.lifeline.LifeLineMod;
import net.mcreator.lifeline.LifeLineModVariables;
import net.minecraft.entity.Entity;

public class Life1NormalProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LifeLineMod.LOGGER.warn("Failed to load dependency entity for procedure Life1Normal!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a fresh PlayerVariables is read, so the result rests on its
		// default Life1 value; equals is case-sensitive.
		if ((entity.getCapability(LifeLineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LifeLineModVariables.PlayerVariables())).Life1
				.equals("normal")) {
			return true;
		}
		return false;
	}
}
