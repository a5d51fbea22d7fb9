package net.minecraft.tags;

import net.minecraft.block.Block;

/**
 * Stand-in for Minecraft's BlockTags. The stand-in loads no data packs, so every block tag is
 * empty.
 */
public class BlockTags {
	public static ITagCollection<Block> func_199896_a() {
		return id -> block -> false;
	}
}
