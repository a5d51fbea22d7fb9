/*
 * Checks whether a fixed 8 by 12 column footprint beside the given position has a flat, layered
 * surface. If it does, the method can turn the top soil one level below y into under soil, and it
 * returns true. If any column breaks the layering, it returns false and writes no block.
 * executeProcedure reads x, y, z and world from the dependency map. It scans the footprint row by
 * row, using PositionX and PositionZ as running offsets, and starts a second pass over the same
 * columns only after a full successful scan.
 */
package evlenia.procedures;

import evlenia.EvleNiaMod;
import evlenia.EvleNiaModElements;
import evlenia.block.DesertgrassBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@EvleNiaModElements.ModElement.Tag
public class SpHouse2Procedure extends EvleNiaModElements.ModElement {
	public SpHouse2Procedure(EvleNiaModElements instance) {
		super(instance, 189);
	}

	/**
	 * Returns false without reading further when any of the four dependencies is missing or null;
	 * a warning is logged only when the key is absent, so a key that is present with a null value
	 * fails silently.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency x for procedure SpHouse2!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency y for procedure SpHouse2!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency z for procedure SpHouse2!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency world for procedure SpHouse2!");
			return false;
		}
		// Integer values are unboxed and widened to double; any other value is cast straight to
		// Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");

		// These three stacks only carry a block choice; the checks and the replacement turn each
		// back into a block through toBlock, so an item that is not a BlockItem stands for the
		// default state of Blocks.field_150350_a instead.
		ItemStack UnderSoil = ItemStack.field_190927_a;
		ItemStack Air = ItemStack.field_190927_a;
		ItemStack TopSoil = ItemStack.field_190927_a;
		String AirTagName = "";
		String TopSoilTagName = "";
		String UnderSoilTagName = "";
		boolean EnableSoilReplacement = false;
		boolean DontSpawnStructure = false;
		boolean EnableTagSupport = false;
		double startX = 0;
		double PositionZ = 0;
		double PositionOffsetZ = 0;
		double PositionOffsetX = 0;
		double StructureSizeZ = 0;
		double StructureSizeX = 0;
		double PositionX = 0;
		// With tag support off, the tag names below are read only inside branches guarded by
		// EnableTagSupport, and every comparison uses the three stacks instead.
		EnableSoilReplacement = (true);
		EnableTagSupport = (false);
		TopSoilTagName = "namespace:structure_grass_blocks";
		UnderSoilTagName = "namespace:structure_dirt_blocks";
		AirTagName = "namespace:structure_air_blocks";
		// TopSoil is the layer the second pass replaces, and UnderSoil is what replaces it.
		TopSoil = new ItemStack(DesertgrassBlock.block, 1);
		UnderSoil = new ItemStack(Blocks.field_196580_bH, 1);
		Air = new ItemStack(Blocks.field_150350_a, 1);
		// The footprint starts two blocks past the given x and z: for x = 100, z = -20 the first
		// column is at (102, -18) and the last at (109, -7), 8 times 12 = 96 columns. The int
		// casts truncate toward zero, so x = -3.5 gives a first column at -1, not -2.
		PositionOffsetX = (x + 2);
		PositionOffsetZ = (z + 2);
		StructureSizeX = (8);
		StructureSizeZ = (12);
		PositionX = (0);
		PositionZ = (0);
		// startX keeps the row start so PositionX can be rewound after each row.
		startX = (PositionX);
		// Stays false only if every column passes; the first failure sets it and leaves both loops
		// at once.
		DontSpawnStructure = (false);
		// Check that every column of the footprint is a valid ground/air/ground layering
		footprint: for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
			// index0 and index1 only count iterations; the column actually read comes from
			// PositionX and PositionZ, which must advance in step with them.
			for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) {
				// The tag branch accepts any block in the named tag for each layer, while the
				// other branch requires the exact block from each stack; EnableTagSupport is set
				// false above, so the exact-block branch is the one that runs.
				if (EnableTagSupport == true) {
					// Because && binds tighter than ||, this condition is three alternatives over
					// levels y, y+1 and y-1 of one column: top soil with air above and under soil
					// below, air with air above and top soil below, or under soil with top soil
					// above and under soil below.
					if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
							.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y), (int) (PositionOffsetZ + PositionZ))))
									.func_177230_c()))
							&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_(
											(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ))))
													.func_177230_c()))
							&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_(
											(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ))))
													.func_177230_c()))
							|| (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(
											new BlockPos((int) (PositionOffsetX + PositionX), (int) (y), (int) (PositionOffsetZ + PositionZ))))
													.func_177230_c()))
							&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
											(int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
							&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
											(int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
							|| (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(
											new BlockPos((int) (PositionOffsetX + PositionX), (int) (y), (int) (PositionOffsetZ + PositionZ))))
													.func_177230_c()))
							&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
											(int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
							&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
											(int) (PositionOffsetZ + PositionZ)))).func_177230_c()))) {
						DontSpawnStructure = (false);
						// PositionX advances only on a pass; a failure leaves through the labeled
						// break, so nothing past the failing column is read.
						PositionX = (PositionX + 1);
					} else {
						DontSpawnStructure = (true);
						break footprint;
					}
				} else {
					// Same three layer patterns as the tag branch, but blocks are compared by
					// identity, so differences in block state properties are ignored; y is
					// truncated to int for every level.
					if ((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						// toBlock returns the default state of the block a BlockItem places, and
						// the default state of Blocks.field_150350_a for any other item, including
						// an empty stack.
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(TopSoil)).func_177230_c()
							&& (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(Air)).func_177230_c()
							&& (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(UnderSoil)).func_177230_c()
							|| (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(Air)).func_177230_c()
							&& (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(Air)).func_177230_c()
							&& (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(TopSoil)).func_177230_c()
							|| (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(UnderSoil)).func_177230_c()
							&& (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(TopSoil)).func_177230_c()
							&& (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(UnderSoil)).func_177230_c()) {
						DontSpawnStructure = (false);
						PositionX = (PositionX + 1);
					} else {
						DontSpawnStructure = (true);
						break footprint;
					}
				}
			}
			// Rewinding to startX, which is 0, and stepping PositionZ moves the scan to the start
			// of the next row; the labeled break skips this on failure.
			PositionX = (startX);
			PositionZ = (PositionZ + 1);
		}
		// DontSpawnStructure is still false here only after all 96 columns matched one of the
		// three patterns.
		if ((DontSpawnStructure == false)) {
			if ((EnableSoilReplacement == true)) {
				// The first pass leaves PositionZ at 12, so both offsets are reset before the same
				// footprint is walked again.
				PositionX = (0);
				PositionZ = (0);
				if (EnableTagSupport == true) {
					for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
						for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
							// In tag mode any block in the top-soil tag at y-1 is replaced, not
							// just one exact block.
							if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c()))) {
								{
									BlockPos _bp = new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ));
									// The replacement is always UnderSoil's default state; no
									// property of the block being replaced carries over.
									BlockState _bs = (new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil));
									world.func_180501_a(_bp, _bs, 3);
								}
							}
							// PositionX advances for every column whether or not a block was
							// replaced, keeping it in step with index3.
							PositionX = (PositionX + 1);
						}
						PositionX = (startX);
						PositionZ = (PositionZ + 1);
					}
				} else {
					for (int index4 = 0; index4 < (int) (StructureSizeZ); index4++) {
						for (int index5 = 0; index5 < (int) (StructureSizeX); index5++) {
							// Only level y-1 is examined here. Of the three accepted patterns,
							// only air over top soil has the TopSoil block at that level, so only
							// those columns change; the other two already have UnderSoil there.
							if ((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(TopSoil)).func_177230_c()) {
								{
									BlockPos _bp = new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ));
									BlockState _bs = (new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil));
									world.func_180501_a(_bp, _bs, 3);
								}
							}
							// As in the tag branch, the offset advances on every column, because
							// this pass has no early exit.
							PositionX = (PositionX + 1);
						}
						// Rewinds to the row start so the next row begins at the footprint's first
						// x column again.
						PositionX = (startX);
						PositionZ = (PositionZ + 1);
					}
				}
			}
			// True is returned whether or not soil replacement ran; callers only learn that the
			// footprint passed the check.
			return true;
		}
		// False here means at least one column failed the layering check, and neither pass wrote
		// any block.
		return false;
	}
}
