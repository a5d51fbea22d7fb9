package net.minecraft.world;

import net.minecraft.util.RegistryKey;

/**
 * Stand-in for Minecraft's World: a world knows its dimension.
 */
public abstract class World implements IWorld {
	private final RegistryKey<World> dimension;

	protected World(RegistryKey<World> dimension) {
		this.dimension = dimension;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}
}
