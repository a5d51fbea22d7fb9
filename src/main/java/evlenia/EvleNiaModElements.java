/*
 * Builds the registration lists once, when constructed. It scans the annotation data for classes
 * tagged ModElement.Tag and creates each direct ModElement subclass with this object. It then
 * sorts the elements by sortid, and only after that does each element's initElements append its
 * suppliers. The registry event handlers call those suppliers later, so nothing a supplier builds
 * exists before registration.
 */
package evlenia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged ModElement.Tag in Forge's scan data and creates it once, in sort-id
 * order. Each element then adds its suppliers to the lists below.
 */
public class EvleNiaModElements {
	final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public EvleNiaModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses count, so a tagged class that extends another
						// element is skipped. The constructor lookup below needs a public
						// constructor that takes an EvleNiaModElements.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure aborts mod loading here, such as a class that can't be found,
			// a missing constructor or a constructor that throws.
			throw new IllegalStateException("Failed to create the mod elements", e);
		}
		// List.sort is stable, so elements with equal sortids keep their scan order. With 5 to 9
		// for the apes, 55 for gem_2 and 202 for desertgrass, the gem_2 supplier lands in the
		// items list before the desertgrass block item.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		// Runs after the sort, so the order of each list follows sortid and not scan order.
		elements.forEach(ModElement::initElements);
	}

	public static abstract class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final EvleNiaModElements elements;
		protected final int sortid;

		public ModElement(EvleNiaModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		/**
		 * Default is empty; elements override it for client-only setup.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
