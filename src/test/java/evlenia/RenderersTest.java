/*
 * Loads the mod, lets RenderingRegistry fill a new EntityRendererManager, and checks the renderer
 * held for each of the five ape entity types: its class, its fields and the texture it reports. It
 * also checks that the texture file exists on the classpath. The load happens inside the test,
 * since this class has no @BeforeAll.
 */
package evlenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class RenderersTest {
	@Test
	void everyApeGetsABipedRendererWithArmourAndTheShippedTexture() throws Exception {
		TestHost.load();
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		for (String ape : new String[]{"kingape", "kingssoldier", "soldierape", "steampunkape", "steampunkaperanged"}) {
			// The map lookup gives null if no renderer was registered for the type, and the cast
			// fails if the renderer isn't a BipedRenderer.
			BipedRenderer<?, ?> renderer = (BipedRenderer<?, ?>) manager.field_78729_o.get(ForgeRegistries.ENTITIES.getValue(TestHost.id(ape)));
			assertEquals(0.5f, renderer.field_76989_e, ape);
			assertNotNull(renderer.field_77045_g, ape);
			// Exactly one layer, and it must be a BipedArmorLayer.
			assertEquals(1, renderer.field_177097_h.size(), ape);
			assertTrue(renderer.field_177097_h.get(0) instanceof BipedArmorLayer, ape);
			// Passing a null entity works because all five apes must report the same texture,
			// whatever the entity.
			ResourceLocation texture = renderer.func_110775_a(null);
			assertEquals("apes_strong_together:textures/bipedape.png", texture.toString());
			// Maps the id onto the classpath, for example
			// "/assets/apes_strong_together/textures/bipedape.png".
			assertNotNull(getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()));
		}
	}
}
