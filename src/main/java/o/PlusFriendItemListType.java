/*
 * Captures the generic type List<PlusFriendItem> so Gson can parse a JSON array into that list
 * type.
 */
package o;

import java.util.List;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.google.gson.reflect.TypeToken;

public final class PlusFriendItemListType extends TypeToken<List<PlusFriendItem>> {
}
