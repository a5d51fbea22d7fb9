package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/**
 * Stand-in for Minecraft's Blocks: air, and the smooth sandstone that the ore and the structures
 * use, with its item.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a));
	public static final Block field_196580_bH = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	static {
		new BlockItem(field_196580_bH, new Item.Properties());
	}
}
