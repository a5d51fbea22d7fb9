package net.minecraft.world.gen.placement;

/**
 * Stand-in for Minecraft's ConfiguredPlacement. The stand-in applies no placements, so it holds
 * nothing.
 */
public class ConfiguredPlacement<DC extends IPlacementConfig> {
}
