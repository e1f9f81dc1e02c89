/*
 * Subclassing TypeToken captures the List<List<String>> type so Gson can read it from the generic
 * superclass.
 */
package realtime;

import com.google.gson.reflect.TypeToken;

public final class NestedStringListTypeToken extends TypeToken<java.util.List<java.util.List<String>>> {
}
