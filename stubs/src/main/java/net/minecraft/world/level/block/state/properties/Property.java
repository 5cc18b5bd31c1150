// Stand-in for Minecraft's Property: a named block state property and its values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * With no equals here, properties match only by identity; the game's compare type, name and
 * values.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	public String getName() {
		return name;
	}

	public Collection<T> getPossibleValues() {
		return values;
	}

	public String getName(T value) {
		return value instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : value.toString();
	}

	public Optional<T> getValue(String valueName) {
		return values.stream().filter(v -> getName(v).equals(valueName)).findFirst();
	}

	@Override
	public String toString() {
		return name;
	}
}
