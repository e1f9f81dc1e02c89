/*
 * Keeps the full generic type SocialErrorEntity<Any> so Gson can deserialize into it despite type
 * erasure.
 */
package o

import com.torlavia.stockplus.network.entities.social.SocialErrorEntity
import com.google.gson.reflect.TypeToken

class SocialErrorEntityTypeToken : TypeToken<SocialErrorEntity<Any>>()
