package o;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps the List<String> type argument available at runtime for Gson.
 */
public final class StringListTypeToken extends TypeToken<java.util.List<String>> {
}
