package o;

import com.torlavia.stockplus.core.model.social.web.WebFollowHashtagData;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic map type so Gson can parse the followed hashtags keyed by hashtag.
 */
public final class HashtagDataMapToken extends TypeToken<java.util.Map<String, WebFollowHashtagData.Data>> {
}
