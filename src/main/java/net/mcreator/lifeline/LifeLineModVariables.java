/*
 * Keeps five per-player string slots, Life1 to Life5, as a Forge capability. At common setup the
 * type is registered with its NBT storage and default factory, which fills
 * PLAYER_VARIABLES_CAPABILITY. From then on, every player entity gets a provider attached under
 * life_line:player_variables. That provider holds one PlayerVariables and saves and loads it
 * through the registered storage.
 */
package net.mcreator.lifeline;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class LifeLineModVariables {
	/**
	 * Forge fills this when the type is registered in init; until then it is null, and building a
	 * provider would throw a NullPointerException.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the slots; this handler attaches nothing to other entities.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("life_line", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Each slot is stored as a string tag under its field name; the keys must match those
			// read back in readNBT.
			nbt.func_74778_a("Life1", instance.Life1);
			nbt.func_74778_a("Life2", instance.Life2);
			nbt.func_74778_a("Life3", instance.Life3);
			nbt.func_74778_a("Life4", instance.Life4);
			nbt.func_74778_a("Life5", instance.Life5);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes the tag came from writeNBT; a tag of any other INBT type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.Life1 = nbt.func_74779_i("Life1");
			instance.Life2 = nbt.func_74779_i("Life2");
			instance.Life3 = nbt.func_74779_i("Life3");
			instance.Life4 = nbt.func_74779_i("Life4");
			instance.Life5 = nbt.func_74779_i("Life5");
		}
	}

	public static class PlayerVariables {
		/**
		 * Every slot starts as "normal"; the tests also store "empty" and "totem".
		 */
		public String Life1 = "normal";
		public String Life2 = "normal";
		public String Life3 = "normal";
		public String Life4 = "normal";
		public String Life5 = "normal";
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * Built by the registered factory, so each new provider starts with all five slots at
		 * "normal".
		 */
		private final PlayerVariables instance = PLAYER_VARIABLES_CAPABILITY.getDefaultInstance();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Every call wraps the same instance, so a change made through one lookup is seen by
			// every later lookup.
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> instance).cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// The side is passed as null, since the storage's writeNBT and readNBT do not read it.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance, null, nbt);
		}
	}
}
