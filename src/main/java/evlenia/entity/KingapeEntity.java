/*
 * Contributes one entity type, built once when the class loads, with CustomEntity::new as its
 * factory. initElements gives every supplier call that same instance. Constructing the element
 * also registers the renderer's model handler on the mod event bus, before any registry event
 * fires.
 */
package evlenia.entity;

import evlenia.EvleNiaModElements;
import evlenia.entity.renderer.KingapeRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * A biped ape, registered as "kingape". Its renderer registers itself on the model registry event.
 */
@EvleNiaModElements.ModElement.Tag
public class KingapeEntity extends EvleNiaModElements.ModElement {
	public static final EntityType<CustomEntity> entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.func_220321_a(0.6f, 1.8f).func_206830_a("kingape");
	static {
		// Runs right after the field initializer, so the registry name is set before initElements
		// can expose the type.
		entity.setRegistryName("kingape");
	}

	public KingapeEntity(EvleNiaModElements instance) {
		// Sortid 5 is the lowest of the five apes (5 to 9), so this type comes first in the
		// entities list.
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(new KingapeRenderer.ModelRegisterHandler());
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
