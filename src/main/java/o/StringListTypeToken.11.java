package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the generic type List<String> at runtime so Gson can deserialize into it.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
