package net.minecraft.block.material;

/**
 * Stand-in for Minecraft's MaterialColor: the colour a block shows on maps.
 */
public class MaterialColor {
	public static final MaterialColor field_151658_d = new MaterialColor();
}
