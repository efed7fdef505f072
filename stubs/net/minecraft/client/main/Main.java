// Stand-in for Minecraft.
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.lifeline.LifeLineModVariables;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/** The five words are the player's Life1 … Life5. */
	public static void main(String[] args) throws Exception {
		// Unlike the real entry point, no game launches: it loads mods, prints registry keys, then
		// prints the draws of one HELMET overlay.
		ModLoader.load();
		for (ResourceLocation name : ForgeRegistries.BLOCKS.getKeys())
			System.out.println("block " + name);
		for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys())
			System.out.println("item " + name);
		PlayerEntity player = new PlayerEntity(new World(true));
		Minecraft.func_71410_x().field_71439_g = player;
		LifeLineModVariables.PlayerVariables lives = player.getCapability(LifeLineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		lives.Life1 = args[0];
		lives.Life2 = args[1];
		lives.Life3 = args[2];
		lives.Life4 = args[3];
		lives.Life5 = args[4];
		RenderSystem.DRAWS.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.HELMET, new MainWindow(427, 240)));
		RenderSystem.DRAWS.forEach(System.out::println);
	}
}
