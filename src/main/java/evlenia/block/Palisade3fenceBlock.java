/*
 * Registers palisade_3fence, a FenceBlock built from the palisade property chain, with its
 * BlockItem. Its connection test func_220111_a decides from the neighbour's block, its
 * func_185904_a value and the gate orientation. Drops fall back to one fence item when the loot
 * table is empty.
 */
package evlenia.block;

import evlenia.EvleNiaModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@EvleNiaModElements.ModElement.Tag
public class Palisade3fenceBlock extends EvleNiaModElements.ModElement {
	@ObjectHolder("apes_strong_together:palisade_3fence")
	public static final Block block = null;
	public Palisade3fenceBlock(EvleNiaModElements instance) {
		super(instance, 304);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0));
			setRegistryName("palisade_3fence");
		}
		/**
		 * && binds tighter than ||, so this reads (not excluded && checkattach) || sameMaterialFence
		 * || gateAcross. Fences and gates connect even when checkattach is false.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// True for a neighbouring FenceBlock whose func_185904_a equals this block's
			// field_149764_J, whatever checkattach is.
			boolean sameMaterialFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			// The instanceof check comes first, so func_220253_a is only consulted for gate
			// states.
			boolean gateAcross = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Example: for a neighbour that is neither fence nor gate, with checkattach true, it
			// connects unless func_220073_a returns true for that block. With checkattach false it
			// does not connect.
			return !func_220073_a(state.func_177230_c()) && checkattach || sameMaterialFence || gateAcross;
		}
		/**
		 * Returns true for every state and position, as the other palisade blocks do.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
