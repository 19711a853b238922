// Stand-in for the game: a text, translated from the en_us.json of the key's namespace, or the raw key where there is none.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record Component(String key) {
	private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();

	public static Component translatable(String key) {
		return new Component(key);
	}

	// Keys are category.namespace.path, so the namespace is the key's second part.
	public String getString() {
		String[] parts = key.split("\\.");
		JsonObject language = parts.length < 2 ? null : LANGUAGES.computeIfAbsent(parts[1], Component::loadLanguage);
		return language != null && language.has(key) ? language.get(key).getAsString() : key;
	}

	private static JsonObject loadLanguage(String namespace) {
		try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
