/*
 * Captures the generic type List<SmsFirmItem> so Gson can deserialize lists of it.
 */
package o;

import com.torlavia.stockplus.core.model.league.SmsFirmItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SmsFirmItemListType extends TypeToken<List<SmsFirmItem>> {
}
