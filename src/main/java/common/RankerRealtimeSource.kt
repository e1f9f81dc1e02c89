package common

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Live changes to rankers shown in a list: a follow or unfollow made through the user repository
 * arrives as [Update.FollowChanged] for that user's id.
 */
class RankerRealtimeSource @Inject constructor(private val userRepository: UserRepository) {

    fun updates(): Flow<Update> =
        userRepository.events
            .filterIsInstance<UserRepository.Event.FollowStateChanged>()
            .map { Update.FollowChanged(it.userId, it.followed) }

    sealed interface Update {
        data class FollowChanged(val userId: Long, val followedByMe: Boolean) : Update
    }
}
