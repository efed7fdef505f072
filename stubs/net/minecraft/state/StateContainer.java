// Stand-in for Minecraft.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;

public class StateContainer<O, S> {
	private final BlockState baseState;

	/**
	 * Only the base state is built, holding each property's first value; Minecraft builds every
	 * combination.
	 */
	private StateContainer(List<Property<?>> properties) {
		Map<Property<?>, Object> values = new HashMap<>();
		for (Property<?> property : properties)
			values.put(property, property.values.get(0));
		Map<Map<Property<?>, Object>, BlockState> states = new HashMap<>();
		baseState = new BlockState(values, states);
		states.put(values, baseState);
	}

	@SuppressWarnings("unchecked")
	public S func_177621_b() {
		return (S) baseState;
	}

	public static class Builder<O, S> {
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder<O, S> func_206894_a(Property<?>... properties) {
			Collections.addAll(this.properties, properties);
			return this;
		}

		public StateContainer<O, S> build() {
			return new StateContainer<>(properties);
		}
	}
}
