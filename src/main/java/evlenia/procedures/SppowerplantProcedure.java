/*
 * Checks whether an 8-by-9 block area, offset two blocks along X and Z from a given position, has
 * a suitable ground surface and, if it does, converts top soil just under it, returning whether
 * the check passed. The single static method reads x, y, z and world from a dependency map. It
 * then scans the area row by row along Z and column by column along X, comparing the blocks at
 * y-1, y and y+1 against three allowed layer patterns. The first failing column stops the scan and
 * makes the method return false. On success a second pass over the same area replaces top soil at
 * y-1 with under soil, and the method returns true.
 */
package evlenia.procedures;

import evlenia.EvleNiaMod;
import evlenia.EvleNiaModElements;
import evlenia.block.DesertgrassBlock;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Instances carry no state; the constructor only passes the shared elements instance and the
 * number 193 to the base class, and all logic lives in the static method.
 */
@EvleNiaModElements.ModElement.Tag
public class SppowerplantProcedure extends EvleNiaModElements.ModElement {
	public SppowerplantProcedure(EvleNiaModElements instance) {
		super(instance, 193);
	}

	/**
	 * Returns false without touching the world when any dependency is absent or null, or when the
	 * area check fails; returns true only after the replacement pass. Each of x, y and z must be
	 * an Integer or a Double, since any other boxed type fails the cast below with a
	 * ClassCastException.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			// A key that is present but mapped to null still makes the method return false, only
			// without the warning.
			if (!dependencies.containsKey("x"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency x for procedure Sppowerplant!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency y for procedure Sppowerplant!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency z for procedure Sppowerplant!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EvleNiaMod.LOGGER.warn("Failed to load dependency world for procedure Sppowerplant!");
			return false;
		}
		// Integer values are unboxed to int and widened; everything else is cast straight to
		// double. Block positions later truncate toward zero, so x = -3.5 gives an X origin of
		// -1.5 and a first column of (int)(-1.5 + 0) = -1, not -2.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These stacks hold the three block kinds being matched; the empty stack is only a
		// starting value, replaced before any use.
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
		{
			EnableSoilReplacement = true;
			// With this false, both the scan and the replacement compare blocks by identity
			// against the three stacks; the tag-name strings only matter on the tag branches.
			EnableTagSupport = false;
			TopSoilTagName = ("namespace:structure_grass_blocks");
			UnderSoilTagName = ("namespace:structure_dirt_blocks");
			AirTagName = ("namespace:structure_air_blocks");
			TopSoil = new ItemStack(DesertgrassBlock.block, 1);
			UnderSoil = new ItemStack(Blocks.field_196580_bH, 1);
			Air = new ItemStack(Blocks.field_150350_a, 1);
			// PositionX and PositionZ are offsets from this origin. With x = 100 and z = 50 the
			// scanned columns run from X 102 to 109 (8 wide) and Z 52 to 60 (9 deep), all centred
			// on the given y.
			PositionOffsetX = x + 2;
			PositionOffsetZ = z + 2;
			StructureSizeX = 8;
			StructureSizeZ = 9;
			PositionX = 0;
			PositionZ = 0;
			startX = PositionX;
			// The flag starts false, so an area that passes every column leaves it false; any
			// failing column sets it true.
			DontSpawnStructure = false;
			// every column of the footprint must have a soil/air surface at y, otherwise the check stops
			for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
				// The loop counters only bound the iteration; the actual column comes from
				// PositionX and PositionZ, which are advanced by hand.
				for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) {
					// Both branches test the same three vertical patterns for the column: top soil
					// at y with air above and under soil below; air at y and y+1 over top soil; or
					// under soil at y and y-1 with top soil above. Because && binds tighter than
					// ||, each pattern is a match of all three layers.
					if (EnableTagSupport) {
						// Tag membership replaces identity here; names are lowercased with
						// Locale.ENGLISH because ResourceLocation paths must be lowercase and a
						// fixed locale keeps the case mapping independent of the system language.
						if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y,
										(int) (PositionOffsetZ + PositionZ))).func_177230_c())
								&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
												(int) (PositionOffsetZ + PositionZ))).func_177230_c())
								&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
												(int) (PositionOffsetZ + PositionZ))).func_177230_c())
								|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y,
												(int) (PositionOffsetZ + PositionZ))).func_177230_c())
										&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((AirTagName).toLowerCase(Locale.ENGLISH)))
												.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
														(int) (PositionOffsetZ + PositionZ))).func_177230_c())
										&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH)))
												.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
														(int) (PositionOffsetZ + PositionZ))).func_177230_c())
								|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y,
												(int) (PositionOffsetZ + PositionZ))).func_177230_c())
										&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH)))
												.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
														(int) (PositionOffsetZ + PositionZ))).func_177230_c())
										&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation((UnderSoilTagName).toLowerCase(Locale.ENGLISH)))
												.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
														(int) (PositionOffsetZ + PositionZ))).func_177230_c())) {
							DontSpawnStructure = false;
						} else {
							DontSpawnStructure = true;
							// The break leaves only the X loop, and PositionX is not advanced; the
							// flag check after the X loop then ends the Z loop as well.
							break;
						}
						// Advancing only after a passing column moves the scan to the next X
						// within the same row.
						PositionX = PositionX + 1;
					} else {
						// Blocks are compared with ==, which works because each block type is a
						// single shared instance.
						if (world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y, (int) (PositionOffsetZ + PositionZ)))
								.func_177230_c() == new Object() {
									// Converts a stack to its block's default state when the item
									// is a BlockItem; any other item falls back to the default
									// state of Blocks.field_150350_a.
									public BlockState toBlock(ItemStack _stk) {
										if (_stk.func_77973_b() instanceof BlockItem)
											return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
										return Blocks.field_150350_a.func_176223_P();
									}
								}.toBlock(TopSoil).func_177230_c()
								&& world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
										(int) (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
											public BlockState toBlock(ItemStack _stk) {
												if (_stk.func_77973_b() instanceof BlockItem)
													return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
												return Blocks.field_150350_a.func_176223_P();
											}
										}.toBlock(Air).func_177230_c()
								&& world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
										(int) (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
											public BlockState toBlock(ItemStack _stk) {
												if (_stk.func_77973_b() instanceof BlockItem)
													return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
												return Blocks.field_150350_a.func_176223_P();
											}
										}.toBlock(UnderSoil).func_177230_c()
								|| world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y,
										(int) (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
											public BlockState toBlock(ItemStack _stk) {
												if (_stk.func_77973_b() instanceof BlockItem)
													return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
												return Blocks.field_150350_a.func_176223_P();
											}
										}.toBlock(Air).func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
												(int) (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
													public BlockState toBlock(ItemStack _stk) {
														if (_stk.func_77973_b() instanceof BlockItem)
															return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
														return Blocks.field_150350_a.func_176223_P();
													}
												}.toBlock(Air).func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
												(int) (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
													public BlockState toBlock(ItemStack _stk) {
														if (_stk.func_77973_b() instanceof BlockItem)
															return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
														return Blocks.field_150350_a.func_176223_P();
													}
												}.toBlock(TopSoil).func_177230_c()
								|| world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) y,
										(int) (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
											public BlockState toBlock(ItemStack _stk) {
												if (_stk.func_77973_b() instanceof BlockItem)
													return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
												return Blocks.field_150350_a.func_176223_P();
											}
										}.toBlock(UnderSoil).func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y + 1),
												(int) (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
													public BlockState toBlock(ItemStack _stk) {
														if (_stk.func_77973_b() instanceof BlockItem)
															return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
														return Blocks.field_150350_a.func_176223_P();
													}
												}.toBlock(TopSoil).func_177230_c()
										&& world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
												(int) (PositionOffsetZ + PositionZ))).func_177230_c() == new Object() {
													public BlockState toBlock(ItemStack _stk) {
														if (_stk.func_77973_b() instanceof BlockItem)
															return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
														return Blocks.field_150350_a.func_176223_P();
													}
												}.toBlock(UnderSoil).func_177230_c()) {
							DontSpawnStructure = false;
						} else {
							DontSpawnStructure = true;
							// Stops reading this row, so the rest of the area is never examined
							// once one column fails.
							break;
						}
						PositionX = PositionX + 1;
					}
				}
				// Ends the Z loop after an X-loop break, so no further rows are read.
				if (DontSpawnStructure == true) {
					break;
				}
				// startX holds the row start, so each Z row begins again at the first X
				// column.
				PositionX = startX;
				PositionZ = PositionZ + 1;
			}
			// Reached with the flag still false only when all 72 columns (8 by 9) matched one of
			// the patterns.
			if (DontSpawnStructure == false) {
				if (EnableSoilReplacement == true) {
					// The scan left PositionZ at 9, so both offsets must be reset before the
					// second pass can walk the same footprint from its first column.
					PositionX = 0;
					PositionZ = 0;
					// top soil found one below the footprint is replaced with under soil
					if (EnableTagSupport == true) {
						for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
							for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
								// Only the layer at y-1 is touched; a column whose y-1 block is in
								// the top-soil tag gets the under-soil state.
								if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation((TopSoilTagName).toLowerCase(Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
												(int) (PositionOffsetZ + PositionZ))).func_177230_c())) {
									{
										BlockPos _bp = new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
												(int) (PositionOffsetZ + PositionZ));
										// The state written is toBlock(UnderSoil), the default
										// state of the under-soil block.
										BlockState _bs = new Object() {
											public BlockState toBlock(ItemStack _stk) {
												if (_stk.func_77973_b() instanceof BlockItem)
													return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
												return Blocks.field_150350_a.func_176223_P();
											}
										}.toBlock(UnderSoil);
										// Flag 3 combines the neighbour-update and client-notify
										// bits, so the change is propagated as well as stored.
										world.func_180501_a(_bp, _bs, 3);
									}
								}
								PositionX = PositionX + 1;
							}
							PositionX = startX;
							PositionZ = PositionZ + 1;
						}
					} else {
						for (int index4 = 0; index4 < (int) (StructureSizeZ); index4++) {
							for (int index5 = 0; index5 < (int) (StructureSizeX); index5++) {
								// Of the three accepted patterns, only air over top soil leaves
								// top soil at y-1, so only those columns are converted; the other
								// two already have under soil there.
								if ((world
										.func_180495_p(new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
												(int) (PositionOffsetZ + PositionZ)))
										.func_177230_c() == new Object() {
											public BlockState toBlock(ItemStack _stk) {
												if (_stk.func_77973_b() instanceof BlockItem)
													return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
												return Blocks.field_150350_a.func_176223_P();
											}
										}.toBlock(TopSoil).func_177230_c())) {
									{
										BlockPos _bp = new BlockPos((int) (PositionOffsetX + PositionX), (int) (y - 1),
												(int) (PositionOffsetZ + PositionZ));
										BlockState _bs = new Object() {
											public BlockState toBlock(ItemStack _stk) {
												if (_stk.func_77973_b() instanceof BlockItem)
													return ((BlockItem) _stk.func_77973_b()).func_179223_d().func_176223_P();
												return Blocks.field_150350_a.func_176223_P();
											}
										}.toBlock(UnderSoil);
										// Each column is visited once, so a block written here is
										// never read again in this pass.
										world.func_180501_a(_bp, _bs, 3);
									}
								}
								PositionX = PositionX + 1;
							}
							// Returns to the row's first X column and moves to the next Z row, as
							// in the scan.
							PositionX = startX;
							PositionZ = PositionZ + 1;
						}
					}
				}
				// True means the area passed every column and the replacement pass has finished.
				return true;
			}
			// Reached when a column failed the check; in that case nothing in the world has been
			// changed.
			return false;
		}
	}
}
