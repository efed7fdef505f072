/*
 * Finds every class in the life_line mod file that carries ModElement.Tag and builds it through a
 * constructor taking this object. The elements are sorted by sortid, and initElements is called on
 * each so it can add suppliers to the shared blocks and items lists. A LifeLineModVariables
 * instance is then registered on both the mod bus and the Forge bus.
 */
package net.mcreator.lifeline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class LifeLineModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public LifeLineModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("life_line").getFile().getScanResult().getAnnotations()) {
				// A tagged class needs a public constructor taking only LifeLineModElements;
				// without one, getConstructor fails.
				if (data.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					elements.add((ModElement) Class.forName(data.getClassType().getClassName()).getConstructor(LifeLineModElements.class).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			// Any reflection failure aborts mod loading as an unchecked exception.
			throw new RuntimeException(e);
		}
		// Sorting before init makes the order of blocks and items follow sortid, and equal ids
		// keep scan order because List.sort is stable.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
		LifeLineModVariables variables = new LifeLineModVariables();
		FMLJavaModLoadingContext.get().getModEventBus().register(variables);
		MinecraftForge.EVENT_BUS.register(variables);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final LifeLineModElements elements;
		protected final int sortid;

		public ModElement(LifeLineModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}
	}
}
