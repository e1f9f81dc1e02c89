package com.torlavia.stockplus.ui.post

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.social.BoardType
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.util.StockPlusBannerHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import shared.BoardRepository
import o.Comment
import o.EventTracker
import common.IndexHolder
import shared.LinkProvider
import o.MethodCache
import shared.displayNameOf
import shared.toBannerItem
import java.lang.reflect.Method

class PostDetailViewModel(
    private val eventTracker: EventTracker,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private var post: PostEntity? = null

    private val plusFriendDetailState = MutableStateFlow<Boolean?>(null)

    private val uiStateFlow = MutableStateFlow<UiState>(UiState.Loading(null, null))

    private val events: SharedFlow<Event> = eventFlow.asSharedFlow()

    private val processingState = MutableStateFlow(false)

    private val effects: SharedFlow<Effect> = effectFlow.asSharedFlow()

    private val blinded = MutableLiveData<Boolean>()

    companion object {
        // Character table for decodeReplyText; each entry is decoded through a reflected method
        private var replyTextTable: CharArray? = charArrayOf()
        private val methodNameBytes: ByteArray? = byteArrayOf()

        private fun decodeReplyText(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val cursor = IndexHolder()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = replyTextTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    val source = table[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        var method = MethodCache.methods[239555709]
                        if (method == null) {
                            val owner = MethodCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 1443,
                                4 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46078).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[239555709] = method
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[i] = value
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.methods[-1437533432]
                            if (method == null) {
                                val owner = MethodCache.loadClass(
                                    998 - (KeyEvent.getMaxKeyCode() shr 16),
                                    51 - Color.alpha(0),
                                    (64611 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toShort(), second.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods[-1437533432] = method
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.methods[1470903126]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (MethodCache.loadClass(
                                    1504 - minVolume.compareTo(0.0f),
                                    TextUtils.indexOf("", "", 0, 0) + 19,
                                    ExpandableListView.getPackedPositionGroup(0L).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods[1470903126] = method
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = value
                    }
                    previous = result[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.methods[1614150256]
                        if (method == null) {
                            val classId = 99 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (MethodCache.loadClass(
                                classId,
                                threadTime.compareTo(-1L) + 53,
                                KeyEvent.normalizeMetaState(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[1614150256] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = result
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        private fun decodeMethodName(seed: Int, offset: Short, count: Short, out: Array<Any?>) {
            val source = methodNameBytes
            val length = count * 3 + 1
            var index = 4 - seed * 2
            var value = 120 - offset * 3
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                val start = index
                position = 0
                index++
                value = start + -length
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![index]
                index++
                value += -delta
            }
        }
    }

    private suspend fun loadComments(post: PostEntity, replies: List<PostParentReplyEntity>?) {
        this.post = post
        if (plusFriendDetailState.value == null) {
            plusFriendDetailState.update { isPlusFriendDetail() }
        }
        uiStateFlow.update { UiState.Loading(post.id, post.user.serviceId) }
        blinded.value = post.blinded
        val serviceId = post.user.serviceId
        if (serviceId != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeText(
                charArrayOf(),
                12 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                84 - KeyEvent.getModifierMetaStateMask().toByte(),
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 9,
                true,
                decoded
            )
            if (serviceId == (decoded[0] as String).intern()) {
                val eventName = arrayOfNulls<Any>(1)
                decodeText(
                    charArrayOf(),
                    20 - Color.alpha(0),
                    124 - Color.red(0),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1,
                    true,
                    eventName
                )
                eventTracker.track((eventName[0] as String).intern(), null)
            }
        }
        val items = withContext(dispatcher) {
            if (isPlusFriendDetail()) {
                val banners = bannerRepository.getBanners(StockPlusBannerHelper.Params.PLUS_FRIEND_DETAIL_BOTTOM.value)
                if (banners != null) {
                    dispatch(
                        arrayOf<Any?>(this@PostDetailViewModel, banners.map { toBannerItem(it) }),
                        -492463487,
                        492463487,
                        System.currentTimeMillis().toInt()
                    )
                }
            }
            val comments = ArrayList<Comment>()
            val boardName = when (post.boardTypeEnum) {
                BoardType.STOCK, BoardType.INDEX, BoardType.FOREX, BoardType.FUTURE -> {
                    boardInfo = boardRepository.getBoardInfo(post.boardTypeEnum, post.key, emptyMap())
                    boardInfo?.let { displayNameOf(it) }
                }
                BoardType.GENERAL, BoardType.PLUS_FRIEND, BoardType.UNKNOWN -> null
            }
            val currentServiceId = currentPost()?.user?.serviceId ?: ""
            if (isPlusFriendDetail()) {
                val prefix = LinkProvider.resolve(
                    arrayOfNulls(0),
                    773508526,
                    -773508525,
                    System.currentTimeMillis().toInt()
                ) as String
                comments.add(Comment.WebContent(prefix + postId()))
            } else {
                comments.add(Comment.PostHeader(post, post.boardTypeEnum, boardName))
                comments.addAll(buildPostItems(post))
                if (post.boardTypeEnum == BoardType.PLUS_FRIEND) {
                    val firstId = arrayOfNulls<Any>(1)
                    decodeReplyText(false, intArrayOf(), byteArrayOf(0, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1), firstId)
                    if (currentServiceId != (firstId[0] as String).intern()) {
                        val secondId = arrayOfNulls<Any>(1)
                        decodeReplyText(true, intArrayOf(), byteArrayOf(), secondId)
                        if (currentServiceId == (secondId[0] as String).intern()) {
                            comments.add(Comment.ServiceNotice)
                        }
                    } else {
                        comments.add(Comment.ServiceNotice)
                    }
                }
            }
            comments.add(replyHeader(post))
            if (replies != null) {
                val hasMore = replies.size > 50
                if (hasMore) {
                    comments.add(Comment.ShowMoreReplies)
                    comments.add(Comment.Divider)
                }
                val recentReplies = replies.take(50).asReversed()
                comments.addAll(buildReplyItems(recentReplies, hasMore))
                oldestReplyId = recentReplies.firstOrNull()?.reply?.id
            }
            val replyInfo = post.replies
            if ((replyInfo?.count ?: 0L) == 0L) {
                comments.add(Comment.EmptyReplies)
            }
            comments
        }
        uiStateFlow.update { UiState.Loaded(items) }
    }
}
