/*
 * Captures the generic type ArrayList of CachedList.Item at runtime so Gson can handle such lists.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ListTypeToken extends TypeToken<ArrayList<CachedList.Item>> {
}
