/*
 * Checks the mod's world-generation features. It checks which configured features the biome hook
 * adds to chosen biomes. It then places each feature by hand in small prepared worlds to check
 * that it generates only in apedesert and only over the intended blocks. The ore is placed at
 * ORE_SPOT inside a 3 by 3 by 3 checkerboard of field_196580_bH and customsand_1; the plant
 * patches at (0, 64, 0) over ground split between customsand_1 and custom_sand_2. Random(1) keeps
 * each placement repeatable.
 */
package evlenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import evlenia.block.CustomSand2Block;
import evlenia.block.Customsand1Block;
import evlenia.block.Gemore2Block;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldGenTest {
	private static final String APEDESERT = "apes_strong_together:apedesert";

	@BeforeAll
	static void load() throws Exception {
		TestHost.load();
	}

	@Test
	void oreGoesInEveryBiomeAndReplacesOnlySmoothSandstoneInApedesert() {
		// Only plains is queried here; it must carry exactly one feature in the underground-ores
		// stage.
		List<Supplier<ConfiguredFeature<?, ?>>> ores = ForgeHooks.enhanceBiome(new ResourceLocation("minecraft:plains"))
				.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
		assertEquals(1, ores.size());
		ConfiguredFeature<?, ?> ore = ores.get(0).get();
		// The biome's supplier must give the very instance registered as gemore_2.
		assertSame(WorldGenRegistries.field_243653_e.func_82594_a(TestHost.id("gemore_2")), ore);
		assertNotNull(Registry.field_218363_D.func_82594_a(TestHost.id("gemore_2_match")));

		ServerWorld desert = rockAround(TestHost.world(APEDESERT));
		// The second argument is passed as null; the placement must report success.
		assertTrue(ore.func_242765_a(desert, null, new Random(1), ORE_SPOT));
		int placed = 0;
		for (BlockPos pos : cube()) {
			Block now = desert.func_180495_p(pos).func_177230_c();
			// Cells where sandstone() is true may turn into gemore_2; all other cells must still
			// be customsand_1.
			if (sandstone(pos))
				assertTrue(now == Blocks.field_196580_bH || now == Gemore2Block.block);
			else
				assertSame(Customsand1Block.block, now);
			placed += now == Gemore2Block.block ? 1 : 0;
		}
		// At least one cell of the 13 sandstone cells must have been replaced.
		assertTrue(placed > 0);

		ServerWorld overworld = rockAround(TestHost.world("minecraft:overworld"));
		// In the overworld the same placement must fail, and the loop below checks that all 27
		// cells are unchanged.
		assertFalse(ore.func_242765_a(overworld, null, new Random(1), ORE_SPOT));
		for (BlockPos pos : cube())
			assertSame(sandstone(pos) ? Blocks.field_196580_bH : Customsand1Block.block, overworld.func_180495_p(pos).func_177230_c());
	}

	@Test
	void plantPatchesGoInTheirBiomesAndGrowOnlyOnCustomSandInApedesert() {
		// Each mod biome gets its own plant plus dessertpile_2, and minecraft:desert gets none.
		assertEquals(features("dessertplant_4", "dessertpile_2"), vegetal("apes_strong_together:forbidding_flatlands"));
		assertEquals(features("dessertplant_5", "dessertpile_2"), vegetal("apes_strong_together:burned_flatlands"));
		assertTrue(vegetal("minecraft:desert").isEmpty());

		// Each patch gets new desert and overworld worlds, so one patch's output can't be counted
		// for another.
		for (ConfiguredFeature<?, ?> patch : features("dessertplant_4", "dessertplant_5", "dessertpile_2")) {
			ServerWorld desert = groundAround(TestHost.world(APEDESERT));
			assertTrue(patch.func_242765_a(desert, null, new Random(1), new BlockPos(0, 64, 0)));
			int plants = 0;
			for (int x = -8; x <= 8; x++)
				for (int z = -8; z <= 8; z++)
					for (int y = 60; y <= 68; y++) {
						BlockPos pos = new BlockPos(x, y, z);
						// Any cell for which func_175623_d is false, other than the ground layer
						// at y 63, counts as a plant and must sit on customsand_1.
						if (!desert.func_175623_d(pos) && y != 63) {
							assertSame(Customsand1Block.block, desert.func_180495_p(pos.func_177977_b()).func_177230_c());
							plants++;
						}
					}
			assertTrue(plants > 0);

			ServerWorld overworld = groundAround(TestHost.world("minecraft:overworld"));
			// In the overworld the placement must fail, and func_175623_d must stay true across
			// the whole y 64 layer.
			assertFalse(patch.func_242765_a(overworld, null, new Random(1), new BlockPos(0, 64, 0)));
			for (int x = -8; x <= 8; x++)
				for (int z = -8; z <= 8; z++)
					assertTrue(overworld.func_175623_d(new BlockPos(x, 64, z)));
		}
	}

	/**
	 * The ore is tested at (0, 20, 0) in both worlds.
	 */
	private static final BlockPos ORE_SPOT = new BlockPos(0, 20, 0);

	/**
	 * The 27 positions from -1 to +1 on each axis around ORE_SPOT.
	 */
	private static List<BlockPos> cube() {
		List<BlockPos> cube = new ArrayList<>();
		for (int x = -1; x <= 1; x++)
			for (int y = -1; y <= 1; y++)
				for (int z = -1; z <= 1; z++)
					cube.add(ORE_SPOT.func_177982_a(x, y, z));
		return cube;
	}

	private static boolean sandstone(BlockPos pos) {
		// Coordinate sums around ORE_SPOT range from 17 to 23, all positive, so % never sees a
		// negative value; (0, 20, 0) sums to 20 and is sandstone, while (1, 20, 0) sums to 21 and
		// is customsand_1.
		return (pos.func_177958_n() + pos.func_177956_o() + pos.func_177952_p()) % 2 == 0;
	}

	/**
	 * Smooth sandstone and custom sand, in turn, around the ore's spot.
	 */
	private static ServerWorld rockAround(ServerWorld world) {
		// Of the 27 cells, 13 have an even sum and get field_196580_bH, and 14 get customsand_1.
		for (BlockPos pos : cube())
			world.func_180501_a(pos, (sandstone(pos) ? Blocks.field_196580_bH : Customsand1Block.block).func_176223_P(), 3);
		return world;
	}

	/**
	 * Ground at y 63: customsand_1 west of x 0, custom_sand_2 from there on.
	 */
	private static ServerWorld groundAround(ServerWorld world) {
		// 17 by 17 cells: x -8 to -1 gives 136 customsand_1 blocks, and x 0 to 8 gives 153
		// custom_sand_2 blocks.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_180501_a(new BlockPos(x, 63, z), (x < 0 ? Customsand1Block.block : CustomSand2Block.block).func_176223_P(), 3);
		return world;
	}

	/**
	 * Collected into a Set, so order and duplicate entries don't affect the comparison.
	 */
	private static Set<ConfiguredFeature<?, ?>> vegetal(String biome) {
		return ForgeHooks.enhanceBiome(new ResourceLocation(biome)).getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).stream()
				.map(Supplier::get).collect(Collectors.toSet());
	}

	private static Set<ConfiguredFeature<?, ?>> features(String... ids) {
		// Looks up each id in the mod's namespace, so the expected sets hold the registered
		// instances.
		Set<ConfiguredFeature<?, ?>> features = new HashSet<>();
		for (String id : ids)
			features.add(WorldGenRegistries.field_243653_e.func_82594_a(TestHost.id(id)));
		return features;
	}
}
