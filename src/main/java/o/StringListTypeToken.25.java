package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic type List<String> so Gson can deserialize into it despite erasure.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
