package realtime

import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import common.SocialRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reactions (like, dislike) on posts, through SocialRepository, and the app-wide switch for
 * whether the plus friend screens take reactions and posts (enabled); screens read it once with
 * isEnabled and follow it with observeSelectedFriend, and Changed is published on events when it
 * flips.
 */
@Singleton
class ReactionRepository @Inject constructor(private val socialRepository: SocialRepository) {

    sealed interface Event {
        data class Changed(val enabled: Boolean) : Event
    }

    private val enabled = MutableStateFlow(false)

    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 16)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    fun isEnabled(): Boolean = enabled.value

    /** The switch's current value, then every change. */
    fun observeSelectedFriend(): Flow<Boolean> = enabled.asStateFlow()

    /**
     * Sets the switch; with notify a Changed event is published as well (only when the value
     * changed).
     */
    suspend fun setSubscribed(isEnabled: Boolean, notify: Boolean) {
        val changed = enabled.value != isEnabled
        enabled.value = isEnabled
        if (notify && changed) _events.emit(Event.Changed(isEnabled))
    }

    /** Sets the reaction of type on the post; the new counts, or null when the call failed. */
    suspend fun react(postId: Long, type: PostReactionType): ReactionCountEntity? =
        runCatching { socialRepository.addReaction(postId, type) }.getOrNull()

    /** The post's like and dislike counts, or null when the call failed. */
    suspend fun getReactionCount(postId: Long): ReactionCountEntity? =
        runCatching { socialRepository.getReactionCount(postId) }.getOrNull()

    /** The post's count of one reaction type, or null when the call failed. */
    suspend fun getReactionCount(postId: Long, type: PostReactionType): ReactionCountEntity? =
        runCatching { socialRepository.getReactionCount(postId, type) }.getOrNull()

    /** Takes back the reaction on the post; the new counts, or null when the call failed. */
    suspend fun cancelReaction(postId: Long): ReactionCountEntity? =
        runCatching { socialRepository.cancelReaction(postId) }.getOrNull()
}
