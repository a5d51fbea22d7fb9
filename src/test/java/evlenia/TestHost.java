/*
 * Helpers shared by the tests: a guarded one-time mod load, ids in the mod's namespace, and a new
 * ServerWorld for a given dimension id.
 */
package evlenia;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once through the stand-in host, as a game client would.
 */
public final class TestHost {
	private static boolean loaded;

	/**
	 * Synchronized with the flag so concurrent test classes load the mod only once. If loadMods
	 * throws, the flag stays false and the next call tries again.
	 */
	public static synchronized void load() throws Exception {
		if (!loaded)
			ModLoader.loadMods();
		loaded = true;
	}

	public static ResourceLocation id(String path) {
		// For example, "kingape" becomes "apes_strong_together:kingape".
		return new ResourceLocation("apes_strong_together:" + path);
	}

	public static ServerWorld world(String dimension) {
		// Builds a new world on each call with nothing cached, so each test starts from empty
		// ground.
		return new ServerWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)));
	}
}
