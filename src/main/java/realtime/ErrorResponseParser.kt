package realtime

import com.google.gson.reflect.TypeToken
import com.torlavia.stockplus.network.entities.social.PostReplyError
import com.torlavia.stockplus.network.entities.social.SocialErrorEntity
import o.GsonProvider
import retrofit2.HttpException

/** Reads the social API's error body of a failed request. */
object ErrorResponseParser {

    /** The server's [message] for a failed request (null when it sent none). */
    data class ErrorResponse(val message: String?)

    /** Null when the error body is absent or is not the social API's error JSON. */
    @JvmStatic
    fun parse(e: HttpException): ErrorResponse? = runCatching {
        val body = e.response()?.errorBody()?.string()
        val type = object : TypeToken<SocialErrorEntity<PostReplyError>>() {}.type
        GsonProvider.gson().fromJson<SocialErrorEntity<PostReplyError>>(body, type)
    }.getOrNull()?.let { ErrorResponse(it.errorMessage) }
}
