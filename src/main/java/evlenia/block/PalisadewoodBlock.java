/*
 * Registers the palisadewood block and its item. CustomBlock names itself in its constructor. The
 * item supplier reads the holder filled from that name, so it must run after blocks are
 * registered. Breaking the block drops the inherited loot, or one copy of itself when that list is
 * empty.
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
public class PalisadewoodBlock extends EvleNiaModElements.ModElement {
	/**
	 * Holds null until Forge resolves palisadewood after registration.
	 */
	@ObjectHolder("apes_strong_together:palisadewood")
	public static final Block block = null;

	public PalisadewoodBlock(EvleNiaModElements instance) {
		super(instance, 298);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The Material and SoundType constants differ from those of the palisadeblock, pane,
			// slab and stair elements; the 1f, 10f pair and the s -> 0 function are the same.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("palisadewood");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Returns the inherited list when it has any entry, otherwise a list with one palisadewood
		 * stack.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
