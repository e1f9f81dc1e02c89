/*
 * Defines the kinds of row a list built around one PostEntity can hold: the post body and its
 * footer, parent and child replies, load-more markers, media, links, image groups, a profit
 * attachment, a web address, dividers, an empty state and a disclaimer. Every kind implements
 * key(), which returns a string made from a fixed prefix. Where the row has a reply id, parent id,
 * url or group id, that value follows the prefix; otherwise the key is a constant. The nested Item
 * interface stands apart and lists the fields a reply row reads.
 */
package o

import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.social.BoardType
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.PostTagEntity
import com.torlavia.stockplus.core.model.social.ProfitEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.core.model.social.UserEntity
import common.ProfitDisplaySetting as ProfitMaster

sealed interface Comment {
    /**
     * Kinds with a constant key, such as body or divider, return the same string for every
     * instance, so two of them in one list share a key.
     */
    fun key(): String

    /**
     * post is a var, so it can be replaced in place; as a data class, equals and hashCode follow
     * whatever post holds at that moment.
     */
    data class Body(
        var post: PostEntity,
        val boardType: BoardType,
        val boardName: String?,
    ) : Comment {
        override fun key() = "body"
    }

    /**
     * postId is private, so only this class can read it, yet as a constructor property it still
     * takes part in the generated equals, hashCode and copy.
     */
    data class ParentReply(
        val isFirst: Boolean,
        val replyId: Long,
        val user: UserEntity,
        private val postId: Long,
        val postUserSpId: Long,
        val isBlindedPost: Boolean,
        val isDeleted: Boolean,

        val isBlocked: Boolean,
        val isBlinded: Boolean,
        val isMine: Boolean,

        val text: String,
        val tags: List<PostTagEntity>?,
        val likes: Long,
        val dislikes: Long,
        val reactionType: PostReactionType?,
        val replyCount: Long,
        val profit: ProfitEntity?,
        val createdAt: Long?,
        val updatedAt: Long?,
    ) : Comment {
        /**
         * The prefix keeps it apart from a child reply with the same id: replyId 42 gives
         * parent_reply_42 here and child_reply_42 there.
         */
        override fun key() = "parent_reply_${this.replyId}"
    }

    /**
     * Unlike ParentReply it carries its parent's id and has no deleted flag or reply count.
     */
    data class ChildReply(
        val replyId: Long,
        val parentCommentId: Long,
        val user: UserEntity,
        private val postId: Long,
        val postUserSpId: Long,
        val isBlindedPost: Boolean,

        val isBlocked: Boolean,
        val isBlinded: Boolean,
        val isMine: Boolean,

        val text: String,
        val tags: List<PostTagEntity>?,
        val likes: Long,
        val dislikes: Long,
        val reactionType: PostReactionType?,
        val profit: ProfitEntity?,
        val createdAt: Long?,
        val updatedAt: Long?,
    ) : Comment {
        override fun key() = "child_reply_${this.replyId}"
    }

    data class LoadMoreChildReplies(
        val moreCount: Long,
        val parentCommentId: Long,
    ) : Comment {
        /**
         * Keyed by the parent alone, so the key stays the same whatever moreCount is: moreCount 5
         * under parent 7 gives load_more_child_7.
         */
        override fun key() = "load_more_child_${this.parentCommentId}"
    }

    object LoadMoreReplyPrev : Comment {
        override fun key() = "load_more_reply_prev"
    }

    object ChildDivider : Comment {
        override fun key() = "child_divider"
    }

    /**
     * A plain class rather than a data class, so equality is by reference; width and height start
     * at 0 and can be set after construction.
     */
    class Media(val url: String, val title: String, var width: Int = 0, var height: Int = 0) :
        Comment {
        override fun key() = "url_${this.url}"
    }

    class Link(
        val url: String,
        val title: String,
        val label: String?,
        val description: String,
        val type: UrlInfoType
    ) : Comment {
        /**
         * The key depends on url only, not on title, label, description or type.
         */
        override fun key() = "url_${this.url}"
    }

    class ImageGroup(val id: Int, val items: List<Item>) : Comment {
        data class Item(
            val url: String,
            val width: Int,
            val height: Int,
            val isChart: Boolean,
            val caption: String?,
        )

        /**
         * Keyed by id alone, so changing the items leaves the key as it was.
         */
        override fun key() = "image_${this.id}"
    }

    data class BodyBottom(
        val id: Long,
        val isBlindedPost: Boolean,
        val createdAt: Long,
        val isPinned: Boolean,
        val like: Long,
        val dislike: Long,
        val banners: List<BannerGroupDto>?,
    ) : Comment {
        override fun key() = "body_bottom"

        /**
         * Replaces the generated toString; each value appears after its own label, in constructor
         * order.
         */
        override fun toString() =
            "setIconSize(UserApiClientshippingAddresses2=$id, isCompatVectorFromResourcesEnabled=$isBlindedPost, setIconSize=$createdAt, BuiltInFictitiousFunctionClassFactory=$isPinned, ProtoBufTypeBuilder=$like, unshareCollision=$dislike, findIgnoreUnknownProperties=$banners)"
    }

    data class AttachmentProfit(val profit: ProfitEntity, val master: ProfitMaster?) : Comment {
        override fun key() = "profit"
    }

    object Empty : Comment {
        override fun key() = "empty"
    }

    data class Web(val url: String) : Comment {
        override fun key() = "web"
    }

    object Divider : Comment {
        override fun key() = "divider"
    }

    object Disclaimer : Comment {
        override fun key(): String = "disclaimer"
    }

    /**
     * A reply as the reply row (CommentItemViewHolder) reads it: its ids, writer, state flags,
     * body, reaction counts and the times it was written and edited.
     */
    interface Item {
        val commentId: Long
        val replyId: Long
        val user: UserEntity
        val authorId: Long
        val isMine: Boolean
        val isDeleted: Boolean
        val isHidden: Boolean
        val isBlockedUser: Boolean
        val body: String
        val images: List<ImageGroup.Item>?
        val profit: ProfitEntity?
        val reaction: PostReactionType?
        val likeCount: Long
        val dislikeCount: Long
        val startAt: Long?
        val endAt: Long?
    }
}
