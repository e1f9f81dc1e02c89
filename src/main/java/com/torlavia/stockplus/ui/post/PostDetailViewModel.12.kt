package com.torlavia.stockplus.ui.post

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.core.model.social.ReplyEntity
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import o.Comment
import realtime.PostDetailRepository

// This file is one part of the PostDetailViewModel class. This part holds the event and state types,
// the update helpers, and the companion helpers.
// Members declared in other parts and used here:
//   companion: fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int): Any?
// The fields declared here are assigned in other parts.
class PostDetailViewModel : ViewModel() {

    private val repository: PostDetailRepository
    private val isLoading: MutableStateFlow<Boolean>

    fun onReactionChanged(event: PostReactionChangedEvent) {
        dispatch(arrayOf<Any?>(this, event), -1446446734, 1446446740, System.identityHashCode(this))
    }

    fun onReplyUpdated(userId: Long, replyId: String) {
        dispatch(arrayOf<Any?>(this, userId, replyId), -230559308, 230559311, System.identityHashCode(this))
    }

    @Suppress("UNCHECKED_CAST")
    fun uiEvents(): SharedFlow<UiEvent> =
        dispatch(arrayOf<Any?>(this), 2080793793, -2080793781, System.identityHashCode(this)) as SharedFlow<UiEvent>

    fun refresh() {
        dispatch(arrayOf<Any?>(this), 1390902209, -1390902196, System.identityHashCode(this))
    }

    private fun toParentUpdate(reply: PostParentReplyEntity, active: Boolean): Comment.ParentReply =
        dispatch(
            arrayOf<Any?>(this, reply, active),
            1321444079,
            -1321444075,
            System.identityHashCode(this)
        ) as Comment.ParentReply

    private fun applyReaction(target: ReactionCountEntity?, id: Long, reaction: PostReactionType?, active: Boolean) {
        dispatch(
            arrayOf<Any?>(this, target, id, reaction, active),
            1842251571,
            -1842251569,
            System.identityHashCode(this)
        )
    }

    private fun applyReplies(target: Long, items: List<ReplyEntity>) {
        dispatch(arrayOf<Any?>(this, target, items), -1344349030, 1344349041, System.identityHashCode(this))
    }

    sealed interface UiEvent {
        object Close : UiEvent
        data class ShowToast(@StringRes val stringRes: Int = R.string.user_dashboard_blind_ok) : UiEvent
        data class SharedData(val url: String) : UiEvent
    }

    sealed interface ReplyState {
        class Fail(val message: String?) : ReplyState
        class Focus(val replyId: Long?, val event: ReplyEvent?) : ReplyState
        class Header(val title: String?, val body: String?) : ReplyState
        class Draft(val text: String?, val title: String?, val isEdited: Boolean) : ReplyState
    }

    sealed interface ScreenState {
        data class Data(
            val list: List<Comment>?,
            var focusPosition: Int? = null,
            val replyState: ReplyEvent = ReplyEvent.Idle
        ) :
            ScreenState

        data class Selected(
            val id: Long? = null,
            val text: String? = null
        ) : ScreenState {
            override fun toString(): String =
                "isValidPerfMetric(isCompatVectorFromResourcesEnabled=$id, ProtoBufTypeBuilder=$text)"
        }

        class Outcome(val success: Boolean, val message: String?, val payload: Any?) : ScreenState
    }

    sealed interface ReplyEvent {
        object Idle : ReplyEvent
        data class Modify(val replyId: Long, val parentId: Long?) : ReplyEvent
        data class ChildReply(
            val parentUserName: String,
            private val parentUserId: Long,
            val parentId: Long
        ) : ReplyEvent
    }

    companion object {

        @JvmField
        val CODE: Int

        private val decodeTable = byteArrayOf()

        @JvmStatic
        fun handleId(model: PostDetailViewModel, id: Long) {
            dispatch(arrayOf<Any?>(model, id), -317117026, 317117040, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun parentItemOf(model: PostDetailViewModel, parent: PostParentReplyEntity, active: Boolean): Comment.ParentReply =
            dispatch(
                arrayOf<Any?>(model, parent, active),
                -352400198,
                352400206,
                System.currentTimeMillis().toInt()
            ) as Comment.ParentReply

        @JvmStatic
        fun childItemOf(model: PostDetailViewModel, reply: ReplyEntity, parentId: Long): Comment.ChildReply =
            dispatch(
                arrayOf<Any?>(model, reply, parentId),
                -1703088700,
                1703088701,
                System.currentTimeMillis().toInt()
            ) as Comment.ChildReply

        @JvmStatic
        fun submitReplies(model: PostDetailViewModel, replies: List<ReplyEntity>) {
            dispatch(arrayOf<Any?>(model, replies), -492463487, 492463487, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun eventsOf(model: PostDetailViewModel): MutableSharedFlow<*> =
            dispatch(
                arrayOf<Any?>(model),
                -2079502977,
                2079502982,
                System.currentTimeMillis().toInt()
            ) as MutableSharedFlow<*>

        @JvmStatic
        fun dispatcherOf(model: PostDetailViewModel): CoroutineDispatcher =
            dispatch(
                arrayOf<Any?>(model),
                -1696847832,
                1696847839,
                System.currentTimeMillis().toInt()
            ) as CoroutineDispatcher

        // Builds a string from the decode table and stores it in out[0].
        @JvmStatic
        private fun decodeString(offset: Int, start: Short, length: Short, out: Array<Any?>) {
            var index = 3 - start * 3
            var value = 120 - offset
            val table: ByteArray? = decodeTable
            val size = 1 - length * 4
            val bytes = ByteArray(size)
            var pos: Int
            if (table == null) {
                value = size + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table!![index]
                pos = next
            }
        }

        // Throws the given throwable without declaring it.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
