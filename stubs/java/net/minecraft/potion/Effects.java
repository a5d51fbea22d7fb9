package net.minecraft.potion;

/**
 * Stand-in for Minecraft's Effects: saturation, which the mod's flowers give.
 */
public class Effects {
	public static final Effect field_76443_y = new Effect();
}
