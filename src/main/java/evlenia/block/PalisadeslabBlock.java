/*
 * Registers a slab block and its item. Top, bottom and double placement come from SlabBlock. The
 * block supplier builds CustomBlock named palisadeslab, and the item supplier wraps the holder
 * resolved from that name, so blocks must be registered first. Unlike its sibling elements, the
 * drop fallback counts halves. A doubled slab yields two items when the inherited loot list is
 * empty.
 */
package evlenia.block;

import evlenia.EvleNiaModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@EvleNiaModElements.ModElement.Tag
public class PalisadeslabBlock extends EvleNiaModElements.ModElement {
	/**
	 * Null until a block registered as palisadeslab fills it; the item supplier relies on that.
	 */
	@ObjectHolder("apes_strong_together:palisadeslab")
	public static final Block block = null;

	public PalisadeslabBlock(EvleNiaModElements instance) {
		super(instance, 295);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("palisadeslab");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Falls back only on an empty inherited list. A state whose slab type is DOUBLE gives one
		 * stack of 2, and any other slab type gives a stack of 1.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
