/*
 * Declares the suspend-based contract for social features: posts, replies, reactions, hashtags,
 * assets, image uploads, blocking and reporting. Changes are announced through the shared events
 * flow. A caller can also push an Event into the repository through handle. Implementations decide
 * how handled events relate to what is emitted on the flow.
 */
package common

import com.torlavia.stockplus.core.model.social.AssetComponent
import com.torlavia.stockplus.core.model.social.GetPostResult
import com.torlavia.stockplus.core.model.social.ImageEntity
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostEntityV5
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.PostReplyResponse
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.core.model.social.ReplyRequest
import com.torlavia.stockplus.core.model.social.ReplySortType
import com.torlavia.stockplus.core.model.social.SocialPlusPostMetaResponse
import com.torlavia.stockplus.core.model.social.SocialPlusUsersBlockListResponse
import com.torlavia.stockplus.core.model.social.UploadImage
import com.torlavia.stockplus.core.model.social.plus.SocialPlusHashtagsResponse
import kotlinx.coroutines.flow.SharedFlow

interface SocialRepository {

  /**
   * Collectors receive Event values emitted by the implementation; this interface sets no replay
   * or buffering rules.
   */
  val events: SharedFlow<Event>

  /**
   * Sealed, so a when over Event or Action must handle every variant listed here.
   */
  sealed interface Event {
    sealed interface Action : Event {
      data class Modify(val post: PostEntityV5) : Action
      data object Clear : Action
      data class Delete(val id: Long) : Action
    }

    // Carries both the user's spUid string and numeric spId, plus whether that user is now blocked
    // or unblocked.
    data class OnChangeBlockState(
      val spUid: String,
      val spId: Long,
      val block: Boolean
    ) : Event

    data class OnChangeFeedLayoutState(
      val feedLayout: Boolean
    ) : Event
  }

  suspend fun writeReply(body: ReplyRequest): PostReplyResponse

  suspend fun getAssets(user: String): List<AssetComponent>

  suspend fun uploadImages(images: List<UploadImage>): List<ImageEntity>

  suspend fun getHashtag(hashtag: String): SocialPlusHashtagsResponse.Hashtag

  suspend fun getPost(id: Long): GetPostResult

  suspend fun getPosts(): List<PostEntity>

  suspend fun getPostsByIds(id: List<Long>): List<PostEntityV5>

  suspend fun updateOtherPostsOnly(flag: Boolean, otherFlag: Boolean)

  suspend fun getPostMeta(id: Long, isOtherUser: Boolean): SocialPlusPostMetaResponse

  suspend fun getBlockList(page: Long?): SocialPlusUsersBlockListResponse

  suspend fun reportPost(id: Long, reason: String)

  suspend fun isEditable(post: PostEntity): Boolean

  /**
   * Accepts any Event, not only Action, so block-state and feed-layout events can pass through
   * here too.
   */
  suspend fun handle(action: Event)

  suspend fun getReactionCount(id: Long): ReactionCountEntity

  /**
   * Overload taking a reaction type in addition to the post id.
   */
  suspend fun getReactionCount(id: Long, type: PostReactionType): ReactionCountEntity

  /**
   * The reaction type is nullable, so callers may add a reaction without naming one.
   */
  suspend fun addReaction(id: Long, type: PostReactionType?): ReactionCountEntity

  suspend fun cancelReaction(id: Long): ReactionCountEntity

  suspend fun isBlocked(postId: Long, blockedUser: Long): Boolean

  fun isPostBlocked(): Boolean

  suspend fun isReported(id: Long, postType: String): Boolean

  suspend fun fetchStatus(it: Long): Any

  /**
   * With no extra arguments this requests the first page, since page defaults to null, with up to
   * 50 replies in DESC order. The second element of the returned pair is untyped.
   */
  suspend fun getReplies(
    id: Long,
    order: ReplySortType = ReplySortType.DESC,
    len: Int = 50,
    page: Long? = null
  ): Pair<List<PostParentReplyEntity>, Any>
}
