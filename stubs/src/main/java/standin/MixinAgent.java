// The mixin agent: weaves the mixin config that neoforge.mods.toml names into classes as they load, as NeoForge's loader does.
package standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
	// Every mixin that failed to apply, and every error Mixin logged.
	public static final List<String> FAILURES = new ArrayList<>();
	private static final ThreadLocal<Boolean> TRANSFORMING = ThreadLocal.withInitial(() -> false);

	public static void premain(String args, Instrumentation instrumentation) {
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		Mixins.addConfiguration(Host.modsToml("config"));
		MixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		// One JVM plays client and server, so the client mixins apply too.
		MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		IMixinTransformer transformer = (IMixinTransformer) MixinService.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name == null || TRANSFORMING.get() || name.startsWith("org/spongepowered/")) return null;
				TRANSFORMING.set(true);
				try {
					byte[] woven = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
					return woven == bytes ? null : woven;
				} catch (Throwable t) {
					FAILURES.add(name + ": " + t);
					t.printStackTrace();
					return null;
				} finally {
					TRANSFORMING.set(false);
				}
			}
		});
	}
}
