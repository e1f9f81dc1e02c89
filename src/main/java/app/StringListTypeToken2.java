/*
 * Captures List<String> as a Gson TypeToken so the element type is available at runtime.
 */
package app;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken2 extends TypeToken<List<String>> {
}
