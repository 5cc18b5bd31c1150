// Stand-in for NeoForge's PacketDistributor: a payload to the server is encoded, decoded and handled with the client's player as the server player.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void sendToServer(CustomPacketPayload payload) {
		PayloadRegistrar.ToServer entry = PayloadRegistrar.TO_SERVER.get(payload.type());
		if (entry == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		entry.codec().encode(buffer, payload);
		Player player = Minecraft.getInstance().player;
		// Handles the payload at once on this thread with the client's player; NeoForge sends it
		// over the connection instead.
		entry.handler().handle(entry.codec().decode(buffer), new IPayloadContext() {
			@Override
			public Player player() {
				return player;
			}

			@Override
			public void enqueueWork(Runnable task) {
				((ServerLevel) player.level()).execute(task);
			}
		});
	}
}
