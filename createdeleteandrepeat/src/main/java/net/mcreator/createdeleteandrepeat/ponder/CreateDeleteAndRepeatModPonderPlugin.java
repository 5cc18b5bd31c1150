/*
 * Registers Ponder tutorial scenes and tag memberships for this mod's blocks on the client side.
 * onClientSetup, found through the client-only mod event bus subscription, queues the plugin's
 * registration with PonderIndex. Ponder then calls registerScenes and registerTags with its
 * helpers to link block ids to storyboards and to tag categories.
 */
package net.mcreator.createdeleteandrepeat.ponder;

import com.simibubi.create.infrastructure.ponder.AllCreatePonderTags;
import com.simibubi.create.infrastructure.ponder.scenes.DetectorScenes;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.foundation.PonderIndex;
import net.mcreator.createdeleteandrepeat.init.CreateDeleteAndRepeatModBlocks;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "create_delete_and_repeat", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class CreateDeleteAndRepeatModPonderPlugin implements PonderPlugin {

    @Override
    public String getModId() {
        // Same id as the modid in the subscriber annotation above the class.
        return "create_delete_and_repeat";
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        // The fluid voider gets this mod's own storyboard, built step by step in
        // FluidVoiderPonderScenes.voidingScene.
        helper.forComponents(CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.getId())
                .addStoryBoard("fluid_voider_scene", FluidVoiderPonderScenes::voidingScene);
        // The threshold voider reuses Create's threshold switch storyboard and scene builder
        // instead of a scene of its own.
        helper.forComponents(CreateDeleteAndRepeatModBlocks.THRESHOLD_VOIDER.getId())
                .addStoryBoard(ResourceLocation.fromNamespaceAndPath("create", "threshold_switch"), DetectorScenes::thresholdSwitch);
    }

    @Override
    public void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {

        // Each chain adds block ids to one of Create's existing ponder tag categories, so these
        // blocks are listed next to Create's fluid, logistics and kinetic relay entries.
        helper.addToTag(AllCreatePonderTags.FLUIDS)
                .add(CreateDeleteAndRepeatModBlocks.FLUID_VOIDER.getId())
                .add(CreateDeleteAndRepeatModBlocks.STRAINER.getId())
        ;

        helper.addToTag(AllCreatePonderTags.LOGISTICS)
                .add(CreateDeleteAndRepeatModBlocks.THRESHOLD_VOIDER.getId())
                .add(CreateDeleteAndRepeatModBlocks.INDUSTRIAL_CAULDRON.getId())
        ;

        helper.addToTag(AllCreatePonderTags.KINETIC_RELAYS)
                .add(CreateDeleteAndRepeatModBlocks.COPPER_COGWHEEL.getId())
                .add(CreateDeleteAndRepeatModBlocks.LARGE_COPPER_COGWHEEL.getId())
        ;
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork delays adding the plugin until the setup event's queued work runs on the
        // main thread, not on the parallel setup thread.
        event.enqueueWork(() -> PonderIndex.addPlugin(new CreateDeleteAndRepeatModPonderPlugin()));
    }
}
