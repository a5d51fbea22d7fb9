/*
 * Registers dimentionblock_1 and a BlockItem for it, handing both to the shared elements lists as
 * suppliers. The static block field is filled by its ObjectHolder once registration has run, and
 * the item supplier reads that field, so the item can only be built after the block exists.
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

@EvleNiaModElements.ModElement.Tag
public class Dimentionblock1Block extends EvleNiaModElements.ModElement {
	@ObjectHolder("apes_strong_together:dimentionblock_1")
	public static final Block block = null;
	public Dimentionblock1Block(EvleNiaModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so calling it before the ObjectHolder injects the
		// registered block would throw NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e).func_200948_a(6f, 20f)
					.func_235838_a_(s -> 0));
			setRegistryName("dimentionblock_1");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// If the loot table yields nothing, the block falls back to one copy of itself, so an
			// empty loot result still gives one item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
