/*
 * Gson TypeToken capturing List<PlusFriendItem> so lists deserialize with their element type.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlusFriendItemListToken extends TypeToken<List<PlusFriendItem>> {
}
