package net.minecraft.world.gen;

/**
 * Stand-in for Minecraft's GenerationStage, with the decoration steps that the mod adds to.
 */
public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
