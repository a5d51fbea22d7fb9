/*
 * Adds a small plant block with its item, plus a world-generation patch feature that scatters it.
 * The constructor hooks two event buses. On the mod bus, FeatureRegisterHandler builds the feature
 * and its configured form when the Feature registry event fires, and registers both. On the Forge
 * bus, this instance receives biome loading events and attaches that configured form to two
 * biomes. The static configuredFeature field links those two steps; generation is then gated to
 * one dimension, and the block can only stand on the block held by Customsand1Block.
 */
package evlenia.block;

import evlenia.EvleNiaModElements;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EvleNiaModElements.ModElement.Tag
public class Dessertpile2Block extends EvleNiaModElements.ModElement {

	/**
	 * Filled in by Forge's ObjectHolder injection once a block with this id is registered; it
	 * reads null before that, so anything that dereferences it must run after block registration.
	 */
	@ObjectHolder("apes_strong_together:dessertpile_2")
	public static final Block block = null;

	public Dessertpile2Block(EvleNiaModElements instance) {
		super(instance, 219);

		// Registered on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent, while
		// the Feature registry event arrives on the mod bus through the handler below.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Added as a supplier so the block is constructed only when the element lists are
		// registered, not when this element is created.
		elements.blocks.add(() -> new BlockCustomFlower());

		// block is read inside the lambda, so it resolves only after injection has filled it in;
		// the item reuses the block's registry name so the two share one id.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Puts the block on the cutout layer so transparent pixels in its texture are not drawn as
		// solid.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Both fields stay null until registerFeature runs and are only assigned there; the biome
	 * supplier reads configuredFeature later, at generation time.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {

			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random,
						BlockPos pos, BlockClusterFeatureConfig config) {
					// RegistryKey instances are cached per registry and location, so the ==
					// comparison below matches whenever the world belongs to the named dimension.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("apes_strong_together:apedesert")))
						dimensionCriteria = true;
					// Outside that dimension the feature places nothing and reports failure;
					// inside it, the normal random-patch logic runs.
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// The cluster always places this block's default state, with 64 placement attempts per
			// patch. The noise-dependent placement gives 0 patches where the noise is below -0.8
			// and 3 where it is above, so a noise value of -0.9 yields none and 0.2 yields three.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 0, 3)));
			event.getRegistry().register(feature.setRegistryName("dessertpile_2"));
			// The configured form is registered in the world-gen registry under the same id as the
			// feature, after it has been built from block, which must already be injected by now.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("apes_strong_together:dessertpile_2"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the two named biomes qualify; any other biome returns without changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("apes_strong_together:forbidding_flatlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("apes_strong_together:burned_flatlands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda defers the read of configuredFeature until world generation asks for it, so
		// the value set by registerFeature is used even if that handler runs after this event.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			// The properties make the plant non-colliding, instantly breakable and light level 0.
			super(Effects.field_76443_y, 0,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
							.func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
			setRegistryName("dessertpile_2");
		}

		@Override
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			return useContext.func_195996_i().func_77973_b() != this.func_199767_j();
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's result is kept when it has entries; the fallback only applies when
			// the table yields nothing, and then returns a one-element list instead of an empty
			// one.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 0));
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Compares blocks rather than states, so every state of the Customsand1Block block
			// counts as valid ground and nothing else does.
			return state.func_177230_c() == Customsand1Block.block.func_176223_P().func_177230_c();
		}

		@Override
		public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
			// Placement and survival depend only on the block directly below, checked through the
			// ground rule above.
			BlockPos blockpos = pos.func_177977_b();
			BlockState blockstate = worldIn.func_180495_p(blockpos);
			return this.func_200014_a_(blockstate, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports the plant as a desert type to Forge's plant checks.
			return PlantType.DESERT;
		}
	}

}
