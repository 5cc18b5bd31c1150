/*
 * Implements a two-mode handheld sprayer item. A sneaking right-click fires one igniter projectile
 * on the server and puts the item on cooldown. A plain right-click starts a continuous use, during
 * which onUseTick sends gasoline projectiles and replays a looping spray sound. Releasing the
 * button sends stop-sound packets to nearby players to cut off both spray sounds. Both modes spawn
 * projectiles at the point computed by getBarrelPosition.
 */
package net.mcreator.createdeleteandrepeat.item;

import java.util.List;

import net.mcreator.createdeleteandrepeat.entity.GasolineProjectileEntity;
import net.mcreator.createdeleteandrepeat.entity.IgniterProjectileEntity;
import net.mcreator.createdeleteandrepeat.sound.CreateDeleteAndRepeatModSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FireStarterItem extends Item {

    public FireStarterItem(Properties properties) {
        super(properties);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // 72000 ticks keeps the spray running until the button is released; onUseTick gets the
        // elapsed ticks by subtracting the remaining count from this value.
        return 72000;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);

        // Sneaking chooses igniter mode; this branch never calls startUsingItem, so no use ticks
        // or releaseUsing follow from it.
        if(player.isShiftKeyDown()) {
            if (!level.isClientSide) {
                // Spawning, the explosion sound and the cooldown happen only on the server, while
                // both sides return consume.
                Vec3 spawnPos = getBarrelPosition(player, hand);
                IgniterProjectileEntity igniter = new IgniterProjectileEntity(level, player);
                igniter.setPos(spawnPos.x, spawnPos.y, spawnPos.z);

                igniter.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 2.5F, 1.0F);

                level.addFreshEntity(igniter);

                level.playSound(null, player.getX(), player.getY(), player.getZ(),
                        SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 1.0F, 1.0F);

                // The cooldown is keyed on the item, so for 20 ticks neither mode can be used.
                player.getCooldowns().addCooldown(this, 20);
            }
            return InteractionResultHolder.consume(itemstack);
        } else {
            if (!level.isClientSide) {
                level.playSound(null, player.getX(), player.getY(), player.getZ(), CreateDeleteAndRepeatModSounds.GASOLINE_SPRAY_START.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            // Runs on both sides so each side ticks the use; the start sound is played only
            // server-side with a null player, so the user hears it too.
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(itemstack);
        }
    }

    @Override
    public void onUseTick(Level level, LivingEntity player, ItemStack stack, int count) {
        if (!level.isClientSide) {
            // count falls from getUseDuration, so ticksUsing rises from zero; count 71980 gives
            // ticksUsing 20.
            int ticksUsing = this.getUseDuration(stack, player) - count;

            // The loop sound plays 20 ticks in and then every 10 ticks, at 20, 30, 40 and so on;
            // 25 fails the modulo test.
            if (ticksUsing == 20 || (ticksUsing > 20 && (ticksUsing - 20) % 10 == 0)) {
                level.playSound(null, player.getX(), player.getY(), player.getZ(), CreateDeleteAndRepeatModSounds.GASOLINE_SPRAY_LOOP.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            }

            // A gasoline projectile spawns on ticks where the remaining count is even, that is
            // every other tick, from the side of the hand that started the use.
            if (count % 2 == 0) {
                InteractionHand hand = player.getUsedItemHand();
                Vec3 spawnPos = getBarrelPosition(player, hand);
                GasolineProjectileEntity projectile = new GasolineProjectileEntity(level, player);
                projectile.setPos(spawnPos.x, spawnPos.y, spawnPos.z);

                projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
                level.addFreshEntity(projectile);
            }
        }
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entityLiving, int timeLeft) {
        // The ServerLevel pattern gates this to the server and exposes the level's players and
        // their connections.
        if (!level.isClientSide && level instanceof ServerLevel serverLevel) {
            // Calculate squared distance: 40 blocks * 40 blocks = 1600
            final double RANGE_SQ = 40.0 * 40.0;

            // Stop packets silence sounds by id, so these names must match the ids of
            // GASOLINE_SPRAY_START and GASOLINE_SPRAY_LOOP.
            ResourceLocation startSound = ResourceLocation.fromNamespaceAndPath("create_delete_and_repeat", "gasoline_spray_start");
            ResourceLocation loopSound = ResourceLocation.fromNamespaceAndPath("create_delete_and_repeat", "gasoline_spray_loop");

            // Iterate over all players in this level to check distance accurately
            for (ServerPlayer serverPlayer : serverLevel.players()) {
                // The test is strict, so a player exactly 40 blocks away (distance squared 1600)
                // is not sent the packets.
                if (serverPlayer.distanceToSqr(entityLiving) < RANGE_SQ) {
                    serverPlayer.connection.send(new ClientboundStopSoundPacket(startSound, SoundSource.PLAYERS));
                    serverPlayer.connection.send(new ClientboundStopSoundPacket(loopSound, SoundSource.PLAYERS));
                }
            }
        }
        super.releaseUsing(stack, level, entityLiving, timeLeft);
    }

    /**
     * Muzzle point is the eye, 0.4 down, 0.2 toward the holding side and 2.4 along the look.
     * Looking south, look (0,0,1) crossed with up gives (-1,0,0), west, the right-hand side. The
     * main hand of a right-handed player gives +0.2 along it; the off hand flips this to -0.2.
     */
    private Vec3 getBarrelPosition(LivingEntity entity, InteractionHand hand) {

        Vec3 eyePos = entity.getEyePosition();
        Vec3 lookVec = entity.getLookAngle();

        Vec3 upVec = new Vec3(0, 1, 0);
        Vec3 rightVec = lookVec.cross(upVec).normalize();
        boolean isRightHand = entity.getMainArm() == HumanoidArm.RIGHT;

        if (hand == InteractionHand.OFF_HAND) {
            isRightHand = !isRightHand;
        }

        double downOffset = 0.4;
        double sideOffset = isRightHand ? 0.2 : -0.2;
        double forwardOffset = 2.4;

        return eyePos.add(0, -downOffset, 0)
                .add(rightVec.scale(sideOffset))
                .add(lookVec.scale(forwardOffset));
    }


    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flagIn) {
        TextColor createBrassColor = TextColor.fromRgb(0xDEA141);
        TextColor lightYellowColor = TextColor.fromRgb(0xFFF275);

        // Screen.hasShiftDown reads the client keyboard. With Shift held, the header shows Shift
        // in white and the full summary follows. Otherwise only the header is added, with Shift in
        // gray.
        if (Screen.hasShiftDown()) {
            //Summary
            tooltip.add(Component.literal("Hold [")
                    .withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal("Shift")
                            .withStyle(ChatFormatting.WHITE))
                    .append(Component.literal("] for Summary")
                            .withStyle(ChatFormatting.DARK_GRAY)));

            tooltip.add(Component.empty());
            tooltip.add(
                    Component.literal("A handy tool that will ")
                            .withStyle(style -> style.withColor(createBrassColor))
                            .append(Component.literal("set aflame ")
                                    .withStyle(style -> style.withColor(lightYellowColor)))
                            .append(Component.literal("everything it comes into contact with!")
                                    .withStyle(style -> style.withColor(createBrassColor))));

            tooltip.add(Component.empty());
            tooltip.add(Component.literal("When R-Clicked")
                    .withStyle(ChatFormatting.GRAY));
            tooltip.add(
                    Component.literal("Shoots ")
                            .withStyle(style -> style.withColor(createBrassColor))
                            .append(Component.literal("Gasoline ")
                                    .withStyle(style -> style.withColor(lightYellowColor)))
                            .append(Component.literal("creating puddles that can be set on fire.")
                                    .withStyle(style -> style.withColor(createBrassColor))));

            tooltip.add(Component.literal("When R-Clicked while Sneaking")
                    .withStyle(ChatFormatting.GRAY));
            tooltip.add(
                    Component.literal("Shoots an ")
                            .withStyle(style -> style.withColor(createBrassColor))
                            .append(Component.literal("Igniter Projectile ")
                                    .withStyle(style -> style.withColor(lightYellowColor)))
                            .append(Component.literal("that sets aflame any gasoline puddles it comes into contact with.")
                                    .withStyle(style -> style.withColor(createBrassColor))));
        }

        else {
            tooltip.add(Component.literal("Hold [")
                    .withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal("Shift")
                            .withStyle(ChatFormatting.GRAY))
                    .append(Component.literal("] for Summary")
                            .withStyle(ChatFormatting.DARK_GRAY)));
        }
        // Super runs last, so whatever the base class adds comes after these lines.
        super.appendHoverText(stack, context, tooltip, flagIn);
    }


}
