/*
 * Registers one plain block and the block item that places it. initElements queues two suppliers:
 * the first builds CustomBlock, which names itself palisadeblock, and the second reads the static
 * holder that Forge fills from that name. The item supplier must therefore run only after blocks
 * are registered. When the inherited drop logic returns an empty list, CustomBlock drops a single
 * copy of itself instead.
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
public class PalisadeblockBlock extends EvleNiaModElements.ModElement {
	/**
	 * Stays null until Forge fills it after a block named palisadeblock is registered; only the
	 * item supplier reads it.
	 */
	@ObjectHolder("apes_strong_together:palisadeblock")
	public static final Block block = null;

	public PalisadeblockBlock(EvleNiaModElements instance) {
		super(instance, 284);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's registry name, so block and item share one id; a null block
		// at this point would throw here.
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("palisadeblock");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
