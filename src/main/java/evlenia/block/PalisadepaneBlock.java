/*
 * Registers a pane-shaped block and its item. Connection and shape behaviour come from PaneBlock.
 * The block supplier builds CustomBlock, which names itself palisadepane. The item supplier wraps
 * the holder field resolved from that name, so it has to run after block registration. Drops fall
 * back to a single pane when the inherited loot list comes back empty.
 */
package evlenia.block;

import evlenia.EvleNiaModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PaneBlock;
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
public class PalisadepaneBlock extends EvleNiaModElements.ModElement {
	/**
	 * Null until Forge resolves palisadepane; read lazily inside the item supplier rather than at
	 * class load.
	 */
	@ObjectHolder("apes_strong_together:palisadepane")
	public static final Block block = null;

	public PalisadepaneBlock(EvleNiaModElements instance) {
		super(instance, 297);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Only the base class differs from the plain blocks in this package. The properties, the
	 * naming and the drop fallback follow the same pattern.
	 */
	public static class CustomBlock extends PaneBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("palisadepane");
		}

		/**
		 * Answers true for every state, reader and position without inspecting any of them.
		 */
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
