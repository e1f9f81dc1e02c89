package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the generic type List of String for Gson.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
