package net.minecraft.world.gen.placement;

/**
 * Stand-in for Minecraft's NoiseDependant: a count below and above a noise level.
 */
public class NoiseDependant implements IPlacementConfig {
	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
	}
}
