/*
 * Posts a reaction request for the given id through the manager's repository and returns what the
 * repository returns.
 */
package o

import com.torlavia.stockplus.core.model.social.PostReactionRequest

internal suspend fun requestPostReaction(
    future: PostReactionManager,
    id: Long,
    request: PostReactionRequest
) = with(future) {
    repository.postReaction(id, request)
}
