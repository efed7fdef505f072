// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only string tags, unlike Minecraft's compound.
 */
public class CompoundNBT implements INBT {
	private final Map<String, String> tags = new HashMap<>();

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		return tags.getOrDefault(key, "");
	}
}
