package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<QueryItem> as a generic type that Gson can read at runtime.
 */
public final class QueryEntryListType extends TypeToken<List<QueryItem>> {
}
