package net.minecraftforge.fml;

/**
 * Stand-in for Forge's ModLoadingContext: the mod being loaded, and its language's context.
 */
public class ModLoadingContext {
	/**
	 * One instance shared by all threads, unlike Forge, which keeps one context per thread.
	 */
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";
	private Object languageExtension;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	void setActive(String namespace, Object languageExtension) {
		this.activeNamespace = namespace;
		this.languageExtension = languageExtension;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	@SuppressWarnings("unchecked")
	public <T> T extension() {
		return (T) languageExtension;
	}
}
