/*
 * Wraps one shared Gson instance for converting objects, lists and maps to and from JSON, and
 * reads asset files as text to feed it. The list and map helpers build the generic type at
 * runtime, since the element type is erased.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class JsonUtils {
    /**
     * Gson instances are thread-safe, so one instance serves every call.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** The whole asset file as UTF-8 text, or null when it cannot be read. */
    public static String readAsset(android.content.Context context, String fileName) {
        // try-with-resources closes the stream on every path, including a failed read.
        try (InputStream in = context.getAssets().open(fileName)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads 8192 bytes at a time until the stream reports its end with -1.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // getParameterized builds List of clazz as a Type, so Gson creates elements of clazz
        // instead of generic maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return fromJsonList(json, clazz);
    }

    /**
     * Values held as Object come back in Gson's default shapes: numbers as Double, objects as maps
     * and arrays as lists, so a 3 in the JSON reads as 3.0.
     */
    public static Map<String, Object> toMap(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static Map<String, Object> parseMap(String json) {
        return toMap(json);
    }
}
