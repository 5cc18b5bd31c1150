package net.mcreator.createdeleteandrepeat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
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
     * Places the block's item by clicking the given face of the block at clicked, as a player would.
     */
    public static BlockPos place(ServerLevel level, Player player, Block block, BlockPos clicked, Direction face) {
        BlockPlaceContext context = new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, new ItemStack(block), new BlockHitResult(Vec3.ZERO, face, clicked, false));
        ((BlockItem) block.asItem()).place(context);
        return context.getClickedPos();
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++)
            level.tick();
    }
}
