/*
 * Checks whether a 10 by 10 footprint, starting two blocks past the given x and z, shows one of
 * three fixed soil-and-air layerings around height y in every column. If it does, any top-soil
 * block one layer below y is turned into under-soil. executeProcedure reads x, y, z and world from
 * the dependency map, runs a validation pass that stops at the first mismatching column, and then
 * runs a replacement pass over the same footprint. A tag-based variant of both passes exists, but
 * the hardcoded EnableTagSupport value keeps it switched off.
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
public class SpHouse3Procedure extends EvleNiaModElements.ModElement {
	public SpHouse3Procedure(EvleNiaModElements instance) {
		super(instance, 191);
	}

	/**
	 * Returns true only when all 100 columns pass validation, after the soil replacement has run;
	 * it returns false when x, y, z or world is null, or when any column fails.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null fails silently; only a key that is wholly
		// absent logs a warning first.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency x for procedure SpHouse3!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency y for procedure SpHouse3!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency z for procedure SpHouse3!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency world for procedure SpHouse3!");
			return false;
		}
		// Integer values are widened to double and anything else is cast to Double, so a Long or
		// Float coordinate would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")) : ((Double) dependencies.get("x"));
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")) : ((Double) dependencies.get("y"));
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")) : ((Double) dependencies.get("z"));
		IWorld world = (IWorld) dependencies.get("world");
		// These empty-stack and zero defaults are all overwritten below before any loop reads
		// them.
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
		// The settings are fixed in code: replacement is on, and the block-identity comparison is
		// used instead of tag lookups.
		EnableSoilReplacement = true;
		EnableTagSupport = false;
		// The tag names are only parsed when EnableTagSupport is true, and they are lowercased
		// before ResourceLocation is built.
		TopSoilTagName = "namespace:structure_grass_blocks";
		UnderSoilTagName = "namespace:structure_dirt_blocks";
		AirTagName = "namespace:structure_air_blocks";
		// The stacks are turned back into block states by the toBlock helpers, so only their items
		// matter; the count of 1 plays no part.
		TopSoil = new ItemStack(DesertgrassBlock.block, 1);
		UnderSoil = new ItemStack(Blocks.field_196580_bH, 1);
		Air = new ItemStack(Blocks.field_150350_a, 1);
		// The footprint starts two blocks past the origin; with x = 100 and z = -50, the checked
		// columns span x 102 to 111 and z -48 to -39.
		PositionOffsetX = (x + 2);
		PositionOffsetZ = (z + 2);
		// Only the int-cast value bounds the loops, so a fractional size would be truncated.
		StructureSizeX = 10;
		StructureSizeZ = 10;
		PositionX = 0;
		PositionZ = 0;
		// Each row restarts at startX, which is 0 here, so every row covers the same x range.
		startX = PositionX;
		DontSpawnStructure = false;
		// Every column of the footprint must show a soil/air layering; the first mismatch cancels the spawn
		for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
			// PositionX and PositionZ, not the loop indices, pick the column; PositionX moves on
			// only when a column passes.
			for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) {
				if (EnableTagSupport) {
					// Because && binds tighter than ||, this reads as three whole alternatives for
					// (y, y+1, y-1): top-soil/air/under-soil, air/air/top-soil, or
					// under-soil/top-soil/under-soil. Each is tested by membership in the named
					// block tags.
					if ((BlockTags.func_199896_a()
							.func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_(
									(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
							&& (BlockTags.func_199896_a()
									.func_241834_b(new ResourceLocation((AirTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_((world
											.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
							&& (BlockTags.func_199896_a()
									.func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_((world
											.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
							|| ((BlockTags.func_199896_a()
									.func_241834_b(new ResourceLocation((AirTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_((world
											.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
									&& (BlockTags.func_199896_a()
											.func_241834_b(new ResourceLocation((AirTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_((world.func_180495_p(
													new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
									&& (BlockTags.func_199896_a()
											.func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_((world.func_180495_p(
													new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c())))
							|| ((BlockTags.func_199896_a()
									.func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_((world
											.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
									&& (BlockTags.func_199896_a()
											.func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_(
													(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c()))
									&& (BlockTags.func_199896_a()
											.func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_((world.func_180495_p(
													new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c())))) {
						// Resetting to false on success is harmless, since any failure breaks out
						// at once and leaves the flag true.
						DontSpawnStructure = false;
						PositionX = (PositionX + 1);
					} else {
						// The inner break only leaves the current row; the check after the inner
						// loop then stops the outer loop as well.
						DontSpawnStructure = true;
						break;
					}
				} else {
					// Same three layerings as the tag branch, but matched by block identity. For
					// example, a column with the TopSoil block at y, the Air block at y+1 and the
					// UnderSoil block at y-1 passes, and so does air at y and y+1 over TopSoil at
					// y-1.
					if (((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						// Yields the default state of the stack's block when its item is a
						// BlockItem, and otherwise the default state of Blocks.field_150350_a;
						// only getBlock of the result is compared, so block properties are
						// ignored.
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(TopSoil)).func_177230_c()) && ((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(Air)).func_177230_c()) && ((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(UnderSoil)).func_177230_c()) || (((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(Air)).func_177230_c()) && ((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(Air)).func_177230_c()) && ((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(TopSoil)).func_177230_c())) || (((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(UnderSoil)).func_177230_c()) && ((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(TopSoil)).func_177230_c()) && ((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c() == (new Object() {
						public BlockState toBlock(ItemStack _stk) {
							if (_stk.func_77973_b() instanceof BlockItem)
								return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
							return Blocks.field_150350_a.func_176223_P();
						}
					}.toBlock(UnderSoil)).func_177230_c()))) {
						DontSpawnStructure = false;
						PositionX = (PositionX + 1);
					} else {
						DontSpawnStructure = true;
						break;
					}
				}
			}
			// Carries the inner failure outward so that no further rows are read.
			if (DontSpawnStructure)
				break;
			// The x position is reset and z is advanced only after a full row has passed.
			PositionX = startX;
			PositionZ = (PositionZ + 1);
		}
		// DontSpawnStructure is still false here only if all 10 rows finished without a break.
		if (!DontSpawnStructure) {
			if (EnableSoilReplacement) {
				// The validation pass leaves PositionZ at 10 and PositionX at startX, so both must
				// be reset before the footprint is walked again.
				PositionX = 0;
				PositionZ = 0;
				if (EnableTagSupport) {
					for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
						for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
							// Only the layer below y is examined; a member of the top-soil tag
							// there is replaced, and every other block is left unchanged.
							if ((BlockTags.func_199896_a()
									.func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_((world
											.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c()))) {
								// Flag 3 asks the world both to update neighbours and to send the
								// change to clients.
								world.func_180501_a(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)),
										new Object() {
											public BlockState toBlock(ItemStack _stk) {
												if (_stk.func_77973_b() instanceof BlockItem)
													return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
												return Blocks.field_150350_a.func_176223_P();
											}
										}.toBlock(UnderSoil), 3);
							}
							// Unlike the validation pass, this loop advances for every column,
							// whether or not it was replaced.
							PositionX = (PositionX + 1);
						}
						PositionX = startX;
						PositionZ = (PositionZ + 1);
					}
				} else {
					for (int index4 = 0; index4 < (int) (StructureSizeZ); index4++) {
						for (int index5 = 0; index5 < (int) (StructureSizeX); index5++) {
							// Matches only the TopSoil block at y-1, which is the bottom of the
							// air/air/top-soil layering; columns that validated through the other
							// two layerings keep their under-soil and are skipped.
							if ((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ))))
									.func_177230_c() == (new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(TopSoil)).func_177230_c()) {
								// The column is overwritten with UnderSoil's default block state,
								// using the same flag 3 as the tag branch.
								world.func_180501_a(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)),
										new Object() {
											public BlockState toBlock(ItemStack _stk) {
												if (_stk.func_77973_b() instanceof BlockItem)
													return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
												return Blocks.field_150350_a.func_176223_P();
											}
										}.toBlock(UnderSoil), 3);
							}
							PositionX = (PositionX + 1);
						}
						// The row is reset the same way as in validation, so both passes visit
						// identical coordinates.
						PositionX = startX;
						PositionZ = (PositionZ + 1);
					}
				}
			}
			// True is returned whether or not any block was actually replaced.
			return true;
		} else {
			// No world changes have been made on this path, since replacement runs only after a
			// full successful validation.
			return false;
		}
	}
}
