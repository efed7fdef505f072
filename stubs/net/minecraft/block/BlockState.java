// Stand-in for Minecraft.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.state.Property;

public class BlockState {
	private final Map<Property<?>, Object> values;
	private final Map<Map<Property<?>, Object>, BlockState> states;

	public BlockState(Map<Property<?>, Object> values, Map<Map<Property<?>, Object>, BlockState> states) {
		this.values = values;
		this.states = states;
	}

	@SuppressWarnings("unchecked")
	public <T> T func_177229_b(Property<T> property) {
		return (T) values.get(property);
	}

	public <T> BlockState func_206870_a(Property<T> property, T value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + values.keySet());
		Map<Property<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		// States are made on first request and cached, where Minecraft builds them all up front.
		return states.computeIfAbsent(changed, key -> new BlockState(key, states));
	}
}
