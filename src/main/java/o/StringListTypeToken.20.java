package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the generic type List<String> for Gson, which erasure would otherwise lose.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
