package net.minecraft.block;

/**
 * Stand-in for Minecraft's FenceBlock: a fence.
 */
public class FenceBlock extends Block {
	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
