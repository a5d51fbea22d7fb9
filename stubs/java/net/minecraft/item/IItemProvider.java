package net.minecraft.item;

/**
 * Stand-in for Minecraft's IItemProvider.
 */
public interface IItemProvider {
	Item func_199767_j();
}
