package app;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries the generic type List of String, which Gson needs to read a JSON array into a typed
 * list.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
