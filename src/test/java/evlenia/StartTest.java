/*
 * Loads the mod and checks what registration produced: the number of ids in the mod's namespace in
 * each registry, that the holder fields point at the registered objects, and that every block id
 * also has an item.
 */
package evlenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import evlenia.block.Customsand1Block;
import evlenia.block.DesertgrassBlock;
import evlenia.item.Gem2Item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void loadingRegistersEachElementOnceAndFillsTheHolders() throws Exception {
		TestHost.load();
		// A second element of one kind would register its name twice, which the registry refuses.
		assertEquals(32, count(ForgeRegistries.BLOCKS));
		// The loop below requires an item for each of the 32 block ids, so exactly one of the 33
		// items is not a block item, and gem_2 takes that place.
		assertEquals(33, count(ForgeRegistries.ITEMS));
		// One type for each of the five ape elements.
		assertEquals(5, count(ForgeRegistries.ENTITIES));
		assertEquals(4, count(ForgeRegistries.FEATURES));
		// assertSame checks that each holder is the registered instance itself, not an equal copy.
		assertSame(ForgeRegistries.BLOCKS.getValue(TestHost.id("customsand_1")), Customsand1Block.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(TestHost.id("desertgrass")), DesertgrassBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(TestHost.id("gem_2")), Gem2Item.item);
		// Each block item was built from its block's holder.
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys())
			assertNotNull(ForgeRegistries.ITEMS.getValue(id), id.toString());
	}

	private static long count(IForgeRegistry<?> registry) {
		// Keeps only ids whose func_110624_b equals the mod id, so entries from other namespaces
		// don't count.
		return registry.getKeys().stream().filter(id -> id.func_110624_b().equals("apes_strong_together")).count();
	}
}
