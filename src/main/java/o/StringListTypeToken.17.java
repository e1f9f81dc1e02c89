package o;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassed so Gson keeps the List of String element type at runtime.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
