/*
 * Empty TypeToken subclass whose only job is capturing the List<PlusFriendItem> generic type for
 * Gson.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlusFriendListTypeToken extends TypeToken<List<PlusFriendItem>> {
}
