/*
 * Loads the mod and checks the registered ethereal_wood block. The registry must hold the block
 * and a BlockItem in ItemGroup field_78030_b, and placement must take AXIS from the clicked face.
 * Quarter turns must swap X and Z while the other rotations keep each state. Drops must fall back
 * to one block item unless a loot table gives items.
 */
package net.mcreator.lifeline.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class EtherealWoodBlockTest {
	static final ResourceLocation ID = new ResourceLocation("life_line:ethereal_wood");
	static Block block;
	/**
	 * The three AXIS states, filled once in load; y is the default state.
	 */
	static BlockState y, x, z;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
		block = ForgeRegistries.BLOCKS.getValue(ID);
		y = block.func_176223_P();
		// The states come back as cached instances, which lets the rotation test compare them with
		// assertSame.
		x = y.func_206870_a(EtherealWoodBlock.CustomBlock.AXIS, Direction.Axis.X);
		z = y.func_206870_a(EtherealWoodBlock.CustomBlock.AXIS, Direction.Axis.Z);
	}

	@Test
	void registersTheBlockAndItsItem() {
		assertInstanceOf(EtherealWoodBlock.CustomBlock.class, block);
		assertSame(block, EtherealWoodBlock.block);
		BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(ID);
		assertSame(block, item.func_179223_d());
		assertSame(ItemGroup.field_78030_b, item.func_77640_w());
	}

	@Test
	void placementTakesTheAxisOfTheClickedFace() {
		assertEquals(Direction.Axis.Y, y.func_177229_b(EtherealWoodBlock.CustomBlock.AXIS));
		// The default state reports 15 from func_200011_d, here with a null world and position.
		assertEquals(15, block.func_200011_d(y, null, null));
		StringBuilder axes = new StringBuilder();
		// Each face maps to its own axis: UP and DOWN give Y, EAST and WEST give X, NORTH and
		// SOUTH give Z, hence "YYXXZZ".
		for (Direction face : new Direction[]{Direction.UP, Direction.DOWN, Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH})
			axes.append(block.func_196258_a(new BlockItemUseContext(face)).func_177229_b(EtherealWoodBlock.CustomBlock.AXIS));
		assertEquals("YYXXZZ", axes.toString());
	}

	@Test
	void onlyQuarterTurnsSwapXAndZ() {
		for (Rotation rotation : new Rotation[]{Rotation.CLOCKWISE_90, Rotation.COUNTERCLOCKWISE_90}) {
			assertSame(z, block.func_185499_a(x, rotation));
			assertSame(x, block.func_185499_a(z, rotation));
			assertSame(y, block.func_185499_a(y, rotation));
		}
		// NONE and CLOCKWISE_180 return every state unchanged, Y included.
		for (Rotation rotation : new Rotation[]{Rotation.NONE, Rotation.CLOCKWISE_180})
			for (BlockState state : new BlockState[]{x, y, z})
				assertSame(state, block.func_185499_a(state, rotation));
	}

	@Test
	void dropsItsItemUnlessTheLootTableYieldsItems() {
		World world = new World(false);
		// With no loot table in the world, the block still drops exactly one of its own item.
		List<ItemStack> drops = block.func_220076_a(y, new LootContext.Builder(world));
		assertEquals(1, drops.size());
		assertSame(ForgeRegistries.ITEMS.getValue(ID), drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
		// Once a table exists at life_line:blocks/ethereal_wood, its items are returned as they
		// are, here a single stack of 2, with no extra drop added.
		List<ItemStack> loot = Collections.singletonList(new ItemStack(block, 2));
		world.lootTables.put(new ResourceLocation("life_line:blocks/ethereal_wood"), loot);
		assertEquals(loot, block.func_220076_a(y, new LootContext.Builder(world)));
	}
}
