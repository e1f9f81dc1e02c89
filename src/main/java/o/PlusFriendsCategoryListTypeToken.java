/*
 * Gson type token whose subclass keeps the List of PlusFriendsResponse.Data.Category type despite
 * erasure.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsResponse;
import com.google.gson.reflect.TypeToken;

public final class PlusFriendsCategoryListTypeToken extends TypeToken<java.util.List<PlusFriendsResponse.Data.Category>> {
}
