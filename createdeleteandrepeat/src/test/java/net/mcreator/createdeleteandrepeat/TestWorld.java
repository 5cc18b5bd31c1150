package net.mcreator.createdeleteandrepeat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import standin.Host;

/**
 * Boots the mod once through the host stand-in and acts as a player in a fresh level.
 */
public final class TestWorld {
    public static ServerLevel level() {
        Host.boot();
        return new ServerLevel();
    }

    /**
     * Places the block as a player does by clicking the given face at clicked; gives the state placed, or null where
     * the block refuses.
     */
    public static BlockState place(ServerLevel level, Player player, Block block, BlockPos clicked, Direction face) {
        BlockPlaceContext context = new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, new ItemStack(block), new BlockHitResult(Vec3.ZERO, face, clicked, false));
        BlockState state = block.getStateForPlacement(context);
        if (state != null)
            level.setBlock(context.getClickedPos(), state, 3);
        return state;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++)
            level.tick();
    }
}
