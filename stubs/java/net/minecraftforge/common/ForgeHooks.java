package net.minecraftforge.common;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * Stand-in for Forge's ForgeHooks: loading a biome lets the mods add to its generation settings.
 */
public class ForgeHooks {
	public static BiomeGenerationSettingsBuilder enhanceBiome(ResourceLocation name) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(name, new BiomeGenerationSettingsBuilder());
		MinecraftForge.EVENT_BUS.post(event);
		return event.getGeneration();
	}
}
