/*
 * Wraps two Gson instances: gson handles every field, while exposeGson handles only fields
 * annotated with @Expose. The public methods differ in which instance they use, whether they take
 * a String or a JsonElement, and whether the target is a Class or a TypeToken. parseJsonList reads
 * a JSON array and hands each element to a caller-supplied ElementParser.
 */
package cn.zensaro.util;

import log.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class JsonUtils {

	/**
	 * Callback used by parseJsonList; returning null for any element makes the whole list null.
	 */
	public interface ElementParser<T> {
		T fromJson(String json);
	}

	private static Gson gson;
	private static Gson exposeGson;
	static {
		String[] strs = new String[2];
		strs[0] = decode("");
		strs[1] = decode("");
		// Assigns the final field declared at the bottom of the class, which Java allows inside a
		// static initializer.
		strings = strs;
		gson = new GsonBuilder().create();
		exposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
	}

	// Reverses the XOR masking of the embedded strings
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int index = 0;
		do {
			int slot = index % 5;
			chars[index] = (char) (chars[index] ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 29 : 19 : 88 : 102 : 66));
			index++;
		} while (index < chars.length);
		return new String(chars).intern();
	}

    public static JsonElement toJsonElement(Object value) {
        // Serializes with exposeGson, but fromJsonElementClass and fromJsonElementWithType read
        // with gson, so trees built here omit fields those readers would accept.
        return exposeGson.toJsonTree(value);
    }

    public static <T> T parseJsonWithType(String json, TypeToken<T> typeToken) {
        // A TypeToken keeps generic arguments, such as List<Foo>, that a Class cannot carry.
        return exposeGson.fromJson(json, typeToken.getType());
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

	public static <T> T fromJsonElementWithType(JsonElement json, TypeToken<T> typeToken) {
		return gson.fromJson(json, typeToken.getType());
	}

    public static <T> T parseJsonClass(String json, Class<T> clazz) {
        return exposeGson.fromJson(json, clazz);
    }

	public static <T> T fromJsonElementClass(JsonElement json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}

	public static String toExposedJson(Object object) {
		return exposeGson.toJson(object);
	}

	public static <T> T parseJsonType(String json, TypeToken<T> typeToken) {
		return gson.fromJson(json, typeToken.getType());
	}

	public static <T> T parseJsonTo(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}

	public static <T> Collection<T> parseJsonList(String json, ElementParser<T> parser) {
		Collection<T> elements = null;
		try {
			JsonArray array = parseJsonTo(json, JsonArray.class);
			// Gson returns null for empty or "null" input, so this gives null rather than an empty
			// list; "[]" gives an empty list.
			if (array == null) {
				return elements;
			}

			elements = new ArrayList<>();
			for (JsonElement elem : array) {
				// Each element is serialized back to text so the parser only has to deal with
				// strings.
				T parsedElem = parser.fromJson(elem.toString());
				if (parsedElem == null) {
					// Partially parsed elements are discarded here.
					return null;
				}
				elements.add(parsedElem);
			}
		} catch (Exception ex) {
			Logger.warn(strings[1], strings[0] + ex.getMessage());
			ex.printStackTrace();
			return null;
		}
		return elements;
	}

	public static Map<String, String> parseStringMap(String json) throws JsonSyntaxException {
		return gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
	}

	/**
	 * Index 1 is the warning tag and index 0 is the message prefix.
	 */
	private static final String[] strings;

}
