/*
 * Gives the entity type in KingssoldierEntity.entity a client-only humanoid renderer when models
 * are registered, using a single texture plus an armor layer.
 */
package evlenia.entity.renderer;

import evlenia.entity.KingssoldierEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class KingssoldierRenderer {
	public static class ModelRegisterHandler {
		/**
		 * The handler must be registered on the event bus as an instance, because this subscriber
		 * method is not static.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(KingssoldierEntity.entity, renderManager -> {
				// A body model with zero inflation draws at base size, and 0.5 is the radius of
				// the shadow under the entity.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("apes_strong_together:textures/bipedape.png");
					}
				};
				// Armor models slightly larger than the body (0.5 and 1) keep the armor drawn over
				// the skin.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
