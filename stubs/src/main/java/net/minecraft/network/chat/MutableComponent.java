// Stand-in for Minecraft's MutableComponent: text with a style and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(String text) {
		this.text = text;
	}

	/**
	 * A later formatting replaces the earlier one here; Minecraft's style keeps both, such as bold
	 * and a colour.
	 */
	public MutableComponent withStyle(ChatFormatting format) {
		style = style.withFormat(format);
		return this;
	}

	public MutableComponent withStyle(UnaryOperator<Style> change) {
		style = change.apply(style);
		return this;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder builder = new StringBuilder(text);
		siblings.forEach(s -> builder.append(s.getString()));
		return builder.toString();
	}

	@Override
	public MutableComponent copy() {
		MutableComponent copy = new MutableComponent(text);
		copy.siblings.addAll(siblings);
		copy.style = style;
		return copy;
	}
}
