package net.minecraft.client.renderer;

/**
 * Stand-in for Minecraft's RenderType: the cutout layer.
 */
public class RenderType {
	private static final RenderType CUTOUT = new RenderType();

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}
}
