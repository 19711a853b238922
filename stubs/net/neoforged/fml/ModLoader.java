// Stand-in for the game: the loading steps of a mod, in one place for the example and the tests.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	private static boolean loaded;

	// Loads the mod once per run, as the game does: later calls do nothing.
	public static synchronized void load(Class<?> modClass, Class<?>... subscribers) throws IOException, ReflectiveOperationException {
		if (loaded)
			return;
		String modId = modClass.getAnnotation(Mod.class).value();
		try (InputStream toml = ModLoader.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
			if (toml == null || !new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + modId + "\""))
				throw new IllegalStateException("META-INF/neoforge.mods.toml declares no mod " + modId);
		}
		IEventBus modBus = BusBuilder.builder().build();
		modClass.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> subscriber : subscribers)
			modBus.register(subscriber);
		for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		loaded = true;
	}
}
