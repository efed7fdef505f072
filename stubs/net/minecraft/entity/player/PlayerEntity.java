// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
	/**
	 * Takes only a world, unlike Minecraft's constructor.
	 */
	public PlayerEntity(World world) {
		super(world);
	}
}
