package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.Entity;

/**
 * Stand-in for Minecraft's LayerRenderer.
 */
public abstract class LayerRenderer<T extends Entity, M> {
}
