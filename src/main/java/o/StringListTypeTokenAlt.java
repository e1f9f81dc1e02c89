/*
 * Subclassing TypeToken captures List<String>, so Gson can resolve its full generic type.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeTokenAlt extends TypeToken<List<String>> {
}
