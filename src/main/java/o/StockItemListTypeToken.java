/*
 * Captures the generic type List of StockItem, so Gson can read a JSON array into that list type.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class StockItemListTypeToken extends TypeToken<java.util.List<StockItem>> {
}
