package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.util.Direction;

/**
 * Stand-in for Minecraft's FenceGateBlock: a gate faces north by default.
 */
public class FenceGateBlock extends Block {
	public static final Property<Direction> field_185512_D = new Property<>("facing");

	public FenceGateBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH));
	}

	/**
	 * A gate joins a side that lies across its facing.
	 */
	public static boolean func_220253_a(BlockState state, Direction direction) {
		return state.func_177229_b(field_185512_D).func_176740_k() == direction.func_176746_e().func_176740_k();
	}
}
