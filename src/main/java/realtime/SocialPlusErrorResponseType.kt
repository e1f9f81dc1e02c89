/*
 * Captures the full generic type SocialPlusErrorResponse so Gson can deserialize error bodies into
 * it.
 */
package realtime

import com.torlavia.stockplus.core.model.social.SocialPlusErrorResponse
import com.google.gson.reflect.TypeToken

class SocialPlusErrorResponseType : TypeToken<SocialPlusErrorResponse>()
