package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so Gson can read the List<String> element type, which erasure would drop from a plain
 * class literal.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
