package o;

import com.google.gson.reflect.TypeToken;

import com.torlavia.stockplus.core.model.social.web.WebBlockedUserData;

import java.util.Map;

/**
 * Subclassing keeps the map of blocked users by id as a generic type that Gson can read at runtime.
 */
public final class BlockedUserMapType extends TypeToken<Map<String, WebBlockedUserData.Data>> {
}
