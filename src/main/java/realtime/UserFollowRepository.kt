package realtime

import common.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The app's [FollowRepository]: follows and unfollows go through the user repository, so its
 * follow-state events are the follow changes the screens observe.
 */
class UserFollowRepository(private val userRepository: UserRepository) : FollowRepository {

    override fun observeEvents(): Flow<FollowRepository.Event> =
        userRepository.events
            .filterIsInstance<UserRepository.Event.FollowStateChanged>()
            .map { FollowRepository.Event.FollowChanged(it.spUid, it.followed) }
}
