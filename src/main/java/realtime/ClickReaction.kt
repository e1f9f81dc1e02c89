/*
 * Sends a reaction of the given type to a post. On success it marks the reaction as updated
 * locally, logs the click to two loggers and returns the server's reaction counts. On any failure
 * it shows a toast and returns null.
 */
package realtime

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostReactionRequest
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import java.util.HashMap
import o.ApiResult

suspend fun SocialPostHandler.clickReaction(type: PostReactionType, id: Long): ReactionCountEntity? {
    val body = PostReactionRequest(type.value)

    return when (val result = ApiCall.safeCall { repository.reactToPost(id, body) }) {
        is ApiResult.Success -> {
            val res = result.body()

            reactionRepository.updateReaction(id.toString(), "updated")

            eventLogger.log("click_reaction", HashMap())
            analytics.log("click_reaction", null)

            // Only this branch yields counts; both failure branches return null.
            res.data as ReactionCountEntity?
        }
        is ApiResult.Failure -> {
            // A null error or an empty message both fall back to the same string resource that the
            // network-error branch shows.
            val message = result.error?.message
            if (!message.isNullOrEmpty()) {
                toaster.show(message, 0, true)
            } else {
                toaster.show(R.string.error_network_social, 0, true)
            }
            null
        }
        is ApiResult.NetworkError -> {
            toaster.show(R.string.error_network_social, 0, true)
            null
        }
    }
}
