package realtime

import com.torlavia.stockplus.core.model.follow.FollowUsersResponse
import kotlinx.coroutines.flow.Flow
import o.NotificationRepository

/** User follow state; follow changes made anywhere in the app are published as [Event]s. */
interface FollowRepository {

    fun observeEvents(): Flow<Event>

    /** The signed-in user's uid. */
    val mySpUid: String

    /** A page of [spUid]'s followers from [cursor] ("": the first page). */
    suspend fun fetchFollowers(spUid: String, cursor: String): FollowUsersResponse

    /** Follows [spUid] (user id [userId]); a failure carries the server's message. */
    suspend fun follow(spUid: String, userId: Long): NotificationRepository.SaveResult

    /** Unfollows [spUid] (user id [userId]); true when the unfollow went through. */
    suspend fun unfollow(spUid: String, userId: Long): Boolean

    /** The follow list's follow of [spUid] (user id [friendshipStatusId]), with its result to show. */
    suspend fun fetchFollowStatus(spUid: String, friendshipStatusId: Long): NotificationRepository.SaveResult =
        follow(spUid, friendshipStatusId)

    /** The follow list's unfollow of [spUid] (user id [friendshipStatusId]). */
    suspend fun syncFollowing(spUid: String, friendshipStatusId: Long): Boolean = unfollow(spUid, friendshipStatusId)

    sealed interface Event {
        /** [spUid]'s follow state became [following]. */
        data class FollowChanged(val spUid: String, val following: Boolean) : Event
    }
}
