package net.minecraftforge.common;

/**
 * Stand-in for Forge's PlantType.
 */
public final class PlantType {
	/**
	 * Carries no name, unlike Forge's named plant types.
	 */
	public static final PlantType PLAINS = new PlantType();
	public static final PlantType DESERT = new PlantType();
}
