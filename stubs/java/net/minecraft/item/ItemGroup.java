package net.minecraft.item;

/**
 * Stand-in for Minecraft's ItemGroup: the creative tabs that the mod's items go in.
 */
public class ItemGroup {
	public static final ItemGroup field_78030_b = new ItemGroup();
	public static final ItemGroup field_78031_c = new ItemGroup();
	public static final ItemGroup field_78035_l = new ItemGroup();
}
