package net.minecraft.state.properties;

/**
 * Stand-in for Minecraft's DoubleBlockHalf.
 */
public enum DoubleBlockHalf {
	UPPER, LOWER
}
