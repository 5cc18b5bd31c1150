// Stand-in for Minecraft's MultifaceBlock: a block stuck to any of its six faces.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class MultifaceBlock extends Block {
	private static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);

	static {
		for (Direction direction : Direction.values()) FACES.put(direction, BooleanProperty.create(direction.name().toLowerCase(Locale.ROOT)));
	}

	public MultifaceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	protected abstract MapCodec<? extends MultifaceBlock> codec();

	public abstract MultifaceSpreader getSpreader();

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Adds all six faces; Minecraft adds only the faces that isFaceSupported accepts.
		FACES.values().forEach(builder::add);
	}

	public static BooleanProperty getFaceProperty(Direction direction) {
		return FACES.get(direction);
	}
}
