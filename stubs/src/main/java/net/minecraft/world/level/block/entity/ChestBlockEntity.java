// Stand-in for Minecraft's ChestBlockEntity: 27 slots, exposed as an item handler.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class ChestBlockEntity extends BlockEntity {
	public static final BlockEntityType<ChestBlockEntity> TYPE = BlockEntityType.Builder.of(ChestBlockEntity::new).build(null);
	/**
	 * Minecraft's chest keeps a plain item list, not this handler.
	 */
	public final ItemStackHandler items = new ItemStackHandler(27);

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(TYPE, pos, state);
	}
}
