package o;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing captures List<String> so Gson can read the generic type at runtime.
 */
public final class StringListTypeToken extends TypeToken<java.util.List<String>> {
}
