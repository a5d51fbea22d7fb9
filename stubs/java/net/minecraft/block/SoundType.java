package net.minecraft.block;

/**
 * Stand-in for Minecraft's SoundType. The stand-in plays no sound, so a sound type only stands for
 * itself.
 */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185849_b = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185852_e = new SoundType();
}
