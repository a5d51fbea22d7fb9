package net.minecraft.loot;

/**
 * Stand-in for Minecraft's LootContext. The stand-in has no loot tables, so its builder holds
 * nothing.
 */
public class LootContext {
	public static class Builder {
	}
}
