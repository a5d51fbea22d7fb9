package net.minecraft.world.gen.placement;

/**
 * Stand-in for Minecraft's Placement, with the count-by-noise placement that dessertpile_2 uses.
 */
public class Placement<DC extends IPlacementConfig> {
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>();

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>();
	}
}
