/*
 * Subclasses Gson's TypeToken so the full generic type List<DataItem> is kept at runtime, letting
 * Gson build a list of DataItem objects.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DataItemListTypeToken extends TypeToken<List<DataItem>> {
}
