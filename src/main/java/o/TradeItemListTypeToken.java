package o;

import com.google.gson.reflect.TypeToken;
import common.TradeItem;

import java.util.List;

/**
 * Subclassing keeps List<TradeItem> as a generic type that Gson can read at runtime.
 */
public final class TradeItemListTypeToken extends TypeToken<List<TradeItem>> {
}
