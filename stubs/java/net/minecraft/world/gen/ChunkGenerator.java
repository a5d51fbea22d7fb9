package net.minecraft.world.gen;

/**
 * Stand-in for Minecraft's ChunkGenerator. The stand-in features never read it.
 */
public abstract class ChunkGenerator {
}
