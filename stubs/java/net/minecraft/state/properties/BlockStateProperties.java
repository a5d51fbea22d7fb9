package net.minecraft.state.properties;

import net.minecraft.state.Property;

/**
 * Stand-in for Minecraft's BlockStateProperties: the half of a door.
 */
public class BlockStateProperties {
	public static final Property<DoubleBlockHalf> field_208163_P = new Property<>("half");
}
