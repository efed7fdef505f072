// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class World implements IWorld, IBlockReader {
	private final boolean isRemote;
	/** What each loot table yields, by its id. */
	public final Map<ResourceLocation, List<ItemStack>> lootTables = new HashMap<>();

	public World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return isRemote;
	}
}
