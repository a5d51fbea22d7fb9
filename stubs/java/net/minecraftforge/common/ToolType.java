package net.minecraftforge.common;

/**
 * Stand-in for Forge's ToolType.
 */
public final class ToolType {
	public static final ToolType AXE = new ToolType();
	public static final ToolType PICKAXE = new ToolType();
}
