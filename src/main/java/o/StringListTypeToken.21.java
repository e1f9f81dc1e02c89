package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass that captures List<String> as a runtime type for Gson.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
