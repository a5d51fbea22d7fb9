/*
 * Checks block behaviour against the loaded registries: what blocks drop with a bare loot context,
 * how the palisade fence decides to connect, where the desert plants may stand, and which blocks
 * go in the cutout render layer. Each test reads holder fields, so TestHost.load must run first.
 * Because that load happens at most once, all tests share one registry state.
 */
package evlenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import evlenia.block.CustomSand2Block;
import evlenia.block.CustomSand6Block;
import evlenia.block.Customsand1Block;
import evlenia.block.Dessertpile2Block;
import evlenia.block.Dessertplant4Block;
import evlenia.block.Dessertplant5Block;
import evlenia.block.Doorwood1Block;
import evlenia.block.Gemore2Block;
import evlenia.block.Palisade3fenceBlock;
import evlenia.block.Palisade3slabBlock;
import evlenia.block.PalisadeslabBlock;
import evlenia.item.Gem2Item;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
	@BeforeAll
	static void load() throws Exception {
		TestHost.load();
	}

	@Test
	void blocksWithNoLootTableDropTheirOwnItem() {
		// Goes over every key in the block registry, not only the mod's namespace, so every block
		// registered there must yield exactly one stack.
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
			Block block = ForgeRegistries.BLOCKS.getValue(id);
			List<ItemStack> drops = drops(block.func_176223_P());
			// Passing the id as the message makes a failure name the block.
			assertEquals(1, drops.size(), id.toString());
			if (block == Dessertpile2Block.block) {
				// For dessertpile_2, the one stack is checked with func_190926_b rather than
				// compared with an item.
				assertTrue(drops.get(0).func_190926_b());
			} else if (block == Gemore2Block.block) {
				// gemore_2 must yield the gem_2 item, with func_190916_E giving 2 rather than 1.
				assertSame(Gem2Item.item, drops.get(0).func_77973_b());
				assertEquals(2, drops.get(0).func_190916_E());
			} else {
				// Each other block must drop the item registered under its own id, so its block
				// item must share the block's registry name, as DesertgrassBlock's does.
				assertSame(ForgeRegistries.ITEMS.getValue(id), drops.get(0).func_77973_b(), id.toString());
				assertEquals(1, drops.get(0).func_190916_E(), id.toString());
			}
		}
		// Sets SlabType.DOUBLE on each palisade slab's state and expects func_190916_E of the
		// first stack to give 2.
		for (Block slab : new Block[]{PalisadeslabBlock.block, Palisade3slabBlock.block})
			assertEquals(2, drops(slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)).get(0).func_190916_E());
		// The door state with DoubleBlockHalf.UPPER must drop an empty list; the loop above used
		// only func_176223_P states.
		assertTrue(drops(Doorwood1Block.block.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER)).isEmpty());
	}

	@Test
	void palisadeFenceConnectsToItsKindAndToGatesAcross() {
		// The cast throws ClassCastException if the holder is not the mod's CustomBlock.
		Palisade3fenceBlock.CustomBlock fence = (Palisade3fenceBlock.CustomBlock) Palisade3fenceBlock.block;
		assertTrue(fence.func_220111_a(fence.func_176223_P(), false, Direction.NORTH));
		BlockState stoneFence = new FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).func_176223_P();
		// Another fence of a different material is refused while the boolean is false.
		assertFalse(fence.func_220111_a(stoneFence, false, Direction.NORTH));
		// With the boolean true, the same stone fence is accepted.
		assertTrue(fence.func_220111_a(stoneFence, true, Direction.NORTH));
		BlockState gateFacingEast = new FenceGateBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)).func_176223_P()
				.func_206870_a(FenceGateBlock.field_185512_D, Direction.EAST);
		// A gate whose FenceGateBlock.field_185512_D is EAST connects on NORTH and SOUTH.
		assertTrue(fence.func_220111_a(gateFacingEast, false, Direction.NORTH));
		assertTrue(fence.func_220111_a(gateFacingEast, false, Direction.SOUTH));
		// On EAST the same gate is refused unless the boolean is true.
		assertFalse(fence.func_220111_a(gateFacingEast, false, Direction.EAST));
		assertTrue(fence.func_220111_a(gateFacingEast, true, Direction.EAST));
	}

	@Test
	void desertPlantsStandOnlyOnCustomSand() {
		ServerWorld world = TestHost.world("apes_strong_together:apedesert");
		// customsand_1 at x 0 and custom_sand_2 at x 5, both at y 63; the plants are tested one
		// block above, at y 64.
		world.func_180501_a(new BlockPos(0, 63, 0), Customsand1Block.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(5, 63, 0), CustomSand2Block.block.func_176223_P(), 3);
		for (Block plant : new Block[]{Dessertplant4Block.block, Dessertplant5Block.block, Dessertpile2Block.block}) {
			assertTrue(plant.func_176223_P().func_196260_a(world, new BlockPos(0, 64, 0)));
			assertFalse(plant.func_176223_P().func_196260_a(world, new BlockPos(5, 64, 0)));
		}
		Block pile = Dessertpile2Block.block;
		// A context built from a customsand_1 stack returns true, while one built from the pile's
		// own item returns false.
		assertTrue(pile.func_196253_a(pile.func_176223_P(), new BlockItemUseContext(new ItemStack(Customsand1Block.block, 1))));
		assertFalse(pile.func_196253_a(pile.func_176223_P(), new BlockItemUseContext(new ItemStack(pile, 1))));
	}

	@Test
	void clientSetupPutsTheSeeThroughBlocksInTheCutoutLayer() {
		// Only these five are expected in the func_228643_e_ layer; customsand_1 below is the
		// counter-check.
		for (Block block : new Block[]{CustomSand6Block.block, Doorwood1Block.block, Dessertplant4Block.block, Dessertplant5Block.block,
				Dessertpile2Block.block})
			assertTrue(RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228643_e_()));
		assertFalse(RenderTypeLookup.canRenderInLayer(Customsand1Block.block.func_176223_P(), RenderType.func_228643_e_()));
	}

	/**
	 * The LootContext.Builder gets no parameters, so each block's func_220076_a decides the
	 * result; for desertgrass an empty loot result falls back to one item.
	 */
	private static List<ItemStack> drops(BlockState state) {
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder());
	}
}
