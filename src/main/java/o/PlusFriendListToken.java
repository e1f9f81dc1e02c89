/*
 * Subclassing TypeToken keeps List of PlusFriendItem as a full generic type at runtime for Gson.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlusFriendListToken extends TypeToken<List<PlusFriendItem>> {
}
