package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A subclass keeps the List<String> type argument, which erasure would drop, so Gson can
 * deserialize.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
