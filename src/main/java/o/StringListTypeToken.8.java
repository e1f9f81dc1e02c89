package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the generic type List<String> so Gson can deserialize it.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
