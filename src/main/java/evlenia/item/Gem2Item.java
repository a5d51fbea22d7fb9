/*
 * Contributes one plain item: initElements adds a supplier that creates a new ItemCustom named
 * gem_2. Forge then fills the `item` holder with the object registered under that id.
 */
package evlenia.item;

import evlenia.EvleNiaModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The gem that gemore_2 drops, registered as "gem_2".
 */
@EvleNiaModElements.ModElement.Tag
public class Gem2Item extends EvleNiaModElements.ModElement {
	/**
	 * Null until registration; BlocksTest compares the gemore_2 drop with this field.
	 */
	@ObjectHolder("apes_strong_together:gem_2")
	public static final Item item = null;

	public Gem2Item(EvleNiaModElements instance) {
		// Sortid 55 places it after the apes (5 to 9) and before desertgrass (202).
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78035_l));
			setRegistryName("gem_2");
		}
	}
}
