package com.torlavia.stockplus.ui.post

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.manager.UserDataManager
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.BoardDataSource
import o.Comment
import o.DecodeState
import javax.inject.Inject as InjectConstructor
import o.PostHeadProvider
import common.PostRepository
import realtime.ReactionRepository
import o.ReflectionCache
import realtime.ReplyRepository
import realtime.ReportRepository
import o.realtime

/*
 * 게시글 상세 화면의 ViewModel.
 */
class PostDetailViewModel @InjectConstructor constructor(
    private val postRepository: PostRepository,
    private val replyRepository: ReplyRepository,
    private val reactionRepository: ReactionRepository,
    private val reportRepository: ReportRepository,
    private val boardDataSource: BoardDataSource,
    private val postHeadProvider: PostHeadProvider,
    private val userDataManager: UserDataManager,
    private val postCache: realtime,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        // 문자 복호화 메서드에 함께 넘기는 키
        private var charKey = 0

        // decodeChars 안에서 갱신되는 분기 카운터
        private var decodeStep = 0
        private var decodeTurn = 0

        // 호출마다 갱신되는 분기 카운터
        private var branchCounter = 0
        /**
         * Every counter is reduced with % 128 after each update, so it stays in 0..127. Being in
         * the companion object, all instances share them.
         */
        private var stepCounter = 0

        /**
         * os must hold the view model, a PostParentReplyEntity and a Boolean, in that order, or
         * the casts throw ClassCastException. The same three values are passed on, together with
         * the view model's identity hash code.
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
            // Each char gets offset added to its code, then goes through a static (int, int)
            // method found by reflection along with charKey, which sets the final char.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // 인덱스는 리플렉션으로 호출하는 "o" 메서드가 올린다.
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val key = charKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The Method is cached under a fixed key, so the class load and name lookup
                    // run only on the first char of the first call.
                    var method = ReflectionCache.cache[-126473159]
                    if (method == null) {
                        val pidPart = (android.os.Process.myPid() shr 22) + 655
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            pidPart,
                            59 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (TextUtils.getOffsetAfter("", 0) + 11422).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildDecodeArgs(13, 0, 0, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-126473159, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so its cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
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
            // Rotates left by rotation. With "abcde" and rotation 2, the first two chars move to
            // the end, giving "cdeab". rotation must not exceed length, or arraycopy gets a
            // negative count and throws.
            if (rotation > 0) {
                val step = decodeTurn + 29
                decodeStep = step % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Fills reversed from the end of result, so "abc" becomes "cba". As in the first loop,
            // the index only moves forward through the reflective "o" call.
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
            // The decoded text goes back through os[0], not as a return value.
            os[0] = String(result)
        }

        /**
         * os[0] must be a PostDetailViewModel. This returns its events flow and advances
         * stepCounter by 17 past the new branchCounter.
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
    }

    /**
     * null means no loading state has been set yet, which differs from false.
     */
    private val _loading = MutableStateFlow<Boolean?>(null)
    val loading: StateFlow<Boolean?> = _loading.asStateFlow()
        get() {
            val current = stepCounter
            branchCounter = (current + 75) % 128
            val flow = field
            val next = current + 81
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return flow
        }

    private val _customInfoState = MutableStateFlow<PostDetailState>(PostDetailState.Content())
    val customInfoState: StateFlow<PostDetailState> = _customInfoState.asStateFlow()
        get() {
            val step = stepCounter + 35
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * One extra buffer slot lets tryEmit succeed while a collector is still busy. Events emitted
     * with no subscriber are lost, since nothing is replayed.
     */
    private val _postEvent = MutableSharedFlow<PostEvent>(extraBufferCapacity = 1)
    val postEvent: SharedFlow<PostEvent> = _postEvent.asSharedFlow()
        get() {
            val step = stepCounter + 77
            branchCounter = step % 128
            val odd = step % 2
            val flow = field
            if (odd != 0) {
                throw ArithmeticException("/ by zero")
            }
            return flow
        }

    private val _isBlocked = MutableStateFlow(false)
    val isBlocked: StateFlow<Boolean> = _isBlocked.asStateFlow()
        get() {
            val current = branchCounter
            stepCounter = (current + 123) % 128
            val flow = field
            val next = current + 11
            stepCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return flow
        }

    /**
     * With no buffer, emit suspends until every current subscriber takes the value, and tryEmit
     * fails while any subscriber is behind.
     */
    private val _events = MutableSharedFlow<ReactionEvent>(extraBufferCapacity = 0)
    val events: SharedFlow<ReactionEvent> = _events.asSharedFlow()

    // SavedStateHandle에 값이 없으면 -1
    private val postId: Long = run {
        val os = arrayOfNulls<Any>(1)
        // The SavedStateHandle key is decoded at construction time and interned before the lookup.
        decryptString(true, intArrayOf(0, 2, 12, 0), byteArrayOf(0, 1), os)
        val id = savedStateHandle.get<Long>((os[0] as String).intern())
        if (id != null) {
            branchCounter = (stepCounter + 73) % 128
            id
        } else {
            branchCounter = (stepCounter + 91) % 128
            -1L
        }
    }

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<Boolean>()

    init {
        // The empty collectLatest keeps postHeadProvider observed for as long as viewModelScope
        // lives. It is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            postHeadProvider.observe().collectLatest { }
        }
    }
}
