/*
 * Sends a reaction of the given type through requestPostReaction, wrapped in safeApiCall, and
 * returns the updated reaction counts on success. On Failure it shows the server's error message,
 * or a network-error string resource when that message is null or empty. On Error it shows that
 * string resource. Both of these cases return null.
 */
package o

import android.widget.Toast
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.social.PostReactionRequest
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity

internal suspend fun sendPostReaction(
    type: PostReactionType,
    future: PostReactionManager,
    id: Long
): ReactionCountEntity? {
    val request = PostReactionRequest(type.value)
    val res = safeApiCall { requestPostReaction(future, id, request) }
    return when (res) {
        is ApiResult.Success -> (res.body() as StockResponseWrapper<*>).data as ReactionCountEntity?
        is ApiResult.Failure -> {
            val error = res.error?.message
            if (!error.isNullOrEmpty()) {
                future.messenger.showMessage(error, Toast.LENGTH_SHORT, true)
            } else {
                future.messenger.showMessageRes(R.string.error_network_social, Toast.LENGTH_SHORT, true)
            }
            null
        }
        is ApiResult.Error -> {
            future.messenger.showMessageRes(R.string.error_network_social, Toast.LENGTH_SHORT, true)
            null
        }
    }
}
