package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<NodeItem> as a generic type that Gson can read at runtime.
 */
public final class NodeItemListType extends TypeToken<List<NodeItem>> {
}
