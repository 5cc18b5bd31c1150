// Stand-in for Ponder's SceneBuilder: records what a scene does. The scene's world is not built, so world changes stay records.
package net.createmod.ponder.api.scene;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class SceneBuilder {
	public final List<String> entries = new ArrayList<>();
	public int idleTicks;

	public void title(String sceneId, String title) {
		entries.add("title " + sceneId + ": " + title);
	}

	/**
	 * Offsets are ignored; only the size is recorded.
	 */
	public void configureBasePlate(int xOffset, int zOffset, int size) {
		entries.add("base plate " + size);
	}

	public void showBasePlate() {
		entries.add("show base plate");
	}

	public void idle(int ticks) {
		idleTicks += ticks;
		entries.add("idle " + ticks);
	}

	/**
	 * Returns this builder, where Ponder returns a separate instruction object.
	 */
	public SceneBuilder world() {
		return this;
	}

	public SceneBuilder overlay() {
		return this;
	}

	public void showSection(Selection selection, Direction fadeInDirection) {
		entries.add("show " + selection);
	}

	public void hideSection(Selection selection, Direction fadeOutDirection) {
		entries.add("hide " + selection);
	}

	public void modifyBlock(BlockPos pos, UnaryOperator<BlockState> change, boolean spawnParticles) {
		entries.add("modify block " + pos);
	}

	public <T extends BlockEntity> void modifyBlockEntity(BlockPos pos, Class<T> type, Consumer<T> change) {
		entries.add("modify block entity " + pos);
	}

	/**
	 * Duration is ignored, as is pointAt's target.
	 */
	public SceneBuilder showText(int duration) {
		return this;
	}

	public SceneBuilder text(String text) {
		entries.add("text " + text);
		return this;
	}

	public SceneBuilder pointAt(Vec3 target) {
		return this;
	}
}
