package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

/**
 * Stand-in for Minecraft's BipedModel. The stand-in renders nothing, so a model has no parts.
 */
public class BipedModel<T extends LivingEntity> {
	public BipedModel(float modelSize) {
	}
}
