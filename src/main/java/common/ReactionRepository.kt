package common

import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.social.PostReactionType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries changes made to posts on one screen (an edit, a deletion, a reaction) to the other
 * screens that list the same posts.
 */
@Singleton
class ReactionRepository @Inject constructor() {

    sealed interface Event {
        sealed interface Post : Event {
            data class Updated(val post: PostEntityV5) : Post
            data class Deleted(val postId: Long) : Post
        }

        data class Reaction(val postId: Long, val reaction: PostReactionType) : Event
    }

    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 16)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    fun postUpdated(post: PostEntityV5) {
        _events.tryEmit(Event.Post.Updated(post))
    }

    fun postDeleted(postId: Long) {
        _events.tryEmit(Event.Post.Deleted(postId))
    }

    fun reacted(postId: Long, reaction: PostReactionType) {
        _events.tryEmit(Event.Reaction(postId, reaction))
    }
}
