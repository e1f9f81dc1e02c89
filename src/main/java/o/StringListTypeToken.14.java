package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps List<String> at runtime, which erasure would lose, so Gson can build a typed
 * list.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
