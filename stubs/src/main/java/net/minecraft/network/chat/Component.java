// Stand-in for Minecraft's Component: chat text.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	MutableComponent copy();

	static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}

	// No language is loaded here, so a translatable text reads as its key.
	static MutableComponent translatable(String key) {
		return new MutableComponent(key);
	}

	static MutableComponent empty() {
		return new MutableComponent("");
	}
}
