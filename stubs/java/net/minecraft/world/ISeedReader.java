package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

/**
 * Stand-in for Minecraft's ISeedReader: the world that features generate into.
 */
public interface ISeedReader extends IWorld {
	ServerWorld func_201672_e();
}
