package o;

import com.google.gson.reflect.TypeToken;
import app.StockMasterItem;

import java.util.List;

/**
 * Subclassing keeps List<StockMasterItem> as a generic type that Gson can read at runtime.
 */
public final class StockMasterItemListTypeToken extends TypeToken<List<StockMasterItem>> {
}
