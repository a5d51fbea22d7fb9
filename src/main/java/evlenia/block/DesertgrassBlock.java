/*
 * Contributes one block and its block item through two suppliers. One builds a new CustomBlock
 * named desertgrass; the other wraps the holder field `block` in a BlockItem. The item supplier
 * reads that holder, so it only works once the block registry event has run and Forge has filled
 * it.
 */
package evlenia.block;

import evlenia.EvleNiaModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The top soil that the structure procedures look for, registered as "desertgrass".
 */
@EvleNiaModElements.ModElement.Tag
public class DesertgrassBlock extends EvleNiaModElements.ModElement {
	/**
	 * Null until Forge fills it after the desertgrass block registers. The tests compare registry
	 * entries and world blocks against this field.
	 */
	@ObjectHolder("apes_strong_together:desertgrass")
	public static final Block block = null;

	public DesertgrassBlock(EvleNiaModElements instance) {
		super(instance, 202);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Copying the block's registry name puts block and item on one id, which StartTest and
		// BlocksTest rely on when they look items up by block id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("desertgrass");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot result, as with no loot table, falls back to one block item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
