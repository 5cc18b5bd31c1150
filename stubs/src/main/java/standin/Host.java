// The host stand-in: does NeoForge's part of starting the mod, once per JVM, and prints what the mod registered.
package standin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonParser;
import com.simibubi.create.content.fluids.tank.FluidTankBlock;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
	public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
	private static boolean booted;

	public static void main(String[] args) {
		boot();
		print();
	}

	// A value from META-INF/neoforge.mods.toml, such as modId or the mixin config.
	public static String modsToml(String key) {
		try (InputStream in = ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml")) {
			// Unlike NeoForge, which parses the TOML, this takes the first line of the form key =
			// "value" anywhere in the file, ignoring tables, single quotes and unquoted values.
			Matcher matcher = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find()) throw new IllegalStateException("neoforge.mods.toml names no " + key);
			return matcher.group(1);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read META-INF/neoforge.mods.toml", e);
		}
	}

	public static synchronized void boot() {
		if (booted) return;
		booted = true;
		try {
			String modId = modsToml("modId");
			String mixinPackage;
			try (InputStream in = ClassLoader.getSystemResourceAsStream(modsToml("config"))) {
				mixinPackage = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("package").getAsString() + ".";
			}
			Path root = Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
			List<Class<?>> classes;
			try (Stream<Path> files = Files.walk(root)) {
				List<String> names = files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class"))
						.map(f -> f.substring(0, f.length() - 6).replace('/', '.')).filter(n -> !n.startsWith(mixinPackage)).toList();
				classes = names.stream().<Class<?>>map(Host::load).toList();
			}
			// Create's potion fluid, which the fluid voider looks up by id.
			BuiltInRegistries.FLUID.register(ResourceLocation.fromNamespaceAndPath("create", "potion"), new Fluid());
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				// NeoForge's loader can also pass ModContainer and Dist to a mod constructor; this
				// only calls a public constructor that takes just the mod bus, and throws if there
				// is none.
				if (mod != null && mod.value().equals(modId)) type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
			}
			// Unlike NeoForge, the annotation's modid and dist settings are ignored, so every
			// annotated class is subscribed, client-only ones included.
			for (Class<?> type : classes) if (type.isAnnotationPresent(EventBusSubscriber.class)) subscribe(type);
			BuiltInRegistries.REGISTRIES.forEach((key, registry) -> MOD_BUS.post(new RegisterEvent(key, registry)));
			RegisterCapabilitiesEvent capabilities = new RegisterCapabilitiesEvent();
			capabilities.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ChestBlockEntity.TYPE, (chest, side) -> chest.items);
			capabilities.registerBlockEntity(Capabilities.FluidHandler.BLOCK, FluidTankBlock.TYPE, (tank, side) -> tank.getControllerBE().tankInventory);
			MOD_BUS.post(capabilities);
			MOD_BUS.post(new RegisterPayloadHandlersEvent());
			MOD_BUS.post(new FMLCommonSetupEvent());
			MOD_BUS.post(new RegisterParticleProvidersEvent());
			MOD_BUS.post(new RegisterMenuScreensEvent());
			MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
			// Client events are posted in the same JVM as the common ones, which a NeoForge
			// dedicated server would not do.
			MOD_BUS.post(new FMLClientSetupEvent());
			PonderIndex.registerAll();
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to start", e);
		}
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name, false, ClassLoader.getSystemClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	// Each static listener goes on the bus its event belongs to: mod bus events on the mod bus, the rest on the game bus.
	private static void subscribe(Class<?> type) {
		for (Method method : type.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
				listen(method, method.getParameterTypes()[0].asSubclass(Event.class));
	}

	private static <T extends Event> void listen(Method method, Class<T> event) {
		(IModBusEvent.class.isAssignableFrom(event) ? MOD_BUS : NeoForge.EVENT_BUS).addListener(event, e -> {
			try {
				method.invoke(null, e);
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException(ex);
			}
		});
	}

	public static void print() {
		String modId = modsToml("modId");
		BuiltInRegistries.REGISTRIES.forEach((key, registry) -> registry.keySet().stream().filter(id -> id.namespace().equals(modId))
				.forEach(id -> System.out.println(key.location().getPath() + " " + id)));
		PayloadRegistrar.TO_SERVER.keySet().forEach(type -> System.out.println("payload to server " + type.id()));
		RegisterParticleProvidersEvent.PROVIDERS.keySet().forEach(type -> System.out.println("particle provider " + BuiltInRegistries.PARTICLE_TYPE.getKey(type)));
		MenuScreens.SCREENS.keySet().forEach(type -> System.out.println("menu screen " + BuiltInRegistries.MENU.getKey(type)));
		EntityRenderersEvent.RegisterRenderers.ENTITIES.keySet().forEach(type -> System.out.println("entity renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type)));
		EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITIES.keySet().forEach(type -> System.out.println("block entity renderer " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)));
		PonderIndex.SCENES.forEach((component, boards) -> boards.forEach(board -> System.out.println("ponder scene " + component + " " + board.schematic())));
		PonderIndex.TAGS.forEach((tag, components) -> System.out.println("ponder tag " + tag + " " + components));
	}
}
