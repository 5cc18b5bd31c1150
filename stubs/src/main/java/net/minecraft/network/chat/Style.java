// Stand-in for Minecraft's Style: a colour or a formatting.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor color, ChatFormatting format) {
	public static final Style EMPTY = new Style(null, null);

	public Style withColor(TextColor color) {
		return new Style(color, format);
	}

	public Style withFormat(ChatFormatting format) {
		return new Style(color, format);
	}
}
