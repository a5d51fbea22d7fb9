/*
 * Registers one plain block named pallisade_3mossy and its item. The properties match the
 * palisadewood element. The block supplier builds CustomBlock, and the item supplier reads the
 * holder filled under that name, so the item must be created after block registration. An empty
 * inherited drop list is replaced with one stack of this block.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@EvleNiaModElements.ModElement.Tag
public class Pallisade3mossyBlock extends EvleNiaModElements.ModElement {
	/**
	 * Null until Forge fills it; its id includes an underscore, and the constructor's name must
	 * keep matching it.
	 */
	@ObjectHolder("apes_strong_together:pallisade_3mossy")
	public static final Block block = null;

	public Pallisade3mossyBlock(EvleNiaModElements instance) {
		super(instance, 312);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("pallisade_3mossy");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Keeps the inherited drops unless there are none, in which case one pallisade_3mossy
		 * stack drops.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
