package net.minecraft.block;

/**
 * Stand-in for Minecraft's PaneBlock: a pane.
 */
public class PaneBlock extends Block {
	public PaneBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
