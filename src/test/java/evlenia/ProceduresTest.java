/*
 * Runs each structure-condition procedure against a world whose ground under the footprint is
 * prepared, then checks the boolean result and what became of that ground. A procedure receives a
 * map with x, y, z and world. The footprint starts at x+2, z+2, one block below y. A separate test
 * captures log output to check that a missing key warns once, while a key present with a null
 * value adds no warning.
 */
package evlenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import evlenia.block.Customsand1Block;
import evlenia.block.DesertgrassBlock;
import evlenia.procedures.SpHouse2Procedure;
import evlenia.procedures.SpHouse3Procedure;
import evlenia.procedures.SpclocktowersmallAdditionalGenerationConditionProcedure;
import evlenia.procedures.SppowerplantProcedure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProceduresTest {
	/**
	 * With these values each footprint starts at (102, 63, -38); house2 at 8 by 12 covers x 102 to
	 * 109 and z -38 to -27.
	 */
	private static final int X = 100, Y = 64, Z = -40;

	@BeforeAll
	static void load() throws Exception {
		TestHost.load();
	}

	@Test
	void house2() {
		// The sizes passed here are the footprint each procedure must find and convert.
		checkFootprint(SpHouse2Procedure::executeProcedure, 8, 12);
	}

	@Test
	void house3() {
		checkFootprint(SpHouse3Procedure::executeProcedure, 10, 10);
	}

	@Test
	void powerplant() {
		checkFootprint(SppowerplantProcedure::executeProcedure, 8, 9);
	}

	@Test
	void smallClocktower() {
		checkFootprint(SpclocktowersmallAdditionalGenerationConditionProcedure::executeProcedure, 12, 12);
	}

	@Test
	void aMissingDependencyIsWarnedAboutAndANullOneIsNot() {
		List<String> warnings = new ArrayList<>();
		// The anonymous appender only collects each event's formatted message, with no filter or
		// layout.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// On the root, beside the console, so the warning still shows there.
		LoggerConfig root = LoggerContext.getContext(false).getConfiguration().getRootLogger();
		// Attaching to the root logger catches the warning from whichever logger the procedure
		// uses.
		root.addAppender(appender, null, null);
		try {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("y", Y);
			dependencies.put("z", Z);
			// The world is a valid footprint, so only the missing x can make the result false.
			dependencies.put("world", desertgrassFootprint(8, 12, -1));
			assertFalse(SpHouse2Procedure.executeProcedure(dependencies));
			// Exactly one warning, naming both the key x and SpHouse2.
			assertEquals(Collections.singletonList("Failed to load dependency x for procedure SpHouse2!"), warnings);
			// The key is now present with a null value; the result is still false, and the warning
			// count must stay at 1.
			dependencies.put("x", null);
			assertFalse(SpHouse2Procedure.executeProcedure(dependencies));
			assertEquals(1, warnings.size());
		} finally {
			// Removed in finally so a failed assertion does not leave the appender collecting
			// messages for later tests.
			root.removeAppender(appender.getName());
		}
	}

	/**
	 * Flat desertgrass passes and turns to smooth sandstone; one column of other ground fails and
	 * changes nothing.
	 */
	private static void checkFootprint(Predicate<Map<String, Object>> procedure, int sizeX, int sizeZ) {
		// With brokenX -1 the extra west column (dx -1) gets customsand_1 in its last row, at
		// (X+1, 63, Z+1+sizeZ), which lies outside the footprint; the procedure must still pass.
		ServerWorld flat = desertgrassFootprint(sizeX, sizeZ, -1);
		assertTrue(procedure.test(dependencies(flat)));
		// Every footprint block must now be field_196580_bH.
		assertFootprint(flat, sizeX, sizeZ, Blocks.field_196580_bH);
		// The block just west of the footprint stays desertgrass, so the procedure changes only
		// the footprint.
		assertSame(DesertgrassBlock.block, flat.func_180495_p(new BlockPos(X + 1, Y - 1, Z + 2)).func_177230_c());

		// brokenX = sizeX-1 puts customsand_1 in the far corner; for house2 that is (109, 63,
		// -27).
		ServerWorld broken = desertgrassFootprint(sizeX, sizeZ, sizeX - 1);
		assertFalse(procedure.test(dependencies(broken)));
		// Puts desertgrass back on that corner so the next check shows the failed run changed no
		// other footprint block.
		broken.func_180501_a(new BlockPos(X + 2 + sizeX - 1, Y - 1, Z + 2 + sizeZ - 1), DesertgrassBlock.block.func_176223_P(), 3);
		assertFootprint(broken, sizeX, sizeZ, DesertgrassBlock.block);
	}

	/**
	 * Desertgrass under the footprint and one block beyond its west edge, with customsand_1 in
	 * the last row at column brokenX, if any.
	 */
	private static ServerWorld desertgrassFootprint(int sizeX, int sizeZ, int brokenX) {
		// A new world on each call, so no test sees another's blocks.
		ServerWorld world = TestHost.world("apes_strong_together:apedesert");
		for (int dx = -1; dx < sizeX; dx++)
			for (int dz = 0; dz < sizeZ; dz++) {
				// Only the cell where dx equals brokenX in the last row (dz = sizeZ-1) gets
				// customsand_1.
				Block ground = dx == brokenX && dz == sizeZ - 1 ? Customsand1Block.block : DesertgrassBlock.block;
				world.func_180501_a(new BlockPos(X + 2 + dx, Y - 1, Z + 2 + dz), ground.func_176223_P(), 3);
			}
		return world;
	}

	/**
	 * Covers the footprint only, not the extra west column.
	 */
	private static void assertFootprint(ServerWorld world, int sizeX, int sizeZ, Block expected) {
		for (int dx = 0; dx < sizeX; dx++)
			for (int dz = 0; dz < sizeZ; dz++)
				assertSame(expected, world.func_180495_p(new BlockPos(X + 2 + dx, Y - 1, Z + 2 + dz)).func_177230_c());
	}

	/**
	 * All four keys are present, unlike the map in the warning test.
	 */
	private static Map<String, Object> dependencies(ServerWorld world) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", X);
		dependencies.put("y", Y);
		dependencies.put("z", Z);
		dependencies.put("world", world);
		return dependencies;
	}
}
