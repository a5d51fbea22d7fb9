/*
 * Gives the entity type in KingapeEntity.entity a client-only humanoid renderer during the model
 * registry event, with one fixed texture and an armor layer.
 */
package evlenia.entity.renderer;

import evlenia.entity.KingapeEntity;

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
public class KingapeRenderer {
	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so an instance of this handler, not the class, must be
		 * registered on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that receives the render manager and returns a new renderer
			// each time it is called.
			RenderingRegistry.registerEntityRenderingHandler(KingapeEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("apes_strong_together:textures/bipedape.png");
					}
				};
				// The armor models are inflated by 0.5 and 1, so worn armor draws just outside the
				// zero-inflation body and stays visible.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
