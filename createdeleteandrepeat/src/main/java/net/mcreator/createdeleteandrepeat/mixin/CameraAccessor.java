package net.mcreator.createdeleteandrepeat.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin generates a setter for the Camera's detached field.
 */
@Mixin(Camera.class)
public interface CameraAccessor {
    // Allow access to change the "detached" value
    @Accessor
    void setDetached(boolean detached);
}
