package app;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass that captures List<String> as a full generic type for Gson.
 */
public final class StringListTypeToken extends TypeToken<java.util.List<String>> {
}
