/*
 * Drives the post detail screen: loadPostDetail fetches the post and the first reply page in
 * parallel, and loadComments flattens them into Comment rows inside one UiState flow. Each later
 * edit copies the Loaded rows with copyComments, changes the copy and publishes it through
 * updateState, which leaves Loading and Error states alone. The reply input mode lives in that
 * same state, and commentState, postState and replyState are mapped from it. A companion dispatch
 * sends packed argument arrays to routines chosen by the sum of two keys. Post reaction and
 * reply-count changes are posted on EventBus.
 */
package com.torlavia.stockplus.ui.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.social.PostEntity
import o.Comment
import common.PostRepository
import data.RepresentativeRepository
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.social.ReplyEntity
import com.torlavia.stockplus.manager.UserDataManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import o.BannerRepository
import realtime.ReactionRepository
import realtime.ReportRepository
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import java.lang.reflect.Method
import kotlinx.coroutines.flow.collectLatest
import o.DecodeState
import javax.inject.Inject as InjectConstructor
import o.PostHeadProvider
import o.ReflectionCache
import com.torlavia.stockplus.core.model.social.GetPostResult
import common.ApiErrorHandler
import common.ToastUtil
import com.torlavia.stockplus.core.model.social.ReplySortType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.social.BoardType
import com.torlavia.stockplus.util.StockPlusBannerHelper
import kotlinx.coroutines.withContext
import o.EventTracker
import shared.BoardInfo
import shared.BoardInfoRepository
import com.torlavia.stockplus.core.model.social.PostOriginalFormatType
import common.IndexHolder
import shared.LinkProvider
import o.MethodCache
import shared.displayNameOf
import app.BannerMapper.toDto as toBannerItem
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import org.greenrobot.eventbus.EventBus
import android.text.Spannable
import com.torlavia.stockplus.core.model.social.PostReplyResponse
import com.torlavia.stockplus.core.model.social.ProfitRequestEntity
import com.torlavia.stockplus.core.model.social.ReplyRequest
import common.ErrorLogger
import retrofit2.HttpException
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostReactionEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import o.ApiCall as ApiCalls
import o.ApiResult
import common.BitmapSource
import kotlinx.coroutines.Dispatchers
import o.CipherState
import common.IssueFormatter
import common.AppsflyerShortLinks as ShortLinkBodyFactory
import o.TextViewFormatter
import kotlin.text.Charsets
import com.torlavia.stockplus.core.model.social.AttachmentType
import com.torlavia.stockplus.core.model.social.ImageType
import com.torlavia.stockplus.core.model.social.UrlInfoEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType
import common.ProfitDisplaySetting
import common.UserRepository
import common.ShortLinkRepository
import androidx.annotation.StringRes
import com.torlavia.stockplus.event.Event

/*
 * 게시글 상세 화면의 ViewModel.
 */

/**
 * 커뮤니티 게시물 상세 정보 ViewModel 입니다.
 */

// This file is one part of the PostDetailViewModel class. This part holds the event and state types,
// the update helpers, and the companion helpers.
// Members declared in other parts and used here:
//   companion: fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int): Any?
// The fields declared here are assigned in other parts.

class PostDetailViewModel @InjectConstructor constructor(
    private val postRepository: PostRepository,
    internal val repository: RepresentativeRepository,
    internal val reactionRepository: ReactionRepository,
    private val bannerRepository: BannerRepository,
    private val reportRepository: ReportRepository,
    private val userDataManager: UserDataManager,
    dispatcher: CoroutineDispatcher,
    postId: Long,
    private val postHeadProvider: PostHeadProvider,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker,
    private val commentsFlow: MutableStateFlow<UiState>,
    profitSetting: ProfitDisplaySetting,
    private val userRepository: UserRepository,
    private val appsFlyerRepository: ShortLinkRepository,
) : ViewModel() {
    /**
     * Holds the boolean that postRepository.checkPost returns, posted by confirmEvent.
     */
    val _indexLiveData = MutableLiveData<Boolean>()

    /**
     * Separate from the post field that loadComments sets; confirmEvent reads only this field.
     */
    var currentPost: PostEntity? = null

    /** Sends the post id and text to the post repository in the view model scope. */
    fun reportPost(postId: Long, reason: String) {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared
        // before it ends.
        viewModelScope.launch {
            postRepository.reportPost(postId, reason)
        }
    }

    /** Requests representative info for the post; the fixed value 21 is passed on to the repository. */
    suspend fun fetchRepresentative(postId: Long, representativeInfo: Comment.ParentReply?) =
        repository.fetchRepresentative(postId, representativeInfo?.replyId, 21)

    /** Checks the current post and publishes the result; does nothing while there is no post. */
    fun confirmEvent() {
        viewModelScope.launch {
            // The null check runs inside the coroutine, so it sees currentPost as it is when the
            // coroutine starts, not when confirmEvent was called.
            val item = currentPost ?: return@launch

            val result = postRepository.checkPost(item)
            // postValue hands the value to the main thread; if several values are posted before
            // delivery, observers get only the last one.
            _indexLiveData.postValue(result)
        }
    }

    /**
     * Companion state is shared by every instance of the view model. Routes that need an instance
     * take it as args[0].
     */
    companion object {
        /**
         * charTable and charTableKey are set by initCharTable during companion initialisation.
         */
        private var charTableKey = 0

        private var charTable: CharArray? = null

        private val decodeBytes = byteArrayOf()

        private val decodeByteKey = 73

        private var decodeCounter = 0

        private var decodeState = 1

        /**
         * stepCounter and stepState are updated modulo 128 by most routes and getters, so they
         * stay within 0 to 127.
         */
        private var stepCounter = 0

        private var stepState = 1

        /**
         * Runs when the companion is first used. It fills the char table, then sets stepCounter to
         * (1 + 3) % 128 = 4 from the starting stepState of 1.
         */
        init {
            initCharTable()
            val next = stepState + 3
            stepCounter = next % 128
        }

        /**
         * Runs the routine selected by the key arithmetic on the packed arguments.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            // Stays null for the routes that produce nothing (9, 13 and the default route), so a
            // caller that expects a value must use a route that returns one.
            var result: Any? = null
            // The key expression reduces to first + second. For every combination of bits, the
            // three bitwise terms add up exactly as a and b do, so the -55 and 56 weights cancel
            // to a factor of one and hash drops out. For example, handleId passes -317117026 and
            // 317117040, which selects route 14.
            when (first * -55 + second * -55 + ((first or hash).inv() or second) * 56 +
                    (first or second).inv() * -56 + (first or (second or hash.inv()).inv()) * 56) {
                // Route 1 builds a child reply row from (model, reply, parent id). childItemOf
                // reaches it with keys that sum to 1.
                1 -> result = createReplyComment(args)
                // Route 2 takes (model, counts, reply id, type, removed). The private
                // four-argument applyReaction lands here with keys that sum to 2.
                2 -> result = updateReplyReaction(args)
                3 -> result = packedRoutine3(args)
                4 -> result = packedRoutine4(args)
                5 -> result = eventFlowOf(args)
                6 -> result = packedRoutine6(args)
                7 -> {
                    // Route 7 returns the model's dispatcher field, which is Dispatchers.Default,
                    // not the dispatcher passed to the constructor. dispatcherOf uses this route.
                    val model = args[0] as PostDetailViewModel
                    val counter = stepCounter
                    val next = counter + 41
                    stepState = next % 128
                    val modelDispatcher = model.dispatcher
                    val after = counter + 65
                    stepState = after % 128
                    result = modelDispatcher
                }
                8 -> result = packedRoutine8(args)
                // Route 9 takes (model, text, id, id) as sent by updateReply. args[2] is read as a
                // post id, and args[3] is read as the reply whose text changes.
                9 -> {
                    val model = args[0] as PostDetailViewModel
                    val content = args[1] as String
                    val targetPostId = (args[2] as Number).toLong()
                    val replyId = (args[3] as Number).toLong()
                    // Applies only to a Loaded state. withEditedReply also clears replyMode, so
                    // the reply input leaves edit mode in the same update.
                    updateState(model._uiState) { state -> state.withEditedReply(content, targetPostId, replyId) }
                    val next = stepState + 25
                    stepCounter = next % 128
                }
                10 -> result = packedRoutine10(args)
                11 -> result = applyReplies(args)
                12 -> result = packedRoutine12(args)
                // Route 13 is used by refresh. loadPostDetail starts its own coroutine, so this
                // outer launch ends almost at once.
                13 -> {
                    val model = args[0] as PostDetailViewModel
                    model.viewModelScope.launch {
                        model.loadPostDetail()
                    }
                    val next = stepState + 45
                    stepCounter = next % 128
                }
                // Route 14 is used by handleId and sends (model, id) to reloadCommentsFromArgs.
                14 -> result = packedRoutine14(args)
                else -> result = assignBannerGroups(args)
            }
            return result
        }

        /**
         * The parent reply id is read as any Number and widened to Long, so both an Int and a Long
         * argument work.
         */
        private fun createReplyComment(args: Array<Any?>): Any? {
            val model = args[0] as PostDetailViewModel
            val reply = args[1] as ReplyEntity
            val replyPostId = (args[2] as Number).toLong()
            val next = stepState + 59
            stepCounter = next % 128
            // toReplyComment builds the row the same way toChildReply does, including the viewer's
            // ownership flag from userRepository.
            val comment = model.toReplyComment(reply, replyPostId)
            val after = stepState + 103
            stepCounter = after % 128
            return comment
        }

        /**
         * This is the default route. Any key sum outside 1 to 14, including the 0 that
         * submitReplies and loadComments pass, lands here, and args[1] is stored as the banner
         * groups.
         */
        private fun assignBannerGroups(args: Array<Any?>): Any? {
            val model = args[0] as PostDetailViewModel
            @Suppress("UNCHECKED_CAST")
            val groups = args[1] as List<BannerGroupDto>?
            val next = stepCounter + 15
            var state = next % 128
            stepState = state
            // toPostHeader reads bannerGroups when it builds the reaction row, so groups stored
            // here show only in rows built afterwards. loadComments stores them before it adds
            // that row.
            model.bannerGroups = groups
            state += 25
            stepCounter = state % 128
            return null
        }

        /**
         * Route 5 is used by eventsOf(model). It returns the model's mutable _event flow, so the
         * caller can emit as well as collect.
         */
        private fun eventFlowOf(args: Array<Any?>): Any? {
            val model = args[0] as PostDetailViewModel
            val next = stepCounter + 107
            val state = next % 128
            stepState = state
            val flow = model._event
            val after = state + 3
            stepCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return flow
        }

        // 문자 복호화 메서드에 함께 넘기는 키
        private var charKey = 0

        // decodeChars 안에서 갱신되는 분기 카운터
        private var decodeStep = 0

        /**
         * decodeChars updates this counter and decodeStep in turn: the rotate step reads
         * decodeTurn, and the reverse step writes it.
         */
        private var decodeTurn = 0

        // 호출마다 갱신되는 분기 카운터
        private var branchCounter = 0

        /**
         * Copies (model, parent entity, flag) into a fresh array and sends it through route 4
         * (1321444079 + -1321444075 = 4). That route builds the parent reply row with
         * createReplyItem.
         */
        private fun toParentComment(os: Array<Any?>): Any? {
            val args = arrayOfNulls<Any>(3)
            val model = os[0] as PostDetailViewModel
            args[0] = model
            args[1] = os[1] as PostParentReplyEntity
            val flag = os[2] as Boolean
            val step = stepCounter + 65
            branchCounter = step % 128
            val odd = step % 2
            args[2] = flag
            // The identity hash goes in as the hash key, which the route sum ignores.
            val hash = System.identityHashCode(model)
            if (odd != 0) {
                invokeOutlined(args, 1321444079, -1321444075, hash) as Comment.ParentReply
                throw NullPointerException()
            }
            return invokeOutlined(args, 1321444079, -1321444075, hash) as Comment.ParentReply
        }

        // 문자 배열을 오프셋, 회전, 역순으로 풀어 os[0]에 문자열로 담는다.
        private fun decodeChars(
            chars: CharArray,
            length: Int,
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            os: Array<Any?>
        ) {
            // DecodeState carries the loop index, the current char and the rotation shift between
            // this function and the reflected methods it calls.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // 인덱스는 리플렉션으로 호출하는 "o" 메서드가 올린다.
            while (state.index < length) {
                state.current = chars[state.index]
                // First pass: each source char is shifted up by offset. For example, an offset of
                // 3 turns code 65 into 68 before the key step below.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val key = charKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The method is looked up once and kept in ReflectionCache under a fixed key,
                    // so later chars and later calls reuse it without loading the class again.
                    var method = ReflectionCache.cache[-126473159]
                    if (method == null) {
                        // The three class-loading arguments come from process and platform calls.
                        // They are evaluated only when the cache misses.
                        val pidPart = (android.os.Process.myPid() shr 22) + 655
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            pidPart,
                            59 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (TextUtils.getOffsetAfter("", 0) + 11422).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name comes from buildDecodeArgs, which forwards to the Int
                        // overload of decodeMethodName with a count of 0. That gives a
                        // one-character name and reads no byte table entry.
                        buildDecodeArgs(13, 0, 0, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-126473159, method)
                    }
                    // The static method receives the shifted char code and charKey, and returns
                    // the replacement char.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                // The key step's output overwrites the shifted char at the same position.
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache[-582734498]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1465 - TextUtils.indexOf("", '0', 0),
                            37 - TextUtils.indexOf("", '0', 0, 0),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>).getMethod("o", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. For "ABCDE" and a rotation of 2, the copy's chars 2
            // to 4 move to the front and chars 0 to 1 move to the end, giving "CDEAB". A rotation
            // of 0 or less skips this step.
            if (rotation > 0) {
                val step = decodeTurn + 29
                decodeStep = step % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reverse reads result from its end into a new array, so "CDEAB" becomes "BAEDC".
            if (reverse) {
                val step = decodeStep + 31
                decodeTurn = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache[-582734498]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1465 - TextUtils.lastIndexOf("", '0'),
                                38 - TextUtils.indexOf("", "", 0, 0),
                                View.resolveSize(0, 0).toChar()
                            ) as Class<*>).getMethod("o", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The finished chars go to os[0]; callers read them from there, because the function
            // returns nothing.
            os[0] = String(result)
        }

        /**
         * The array form of eventsOf returns the model's read-only events flow of ReactionEvent.
         * The public eventsOf(model) instead routes to _event.
         */
        private fun eventsOf(os: Array<Any?>): Any? {
            val model = os[0] as PostDetailViewModel
            val step = stepCounter + 79
            val next = step % 128
            branchCounter = next
            val flow = model.events
            stepCounter = (next + 17) % 128
            return flow
        }

        /**
         * sequenceIndex is written by loadPostDetail as (sequenceCounter + 47) % 128, right after
         * that method starts its load.
         */
        private var sequenceIndex = 0

        private var sequenceCounter = 0

        // Character table for decodeReplyText; each entry is decoded through a reflected method
        private var replyTextTable: CharArray? = charArrayOf()

        /**
         * Holds the byte deltas that both decodeMethodName overloads subtract step by step from a
         * starting value to build a method name.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * params holds start, length, shift and rotation, in that order. mask picks, for each
         * char, which of two reflected methods transforms it. The result goes to out[0].
         */
        private fun decodeReplyText(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val cursor = IndexHolder()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = replyTextTable
            // When a table is set, every entry is first passed through a reflected one-argument
            // method into a new array, so the stored table itself never changes.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    val source = table[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        // Cached under a fixed key in MethodCache.methods. Its name comes from
                        // decodeMethodName with a count of 0, so it is one character long.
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
            // Copies length chars from start. start + length must lie within the table, or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            // With a mask, each output char depends on the source char and the previous output
            // char, so chars are processed strictly in order. A null mask skips this pass.
            if (mask != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of 1 selects one two-argument method, and any other value
                    // selects the other. Both receive the current char code and the previous
                    // output char code, which starts at 0.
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
                    // previous takes the char just written, chaining it into the next position's
                    // step.
                    previous = result[cursor.index]
                    try {
                        // The cursor is passed twice to a cached reflected method, which moves
                        // cursor.index forward; the while loop depends on that call to end.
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
            // Uses the same left rotation as decodeChars: with a rotation of 1, "ABC" becomes
            // "BCA".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // This reversal advances the cursor itself, unlike the masked pass above.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Each char is lowered by params[2]. With a shift of 2, 'C' becomes 'A'. This runs
            // after rotation and reversal.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds count * 3 + 1 bytes. Each byte after the first subtracts the next table entry,
         * starting at index 4 - seed * 2. For example, count 1 writes four bytes and reads three
         * entries, while count 0 writes one byte and reads none.
         */
        private fun decodeMethodName(seed: Int, offset: Short, count: Short, out: Array<Any?>) {
            val source = methodNameBytes
            val length = count * 3 + 1
            var index = 4 - seed * 2
            var value = 120 - offset * 3
            val result = ByteArray(length)
            var position: Int
            // With a null table, only a one-byte result can be built, because the loop reads the
            // table for every byte after the first.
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
                    // java.lang.String(bytes, 0) uses each byte as the low eight bits of a char
                    // with a zero high byte, so every byte maps to exactly one char without a
                    // charset.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![index]
                index++
                value += -delta
            }
        }

        /**
         * decodeText XORs each of the three KEY constants with the same 64-bit mask before it
         * joins the output char.
         */
        private const val KEY_CHAR = '\u19f5'

        private const val KEY_INT = 1028135413

        private const val KEY_LONG = 5200895729633791038L

        // Entry point taking packed arguments: the view model and the id.
        private fun reloadCommentsFromArgs(args: Array<Any?>): Any? {
            // The packed id reaches reloadComments with no comment id. reloadComments edits only a
            // Loaded state.
            val model = args[0] as PostDetailViewModel
            val id = (args[1] as Number).toLong()
            model.reloadComments(id, null)
            return null
        }

        // Decodes an encoded character sequence; the mixing steps are looked up and invoked reflectively.
        private fun decodeText(key: CharArray, shift: Int, table: CharArray, seed: Char, data: CharArray, out: Array<Any?>) {
            // CipherState holds the index and the running value that the reflected steps update.
            // The key and table are copied first, so the caller's arrays stay unchanged.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key char and the third table char are altered, by the seed and the
            // shift. The key needs at least one char and the table at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val first: Int
                val second: Int
                try {
                    // Two cached reflected methods read the state and return the indices first and
                    // second used for this char. Each is resolved only once, under its fixed key.
                    var method = ReflectionCache.methods.get(-1783196429)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            308 - ExpandableListView.getPackedPositionType(0L),
                            View.MeasureSpec.getMode(0) + 11,
                            KeyEvent.getDeadChar(0, 0).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val start: Byte = base
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), start.toShort(), start, name)
                        method = target.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-17302075)
                    if (secondMethod == null) {
                        val target = ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 354,
                            33 - TextUtils.getTrimmedLength(""),
                            (TextUtils.indexOf("", "", 0) + 36160).toChar()
                        ) as Class<*>
                        val base: Byte = 3
                        val start = (base - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), start.toShort(), start, name)
                        secondMethod = target.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyCopy is indexed by state.index % 4, so only its first four chars feed
                // keyProduct; position 5 uses keyCopy[1].
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    // A third method updates the state from keyProduct and the table char. Nothing
                    // is taken from its return value; only its effect on state matters.
                    var method = ReflectionCache.methods.get(-770167111)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            1053 - Color.alpha(0),
                            27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (View.combineMeasuredStates(0, 0) + 63876).toChar()
                        ) as Class<*>
                        val base: Byte = 2
                        val start = (base - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), start.toShort(), start, name)
                        method = target.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A fourth method combines keyCopy[second] times 32718 with tableCopy[first]. Its
                // char then replaces tableCopy[second].
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixedChar: Char
                try {
                    var method = ReflectionCache.methods.get(-1542043908)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            604 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 51,
                            (39573 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val base = (methodNameBytes!![2] - 1).toByte()
                        val start: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), start.toShort(), start, name)
                        method = target.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1542043908, method)
                    }
                    mixedChar = (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixedChar
                // keyCopy[second] takes state.value, so later chars see the key and table as
                // earlier chars left them; the data must be decoded in order.
                keyCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output char is keyCopy[second] XOR the data char, further XORed with the
                // three unmasked KEY constants. The result is truncated to a 16-bit char.
                val mixed = (keyCopy[second].code xor dataChar.code).toLong() xor (KEY_LONG xor 0x5216e5ad3d4819f5L)
                result[position] = ((KEY_INT.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor mixed xor
                        (KEY_CHAR.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Rebuilds a method name from the byte table.
        private fun decodeMethodName(base: Short, start: Short, half: Byte, out: Array<Any?>) {
            // This overload writes half * 2 + 1 bytes. The first byte is base + 97, and each later
            // byte subtracts the table entry starting at index 4 - start * 2. decodeText always
            // passes a half of 0, so one byte is written.
            val source = methodNameBytes
            var index = 3 - start * 2
            var value = base + 97
            val last = half * 2
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // The end check runs before the index moves, so a one-byte result reads no table
                // entry.
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                position++
                value += -source!![index]
            }
        }

        /**
         * encodedChars and encodedKey are filled together by initEncodedChars. Until it runs, they
         * stay null and 0.
         */
        private var encodedChars: CharArray? = null

        private var encodedKey = 0

        /**
         * Can be called more than once; each call builds a new array and sets the same key.
         */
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

        /**
         * Route 3, used by onReplyUpdated, takes (model, user id, reason). The report runs in the
         * model's viewModelScope, and the route returns null before the report completes.
         */
        @JvmStatic
        private fun launchReportUser(args: Array<Any?>): Any? {
            val model = args[0] as PostDetailViewModel
            val userId = (args[1] as Number).toLong()
            val reason = args[2] as String
            model.viewModelScope.launch {
                model.reportRepository.reportUser(userId, reason)
            }
            return null
        }

        /**
         * Routes 4 and 8 build a top-level reply row from a PostParentReplyEntity. The entity's
         * count becomes the row's reply count.
         */
        @JvmStatic
        private fun createReplyItem(args: Array<Any?>): Any {
            val model = args[0] as PostDetailViewModel
            val entity = args[1] as PostParentReplyEntity
            val isSelected = args[2] as Boolean
            val reply = entity.reply
            // While model.post is null, the post author id is 0 and the post counts as not
            // blinded. The row is marked as the viewer's own when userRepository.userId equals the
            // writer's spId.
            return Comment.ParentReply(
                isSelected,
                reply.id,
                reply.user,
                model.postId,
                model.post?.user?.spId ?: 0L,
                model.post?.blinded == true,
                reply.deleted,
                reply.blocked,
                reply.blinded,
                model.userRepository.userId == reply.user.spId,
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

        /**
         * CODE is assigned 0 by the init block further down; companion property initialisers and
         * init blocks run in declaration order.
         */
        @JvmField
        val CODE: Int

        /**
         * Read by decodeString, which adds each entry in turn to a running byte value.
         */
        private val decodeTable = byteArrayOf()

        /**
         * Route 14 reloads through reloadComments with the id and no comment id.
         */
        @JvmStatic
        fun handleId(model: PostDetailViewModel, id: Long) {
            dispatch(arrayOf<Any?>(model, id), -317117026, 317117040, System.currentTimeMillis().toInt())
        }

        /**
         * Route 8 (-352400198 + 352400206 = 8): createReplyItem builds the row from (model,
         * parent, active).
         */
        @JvmStatic
        fun parentItemOf(model: PostDetailViewModel, parent: PostParentReplyEntity, active: Boolean): Comment.ParentReply =
            dispatch(
                arrayOf<Any?>(model, parent, active),
                -352400198,
                352400206,
                System.currentTimeMillis().toInt()
            ) as Comment.ParentReply

        /**
         * Route 1 (-1703088700 + 1703088701 = 1): the child reply row comes from toReplyComment.
         */
        @JvmStatic
        fun childItemOf(model: PostDetailViewModel, reply: ReplyEntity, parentId: Long): Comment.ChildReply =
            dispatch(
                arrayOf<Any?>(model, reply, parentId),
                -1703088700,
                1703088701,
                System.currentTimeMillis().toInt()
            ) as Comment.ChildReply

        /**
         * The keys sum to 0, which selects the default route. That route assigns args[1] to the
         * model's bannerGroups.
         */
        @JvmStatic
        fun submitReplies(model: PostDetailViewModel, replies: List<ReplyEntity>) {
            dispatch(arrayOf<Any?>(model, replies), -492463487, 492463487, System.currentTimeMillis().toInt())
        }

        /**
         * Route 5 (-2079502977 + 2079502982 = 5) returns the model's _event flow.
         */
        @JvmStatic
        fun eventsOf(model: PostDetailViewModel): MutableSharedFlow<*> =
            dispatch(
                arrayOf<Any?>(model),
                -2079502977,
                2079502982,
                System.currentTimeMillis().toInt()
            ) as MutableSharedFlow<*>

        /**
         * Route 7 (-1696847832 + 1696847839 = 7) returns the model's dispatcher field.
         */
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
            // The result has 1 - length * 4 bytes, so length must be 0 or negative: length 0 gives
            // one byte, and length -1 gives five.
            var index = 3 - start * 3
            var value = 120 - offset
            val table: ByteArray? = decodeTable
            val size = 1 - length * 4
            val bytes = ByteArray(size)
            var pos: Int
            // Without a table, the start value is raised by size, and any byte after the first
            // would read the null table.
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
                    // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, so
                    // the string has exactly size chars.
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
            // The cast to T is erased at runtime, so the throwable passed in is thrown as it is.
            // The declared RuntimeException return value is never produced.
            throw thrown as T
        }

        // The key table of the packed strings is not in the sources: it stays empty.
        private fun initCharTable() {
            charTable = CharArray(0)
            charTableKey = 0
        }

        init {
            CODE = 0
        }

        /** The dialogs' entry to the packed routines. */
        @JvmStatic
        fun decodeValues(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? =
            dispatch(args, first, second, hash)

        /** The screen's entry to the packed routines. */
        @JvmStatic
        fun invokeHidden(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? =
            dispatch(args, first, second, hash)

        /**
         * invokeDispatch, invokeOutlined, decodeValues and invokeHidden all forward unchanged to
         * dispatch, so a key pair selects the same route through any of them.
         */
        private fun invokeDispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? =
            dispatch(args, first, second, hash)

        private fun invokeOutlined(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? =
            dispatch(args, first, second, hash)

        /**
         * Passes offset and count on as Shorts, which selects the Int overload of
         * decodeMethodName.
         */
        private fun buildDecodeArgs(seed: Int, offset: Int, count: Int, out: Array<Any?>) =
            decodeMethodName(seed, offset.toShort(), count.toShort(), out)

        /**
         * decryptString is decodeReplyText under another name. The postId initialiser uses it.
         */
        private fun decryptString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) =
            decodeReplyText(reverse, params, mask, out)

        /**
         * The companion's copy of updateState, used by routes such as 9. Like the member version,
         * it passes non-Loaded states through unchanged.
         */
        private fun updateState(flow: MutableStateFlow<UiState>, function: (UiState.Loaded) -> UiState.Loaded) =
            flow.update { if (it is UiState.Loaded) function(it) else it }

        // model, reaction counts, reply id, reaction type, whether the reaction was taken back.
        private fun updateReplyReaction(args: Array<Any?>): Any? {
            // A null reaction type ends the route with no change. Null counts reach
            // applyReplyReaction, which then shows 0 likes and 0 dislikes.
            val model = args[0] as PostDetailViewModel
            val type = args[3] as PostReactionType? ?: return null
            model.applyReplyReaction(args[1] as ReactionCountEntity?, (args[2] as Number).toLong(), type, args[4] as Boolean)
            return null
        }

        // model, parent reply id, the child replies fetched.
        @Suppress("UNCHECKED_CAST")
        private fun applyReplies(args: Array<Any?>): Any? {
            // Route 11: a null or empty list changes nothing, because insertChildReplies returns
            // early on it.
            val model = args[0] as PostDetailViewModel
            model.insertChildReplies((args[1] as Number).toLong(), args[2] as List<ReplyEntity>?)
            return null
        }

        // model, user id, reason.
        private fun packedRoutine3(args: Array<Any?>): Any? = launchReportUser(args)

        // model, parent reply entity, first flag: the parent reply row.
        private fun packedRoutine4(args: Array<Any?>): Any? = createReplyItem(args)

        // model, a reaction change posted by another screen.
        private fun packedRoutine6(args: Array<Any?>): Any? =
            (args[0] as PostDetailViewModel).onReactionChanged(args[1] as PostReactionChangedEvent)

        /**
         * Route 8 does the same as route 4.
         */
        private fun packedRoutine8(args: Array<Any?>): Any? = createReplyItem(args)

        // model, a reply count change posted by another screen.
        private fun packedRoutine10(args: Array<Any?>): Any? =
            (args[0] as PostDetailViewModel).onReplyCountChanged(args[1] as PostReplyCountChangedEvent)

        // model: its screen events.
        private fun packedRoutine12(args: Array<Any?>): Any? = (args[0] as PostDetailViewModel).uiEventFlow

        // model, reply id.
        private fun packedRoutine14(args: Array<Any?>): Any? = reloadCommentsFromArgs(args)
    }

    /**
     * Null until the default route stores groups. loadComments stores them only for a markdown
     * plus friend post whose banner request returns a list.
     */
    private var bannerGroups: List<BannerGroupDto>? = null

    /**
     * The backing field of oldestReplyId: the reply id from which refreshReplies fetches earlier
     * replies. It is null while a fetch runs or once no further page is known.
     */
    private var pendingReplyId: Long? = null

    /**
     * Set by loadComments and changed in place by the reaction and reply-count handlers. Row
     * builders read it when they run, so rows built later reflect those changes.
     */
    internal var post: PostEntity? = null

    private var loadJob: Job? = null

    private val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * The single screen state. It starts as Loading with no post id and becomes Loaded or Error
     * after loadPostDetail; every list edit goes through copyComments and updateState on this
     * flow.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading())

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until current subscribers take the value, and a value
     * emitted with no subscriber is lost.
     */
    private val _event = MutableSharedFlow<Event>()

    val event: SharedFlow<Event> = _event.asSharedFlow()

    private val _isLoadingMore = MutableStateFlow(false)

    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore.asStateFlow()

    /**
     * Delivers the same way as _event. createShareLink emits Share here, so the share text is
     * dropped when nobody collects.
     */
    private val _effect = MutableSharedFlow<Effect>()

    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    private val _isRefreshing = MutableLiveData<Boolean>()

    val isRefreshing: LiveData<Boolean> = _isRefreshing

    val scrollToBottom = MutableLiveData<Boolean>()

    private val _loading = MutableStateFlow<Boolean?>(null)

    /**
     * The custom getter returns the same flow every time; it only moves branchCounter along.
     */
    val loading: StateFlow<Boolean?> = _loading.asStateFlow()
        get() {
            val current = stepCounter
            branchCounter = (current + 75) % 128
            val flow = field
            val next = current + 81
            branchCounter = next % 128
            return flow
        }

    /**
     * One buffered slot lets deletePost emit Deleted without waiting for a slow collector. With no
     * subscriber, the event is still dropped.
     */
    private val _postEvent = MutableSharedFlow<PostEvent>(extraBufferCapacity = 1)

    val postEvent: SharedFlow<PostEvent> = _postEvent.asSharedFlow()
        get() {
            val step = stepCounter + 77
            branchCounter = step % 128
            val odd = step % 2
            val flow = field
            return flow
        }

    private val _isBlocked = MutableStateFlow(false)

    val isBlocked: StateFlow<Boolean> = _isBlocked.asStateFlow()
        get() {
            // Reads branchCounter and writes stepCounter, the opposite direction from the loading
            // getter; the flow returned is always the same.
            val current = branchCounter
            stepCounter = (current + 123) % 128
            val flow = field
            val next = current + 11
            stepCounter = next % 128
            return flow
        }

    /**
     * No buffer: loadParentReply's emit waits until subscribers of events take the signal.
     */
    private val _events = MutableSharedFlow<ReactionEvent>(extraBufferCapacity = 0)

    val events: SharedFlow<ReactionEvent> = _events.asSharedFlow()

    // SavedStateHandle에 값이 없으면 -1
    internal val postId: Long = run {
        // Member functions see this property rather than the postId constructor argument, so every
        // request uses the id read from the SavedStateHandle.
        val os = arrayOfNulls<Any>(1)
        // The saved-state key is produced once, at construction, by decodeReplyText. A throw there
        // fails construction of the view model.
        decryptString(true, intArrayOf(0, 2, 12, 0), byteArrayOf(0, 1), os)
        // get returns null when the handle has no entry under that key.
        val id = savedStateHandle.get<Long>((os[0] as String).intern())
        if (id != null) {
            branchCounter = (stepCounter + 73) % 128
            id
        } else {
            branchCounter = (stepCounter + 91) % 128
            -1L
        }
    }

    private val _error = MutableLiveData<Boolean>()

    /**
     * Keeps postHeadProvider.observe() collected until the view model is cleared. Each value is
     * received, and no state changes.
     */
    init {
        viewModelScope.launch {
            postHeadProvider.observe().collectLatest { }
        }
    }

    private var pendingTarget: Long? = null

    private val liveFlag = MutableLiveData<Boolean>(false)

    // Loads the post and its replies in parallel and publishes the outcome.
    fun loadPostDetail() {
        val i = 2 % 2
        // Both requests run inside this coroutine's scope, so both are cancelled with the view
        // model.
        viewModelScope.launch {
            // Start both requests in parallel
            val postResultDeferred = async { postRepository.getPost(postId) }
            // Replies are requested newest first (DESC) from page 1 with no cursor; loadComments
            // later reverses them for display.
            val repliesDeferred = async { postRepository.getReplies(postId, ReplySortType.DESC, 1, null) }

            // Wait for both to complete
            awaitAll(postResultDeferred, repliesDeferred)

            // Get the post result
            when (val postResult = postResultDeferred.await()) {
                is GetPostResult.Success -> {
                    // A failed reply request still lets the post load: loadComments gets null
                    // replies, and the list shows the post without reply rows.
                    val (replies, error) = repliesDeferred.await()

                    loadComments(postResult.post, replies)
                    // The error dialog appears only when there is no reply list and the error is
                    // an ApiResult.Error. Other error kinds are not shown here.
                    if (replies == null && error is ApiResult.Error) {
                        ApiErrorHandler.showError(error)
                    }
                }
                is GetPostResult.Error -> {
                    // The Error state replaces whatever was shown, including loaded rows and any
                    // reply mode.
                    _uiState.update {
                        UiState.Error(
                            isAlert = postResult.isAlert,
                            title = postResult.title,
                            message = postResult.message,
                        )
                    }
                }
                else -> Unit
            }
        }
        // Sequence step
        val next = sequenceCounter + 47
        // Runs right after launch returns, before either request finishes.
        sequenceIndex = next % 128
    }

    /**
     * Computed at most once per view model. loadComments fills it only while it is still null, so
     * later loads keep the first result.
     */
    private val plusFriendDetailState = MutableStateFlow<Boolean?>(null)

    // One screen state: the loaders and the list edits all work on _uiState.
    private val uiStateFlow get() = _uiState

    private val processingState = MutableStateFlow(false)

    /**
     * Shares _effect through effectFlow, so the same Share values reach collectors of both effect
     * and effects.
     */
    private val effects: SharedFlow<Effect> = effectFlow.asSharedFlow()

    private val blinded = MutableLiveData<Boolean>()

    private suspend fun loadComments(post: PostEntity, replies: List<PostParentReplyEntity>?) {
        // Set before any row is built, because isPlusFriendDetail and the row builders read the
        // post field.
        this.post = post
        if (plusFriendDetailState.value == null) {
            plusFriendDetailState.update { isPlusFriendDetail() }
        }
        // The Loading state drops the previous rows and reply mode until the final Loaded update
        // at the end of the function.
        uiStateFlow.update { UiState.Loading(post.id, post.user.serviceId) }
        // Runs before withContext, so it is still on viewModelScope's main thread, which
        // LiveData.setValue requires.
        blinded.value = post.blinded
        val serviceId = post.user.serviceId
        // A post without a service id sends no tracking event.
        if (serviceId != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                12 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                84 - KeyEvent.getModifierMetaStateMask().toByte(),
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 9,
                true,
                decoded
            )
            // The event fires only when the writer's service id exactly equals the string that
            // decodeChars produces.
            if (serviceId == (decoded[0] as String).intern()) {
                val eventName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    20 - Color.alpha(0),
                    124 - Color.red(0),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1,
                    true,
                    eventName
                )
                // The event name also comes from decodeChars.
                eventTracker.sendEvent((eventName[0] as String).intern(), "")
            }
        }
        // Builds the rows on the dispatcher field, Dispatchers.Default, and returns them. The
        // state is then set back on the calling context.
        val items = withContext(dispatcher) {
            if (isPlusFriendDetail()) {
                // Only the markdown plus friend layout loads banners. A null result leaves
                // bannerGroups as it was.
                val banners = bannerRepository.getBanners(StockPlusBannerHelper.Params.PLUS_FRIEND_DETAIL_BOTTOM.value)
                if (banners != null) {
                    // The keys sum to 0, which selects the default route. It stores the mapped
                    // groups before toPostHeader reads them further down.
                    dispatch(
                        arrayOf<Any?>(this@PostDetailViewModel, banners.map { toBannerItem(it) }),
                        -492463487,
                        492463487,
                        System.currentTimeMillis().toInt()
                    )
                }
            }
            val comments = ArrayList<Comment>()
            // Market boards (stock, index, forex and future) look up their board info. It is also
            // stored in boardInfo for the share title, the Body rebuild and stockInfo; other
            // boards show no board name.
            val boardName = when (post.boardTypeEnum) {
                BoardType.STOCK, BoardType.INDEX, BoardType.FOREX, BoardType.FUTURE -> {
                    boardInfo = boardRepository.getBoardInfo(post.boardTypeEnum, post.key, emptyMap())
                    boardInfo?.let { displayNameOf(it) }
                }
                BoardType.GENERAL, BoardType.PLUS_FRIEND, BoardType.UNKNOWN -> null
            }
            val currentServiceId = post?.user?.serviceId ?: ""
            // The plus friend detail shows the post as a single web row, a LinkProvider prefix
            // followed by the post id, in place of the body and attachments.
            if (isPlusFriendDetail()) {
                val prefix = LinkProvider.resolve(
                    arrayOfNulls(0),
                    773508526,
                    -773508525,
                    System.currentTimeMillis().toInt()
                ) as String
                comments.add(Comment.Web(prefix + postId))
            } else {
                comments.add(Comment.Body(post, post.boardTypeEnum, boardName))
                comments.addAll(buildAttachments(post))
                // For plus friend posts, a disclaimer row follows the attachments when the
                // writer's service id matches one of two ids from decodeReplyText. The second id
                // is checked only when the first does not match.
                if (post.boardTypeEnum == BoardType.PLUS_FRIEND) {
                    val firstId = arrayOfNulls<Any>(1)
                    decodeReplyText(false, intArrayOf(), byteArrayOf(0, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1), firstId)
                    if (currentServiceId != (firstId[0] as String).intern()) {
                        val secondId = arrayOfNulls<Any>(1)
                        decodeReplyText(true, intArrayOf(), byteArrayOf(), secondId)
                        if (currentServiceId == (secondId[0] as String).intern()) {
                            comments.add(Comment.Disclaimer)
                        }
                    } else {
                        comments.add(Comment.Disclaimer)
                    }
                }
            }
            // The reaction row always comes after the body part, in both layouts.
            comments.add(toPostHeader(post))
            if (replies != null) {
                // Only the 50 newest replies are shown. For example, 60 returned replies give a
                // LoadMoreReplyPrev row and a divider first, then the 50 newest in oldest-first
                // order.
                val hasMore = replies.size > 50
                if (hasMore) {
                    comments.add(Comment.LoadMoreReplyPrev)
                    comments.add(Comment.Divider)
                }
                val recentReplies = replies.take(50).asReversed()
                comments.addAll(buildReplyItems(recentReplies, hasMore))
                // The first reversed reply is the oldest one shown, so refreshReplies starts the
                // next page from it. With no replies, the cursor becomes null.
                oldestReplyId = recentReplies.firstOrNull()?.reply?.id
            }
            val replyInfo = post.replies
            // A null reply count counts as 0 and adds the Empty row. The check uses the post's
            // count, not the number of rows built.
            if ((replyInfo?.count ?: 0L) == 0L) {
                comments.add(Comment.Empty)
            }
            comments
        }
        // The new Loaded state has no reply mode and no scroll target.
        uiStateFlow.update { UiState.Loaded(items) }
    }

    /** Puts the reply input into editing the top-level reply [replyId]. */
    fun startModifyReply(replyId: Long) =
        updateState(_uiState) { it.copy(replyMode = ReplyEvent.Modify(replyId, null)) }

    /** Puts the reply input into editing the child reply [replyId] under [parentReplyId]. */
    fun startModifyReReply(replyId: Long, parentReplyId: Long) =
        updateState(_uiState) { it.copy(replyMode = ReplyEvent.Modify(replyId, parentReplyId)) }

    /** Puts the reply input into answering the loaded top-level reply [parentId]; unknown ids change nothing. */
    fun startChildReply(parentId: Long) = updateState(_uiState) { state ->
        val parent = state.comments.filterIsInstance<Comment.ParentReply>().firstOrNull { it.replyId == parentId }
        // The mention target is the parent's nickname and user id, so the child reply addresses
        // the parent's writer.
        if (parent == null) state else state.copy(replyMode = ReplyEvent.ChildReply(parent.user.nickname, parent.user.id, parentId))
    }

    fun checkAndDeleteReply(replyId: Long) {
        viewModelScope.launch {
            // currentUserId is read from userRepository at request time. The rows change only
            // after the server confirms the deletion.
            val isDeleted = repository.deletePostReply(currentUserId, replyId)
            if (isDeleted) {
                removeComment(replyId)
            } else {
                deleteResult.postValue(null)
            }
        }
    }

    /**
     * Works on a copy. Nothing changes when no rows are loaded or the id is not found.
     */
    private fun removeComment(replyId: Long) {
        val comments = copyComments() ?: return
        val startIndex = comments.indexOfFirst { comment ->
            (comment is Comment.ParentReply && comment.replyId == replyId) ||
                (comment is Comment.ChildReply && comment.replyId == replyId)
        }
        if (startIndex == -1) {
            return
        }
        when (val startComment = comments[startIndex]) {
            is Comment.ChildReply -> {
                // A child that follows a Divider is removed together with that divider. Otherwise,
                // as for a first child, it goes with the row after it. For example, with rows
                // [Divider, Child 9], deleting reply 9 removes both rows.
                if (comments.getOrNull(startIndex - 1) is Comment.Divider) {
                    comments.subList(startIndex - 1, minOf(startIndex + 1, comments.size)).clear()
                } else {
                    comments.subList(startIndex, minOf(startIndex + 2, comments.size)).clear()
                }
                // Checked after the removal, so it is true only when another child of the same
                // parent remains.
                val parentReplyExist = comments.filterIsInstance<Comment.ChildReply>()
                    .any { it.parentCommentId == startComment.parentCommentId } == true
                val parent = comments.filterIsInstance<Comment.ParentReply>()
                    .firstOrNull { it.replyId == startComment.parentCommentId }
                if (parent != null) {
                    // A deleted parent is only kept while it still has child replies
                    if (parent.isDeleted && !parentReplyExist) {
                        // A deleted placeholder parent with no children left is removed along with
                        // the row that follows it.
                        val index = comments.indexOf(parent)
                        comments.subList(index, minOf(index + 2, comments.size)).clear()
                    }
                    // If the parent was just removed, indexOf returns -1 and the count update is
                    // skipped.
                    comments.indexOf(parent).takeIf { it != -1 }
                        ?.also { parentIndex ->
                            comments[parentIndex] = parent.copy(
                                replyCount = parent.replyCount - 1
                            )
                        }
                }
            }

            is Comment.ParentReply -> {
                // A parent that has replies stays as a deleted placeholder. isFirst is true when
                // the body row sits right before it.
                if (startComment.replyCount > 0) {
                    // Keep the parent as a deleted placeholder so its child replies stay visible
                    val parent = comments.getOrNull(startIndex - 1) as? Comment.Body
                    comments[startIndex] = startComment.copy(
                        isFirst = parent != null,
                        isDeleted = true
                    )
                } else {
                    // minOf keeps the end of the range inside the list when the parent is the last
                    // row.
                    comments.subList(startIndex, minOf(startIndex + 2, comments.size)).clear()
                }
            }

            else -> Unit
        }
        post?.apply {
            // The shared PostEntity's reply count is lowered in place, so any other reader of post
            // sees the new count.
            replies?.apply { count -= 1L }
            // Rebuilds the Body row from the updated post, with the board name taken from
            // boardInfo.
            comments.indexOfFirst { it is Comment.Body }
                .takeIf { it >= 0 }
                ?.also { commentIndex ->
                    comments[commentIndex] = toComment(post = post!!)
                }
            // Posted as (post id, new count, count before); a missing replies object is reported as 0.
            EventBus.getDefault().post(
                PostReplyCountChangedEvent(
                    postId,
                    replies?.count ?: 0,
                    (replies?.count ?: 0) + 1,
                    this@PostDetailViewModel
                )
            )
        }
        // When no top-level reply remains, the Empty row is added.
        if (comments.none { it is Comment.ParentReply }) {
            comments.add(Comment.Empty)
        }
        // copy keeps the previous scrollIndex and reply mode.
        updateState(_uiState) { state -> state.copy(comments = comments) }
    }

    /**
     * True from tag collection until the submission outcome has been emitted.
     */
    private val _isSubmitting = MutableStateFlow(false)

    /** Each reply submission's outcome, emitted once per submit. */
    private val replyResultFlow = MutableSharedFlow<ReplySubmitResult>()

    val replyResults: SharedFlow<ReplySubmitResult> = replyResultFlow.asSharedFlow()

    /** A reply deletion that failed posts null. */
    val deleteResult = MutableLiveData<Boolean?>()

    fun submitReply(post: Spannable?) {
        // A null text does nothing and emits no outcome.
        if (post == null) return

        viewModelScope.launch {
            // The mode is read when the coroutine starts, so a mode change during the request does
            // not alter this submission.
            val replyMode = (_uiState.value as? UiState.Loaded)?.replyMode
            // A child reply and an edit of a child reply carry the parent id. A new top-level
            // reply, or an edit of one, sends null.
            val parentId: Long? = when (replyMode) {
                is ReplyEvent.ChildReply -> replyMode.parentId
                is ReplyEvent.Modify -> replyMode.parentId
                else -> null
            }
            // Tag collection runs on the dispatcher field, Dispatchers.Default.
            val tags = withContext(dispatcher) { collectSortedTags(post) }
            _isSubmitting.update { true }

            // Holding-profit info is optional; a failed lookup still sends the reply.
            val profit = this@PostDetailViewModel.post?.key?.let { key ->
                try {
                    // The profit is attached only when the post has a key and the repository
                    // returns data; it is labelled "STOCKHOLD".
                    profitRepository.getHoldingProfit(key).data?.let { ProfitRequestEntity("STOCKHOLD", it) }
                } catch (e: Exception) {
                    null
                }
            }

            val request = ReplyRequest(postId, parentId, profit, tags, post.toString())
            val result: ReplySubmitResult = try {
                // An edit goes to replyEditRepository, which is the same repository instance; a
                // new reply goes to postRepository.
                if (replyMode is ReplyEvent.Modify) {
                    val response = replyEditRepository.editReply(replyMode.replyId, request)
                    // The row changes only when the response carries the edited reply. Without it,
                    // the outcome still reports success, with a null id.
                    response.data?.let { updateEditedReply(it, parentId) }
                    ReplySubmitResult.Success(response.data?.id, replyMode)
                } else {
                    val response = postRepository.postReply(request)
                    if (response != null) {
                        // The row is inserted in a separate coroutine, so the outcome below may be
                        // emitted before the list shows the new reply.
                        onReplyCreated(response, parentId)
                    }
                    ReplySubmitResult.Success(response?.reply?.id, replyMode)
                }
            } catch (e: HttpException) {
                // The error body is read on Dispatchers.Default, off the caller's thread. handled
                // is false for every failure built here.
                withContext(dispatcher) {
                    ReplySubmitResult.Failure(e.response()?.errorBody()?.string(), e.code(), false)
                }
            } catch (e: Exception) {
                // Any other failure is logged and reported with no body and no code.
                ErrorLogger.log(e)
                ReplySubmitResult.Failure(null, null, false)
            }

            // emit suspends until the flow's subscribers, including the eagerly shared result and
            // replyEvents flows, take the outcome. _isSubmitting drops only after that.
            replyResultFlow.emit(result)
            _isSubmitting.update { false }
        }
    }

    private fun onReplyCreated(response: PostReplyResponse, parentId: Long?): Job = viewModelScope.launch {
        // A response without a reply adds no row.
        val reply = response.reply ?: return@launch

        insertReply(reply, parentId)
    }

    private fun updateEditedReply(entity: ReplyEntity, parentId: Long?) {
        // The row is found by reply id within the row type the parent id implies, so an edit never
        // touches the other row type.
        val updated = copyComments() ?: return

        // A reply without a parent is a top-level comment; otherwise it sits under its parent.
        if (parentId == null) {
            val comment = updated
                .filterIsInstance<Comment.ParentReply>()
                .firstOrNull { it.replyId == entity.id }
                ?: return

            updated[updated.indexOf(comment)] = comment.copy(
                text = entity.text,
                tags = entity.tags,
                updatedAt = entity.updatedAtTimeStamp
            )
        } else {
            val comment = updated
                .filterIsInstance<Comment.ChildReply>()
                .firstOrNull { it.replyId == entity.id }
                ?: return

            updated[updated.indexOf(comment)] = comment.copy(
                text = entity.text,
                tags = entity.tags,
                updatedAt = entity.updatedAtTimeStamp
            )
        }

        // Only text, tags and updatedAt change; likes, reactions and the row's position stay.
        updateState(_uiState) { state ->
            (state as? UiState.Loaded)?.copy(comments = updated) ?: state
        }
    }

    fun resetReplyMode() {
        // Clears only the reply mode; the rows and scroll target stay. cancelMention and
        // resetState call this too.
        updateState(_uiState) { state ->
            (state as? UiState.Loaded)?.copy(replyMode = null) ?: state
        }
    }

    /**
     * One job serves both post and reply reactions. While either request runs, further taps on any
     * reaction are ignored.
     */
    private var reactionJob: Job? = null

    /**
     * Set in the init block to a source that throws IllegalStateException when asked for a bitmap.
     */
    private val bitmapSource: BitmapSource

    private val eventFlow: SharedFlow<Event>

    fun loadChildReplies(parentReplyId: Long) {
        viewModelScope.launch {
            val categories = copyComments()
            // The first child row of that parent already shown serves as the cursor. When no child
            // is shown, it is null and the request starts without one.
            val target = categories?.filterIsInstance<Comment.ChildReply>()?.firstOrNull { it.parentCommentId == parentReplyId }
            val result = ApiCalls.safeCall { fetchChildReplies(parentReplyId, target) }
            // A network error shows a toast, and other failures go to ApiErrorHandler; neither
            // changes the rows.
            when (result) {
                is ApiResult.Success -> {
                    insertChildReplies(parentReplyId, result.response.data)
                }
                is ApiResult.Failure -> {
                    ApiErrorHandler.handle(result)
                }
                is ApiResult.NetworkError -> {
                    ToastUtil.show(R.string.common_network_error)
                }
            }
        }
    }

    private fun insertChildReplies(parentReplyId: Long, replies: List<ReplyEntity>?) {
        // Returns early on an empty result, on unloaded rows, or when the parent is no longer in
        // the list.
        if (replies.isNullOrEmpty()) return
        val items = copyComments() ?: return
        val parentIndex = items.indexOfFirst { it is Comment.ParentReply && it.replyId == parentReplyId }
        if (parentIndex == -1) return

        // Only the latest 20 replies are shown; the "more" item stays while older ones remain
        val hasMore = replies.size > 20
        val latestReplies = replies.takeLast(20)
        // The "more" row is expected two rows after the parent. Example: a parent at 5, a more row
        // at 7 with moreCount 30, and 21 replies fetched. hasMore is true, the 20 newest are kept,
        // the more row's count becomes 10, and the new rows go in at 9.
        val moreIndex = parentIndex + 2
        val moreItem = items.getOrNull(moreIndex) as? Comment.LoadMoreChildReplies
        if (moreItem != null) {
            if (hasMore) {
                items[moreIndex] = Comment.LoadMoreChildReplies(moreItem.moreCount - latestReplies.size, moreItem.parentCommentId)
            } else {
                // With nothing more to load, the more row and the row after it are removed, and
                // the replies go where the more row was.
                items.subList(moreIndex, minOf(parentIndex + 4, items.size)).clear()
            }
        }

        val newItems = ArrayList<Comment>()
        // map is used only to append rows: each reply is followed by a Divider.
        latestReplies.map {
            newItems.add(toChildReply(it, parentReplyId))
            newItems.add(Comment.Divider)
        }
        items.addAll(moreIndex + if (hasMore) 2 else 0, newItems)
        // scrollIndex points at the parent row.
        updateState(_uiState) { it.copy(comments = items, scrollIndex = parentIndex) }
    }

    fun reactToPost(id: Long, type: PostReactionType, remove: Boolean) {
        // Sends a reply reaction: reactionUpdateAction calls reactToReply with id as the reply id.
        if (reactionJob?.isActive == true) return
        reactionJob = viewModelScope.launch {
            reactionUpdateAction(remove, this@PostDetailViewModel, id, type)
        }
    }

    private fun applyReplyReaction(entity: ReactionCountEntity?, replyId: Long, type: PostReactionType, remove: Boolean) {
        val current = copyComments() ?: return
        // Both row types are searched by reply id; a reply that is not found changes nothing.
        val target = current.firstOrNull {
            (it is Comment.ParentReply && it.replyId == replyId) ||
                (it is Comment.ChildReply && it.replyId == replyId)
        } ?: return

        if (target is Comment.ParentReply) {
            val index = current.indexOf(target)
            if (index >= 0) {
                // Null counts show as 0. remove clears the row's reaction; otherwise the row takes
                // the type that was sent.
                current[index] = target.copy(
                    likes = entity?.likes?.toLong() ?: 0L,
                    dislikes = entity?.dislikes?.toLong() ?: 0L,
                    reactionType = if (remove) null else type
                )
            }
        } else if (target is Comment.ChildReply) {
            val index = current.indexOf(target)
            if (index >= 0) {
                current[index] = target.copy(
                    likes = entity?.likes?.toLong() ?: 0L,
                    dislikes = entity?.dislikes?.toLong() ?: 0L,
                    reactionType = if (remove) null else type
                )
            }
        }

        updateState(_uiState) { it.copy(comments = current) }
    }

    fun reactToPostIfIdle(id: Long, type: PostReactionType, remove: Boolean) {
        // Sends a post reaction through reactionAccessAction, sharing reactionJob with
        // reactToPost.
        if (reactionJob?.isActive == true) return
        reactionJob = viewModelScope.launch {
            reactionAccessAction(remove, this@PostDetailViewModel, id, type)
        }
    }

    private fun applyReaction(entity: ReactionCountEntity?, type: PostReactionType, remove: Boolean) {
        val current = copyComments() ?: return
        // The post is changed in place: first the counts, then the reaction.
        val updatedPost = post

        if (updatedPost != null) {
            (entity?.likes?.toLong() ?: 0L).apply { updatedPost.likes = this }
            (entity?.dislikes?.toLong() ?: 0L).apply { updatedPost.dislikes = this }

            if (remove) {
                updatedPost.reaction = null
            } else {
                // The local reaction is built with id -1 and the type's value.
                updatedPost.reaction = PostReactionEntity(-1L, type.value)
            }

            // The reaction row is rebuilt from the updated post.
            val postItemIndex = current.indexOfFirst { it is Comment.BodyBottom }
            if (postItemIndex >= 0) {
                current[postItemIndex] = toPostHeader(updatedPost)
            }

            // Other screens receive the new reaction and counts, with this view model passed as
            // the sender.
            EventBus.getDefault().post(
                PostReactionChangedEvent(
                    this,
                    updatedPost.id,
                    updatedPost.reaction,
                    updatedPost.likes,
                    updatedPost.dislikes
                )
            )
        }

        // Publishes even when there is no post, which leaves the rows as they were.
        updateState(_uiState) { it.copy(comments = current) }
    }

    /**
     * Member functions resolve dispatcher to this field, so the background work in loadComments,
     * submitReply and fetchComments runs on Dispatchers.Default.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    private val loadingLive = MutableLiveData(false)

    private val loadingState: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The same flow as _uiState; copyComments reads the rows through it.
     */
    internal val commentsState get() = _uiState

    private val canLoadMore = MutableStateFlow(false)

    /**
     * 대기 중인 답글 ID 이전의 답글들을 불러와 "더 보기" 항목 위치에 끼워 넣습니다.
     */
    fun refreshReplies() {
        // pendingReplyId is cleared before the request, so a second call while one is running does
        // nothing.
        pendingReplyId?.let { replyId ->
            pendingReplyId = null

            viewModelScope.launch {
                val list = copyComments() ?: return@launch
                // Needs a LoadMoreReplyPrev row. Without one, the call does nothing and the cursor
                // stays cleared.
                val loadMore = list.firstOrNull { it is Comment.LoadMoreReplyPrev } ?: return@launch
                var index = list.indexOf(loadMore)

                // A limit of 51 asks for one more than the 50 shown, so more than 50 returned
                // means older replies remain.
                val (children, error) = repository.getReplies(postId, limit = 51, lastReplyId = replyId)

                if (error != null) {
                    ErrorLogger.log(error)
                    // 실패하면 다음 요청을 위해 ID 를 되돌립니다.
                    pendingReplyId = replyId
                    return@launch
                }
                // A null list without an error leaves the cursor cleared, so later calls do
                // nothing.
                if (children == null) return@launch

                val truncated = children.take(50).asReversed()
                val hasMore = children.size > 50
                // The oldest reply of this page becomes the next cursor.
                pendingReplyId = truncated.firstOrNull()?.reply?.id
                val uiComments = fetchComments(truncated, hasMore)

                // The Divider check also keeps index + 2 inside the list. The old LoadMore item is
                // taken out and the new replies go in its place.
                if (!hasMore && list.getOrNull(index + 1) is Comment.Divider) {
                    // 더 불러올 답글이 없으면 "더 보기"와 그 뒤 구분선을 새 답글로 대체합니다.
                    list.subList(index, index + 2).clear()
                    list.addAll(index, uiComments)
                    // scrollIndex ends three rows before the old LoadMore row; with that row at 6,
                    // it is 3. The other branch gives 4.
                    index -= 3
                } else {
                    list.removeAt(index)
                    list.addAll(index, uiComments)
                    index -= 2
                }

                updateState(_uiState) { it.copy(comments = list, scrollIndex = index) }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default. The LoadMoreReplyPrev row goes first when older replies remain.
     */
    private suspend fun fetchComments(list: List<PostParentReplyEntity>, hasMore: Boolean): ArrayList<Comment> {
        return withContext(dispatcher) {
            ArrayList<Comment>().apply {
                if (hasMore) add(Comment.LoadMoreReplyPrev)
                addAll(buildReplyItems(list, hasMore))
            }
        }
    }

    fun loadParentReply(parentId: Long): Job = viewModelScope.launch {
        // A null response emits nothing; otherwise a ReplySignal goes to the subscribers of
        // events.
        val response = repository.getParentReply(parentId)
        if (response != null) _events
            .emit(PostDetailEvent.ReplySignal())
    }

    /**
     * Returns a fresh ArrayList, so edits never touch the list inside the current state until it
     * is published. It is null unless the state is Loaded.
     */
    private fun copyComments(): ArrayList<Comment>? =
        (commentsState.value as? UiState.Loaded)?.comments?.let { ArrayList(it) }

    /**
     * Sets the post's reply count from the event, rebuilds the reaction row and publishes. Returns
     * null when nothing is loaded.
     */
    private fun onReplyCountChanged(event: PostReplyCountChangedEvent) = copyComments()?.run {
        post?.let { current ->
            current.replies?.count = event.replyCount

            val postPresentation = indexOfFirst { it is Comment.BodyBottom }
            if (postPresentation >= 0) this[postPresentation] = toPostHeader(current)
        }
        updateState(_uiState) { it.copy(comments = this) }
    }

    /**
     * Copies the event's reaction and counts into the post in place, then rebuilds the reaction
     * row.
     */
    private fun onReactionChanged(event: PostReactionChangedEvent) = copyComments()?.run {
        post?.apply {
            reaction = event.reaction
            likes = event.likes
            dislikes = event.dislikes

            val postPresentation = indexOfFirst { it is Comment.BodyBottom }
            if (postPresentation >= 0) this@run[postPresentation] = toPostHeader(this)
        }
        updateState(_uiState) { it.copy(comments = this) }
    }

    // The row under the body: reaction counts and banners (o.Comment.BodyBottom; no pin state in the post).
    private fun toPostHeader(post: PostEntity): Comment.BodyBottom {
        // banners comes from bannerGroups at call time.
        return Comment.BodyBottom(
            id = post.id,
            isBlindedPost = post.blinded,
            createdAt = post.createdAtTimeStamp,
            isPinned = false,
            like = post.likes,
            dislike = post.dislikes,
            banners = bannerGroups
        )
    }

    /**
     * Assigned _uiState in the init block, so reloadComments changes the screen state itself.
     */
    private val postDetailState: MutableStateFlow<UiState>

    private val _flagState: MutableStateFlow<Boolean>

    private val _representative = MutableLiveData<Boolean>()

    fun reloadComments(id: Long, commentId: Long?) {
        // Uses Loaded.copy(postId, commentId), which sets scrollIndex to that reply's row, or to
        // null when no row has that id.
        updateState(postDetailState) {
            it.copy(postId = id, commentId = commentId)
        }
    }

    fun createShareLink() {
        // Nothing happens when no post is loaded.
        post?.let {
            viewModelScope.launch {
                val title = when {
                    // Own posts use the title and nickname. Other posts use their text cut by
                    // TextViewFormatter.truncate with 15, and market boards add the issue's symbol
                    // when it has one.
                    isMyPost() -> it.title + "" + it.user.nickname + ""
                    else -> when (it.boardTypeEnum) {
                        BoardType.STOCK, BoardType.INDEX, BoardType.FOREX, BoardType.FUTURE -> {
                            var title = TextViewFormatter.truncate(it.titleOrText.orEmpty(), 15, 0)
                            val issue = currentIssue()
                            if (issue != null) {
                                val symbol = IssueFormatter.symbolOf(issue)
                                if (!symbol.isNullOrEmpty()) title += "" + symbol + ""
                            }

                            title
                        }
                        BoardType.GENERAL -> {
                            TextViewFormatter.truncate(it.titleOrText.orEmpty(), 15, 0).plus("")
                        }
                        // Plus friend and unknown boards end here without a share effect.
                        BoardType.PLUS_FRIEND, BoardType.UNKNOWN -> return@launch
                    }
                }
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    // The fourth argument to ShortLinkBodyFactory.create comes from decodeText.
                    decodeText(
                        charArrayOf(),
                        ViewConfiguration.getScrollBarFadeDuration() shr 16,
                        charArrayOf(),
                        ((ViewConfiguration.getTapTimeout() shr 16) + 7450).toChar(),
                        charArrayOf(),
                        decoded
                    )
                    // The post's sharedUrl is used when present; otherwise, a fixed URL built from
                    // the post id.
                    val body = appsFlyerRepository.createShortLink(
                        ShortLinkBodyFactory.create(
                            it.id,
                            title,
                            it.text,
                            (decoded[0] as String).intern(),
                            it.sharedUrl ?: "https://app.example/m/debates/${it.id}"
                        )
                    )
                    // A null short link ends without an effect.
                    _effect.emit(Effect.Share(body ?: return@launch))
                } catch (e: Exception) {
                    // Failures, including a failed short link request, are logged, and no effect
                    // is emitted.
                    ErrorLogger.log(e)
                }
            }
        }
    }

    // Applies the function only while the state is loaded; other states are kept as they are.
    private fun updateState(flow: MutableStateFlow<UiState>, function: (UiState.Loaded) -> UiState.Loaded) {
        // MutableStateFlow.update may call the block again if another update lands in between, so
        // the function must have no side effects.
        flow.update {
            when (it) {
                is UiState.Loaded -> function(it)
                else -> it
            }
        }
    }

    private val _showDialog = MutableStateFlow(false)

    private val showDialog: StateFlow<Boolean> = _showDialog

    /**
     * Receives NotAllowMyContentBlock. It has no buffer, so the notice is lost when nobody
     * collects it.
     */
    private val _snackBarEvent = MutableSharedFlow<PostDetailEvent>()

    /**
     * Passed to each profit attachment row that buildAttachments creates.
     */
    private var profitDisplaySetting = profitSetting

    // Blocking the post's own author is not applied; an event is emitted instead.
    private suspend fun updateCommentsForUser(
        currentUserSpId: String,
        isUnReply: Boolean,
    ) {
        // The refusal applies only to blocking; unblocking the post's writer still goes through.
        if (isUnReply && (post?.user?.spUid == currentUserSpId)) {
            _snackBarEvent.emit(PostDetailEvent.NotAllowMyContentBlock)
            return
        }
        val comments = copyComments() ?: return

        // isBlocked is set to isUnReply on every row of that user, so the same call blocks or
        // unblocks. Other rows stay as they are.
        val newComment = comments.map { comment ->
            when (comment) {
                is Comment.ParentReply -> {
                    if (comment.user.spUid == currentUserSpId) {
                        comment.copy(isBlocked = isUnReply)
                    } else {
                        comment
                    }
                }

                is Comment.ChildReply -> {
                    if (comment.user.spUid == currentUserSpId) {
                        comment.copy(isBlocked = isUnReply)
                    } else {
                        comment
                    }
                }

                else -> comment
            }
        }

        // Only a loaded state changes.
        updateState(_uiState) {
            // withComments keeps the reply mode and scroll target.
            it.withComments(newComment)
        }
    }

    fun reportUser(
        userId: Long,
        reason: String
    ) {
        // Does the same work as route 3.
        viewModelScope.launch {
            reportRepository.reportUser(userId, reason)
        }
    }

    private fun toLinkComment(entity: UrlInfoEntity): Comment {
        // An IMAGE link becomes a media row. Any other or missing type becomes a link row, using
        // PLAIN when the type is null.
        return if (entity.linkType == UrlInfoType.IMAGE) {
            Comment.Media(entity.url, entity.title)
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
        // Each image row carries the whole image list plus its own index, so a row can place its
        // image within the set.
        val images = entity.images?.map { image ->
            Comment.ImageGroup.Item(
                image.url,
                image.width,
                image.height,
                image.type == ImageType.CHART,
                image.caption
            )
        } ?: emptyList()
        val imageComments = List(images.size) { index -> Comment.ImageGroup(index, images) }.toMutableList()
        val linkComments = (entity.urlInfos ?: emptyList()).map { toLinkComment(it) }.toMutableList()

        // Rows follow attachmentOrder: images and charts take image rows in order, links take link
        // rows, and a profit entry adds a row only when sharedProfit is set. For example, order
        // [IMAGE, LINK, IMAGE] with two images and one link gives image 0, the link, then image 1.
        // Entries beyond what is left are dropped, and attachments not named in the order are not
        // shown.
        return (entity.attachmentOrder ?: emptyList()).mapNotNull { type ->
            when (type) {
                AttachmentType.IMAGE, AttachmentType.CHART -> imageComments.removeFirstOrNull()
                AttachmentType.PROFIT -> entity.sharedProfit?.let { Comment.AttachmentProfit(it, profitDisplaySetting) }
                AttachmentType.LINK -> linkComments.removeFirstOrNull()
            }
        }
    }

    private fun toChildReply(reply: ReplyEntity, parentId: Long): Comment.ChildReply {
        // While post is null, the post writer id is 0 and the post counts as not blinded. The row
        // is the viewer's own when userRepository.userId equals the writer's spId.
        return Comment.ChildReply(
            reply.id,
            parentId,
            reply.user,
            postId,
            post?.user?.spId ?: 0L,
            post?.blinded == true,
            reply.blocked,
            reply.blinded,
            userRepository.userId == reply.user.spId,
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
        // Route 9 (772659405 + -772659396 = 9). replyId goes in as args[2] and parentId as
        // args[3], which route 9 reads as the reply whose text becomes text.
        invokeDispatch(arrayOf<Any?>(this, text, replyId, parentId), 772659405, -772659396, System.identityHashCode(this))
    }

    fun onReplyUpdated(userId: Long, replyId: String) {
        // Route 3 (-230559308 + 230559311 = 3). launchReportUser receives userId and replyId,
        // casts replyId as the reason string, and reports the user.
        dispatch(arrayOf<Any?>(this, userId, replyId), -230559308, 230559311, System.identityHashCode(this))
    }

    /**
     * Route 12 (2080793793 - 2080793781 = 12) returns uiEventFlow.
     */
    @Suppress("UNCHECKED_CAST")
    fun uiEvents(): SharedFlow<UiEvent> =
        dispatch(arrayOf<Any?>(this), 2080793793, -2080793781, System.identityHashCode(this)) as SharedFlow<UiEvent>

    fun refresh() {
        // Route 13 starts loadPostDetail in a new coroutine.
        dispatch(arrayOf<Any?>(this), 1390902209, -1390902196, System.identityHashCode(this))
    }

    /**
     * Route 4 uses the same row builder as parentItemOf.
     */
    private fun toParentUpdate(reply: PostParentReplyEntity, active: Boolean): Comment.ParentReply =
        dispatch(
            arrayOf<Any?>(this, reply, active),
            1321444079,
            -1321444075,
            System.identityHashCode(this)
        ) as Comment.ParentReply

    /**
     * Route 2: a null reaction changes nothing; otherwise, the reply's row gets the counts.
     */
    private fun applyReaction(target: ReactionCountEntity?, id: Long, reaction: PostReactionType?, active: Boolean) {
        dispatch(
            arrayOf<Any?>(this, target, id, reaction, active),
            1842251571,
            -1842251569,
            System.identityHashCode(this)
        )
    }

    private fun applyReplies(target: Long, items: List<ReplyEntity>) {
        // Route 11 (-1344349030 + 1344349041 = 11) inserts the child replies under target, as
        // loadChildReplies does.
        dispatch(arrayOf<Any?>(this, target, items), -1344349030, 1344349041, System.identityHashCode(this))
    }

    // ── Members the screen, the packed routines and the list builders use ──

    private val uiEventFlow = MutableSharedFlow<UiEvent>()

    private val effectFlow get() = _effect

    /**
     * Created here rather than injected; submitReply asks it for the holding profit.
     */
    private val profitRepository = HoldingProfitRepository()

    private val replyEditRepository get() = repository

    private val boardRepository = BoardInfoRepository()

    /**
     * Set by loadComments for market boards and by searchSymbol. The Body rebuild, the share title
     * and stockInfo read it.
     */
    private var boardInfo: BoardInfo? = null

    /** The oldest reply loaded so far: where the next earlier-replies page starts. */
    private var oldestReplyId: Long?
        get() = pendingReplyId
        set(value) {
            pendingReplyId = value
        }

    /**
     * Read on each access, so it follows whatever user id userRepository reports at that moment.
     */
    private val currentUserId: Long get() = userRepository.userId

    init {
        // bitmapSource throws when used, eventFlow is a read-only view of _event, and
        // postDetailState is _uiState itself.
        bitmapSource = BitmapSource { throw IllegalStateException("PostDetailViewModel.bitmapSource: no bitmap is handed to this view model") }
        eventFlow = _event.asSharedFlow()
        postDetailState = _uiState
        _flagState = MutableStateFlow(false)
    }

    /** A plus friend post written in markdown: shown as its web page. */
    private fun isPlusFriendDetail(): Boolean =
        post?.let { it.boardTypeEnum == BoardType.PLUS_FRIEND && it.bodyFormatType == PostOriginalFormatType.MARKDOWN } == true

    /**
     * False while no post is loaded, because a null spId never equals the Long user id.
     */
    private fun isMyPost(): Boolean = post?.user?.spId == userRepository.userId

    private fun currentIssue(): BoardInfo? = boardInfo

    private fun toReplyComment(reply: ReplyEntity, parentId: Long): Comment.ChildReply = toChildReply(reply, parentId)

    /**
     * Builds the same Body row as loadComments, with the board name taken from the stored
     * boardInfo.
     */
    private fun toComment(post: PostEntity): Comment = Comment.Body(post, post.boardTypeEnum, boardInfo?.let { displayNameOf(it) })

    internal suspend fun createParentReplyItem(entity: PostParentReplyEntity, isFirst: Boolean): Comment.ParentReply =
        parentItemOf(this, entity, isFirst)

    internal suspend fun createChildReplyItem(reply: ReplyEntity, parentId: Long): Comment.ChildReply =
        childItemOf(this, reply, parentId)

    /** The child replies of [parentReplyId] older than the first one loaded ([first]); one more than a page, to tell if more remain. */
    private suspend fun fetchChildReplies(parentReplyId: Long, first: Comment.ChildReply?) =
        repository.getChildReplies(parentReplyId, first?.replyId, RepresentativeRepository.CHILD_PAGE_SIZE + 1)

    /** Adds the reply just written: a top-level reply at the end, a child reply after its parent's last child. */
    private fun insertReply(reply: ReplyEntity, parentId: Long?) {
        val items = copyComments() ?: return
        items.remove(Comment.Empty)
        val index: Int
        if (parentId == null) {
            // A new top-level reply is wrapped in a PostParentReplyEntity and built through route
            // 8 with isFirst false, followed by a ChildDivider. scrollIndex is the new parent row.
            items.add(parentItemOf(this, PostParentReplyEntity(0L, emptyList(), reply), false))
            items.add(Comment.ChildDivider)
            index = items.size - 2
        } else {
            val parent = items.filterIsInstance<Comment.ParentReply>().firstOrNull { it.replyId == parentId } ?: return
            val parentIndex = items.indexOf(parent)
            val lastChild = items.filterIsInstance<Comment.ChildReply>().lastOrNull { it.parentCommentId == parentId }
            if (lastChild == null) {
                // A first child goes two rows after the parent, leaving the row right after the
                // parent in place, and a ChildDivider follows it. With the parent at 4, the child
                // lands at 6 and the divider at 7.
                items.add(parentIndex + 2, toChildReply(reply, parentId))
                items.add(parentIndex + 3, Comment.ChildDivider)
                index = parentIndex + 2
            } else {
                val lastIndex = items.indexOf(lastChild)
                // A later child gets a Divider and then the reply, placed after the parent's last
                // child.
                items.add(lastIndex + 1, Comment.Divider)
                items.add(lastIndex + 2, toChildReply(reply, parentId))
                index = lastIndex + 2
            }
            items[parentIndex] = parent.copy(replyCount = parent.replyCount + 1)
        }
        // The shared post's reply count rises in place.
        post?.replies?.let { it.count += 1 }
        updateState(_uiState) { it.copy(comments = items, scrollIndex = index) }
    }

    // Reply reactions: the new counts go into the reply's row.
    private suspend fun reactionUpdateAction(remove: Boolean, model: PostDetailViewModel, replyId: Long, type: PostReactionType) {
        // A null response from reactToReply leaves the row unchanged.
        val counts = model.repository.reactToReply(replyId, type, remove) ?: return
        model.applyReplyReaction(counts, replyId, type, remove)
    }

    // Post reactions: the new counts go into the post and its reaction row.
    private suspend fun reactionAccessAction(remove: Boolean, model: PostDetailViewModel, postId: Long, type: PostReactionType) {
        // A null response from reactToPost leaves the post and its row unchanged.
        val counts = model.repository.reactToPost(postId, type, remove) ?: return
        model.applyReaction(counts, type, remove)
    }

    fun reload() = loadPostDetail()

    fun currentPost(): PostEntity? = post

    fun currentPostId(): Long = postId

    fun boardInfo(): BoardInfo? = boardInfo

    /** Blocks the user [userId] (shown as [nickname]); their replies are then shown blocked. */
    fun blockUser(userId: Long, nickname: String) {
        viewModelScope.launch {
            // A failed block changes nothing.
            if (!postRepository.blockUser(userId, nickname)) return@launch
            // The user's spUid is taken from the first loaded row they wrote. If none is loaded,
            // nothing changes.
            val spUid = copyComments()?.firstNotNullOfOrNull { row ->
                when (row) {
                    is Comment.ParentReply -> row.user.takeIf { it.spId == userId }?.spUid
                    is Comment.ChildReply -> row.user.takeIf { it.spId == userId }?.spUid
                    else -> null
                }
            } ?: return@launch
            // Marks that user's rows blocked. When the user also wrote the post, the rows stay as
            // they are and NotAllowMyContentBlock is emitted.
            updateCommentsForUser(spUid, true)
        }
    }

    // ── What the reply list shards (PostDetailViewModelReplies, ReplyListBuilder) use ──

    internal fun postIdValue(): Long = postId

    /** A copy of the loaded rows to edit; null while nothing is loaded. */
    internal val comments: MutableList<Comment>? get() = copyComments()

    internal fun setLastReplyId(replyId: Long?) {
        oldestReplyId = replyId
    }

    internal fun createReplyComment(reply: ReplyEntity, parentReplyId: Long): Comment.ChildReply =
        toChildReply(reply, parentReplyId)

    /** The reply count row: the post's reaction row, rebuilt from the post. */
    internal fun createCountComment(post: PostEntity): Comment = toPostHeader(post)

    /** Publishes the edited rows and brings row [scrollIndex] into view. */
    internal fun publishComments(comments: List<Comment>, scrollIndex: Int) =
        updateState(_uiState) { it.copy(comments = comments, scrollIndex = scrollIndex) }

    /** Puts fetched post reaction counts into the post and its reaction row. */
    internal fun applyReactionCount(counts: ReactionCountEntity, type: PostReactionType, removed: Boolean) =
        applyReaction(counts, type, removed)

    /** Puts fetched reply reaction counts into the reply's row. */
    internal fun showReactionCount(counts: ReactionCountEntity, replyId: Long, type: PostReactionType, removed: Boolean) =
        applyReplyReaction(counts, replyId, type, removed)

    /** A user's block state changed elsewhere ([realtime.Realtime.Event.Update]): the replies of [spUid] are shown blocked or not. */
    internal suspend fun handleUpdate(spUid: String, blocked: Boolean) = updateCommentsForUser(spUid, blocked)

    /** The post's own events: the deletion of the post. */
    sealed interface PostEvent {
        // Emitted by deletePost after a successful delete.
        data class Deleted(val postId: Long) : PostEvent
    }

    /** Events for the screen's reaction and block notices. */
    sealed interface ReactionEvent

    /**
     * A subtype of ReactionEvent, so its values can go through the events flow.
     */
    sealed interface PostDetailEvent : ReactionEvent {
        /** Blocking the post's own author is refused. */
        object NotAllowMyContentBlock : PostDetailEvent

        /** The parent reply of a thread was fetched. */
        class ReplySignal : PostDetailEvent
    }

    // ── The reply input and post state as the screen reads them, all derived from the one screen state ──

    /** The reply input's mode: a new top-level reply, a reply under a parent (with its author's mention), or an edit. */
    sealed interface CommentMode {
        object NewComment : CommentMode
        open class Reply(val commentId: Long) : CommentMode
        /**
         * Mention extends Reply, so a check for Reply also matches Mention; commentModeOf produces
         * Mention for child replies.
         */
        class Mention(val nickname: String, commentId: Long) : Reply(commentId)
        /**
         * A null parentId means the edit is of a top-level reply.
         */
        data class Edit(val replyId: Long, val parentId: Long?) : CommentMode
    }

    sealed interface CommentState {
        data class Input(val mode: CommentMode) : CommentState
    }

    sealed interface PostState {
        object Loading : PostState
        /**
         * post holds the view model's post as it was when the state last changed.
         */
        data class Content(val post: PostEntity?, val commentMode: CommentMode) : PostState
    }

    sealed interface ReplyInputState {
        object Idle : ReplyInputState
        /** Editing the reply [replyId]; [parent] is its parent reply id for a child reply. */
        data class Editing(val replyId: Long, val parent: Long?) : ReplyInputState
        /** Writing a child reply under [parentId], to [targetName]. */
        data class Replying(val targetName: String, val parentId: Long) : ReplyInputState
    }

    /** A reply submission's outcome for the screen's notice. */
    sealed interface Result {
        object Success : Result
        data class Error(val errorMessage: String?) : Result
    }

    object Reply {
        /** A reply went through: what kind of reply ([Event.ReplyCreated], [Event.ReplyAdded], [Event.ReplyModified]) and its parent. */
        data class ReplyEvent(val kind: Event, val parentId: Long?)
    }

    /**
     * Idle and null both map to NewComment.
     */
    private fun commentModeOf(mode: ReplyEvent?): CommentMode = when (mode) {
        is ReplyEvent.ChildReply -> CommentMode.Mention(mode.parentUserName, mode.parentId)
        is ReplyEvent.Modify -> CommentMode.Edit(mode.replyId, mode.parentId)
        ReplyEvent.Idle, null -> CommentMode.NewComment
    }

    private fun replyInputStateOf(mode: ReplyEvent?): ReplyInputState = when (mode) {
        is ReplyEvent.ChildReply -> ReplyInputState.Replying(mode.parentUserName, mode.parentId)
        is ReplyEvent.Modify -> ReplyInputState.Editing(mode.replyId, mode.parentId)
        ReplyEvent.Idle, null -> ReplyInputState.Idle
    }

    /**
     * SharingStarted.Eagerly collects from construction until viewModelScope ends, and the initial
     * value covers the time before the first mapping. Non-Loaded states map to NewComment.
     */
    val commentState: StateFlow<CommentState> = _uiState
        .map { CommentState.Input(commentModeOf((it as? UiState.Loaded)?.replyMode)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CommentState.Input(CommentMode.NewComment))

    /**
     * post is read on each state change, so in-place edits to post emit nothing until _uiState
     * itself changes.
     */
    val postState: StateFlow<PostState> = _uiState
        .map { if (it is UiState.Loaded) PostState.Content(post, commentModeOf(it.replyMode)) else PostState.Loading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PostState.Loading)

    /**
     * Non-Loaded states and a cleared mode both give Idle.
     */
    val replyState: StateFlow<ReplyInputState> = _uiState
        .map { replyInputStateOf((it as? UiState.Loaded)?.replyMode) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ReplyInputState.Idle)

    /**
     * Anything that is not a Success is a Failure, the only other subtype. Shared with no replay,
     * so outcomes that arrive with no collector are lost.
     */
    val result: SharedFlow<Result> = replyResultFlow
        .map { if (it is ReplySubmitResult.Success) Result.Success else Result.Error((it as ReplySubmitResult.Failure).errorBody) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Failures are filtered out. Child replies map to ReplyAdded, edits to ReplyModified, and
     * everything else to ReplyCreated.
     */
    val replyEvents: SharedFlow<Reply.ReplyEvent> = replyResultFlow
        .filterIsInstance<ReplySubmitResult.Success>()
        .map { success ->
            when (val mode = success.replyMode) {
                is ReplyEvent.ChildReply -> Reply.ReplyEvent(Event.ReplyAdded(mode.parentId), mode.parentId)
                is ReplyEvent.Modify -> Reply.ReplyEvent(Event.ReplyModified(mode.parentId), mode.parentId)
                ReplyEvent.Idle, null -> Reply.ReplyEvent(Event.ReplyCreated, null)
            }
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /** The board of a stock, index, forex or future post; null for other boards or before the post is loaded. */
    val stockInfo: BoardInfo? get() = boardInfo

    /** Whether the post is in the "핵심이슈체크" (core issue check) channel, which the screen's entry log marks. */
    fun isCoreIssue(): Boolean = boardInfo?.name == "핵심이슈체크"

    /** Takes the board of the stock [symbolCode] as the post's stock board ([stockInfo]); an empty code changes nothing. */
    fun searchSymbol(symbolCode: String?) {
        // A null or empty code keeps the current board.
        if (symbolCode.isNullOrEmpty()) return
        // Replaces boardInfo without emitting anything; stockInfo and isCoreIssue see the new
        // board on their next read.
        boardInfo = boardRepository.getBoardInfo(BoardType.STOCK, symbolCode, emptyMap())
    }

    private val _mentionCandidates = MutableStateFlow<List<com.torlavia.stockplus.core.model.social.UserEntity>>(emptyList())

    /** The writers of the loaded replies whose nickname starts with the mention being typed. */
    val mentionCandidates: StateFlow<List<com.torlavia.stockplus.core.model.social.UserEntity>> = _mentionCandidates.asStateFlow()

    fun searchMention(keyword: String) {
        // Collects writers from every reply row currently loaded.
        val users = copyComments().orEmpty().mapNotNull { row ->
            when (row) {
                is Comment.ParentReply -> row.user
                is Comment.ChildReply -> row.user
                else -> null
            }
        }
        // distinctBy keeps the first row per spId. startsWith is case-sensitive, and an empty
        // keyword matches every writer.
        _mentionCandidates.value = users.distinctBy { it.spId }.filter { it.nickname.startsWith(keyword) }
    }

    fun postComment(text: Spannable?) = submitReply(text)

    fun cancelMention() = resetReplyMode()

    fun resetState() = resetReplyMode()

    /** Deletes the post; [deleteResult] tells the screen how it went. */
    fun deletePost() {
        // deleteResult receives true or false. On success, Deleted is also emitted on postEvent.
        viewModelScope.launch {
            val deleted = repository.deletePost(postId)
            deleteResult.postValue(deleted)
            if (deleted) _postEvent.emit(PostEvent.Deleted(postId))
        }
    }

    /** The screen state: loading (with the post being loaded), the loaded rows with the reply mode, or the load error. */
    sealed interface UiState {
        /**
         * May carry the id and service id of the post being loaded.
         */
        data class Loading(val postId: Long? = null, val serviceId: String? = null) : UiState
        /** [scrollIndex]: the row to bring into view after this change, if any. */
        data class Loaded(val comments: List<Comment>, val replyMode: ReplyEvent? = null, val scrollIndex: Int? = null) : UiState {
            /**
             * Keeps replyMode and scrollIndex.
             */
            fun withComments(comments: List<Comment>): Loaded = copy(comments = comments)

            /** Brings the reply [commentId] of post [postId] into view. */
            fun copy(postId: Long, commentId: Long?): Loaded = copy(
                scrollIndex = comments.indexOfFirst {
                    (it is Comment.ParentReply && it.replyId == commentId) || (it is Comment.ChildReply && it.replyId == commentId)
                }.takeIf { it >= 0 }
            )

            /** Replaces the text of the reply [replyId] (parent or child) of post [targetPostId]. */
            fun withEditedReply(content: String, targetPostId: Long, replyId: Long): Loaded = copy(
                comments = comments.map { row ->
                    when {
                        // Only the text changes; tags and timestamps stay.
                        row is Comment.ParentReply && row.replyId == replyId -> row.copy(text = content)
                        row is Comment.ChildReply && row.replyId == replyId -> row.copy(text = content)
                        else -> row
                    }
                },
                replyMode = null,
            )
        }
        /**
         * message is untyped and may hold a resource id or text.
         */
        data class Error(val isAlert: Boolean, val title: String?, val message: Any?) : UiState
    }

    /** What a reply submission ended with: the new/edited reply id, or the server's error body and code. */
    sealed interface ReplySubmitResult {
        /**
         * replyId is null when the server returned no reply.
         */
        data class Success(val replyId: Long?, val replyMode: ReplyEvent?) : ReplySubmitResult
        data class Failure(val errorBody: String?, val code: Int?, val handled: Boolean) : ReplySubmitResult
    }

    /** Screen events: the screen-view log, the rows to show, an error dialog, and the reply outcomes. */
    sealed interface Event {
        data class Tracked(val id: Long?, val name: String?) : Event
        /**
         * scrollPosition is a var, so a holder of the event can change it after creation.
         */
        class Submit(val items: List<Comment>, val post: PostEntity?, var scrollPosition: Int? = null) : Event
        /** [message] is a string resource id or text. */
        data class Dialog(val title: String?, val message: Any?, val cancelable: Boolean) : Event
        data class Result(val success: Boolean, val message: String?) : Event
        data class ReplyAdded(val parentId: Long?) : Event
        object ReplyCreated : Event
        data class ReplyModified(val parentId: Long?) : Event
    }

    /** One-shot effects: a toast, closing the screen, sharing text, a follow-up action. */
    sealed interface Effect {
        data class Toast(@StringRes val messageRes: Int) : Effect
        object Close : Effect
        data class Share(val text: String) : Effect
        data class Action(val name: String, val payload: Any? = null) : Effect
    }

    /** A parsed reply-submit error: a rejected input field, a notice, or an alert. */
    sealed interface ErrorState {
        data class FieldError(val field: String?, val message: String?) : ErrorState
        data class Notice(val message: String?) : ErrorState
        data class Alert(val title: String?, val message: String?, val needAlert: Boolean) : ErrorState
    }

    sealed interface UiEvent {
        data class Action(val name: String, val payload: Any? = null) : UiEvent
        data class ShowErrorDialog(val title: String?, val message: String?, val detail: String?) : UiEvent
        data class InputError(val highlight: String?, val message: String?) : UiEvent
        data class ShowInformation(val message: String?) : UiEvent
        object Close : UiEvent
        /**
         * Defaults to R.string.user_dashboard_blind_ok.
         */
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
            /**
             * Prints id and text under fixed labels instead of the data-class default.
             */
            override fun toString(): String =
                "isValidPerfMetric(isCompatVectorFromResourcesEnabled=$id, ProtoBufTypeBuilder=$text)"
        }

        class Outcome(val success: Boolean, val message: String?, val payload: Any?) : ScreenState
    }

    sealed interface ReplyEvent {
        object Idle : ReplyEvent
        data class Modify(val replyId: Long, val parentId: Long?) : ReplyEvent
        /**
         * parentUserId is private, but as a constructor property it still takes part in equals and
         * hashCode.
         */
        data class ChildReply(
            val parentUserName: String,
            private val parentUserId: Long,
            val parentId: Long
        ) : ReplyEvent
    }

    /** Which part of the comment list is shown. */
    sealed class Filter {
        object Default : Filter()
        /**
         * to is optional here, while Named requires both ends.
         */
        data class Range(val from: Long, val to: Long?) : Filter()
        data class Named(val name: String, val from: Long, val to: Long) : Filter()
    }

    sealed class State {
        /** The comment list with its filter and where the newly loaded comments begin. */
        data class Query(
            val comments: List<Comment> = emptyList(),
            val filter: Filter = Filter.Default,
            val indexOfNewComments: Int = -1,
        ) : State() {
            /**
             * Works the same as copy; called with no arguments, it returns an equal Query.
             */
            fun filter(
                comments: List<Comment> = this.comments,
                filter: Filter = this.filter,
                indexOfNewComments: Int = this.indexOfNewComments,
            ): Query = copy(comments = comments, filter = filter, indexOfNewComments = indexOfNewComments)
        }
    }
}
