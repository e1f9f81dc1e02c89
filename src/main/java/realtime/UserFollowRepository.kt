package realtime

import com.torlavia.stockplus.core.model.follow.FollowUsersResponse
import common.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import o.NotificationRepository

/**
 * The app's [FollowRepository]: follows and unfollows go through the user repository, so its
 * follow-state events are the follow changes the screens observe.
 */
class UserFollowRepository(private val userRepository: UserRepository) : FollowRepository {

    override fun observeEvents(): Flow<FollowRepository.Event> =
        userRepository.events
            .filterIsInstance<UserRepository.Event.FollowStateChanged>()
            .map { FollowRepository.Event.FollowChanged(it.spUid, it.followed) }

    override val mySpUid: String get() = userRepository.spUid

    override suspend fun fetchFollowers(spUid: String, cursor: String): FollowUsersResponse =
        userRepository.fetchFollowers(spUid, cursor)

    override suspend fun follow(spUid: String, userId: Long): NotificationRepository.SaveResult =
        when (val result = userRepository.followUser(spUid, userId)) {
            is UserRepository.ApiResult.Completed -> NotificationRepository.SaveResult.Success
            is UserRepository.ApiResult.Error -> NotificationRepository.SaveResult.Failure(result.errorMessage)
        }

    override suspend fun unfollow(spUid: String, userId: Long): Boolean = userRepository.unfollowUser(spUid, userId)
}
