/*
 * A Gson type token that captures the generic map type, from string keys to hashtag data, for
 * deserialization.
 */
package o;

import com.torlavia.stockplus.core.model.social.web.WebFollowHashtagData;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class WebFollowHashtagTypeToken extends TypeToken<Map<String, WebFollowHashtagData.Data>> {
}
