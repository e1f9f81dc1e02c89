package realtime

import com.torlavia.stockplus.core.model.social.PostEntityV5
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

        /** A post changed on another screen: edited, or deleted. */
        sealed interface Post : Event {
            data class Updated(val post: PostEntityV5) : Post
            data class Deleted(val postId: Long) : Post
        }

        /** The user's reaction on a post changed on another screen. */
        data class Reaction(val postId: Long, val reaction: PostReactionType) : Event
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

    /** Tells the screens listing the post that it was edited. */
    fun postUpdated(post: PostEntityV5) {
        _events.tryEmit(Event.Post.Updated(post))
    }

    /** Tells the screens listing the post that it was deleted. */
    fun postDeleted(postId: Long) {
        _events.tryEmit(Event.Post.Deleted(postId))
    }

    /** Tells the screens listing the post that the user's reaction on it changed. */
    fun reacted(postId: Long, reaction: PostReactionType) {
        _events.tryEmit(Event.Reaction(postId, reaction))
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
