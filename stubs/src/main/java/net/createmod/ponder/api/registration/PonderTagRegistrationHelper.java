// Stand-in for Ponder's PonderTagRegistrationHelper: components added to tags in PonderIndex.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.resources.ResourceLocation;

public class PonderTagRegistrationHelper<T> {
	public TagBuilder addToTag(ResourceLocation tag) {
		return new TagBuilder(tag);
	}

	public class TagBuilder {
		private final ResourceLocation tag;

		private TagBuilder(ResourceLocation tag) {
			this.tag = tag;
		}

		public TagBuilder add(T component) {
			PonderIndex.TAGS.computeIfAbsent(tag, k -> new ArrayList<>()).add(component);
			return this;
		}
	}
}
