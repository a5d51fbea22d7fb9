package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's LivingEntity.
 */
public abstract class LivingEntity extends Entity {
	/**
	 * Unlike Minecraft, sets up no attributes or health.
	 */
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}
}
