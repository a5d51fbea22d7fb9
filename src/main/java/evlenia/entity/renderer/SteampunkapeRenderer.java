/*
 * Supplies the entity type in SteampunkapeEntity.entity with a client-only humanoid renderer when
 * models are registered, using one texture and an armor layer.
 */
package evlenia.entity.renderer;

import evlenia.entity.SteampunkapeEntity;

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
public class SteampunkapeRenderer {
	public static class ModelRegisterHandler {
		/**
		 * The method is not static, so the event bus needs an instance of this handler registered
		 * for it to be called.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory gets the render manager and builds a fresh renderer on each call.
			RenderingRegistry.registerEntityRenderingHandler(SteampunkapeEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("apes_strong_together:textures/bipedape.png");
					}
				};
				// Armor models inflated by 0.5 and 1 sit just outside the body model, so worn
				// armor stays visible.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
