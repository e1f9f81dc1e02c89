/*
 * Gson TypeToken subclass that captures the generic List<PlusFriendItem> type, so deserialization
 * can build typed lists.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlusFriendItemListTypeToken extends TypeToken<List<PlusFriendItem>> {
}
