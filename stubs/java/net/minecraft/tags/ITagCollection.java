package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft's ITagCollection: a tag by id, empty when there is none.
 */
public interface ITagCollection<T> {
	ITag<T> func_241834_b(ResourceLocation id);
}
