/*
 * Checks whether a 12 by 12 patch of ground, starting two blocks past the given x and z, has a
 * fitting surface at height y, and returns true only if every column passes. A column passes when
 * its blocks at y-1, y and y+1 match one of three stacks built from the TopSoil, Air and UnderSoil
 * blocks. The blocks are compared by identity, or by tag membership when tag support is on. If the
 * check succeeds and soil replacement is on, the same patch is scanned again and each TopSoil
 * block at y-1 is overwritten with UnderSoil before returning. All of this runs in the single
 * static executeProcedure, which reads its inputs from a dependency map.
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
public class SpclocktowersmallAdditionalGenerationConditionProcedure extends EvleNiaModElements.ModElement {
	public SpclocktowersmallAdditionalGenerationConditionProcedure(EvleNiaModElements instance) {
		super(instance, 183);
	}

	/**
	 * Expects x, y and z as Integer or Double and world as an IWorld. Returns false on a missing
	 * input or on the first column that does not fit. Otherwise it returns true, after possibly
	 * rewriting blocks, so a true result already carries side effects in the world.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null makes the method return false silently; only a
		// key that is absent altogether logs a warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency x for procedure SpclocktowersmallAdditionalGenerationCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency y for procedure SpclocktowersmallAdditionalGenerationCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency z for procedure SpclocktowersmallAdditionalGenerationCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency world for procedure SpclocktowersmallAdditionalGenerationCondition!");
			return false;
		}
		// Each coordinate is unboxed as int when stored as an Integer and otherwise cast to
		// double, so any other boxed number type, such as Long or Float, throws ClassCastException
		// here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The three stacks start empty and are filled in below; only the item each one holds
		// decides which block it stands for in the comparisons.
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
		// These settings are fixed for this structure: soil replacement is on and the tag path is
		// off, so the tag names below are only read when EnableTagSupport is true.
		EnableSoilReplacement = true;
		EnableTagSupport = false; // Disabled by default
		TopSoilTagName = "namespace:structure_grass_blocks"; // Grass Block Tag (for example)
		UnderSoilTagName = "namespace:structure_dirt_blocks"; // Dirt Block (for example)
		AirTagName = "namespace:structure_air_blocks"; // Air Block (for example)
		TopSoil = new ItemStack(DesertgrassBlock.block, 1);
		UnderSoil = new ItemStack(Blocks.field_196580_bH, 1);
		Air = new ItemStack(Blocks.field_150350_a, 1);
		// PositionX is still 0 at this point, so startX is 0 and every row of the scan restarts at
		// the patch's first column.
		startX = PositionX;
		// The patch begins two blocks past the given x and z; for x = 100 and z = 200 the scan
		// covers x 102 to 113 and z 202 to 213.
		PositionOffsetX = x + 2;
		PositionOffsetZ = z + 2;
		// A 12 by 12 footprint gives 144 columns, and each column is read at three heights.
		StructureSizeX = 12;
		StructureSizeZ = 12;
		PositionX = 0;
		PositionZ = 0;
		if (EnableTagSupport == true) {
			DontSpawnStructure = false;
			// The outer loop walks rows along Z and the inner loop walks columns along X; the
			// index counters only bound the loops, while PositionX and PositionZ carry the actual
			// offsets.
			for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
				for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) { // Structure Size "Checking for surface" Loops
					// This is the tag form of the three accepted column patterns. Each tag name is
					// lowercased with the English locale before it becomes a ResourceLocation.
					// Because && binds tighter than ||, the expression is three alternatives of
					// three tests each.
					if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
							.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ))))
									.func_177230_c())
							&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(
											new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c())
							&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(
											new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c())
							|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ))))
											.func_177230_c())
									&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(java.util.Locale.ENGLISH)))
											.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
													(int) (PositionOffsetZ + PositionZ)))).func_177230_c())
									&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
											.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
													(int) (PositionOffsetZ + PositionZ)))).func_177230_c())
							|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
									.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ))))
											.func_177230_c())
									&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
											.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
													(int) (PositionOffsetZ + PositionZ)))).func_177230_c())
									&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(java.util.Locale.ENGLISH)))
											.func_230235_a_((world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
													(int) (PositionOffsetZ + PositionZ)))).func_177230_c())) {
						DontSpawnStructure = false; // Checking for surface
					} else {
						// A single failing column is enough to refuse. The break leaves only the
						// inner X loop, and the check after the loop then leaves the Z loop.
						DontSpawnStructure = true;
						break;
					}
					PositionX = (PositionX + 1);
				}
				if (DontSpawnStructure) { // Stop checking once unsuitable terrain is found
					break;
				}
				// Resetting PositionX to startX before moving to the next row keeps every row
				// starting at the same x; without the reset, X would keep growing across rows.
				PositionX = startX;
				PositionZ = (PositionZ + 1);
			}
		} else {
			// This is the block-identity form of the same check, used while EnableTagSupport is
			// false.
			DontSpawnStructure = false;
			for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
				for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
					// A column passes if its blocks at y, y+1 and y-1 read TopSoil, Air,
					// UnderSoil, or Air, Air, TopSoil, or UnderSoil, TopSoil, UnderSoil. Only
					// blocks are compared, so block state properties are ignored. The int casts
					// truncate toward zero, so x = -5.5 gives a first column at (int) -3.5 = -3.
					if (world
							.func_180495_p(
									new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ)))
							.func_177230_c() == (new Object() {
								// Converts a stack to the default state of the block its item
								// places. When the item is not a BlockItem, as with the empty
								// stack, it falls back to the default state of
								// Blocks.field_150350_a.
								public BlockState toBlock(ItemStack _stk) {
									if (_stk.func_77973_b() instanceof BlockItem)
										return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
									return Blocks.field_150350_a.func_176223_P();
								}
							}.toBlock(TopSoil)).func_177230_c()
							&& world.func_180495_p(
									new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ))).func_177230_c() == (new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(Air)).func_177230_c()
							&& world.func_180495_p(
									new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ))).func_177230_c() == (new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil)).func_177230_c()
							|| world
									.func_180495_p(
											new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ)))
									.func_177230_c() == (new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(Air)).func_177230_c()
									&& world.func_180495_p(
											new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ))).func_177230_c() == (new Object() {
												public BlockState toBlock(ItemStack _stk) {
													if (_stk.func_77973_b() instanceof BlockItem)
														return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
													return Blocks.field_150350_a.func_176223_P();
												}
											}.toBlock(Air)).func_177230_c()
									&& world.func_180495_p(
											new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ))).func_177230_c() == (new Object() {
												public BlockState toBlock(ItemStack _stk) {
													if (_stk.func_77973_b() instanceof BlockItem)
														return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
													return Blocks.field_150350_a.func_176223_P();
												}
											}.toBlock(TopSoil)).func_177230_c()
									|| world.func_180495_p(
											new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ))).func_177230_c() == (new Object() {
												public BlockState toBlock(ItemStack _stk) {
													if (_stk.func_77973_b() instanceof BlockItem)
														return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
													return Blocks.field_150350_a.func_176223_P();
												}
											}.toBlock(UnderSoil)).func_177230_c() && world.func_180495_p(
													new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1), (int) (PositionOffsetZ + PositionZ))).func_177230_c() == (new Object() {
														public BlockState toBlock(ItemStack _stk) {
															if (_stk.func_77973_b() instanceof BlockItem)
																return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
															return Blocks.field_150350_a.func_176223_P();
														}
													}.toBlock(TopSoil)).func_177230_c()
									&& world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ))).func_177230_c() == (new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil)).func_177230_c()) {
						DontSpawnStructure = false; // Checking for surface
					} else { // If no suitable terrain found...
						// Here the column matched none of the three patterns.
						DontSpawnStructure = true;
						break;
					}
					PositionX = (PositionX + 1);
				}
				if (DontSpawnStructure) { // Stop checking once unsuitable terrain is found
					break;
				}
				// This is the same row reset as in the tag branch, so every Z row is scanned from
				// the first X column again.
				PositionX = startX;
				PositionZ = (PositionZ + 1);
			}
		}
		// DontSpawnStructure is still false here only if all 144 columns passed, because any
		// failure breaks out of both loops with it set to true.
		if (DontSpawnStructure == false) {
			if (EnableSoilReplacement == true) {
				// Both positions are reset because the check loops left PositionZ past the end of
				// the patch; startX is still 0.
				PositionX = 0;
				PositionZ = 0;
				if (EnableTagSupport == true) {
					for (int index4 = 0; index4 < (int) (StructureSizeZ); index4++) {
						for (int index5 = 0; index5 < (int) (StructureSizeX); index5++) {
							// Only the y-1 layer is read here. A column that passed through the
							// Air, Air, TopSoil pattern has TopSoil at y-1 and gets it replaced.
							// The other two patterns already hold UnderSoil at y-1, so those
							// columns are left alone.
							if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_((world
									.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))).func_177230_c())) {
								{
									BlockPos _bp = new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ));
									BlockState _bs = (new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(UnderSoil));
									// Flag 3 makes setBlockState both update neighbouring blocks
									// and send the change to clients.
									world.func_180501_a(_bp, _bs, 3);
								}
							}
							PositionX = (PositionX + 1);
						}
						PositionX = startX;
						PositionZ = (PositionZ + 1);
					}
				} else {
					// In the non-tag form, each block at y-1 that is the TopSoil block is
					// overwritten with the default state of the UnderSoil block.
					for (int index6 = 0; index6 < (int) (StructureSizeZ); index6++) {
						for (int index7 = 0; index7 < (int) (StructureSizeX); index7++) {
							// As in the check, blocks are compared by identity, so any TopSoil
							// block matches whatever its state properties are.
							if (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1), (int) (PositionOffsetZ + PositionZ)))
									.func_177230_c() == (new Object() {
										public BlockState toBlock(ItemStack _stk) {
											if (_stk.func_77973_b() instanceof BlockItem)
												return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
											return Blocks.field_150350_a.func_176223_P();
										}
									}.toBlock(TopSoil))
											.func_177230_c()) {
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
							PositionX = (PositionX + 1);
						}
						// Both X and Z must advance in step with the check loops, so this
						// replacement touches exactly the same 144 columns that were tested.
						PositionX = startX;
						PositionZ = (PositionZ + 1);
					}
				}
			}
			// True tells the caller it may proceed, and any soil replacement has already been
			// written to the world by this point.
			return true;
		} else {
			// No blocks are changed on this path, because replacement only runs after a successful
			// check.
			return false;
		}
	}
}
