package com.torlavia.stockplus.ui.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.social.AttachmentType
import com.torlavia.stockplus.core.model.social.ImageType
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.core.model.social.ReplyEntity
import com.torlavia.stockplus.core.model.social.UrlInfoEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import o.Comment
import common.ProfitDisplaySetting
import common.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PostDetailViewModel(
    profitSetting: ProfitDisplaySetting,
    private val userRepository: UserRepository,
    private val userDataManager: UserDataManager,
    private val postId: Long
) : ViewModel() {
    private val _showDialog = MutableStateFlow(false)
    private val showDialog: StateFlow<Boolean> = _showDialog

    private val _snackBarEvent = MutableSharedFlow<PostDetailEvent>()

    private val _uiState = MutableStateFlow<PostDetailUiState?>(value = null)

    private var profitDisplaySetting = profitSetting

    private var post: PostEntity? = null

    // Blocking the post's own author is not applied; an event is emitted instead.
    private suspend fun updateCommentsForUser(
        currentUserSpId: String,
        isUnReply: Boolean,
    ) {
        // Only blocking is refused for the author; unblocking the author still proceeds. A post
        // that is not loaded never matches, so the update goes ahead.
        if (isUnReply && (post?.user?.spUid == currentUserSpId)) {
            _snackBarEvent.emit(PostDetailEvent.NotAllowMyContentBlock)
            return
        }
        // With no comments loaded, nothing changes and no event is sent.
        val comments = currentComments() ?: return

        // Only replies and child replies by that user change. Blocking sets the flag true and
        // unblocking sets it false; other comment kinds pass through as they are.
        val newComment = comments.map { comment ->
            when (comment) {
                is Comment.Reply -> {
                    if (comment.user.spUid == currentUserSpId) {
                        comment.copy(blocked = isUnReply)
                    } else {
                        comment
                    }
                }

                is Comment.ChildReply -> {
                    if (comment.user.spUid == currentUserSpId) {
                        comment.copy(blocked = isUnReply)
                    } else {
                        comment
                    }
                }

                else -> comment
            }
        }

        // A null state stays null.
        updateState(_uiState) {
            it?.withComments(newComment)
        }
    }

    fun reportUser(
        userId: Long,
        reason: String
    ) {
        viewModelScope.launch {
            reportRepository.reportUser(userId, reason)
        }
    }

    private fun toLinkComment(entity: UrlInfoEntity): Comment {
        // Image links keep only url and title; a missing link type falls back to PLAIN.
        return if (entity.linkType == UrlInfoType.IMAGE) {
            Comment.LinkImage(entity.url, entity.title)
        } else {
            Comment.Link(
                entity.url,
                entity.title,
                entity.siteName,
                entity.imageLink,
                entity.linkType ?: UrlInfoType.PLAIN
            )
        }
    }

    // Orders image, profit and link attachments by the post's attachment order.
    private fun buildAttachments(entity: PostEntity): List<Comment> {
        val images = entity.images?.map { image ->
            Comment.Image.Item(
                image.url,
                image.width,
                image.height,
                image.type == ImageType.CHART,
                image.caption
            )
        } ?: emptyList()
        // Every entry shares the full image list and carries its own position: three images give
        // Image(0, all), Image(1, all), Image(2, all).
        val imageComments = List(images.size) { index -> Comment.Image(index, images) }.toMutableList()
        val linkComments = (entity.urlInfos ?: emptyList()).map { toLinkComment(it) }.toMutableList()

        // Each IMAGE or CHART slot takes the next unused image and each LINK slot the next unused
        // link. Slots with nothing left are dropped, and items no slot names are never shown. With
        // order [LINK, IMAGE, IMAGE], one image and two links, the result is [link 0, image 0]. A
        // null order yields an empty list.
        return (entity.attachmentOrder ?: emptyList()).mapNotNull { type ->
            when (type) {
                // Both slot kinds share one image queue, so the chart flag comes from the image's
                // own type, not from the slot.
                AttachmentType.IMAGE, AttachmentType.CHART -> imageComments.removeFirstOrNull()
                // Every PROFIT slot repeats the same shared profit and uses whatever display
                // setting is current at build time. A null profit adds nothing.
                AttachmentType.PROFIT -> entity.sharedProfit?.let { Comment.Profit(it, profitDisplaySetting) }
                AttachmentType.LINK -> linkComments.removeFirstOrNull()
            }
        }
    }

    private fun toChildReply(reply: ReplyEntity, parentId: Long): Comment.ChildReply {
        return Comment.ChildReply(
            reply.id,
            parentId,
            reply.user,
            postId,
            post?.user?.spId ?: 0L,
            isLoggedIn(),
            reply.blocked,
            reply.blinded,
            userDataManager.isCurrentUser(reply.user.spId),
            reply.text,
            reply.tags,
            reply.likes,
            reply.dislikes,
            reply.reaction?.typeEnum,
            reply.profit,
            reply.createdAtTimeStamp,
            reply.updatedAtTimeStamp
        )
    }

    fun dismissDialog() {
        _showDialog.value = false
    }

    // Delegates to the shared dispatcher by key.
    fun updateReply(
        text: String,
        replyId: Long,
        parentId: Long,
    ) {
        invokeDispatch(arrayOf<Any?>(this, text, replyId, parentId), 772659405, -772659396, System.identityHashCode(this))
    }

    // Delegates to the shared dispatcher by key.
    fun onReplyCountChanged(event: PostReplyCountChangedEvent) {
        invokeDispatch(arrayOf<Any?>(this, event), -5736908, 5736918, System.identityHashCode(this))
    }

    companion object {
        private var encodedChars: CharArray? = null
        private var encodedKey = 0

        @JvmStatic
        internal fun initEncodedChars() {
            encodedChars = charArrayOf(
                '\u8eef', '\u8ea5', '\u8ee6', '\u8eb5', '\u8eb1', '\u8ebb', '\u8e91', '\u8e9d',
                '\u8ea6', '\u8e90', '\u8ef4', '\u8e9b', '\u8ebc', '\u8ebb', '\u8ea3', '\u8ea6', '\u8ebe', '\u8e91',
                '\u8ef4', '\u8e96', '\u8eb4', '\u8eb2', '\u8ebd', '\u8ea7', '\u8ebc', '\u8e95', '\u8ef4', '\u8e9f',
                '\u8ebc', '\u8ea5', '\u8ea5', '\u8eba', '\u8ebf', '\u8e91', '\u8ef4', '\u8e9c', '\u8ea7', '\u8eb9',
                '\u8eb9', '\u8e93', '\u8e96', '\u8ebe', '\u8ea7', '\u8ea7', '\u8ea5', '\u8ea3', '\u8eb9', '\u8ebc',
                '\u8ebe'
            )
            encodedKey = 1398395512
        }

        @JvmStatic
        private fun launchReportUser(args: Array<Any?>): Any? {
            // Arguments are positional: model, user id (any Number), reason.
            val model = args[0] as PostDetailViewModel
            val userId = (args[1] as Number).toLong()
            val reason = args[2] as String
            // Runs in the model's own scope, so the call is cancelled once that model is cleared.
            model.viewModelScope.launch {
                model.reportRepository.reportUser(userId, reason)
            }
            return null
        }

        @JvmStatic
        private fun createReplyItem(args: Array<Any?>): Any {
            // Arguments are positional: model, parent reply entity, selection flag. The reply
            // count comes from the entity, not the reply.
            val model = args[0] as PostDetailViewModel
            val entity = args[1] as PostParentReplyEntity
            val isSelected = args[2] as Boolean
            val reply = entity.reply
            return Comment.Reply(
                isSelected,
                reply.id,
                reply.user,
                model.postId,
                model.post?.user?.spId ?: 0L,
                model.isLoggedIn(),
                reply.deleted,
                reply.blocked,
                reply.blinded,
                model.userDataManager.isCurrentUser(reply.user.spId),
                reply.text,
                reply.tags,
                reply.likes,
                reply.dislikes,
                reply.reaction?.typeEnum,
                entity.count,
                reply.profit,
                reply.createdAtTimeStamp,
                reply.updatedAtTimeStamp
            )
        }
    }
}
