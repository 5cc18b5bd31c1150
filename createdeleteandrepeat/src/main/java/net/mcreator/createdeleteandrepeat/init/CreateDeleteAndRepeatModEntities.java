/*
 * Registers the gasoline and igniter projectile entity types, both in the MISC category with a
 * 0.25 by 0.25 box. The builders are configured when this class loads, but register defers
 * building each one to registration.
 */
package net.mcreator.createdeleteandrepeat.init;

import net.mcreator.createdeleteandrepeat.CreateDeleteAndRepeatMod;
import net.mcreator.createdeleteandrepeat.entity.GasolineProjectileEntity;
import net.mcreator.createdeleteandrepeat.entity.IgniterProjectileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateDeleteAndRepeatModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, CreateDeleteAndRepeatMod.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<GasolineProjectileEntity>> GASOLINE_PROJECTILE = register("gasoline_projectile",
			EntityType.Builder.<GasolineProjectileEntity>of(GasolineProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<IgniterProjectileEntity>> IGNITER_PROJECTILE = register("igniter_projectile",
			EntityType.Builder.<IgniterProjectileEntity>of(IgniterProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));

	/**
	 * Uses the registry name both as the register key and as the builder's id, so the two cannot
	 * differ.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}
}
