/*
 * Registers a client-side humanoid renderer for the entity type in SoldierapeEntity.entity during
 * the model registry event, with a fixed texture and an armor layer.
 */
package evlenia.entity.renderer;

import evlenia.entity.SoldierapeEntity;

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
public class SoldierapeRenderer {
	public static class ModelRegisterHandler {
		/**
		 * This subscriber is not static, so an instance of the nested class, not the class itself,
		 * must be put on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SoldierapeEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					// The same texture is returned for every entity, so no per-entity variation is
					// possible here.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("apes_strong_together:textures/bipedape.png");
					}
				};
				// The inner armor model is inflated by 0.5 and the outer by 1, so armor is drawn
				// outside the body.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
