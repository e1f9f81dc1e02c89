/*
 * Gson type token keeping the full generic type of a String-keyed map of WebFollowUserData.Data
 * for deserialization.
 */
package app;

import com.torlavia.stockplus.core.model.social.web.WebFollowUserData;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class WebFollowUserDataMapType extends TypeToken<Map<String, WebFollowUserData.Data>> {
}
