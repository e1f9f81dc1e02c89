package o;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass that captures List<String> as a runtime Type for Gson adapter lookup.
 */
public final class StringListTypeToken extends TypeToken<java.util.List<String>> {
}
