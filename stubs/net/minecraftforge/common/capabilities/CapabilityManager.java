// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModLoader;

public enum CapabilityManager {
	INSTANCE;

	/**
	 * No duplicate check, where Forge throws if a type is registered twice.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		ModLoader.injectFields(CapabilityInject.class, field -> field.getAnnotation(CapabilityInject.class).value() == type ? capability : null);
	}
}
