/*
 * Carries a block position, two integer thresholds and a stacks flag for a threshold voider, and
 * applies them to the block entity at that position when handled. write encodes the fields and the
 * buffer constructor decodes them, both reached through CODEC. The handler queues its work on the
 * main thread through the payload context and acts only when the position is loaded and within the
 * sending player's interaction range.
 */
package net.mcreator.createdeleteandrepeat.network;

import net.mcreator.createdeleteandrepeat.block.entity.ThresholdVoiderBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ThresholdVoiderPacket(BlockPos pos, int offBelow, int onAbove, boolean inStacks)
        implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<ThresholdVoiderPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("create_delete_and_repeat", "threshold_voider_packet"));
    public static final StreamCodec<FriendlyByteBuf, ThresholdVoiderPacket> CODEC = CustomPacketPayload.codec(
            (message, buffer) -> message.write(buffer),
            (buffer) -> new ThresholdVoiderPacket(buffer)
    );

    public ThresholdVoiderPacket(FriendlyByteBuf buffer) {
        // Fields are read in the same order write puts them: position, offBelow, onAbove, then
        // inStacks; changing one side without the other misreads every later field.
        this(buffer.readBlockPos(), buffer.readInt(), buffer.readInt(), buffer.readBoolean());
    }

    public void write(final FriendlyByteBuf buffer) {
        buffer.writeBlockPos(pos);
        buffer.writeInt(offBelow);
        buffer.writeInt(onAbove);
        buffer.writeBoolean(inStacks);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ThresholdVoiderPacket message, final IPayloadContext context) {
        context.enqueueWork(() -> {
            Player player = context.player();
            Level level = player.level();
            // An unloaded position, or one beyond 4.0 blocks of the player's interaction range, is
            // ignored without any change.
            if (!level.isLoaded(message.pos) || !player.canInteractWithBlock(message.pos, 4.0)) {
                return;
            }
            BlockEntity be = level.getBlockEntity(message.pos);
            // Any other kind of block entity at the position is left alone; the three values are
            // applied exactly as received, with no range check here.
            if (be instanceof ThresholdVoiderBlockEntity voider) {
                voider.offWhenBelow = message.offBelow;
                voider.onWhenAbove = message.onAbove;
                voider.inStacks = message.inStacks;
                // setChanged marks the block entity for saving now that its three fields have
                // changed.
                voider.setChanged();
                voider.sendData();
            }
        });
    }
}
