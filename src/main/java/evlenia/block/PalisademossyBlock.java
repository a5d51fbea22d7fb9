/*
 * Sets up the palisademossy block and its item as one mod element. The block supplier creates
 * CustomBlock, whose constructor fixes the registry name. The item supplier then wraps the holder
 * field filled under that name, so the item step depends on the block step. Breaking the block
 * yields the inherited loot, or one stack of itself when the loot list is empty.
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
public class PalisademossyBlock extends EvleNiaModElements.ModElement {
	/**
	 * Filled by Forge after registration; the path part matches the name set in the CustomBlock
	 * constructor.
	 */
	@ObjectHolder("apes_strong_together:palisademossy")
	public static final Block block = null;

	public PalisademossyBlock(EvleNiaModElements instance) {
		super(instance, 286);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("palisademossy");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Example: an empty inherited list gives [one palisademossy stack], and a list with two
		 * entries is passed on as is.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
