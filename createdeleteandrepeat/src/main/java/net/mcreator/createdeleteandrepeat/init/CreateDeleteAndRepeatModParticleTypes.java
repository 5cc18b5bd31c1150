/*
 * Holds the deferred registry for the mod's two simple particle types, toxic fumes and gasoline
 * drip. Their client renderers are attached separately, when the particle providers are
 * registered.
 */
package net.mcreator.createdeleteandrepeat.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateDeleteAndRepeatModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "create_delete_and_repeat");
	/**
	 * Passing false means these types do not override the client's particle limiter.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TOXIC_FUMES = REGISTRY.register("toxic_fumes", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GASOLINE_DRIP = REGISTRY.register("gasoline_drip", () -> new SimpleParticleType(false));
}
