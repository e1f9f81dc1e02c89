/*
 * Backs a plus-friend list screen: a debounced search query drives friend lookups, and follow and
 * unfollow calls report back through LiveData, a shared message flow and EventBus. In init, edits
 * to searchQuery pass a 200 ms debounce, and each non-blank value cancels the previous search job
 * and launches a new one whose result replaces friendList. follow and unfollow run in
 * viewModelScope, post a FollowStateChangedEvent on success and emit a toast or dialog Message,
 * which events maps to UiEvent for the list tab. The companion rebuilds the expected search status
 * string at run time through reflective calls cached in ReflectionCache.
 */
package com.torlavia.stockplus.ui.plusfriend.viewmodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map as mapEach
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.ApiResult
import o.Logger as AppLogger
import o.DecodeCursor
import javax.inject.Inject as InjectConstructor
import realtime.SingleLiveEvent as LivePromise
import o.PlusFriendCache
import common.PlusFriendRepository as PlusFriendsApiService
import o.ReflectionCache
import o.safeApiCall
import org.greenrobot.eventbus.EventBus

/**
 * Built by injection; every coroutine here runs in viewModelScope, so pending searches and follow
 * calls end when the ViewModel is cleared.
 */
class PlusFriendItemViewModel @InjectConstructor constructor(
    private val friendApi: PlusFriendsApiService,
    private val friendCache: PlusFriendCache
) : ViewModel() {

    val friends = mutableListOf<PlusFriendItem>()
    /**
     * Starts as an empty list, so observers see no rows until a search answers; each search
     * replaces the whole list rather than appending.
     */
    val friendList = MutableLiveData<List<PlusFriendItem>>(listOf())
    val searchQuery = MutableLiveData("")
    val loadingState = LivePromise<Unit?>()
    /**
     * Holds the latest search coroutine so the next non-blank query can cancel it before launching
     * its own.
     */
    private var searchJob: Job? = null
    /**
     * Backs tabPosition and stays 0 until the list tab writes it.
     */
    var perfMetric = 0

    /**
     * No replay and no extra buffer: a message emitted while nothing collects is dropped, and with
     * collectors emit suspends until each has taken it.
     */
    private val messageFlow = MutableSharedFlow<Message>()
    val messages = messageFlow.asSharedFlow()

    init {
        val query = searchQuery.asFlow()

        @OptIn(FlowPreview::class)
        query
            .debounce(200)
            .onEach {
                // Whitespace-only input such as "   " returns before the cancel below, so a
                // running search and the rows already shown are kept.
                if (it.trim().isEmpty()) return@onEach
                // Cancelling first means only the newest query's coroutine is left to write
                // friendList.
                searchJob?.cancel()
                if (it.isNotEmpty()) {
                    AppLogger.debug("plus friend search query input : %s", it)
                    searchJob = viewModelScope.launch {
                        // Success is checked against the expected status, Failure clears the rows,
                        // and Empty leaves the list as it was.
                        when (val result = safeApiCall { friendApi.search(it) }) {
                            is ApiResult.Success -> {
                                val response = result.value
                                // The expected response status is kept encoded and decoded on demand
                                if (response.status != decodeString(
                                        7 - KeyEvent.keyCodeFromString(""),
                                        ViewConfiguration.getDoubleTapTimeout() shr 16,
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                    ).intern()
                                ) {
                                    // A status that differs from the rebuilt value is treated like
                                    // a failed call and shows no rows.
                                    friendList.value = listOf()
                                } else {
                                    // Only a matching status lets the returned list replace the
                                    // rows.
                                    friendList.value = response.data.list
                                }
                            }
                            is ApiResult.Failure -> friendList.value = listOf()
                            ApiResult.Empty -> Unit
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Sends a follow request for the item's serviceId and handles the three ApiResult cases; a
     * rejected request shows the server message in a dialog, while a failed call sets loadingState
     * to null and emits no message.
     */
    fun follow(item: PlusFriendItem) {
        viewModelScope.launch {
            when (val result = safeApiCall { friendApi.follow(item.serviceId) }) {
                is ApiResult.Success -> {
                    val response = result.value
                    if (response.isSuccess) {
                        // Records the ids the server returns rather than item.serviceId, and runs
                        // before the emptiness check, so the cache call happens even when the list
                        // is empty.
                        friendCache.add(response.data.friends.map { it.serviceId })
                        // An empty friends list skips both the followed event and the toast.
                        if (!response.data.friends.isNullOrEmpty()) {
                            // Posts on the default EventBus so any subscriber receives every
                            // followed id in one event.
                            EventBus.getDefault().post(
                                FollowStateChangedEvent.followed(
                                    response.data.friends.map {
                                        it.serviceId
                                    }
                                )
                            )
                            messageFlow.emit(Message.ToastMessage("'${item.name}'님을 친구 추가했습니다."))
                        }
                    } else {
                        messageFlow.emit(Message.DialogMessage(response.message))
                    }
                }
                is ApiResult.Failure -> loadingState.setValue(null)
                // Empty changes nothing: no message and no loadingState write.
                ApiResult.Empty -> Unit
            }
        }
    }

    /**
     * Uses runCatching instead of safeApiCall, so any thrown error becomes null and the call ends
     * with no event and no message.
     */
    fun unfollow(item: PlusFriendItem) {
        viewModelScope.launch {
            val response: BaseResponse? = runCatching { friendApi.unfollow(item.serviceId) }.getOrNull()
            if (response != null) {
                if (response.isSuccess) {
                    // Only the tapped item's id is posted, whereas follow posts the ids from the
                    // response.
                    EventBus.getDefault()
                        .post(FollowStateChangedEvent.unfollowed(listOf(item.serviceId)))
                    messageFlow.emit(Message.ToastMessage("'${item.name}'님을 친구 해제했습니다."))
                } else {
                    messageFlow.emit(Message.DialogMessage(response.message))
                }
            }
        }
    }

    /** The list tab's names: the tab's whole list, the rows shown, the tab's position and a failed follow. */
    val allItems: MutableList<PlusFriendItem> get() = friends
    val items: MutableLiveData<List<PlusFriendItem>> get() = friendList
    /**
     * Reads and writes perfMetric, so both names share one value.
     */
    var tabPosition: Int
        get() = perfMetric
        set(value) {
            perfMetric = value
        }
    /**
     * Read-only view of loadingState, so the tab can observe failures but not set them.
     */
    val addFailed: LiveData<Unit?> get() = loadingState

    /** The messages as the list tab shows them: a toast, or a dialog. */
    val events: Flow<UiEvent> = messages.mapEach {
        // Each Message maps to exactly one UiEvent; the when needs no else because Message is
        // sealed.
        when (it) {
            is Message.ToastMessage -> UiEvent.ShowToast(it.message)
            is Message.DialogMessage -> UiEvent.ShowDialog(it.message)
        }
    }

    sealed interface UiEvent {
        data class ShowToast(val message: String) : UiEvent
        /**
         * Nullable because DialogMessage carries response.message unchanged.
         */
        data class ShowDialog(val message: String?) : UiEvent
    }

    sealed interface Message {
        data class DialogMessage(val message: String?) : Message
        data class ToastMessage(val message: String) : Message
    }

    companion object {
        private val METHOD_NAME_BYTES = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        /**
         * Passed unchanged as the third argument to every per-character transform call.
         */
        private const val DECODE_KEY = -4815033383720443092L

        // Looks a method up once through the shared cache and invokes it statically
        private fun invokeCached(cacheKey: Int, args: Array<Any>, lookup: () -> Method): Any? {
            // Any error from the lookup or the call is rethrown as its cause when one exists, so
            // an InvocationTargetException surfaces as the exception the invoked method threw.
            try {
                var method = ReflectionCache.methods[cacheKey]
                // On a miss the lookup runs once and its Method is stored under cacheKey; later
                // calls with that key reuse it and never run the lookup again.
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[cacheKey] = method
                }
                // A null receiver invokes it as a static method, with args spread as its
                // parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of length chars from ENCODED_CHARS starting at offset: the first pass
         * turns each char into a Long through two cached calls, the second of which also takes the
         * position, DECODE_KEY and key; the second pass narrows each Long to a Char. Both loops
         * rely on the third cached call to advance cursor.position.
         */
        private fun decodeString(length: Int, offset: Int, key: Char): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // Saved before the step call so the store below goes to this character's slot.
                val current = cursor.position
                val encoded = ENCODED_CHARS[offset + cursor.position]
                // The lambda's environment reads run only on the first call for this key; later
                // calls just invoke the cached Method with the character's code.
                val mapped = invokeCached(2033456071, arrayOf<Any>(encoded.code)) {
                    val cpuTime = Process.getElapsedCpuTime()
                    val realtime = SystemClock.elapsedRealtime()
                    val complex = TypedValue.complexToFloat(0)
                    (ReflectionCache.resolveClass(
                        cpuTime.sign + 452,
                        realtime.sign + 32,
                        (if (complex > 0f) 1 else if (complex == 0f) 0 else -1).toChar()
                    ) as Class<*>).getMethod(methodName(0, 0, 0), Int::class.java)
                } as Long
                // Converted to Long to match the Long, Long, Long, Int parameters the lookup asks
                // for.
                val position = cursor.position.toLong()
                val transformed = invokeCached(498817154, arrayOf<Any>(mapped, position, DECODE_KEY, key.code)) {
                    val seed = METHOD_NAME_BYTES.size.toByte()
                    val start = (seed - 4).toByte()
                    (ReflectionCache.resolveClass(
                        Color.alpha(0) + 1342,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 4,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    ) as Class<*>).getMethod(
                        methodName(seed.toInt(), start, start),
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java
                    )
                } as Long
                values[current] = transformed
                // Advances the cursor
                invokeCached(-2093452903, arrayOf<Any>(cursor, cursor)) {
                    (ReflectionCache.resolveClass(
                        1053 - Color.argb(0, 0, 0, 0),
                        26 - ExpandableListView.getPackedPositionChild(0L),
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 63876).toChar()
                    ) as Class<*>).getMethod(methodName(3, 0, 0), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            // Reset so the second pass walks the same indices as the first.
            cursor.position = 0
            while (cursor.position < length) {
                // Keeps only the low 16 bits of each Long; for example 0x10041 becomes the char
                // 0x41.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                invokeCached(-2093452903, arrayOf<Any>(cursor, cursor)) {
                    val minVolume = AudioTrack.getMinVolume()
                    (ReflectionCache.resolveClass(
                        1053 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
                        ImageFormat.getBitsPerPixel(0) + 28,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 63876).toChar()
                    ) as Class<*>).getMethod(methodName(3, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        /**
         * Builds a name of 1 - lengthFactor * 3 bytes: the first is seed + 112, and each next one
         * subtracts the following METHOD_NAME_BYTES entry, read from index 4 - startFactor * 4
         * upward. With lengthFactor 0 the result is the single byte seed + 112 and the source
         * array is never read; lengthFactor -1 gives four bytes.
         */
        private fun methodName(seed: Int, lengthFactor: Byte, startFactor: Byte): String {
            var value = seed + 112
            val source = METHOD_NAME_BYTES
            var sourceIndex = 3 - startFactor * 4
            val scaled = lengthFactor * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                sourceIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += -source[sourceIndex]
            }
        }
    }
}
