package net.minecraft.block;

import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's StairsBlock, with Forge's constructor that takes the base state lazily.
 */
public class StairsBlock extends Block {
	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
		super(properties);
	}
}
