package net.minecraft.item;

/**
 * Stand-in for Minecraft's BlockItemUseContext: the stack that a player is placing.
 */
public class BlockItemUseContext {
	private final ItemStack stack;

	public BlockItemUseContext(ItemStack stack) {
		this.stack = stack;
	}

	public ItemStack func_195996_i() {
		return stack;
	}
}
