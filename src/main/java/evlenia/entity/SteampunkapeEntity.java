/*
 * Contributes one entity type, built once when the class loads and named steampunkape.
 * initElements adds a supplier that always returns that same object. The constructor puts the
 * renderer's model handler on the mod event bus, once for each element instance.
 */
package evlenia.entity;

import evlenia.EvleNiaModElements;
import evlenia.entity.renderer.SteampunkapeRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * A biped ape, registered as "steampunkape". Its renderer registers itself on the model registry event.
 */
@EvleNiaModElements.ModElement.Tag
public class SteampunkapeEntity extends EvleNiaModElements.ModElement {
	public static final EntityType<CustomEntity> entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.func_220321_a(0.6f, 1.8f).func_206830_a("steampunkape");
	static {
		entity.setRegistryName("steampunkape");
	}

	public SteampunkapeEntity(EvleNiaModElements instance) {
		// Sortid 8 is the fourth of the five apes (5 to 9).
		super(instance, 8);
		// Happens inside EvleNiaModElements construction, so the handler is on the bus before the
		// registry events it listens for.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SteampunkapeRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
