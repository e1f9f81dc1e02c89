/*
 * Captures the generic type Map<String, WebBlockedUserData.Data> so Gson can deserialize it.
 */
package app;

import com.torlavia.stockplus.core.model.social.web.WebBlockedUserData;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class BlockedUserDataMapToken extends TypeToken<Map<String, WebBlockedUserData.Data>> {
}
