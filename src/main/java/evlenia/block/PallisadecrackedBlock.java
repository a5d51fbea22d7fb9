/*
 * Registers the pallisadecracked block and its item, with the same properties as the palisadewood
 * element. CustomBlock sets its registry name on construction. The item supplier then reads the
 * holder resolved from that name, which requires the block to be registered first. Drops fall back
 * to one copy of the block when the inherited list is empty.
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
public class PallisadecrackedBlock extends EvleNiaModElements.ModElement {
	/**
	 * Null until Forge resolves a block registered as pallisadecracked.
	 */
	@ObjectHolder("apes_strong_together:pallisadecracked")
	public static final Block block = null;

	public PallisadecrackedBlock(EvleNiaModElements instance) {
		super(instance, 315);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The property chain is the same as the one the pallisademossy and pallisade_3mossy
			// elements use.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("pallisadecracked");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Example: no inherited drops gives one pallisadecracked stack, and one inherited entry is
		 * returned unchanged.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
