package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The anonymous-style subclass keeps List<String> at runtime for Gson, which erasure would
 * otherwise lose.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
