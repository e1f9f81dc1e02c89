package o;

import com.google.gson.reflect.TypeToken;

/**
 * An anonymous-style subclass that keeps List<String> at runtime for Gson.
 */
public final class StringListTypeToken extends TypeToken<java.util.List<String>> {
}
