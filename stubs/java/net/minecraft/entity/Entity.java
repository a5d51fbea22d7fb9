package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's Entity.
 */
public abstract class Entity {
	public Entity(EntityType<?> type, World world) {
	}
}
