package o;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the generic type List<String> for Gson at runtime.
 */
public final class StringListTypeToken extends TypeToken<java.util.List<String>> {
}
