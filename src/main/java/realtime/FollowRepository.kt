package realtime

import kotlinx.coroutines.flow.Flow

/** User follow state; follow changes made anywhere in the app are published as [Event]s. */
interface FollowRepository {

    fun observeEvents(): Flow<Event>

    sealed interface Event {
        /** [spUid]'s follow state became [following]. */
        data class FollowChanged(val spUid: String, val following: Boolean) : Event
    }
}
