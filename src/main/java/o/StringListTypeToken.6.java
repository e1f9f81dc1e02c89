package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the List<String> type so Gson can deserialize a generic list at runtime.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
