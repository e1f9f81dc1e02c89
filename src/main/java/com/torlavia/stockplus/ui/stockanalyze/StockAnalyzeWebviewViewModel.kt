/*
 * ViewModel for the stock-analysis webview screen. It loads whether the user follows the analysis
 * channel, turns that follow on or off from the screen's alarm button, and builds the link used to
 * share the page. On creation, init fetches the follow state into followedLiveData, and isFollowed
 * and isAlarmOn both expose it. onAlarmClick picks follow or unfollow from that state. Each of
 * those launches a coroutine kept in alarmJob, matches the returned service id against a decoded
 * constant, posts a FollowStateChangedEvent on EventBus, and updates the state and toast. The
 * companion's decoders look up reflective methods once and cache them by integer key in
 * RuntimeClassLoader.methodCache.
 */
package com.torlavia.stockplus.ui.stockanalyze

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsUnfollowResponse
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import common.AccountRepository
import realtime.AlarmSettingUseCase
import realtime.AlarmUseCase
import o.ApiCall as ApiCaller
import o.ApiResult
import o.ContextProvider as AppContextHolder
import o.BlockCipherState
import o.CharCipherState
import realtime.EventLogger
import common.Injected
import realtime.PlusFriendUseCase
import app.RuntimeClassLoader
import java.lang.reflect.Method

/**
 * Three use cases do the work here. plusFriendUseCase supplies the initial follow state,
 * alarmUseCase performs the follow, and settingUseCase performs the unfollow.
 */
class StockAnalyzeWebviewViewModel @Injected constructor(
    private val plusFriendUseCase: PlusFriendUseCase,
    private val alarmUseCase: AlarmUseCase,
    private val settingUseCase: AlarmSettingUseCase,
    private val accountRepository: AccountRepository,
) : ViewModel() {

    /**
     * Holds the latest follow or unfollow coroutine. Both actions cancel it while it is active
     * before launching a new one, so a quick second click stops the earlier coroutine at its next
     * suspension point instead of letting both handle results.
     */
    private var alarmJob: Job? = null

    /**
     * Starts false, so the alarm shows as off until init's request answers. It stays false when
     * that request fails in any way.
     */
    private val followedLiveData = MutableLiveData(false)
    val isFollowed: LiveData<Boolean> = followedLiveData

    private val messageLiveData = MutableLiveData<String?>(null)
    val message: LiveData<String?> = messageLiveData

    /**
     * Set to the on or off resource text after a matched success, to an empty string when no
     * context is available, and to a fixed failure text on any error result.
     */
    private val toastMessageLiveData = MutableLiveData<String?>(null)
    val toastMessage: LiveData<String?> = toastMessageLiveData

    var timestamp: Long = -1

    init {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = ApiCaller.call {
                plusFriendUseCase.getPlusFriend()
            }

            when (result) {
                is ApiResult.Success -> {
                    // The cast assumes a successful call always carries a PlusFriendsIResponse.
                    // Any other type throws ClassCastException inside the coroutine.
                    val response = result.value as PlusFriendsIResponse
                    val friendData = response.data
                    followedLiveData.setValue(friendData.friend.isFollowed)
                }
                is ApiResult.Error, ApiResult.Unknown, ApiResult.NetworkError -> {
                    // Error, unknown and network failures all fall back to not followed, which
                    // makes the next click a follow.
                    followedLiveData.setValue(false)
                }
            }
        }
    }

    /** The favourite group the analysis was opened for (-1: none). */
    var groupId: Long = -1L

    /** The analysis alarm is the follow of its channel: on while followed. */
    val isAlarmOn: LiveData<Boolean> get() = isFollowed

    /** The alarm button: follows or unfollows the analysis channel. */
    fun toggleAlarm() = onAlarmClick()

    /**
     * Stays null until requestShareUrl runs, and each call replaces the value.
     */
    private val shareLinkLiveData = MutableLiveData<String?>(null)

    /** The link to share the analysis by, once [requestShareUrl] has made it. */
    val shareLink: LiveData<String?> = shareLinkLiveData

    /** The screen's messages, which the screen observes to stay subscribed while it shows. */
    val uiState: LiveData<String?> get() = message

    /**
     * Makes the share link: the analysis page of the chosen group, without the user's auth
     * token.
     */
    fun requestShareUrl() {
        // Starts from the analysis page URL alone, so the shared link holds only that URL and an
        // optional group id.
        val builder = android.net.Uri.parse(realtime.WebUrlProvider.stockAnalyzeUrl).buildUpon()
        // Only a positive id is added, so the default -1 and 0 both give the bare URL. For
        // example, groupId 42 appends group_id=42 as an encoded query parameter.
        if (groupId > 0) {
            builder.appendQueryParameter("group_id", groupId.toString())
        }
        // Uses setValue, so this must be called on the main thread.
        shareLinkLiveData.value = builder.toString()
    }

    fun onAlarmClick() {
        // A null value counts as not followed, so the click then follows.
        if (isFollowed.value == true) {
            // Both branches log the same click event before any request, so the log records intent
            // whether or not the request succeeds.
            EventLogger.log(
                "오늘의투자진단",
                "투자진단_알림클릭",
                "",
            )
            unfollow()
        } else {
            EventLogger.log(
                "오늘의투자진단",
                "투자진단_알림클릭",
                "",
            )
            follow()
        }
    }

    private fun follow() {
        // Cancelling the running job first means only this newest request updates followedLiveData
        // and the toast.
        if (alarmJob?.isActive == true) {
            alarmJob?.cancel()
        }

        alarmJob = viewModelScope.launch {
            val result = ApiCaller.call {
                alarmUseCase.follow()
            }

            when (result) {
                is ApiResult.Success -> {
                    // Assumes a successful follow call carries a PlusFriendsFollowResponse.
                    val response = result.value as PlusFriendsFollowResponse
                    // A response with isSuccess false changes nothing: there is no state update
                    // and no toast.
                    if (response.isSuccess) {
                        for (item in response.data.friends) {
                            // Only the first friend whose serviceId equals the decoded constant is
                            // acted on. If none match, the state and toast stay unchanged.
                            // intern() returns the canonical instance of the decoded string.
                            if (decryptFollowString(TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern() == item.serviceId) {
                                val serviceIds = listOf(
                                    decryptFollowString(-1 - TextUtils.indexOf("", '0'), charArrayOf()).intern()
                                )
                                // Tells other screens subscribed on EventBus that this service id
                                // is now followed, so they can update their own state.
                                EventBus.getDefault().post(
                                    FollowStateChangedEvent.followed(serviceIds)
                                )

                                // Takes the server's isFollowed for the matched item rather than
                                // assuming true.
                                followedLiveData.value = item.isFollowed
                                toastMessageLiveData.setValue(
                                    AppContextHolder.getContext()?.getString(R.string.stock_analyze_alarm_on_toast) ?: ""
                                )
                                break
                            }
                        }
                    }
                }
                is ApiResult.Error, ApiResult.Unknown, ApiResult.NetworkError -> {
                    // Sets only the toast, so the button keeps its previous state.
                    toastMessageLiveData.value = "알림 설정을 실패했습니다. 잠시후 다시 시도해 주세요."
                }
            }
        }
    }

    private fun unfollow() {
        // Same cancel-then-launch rule as follow, so follow and unfollow never run their result
        // handlers at the same time.
        if (alarmJob?.isActive == true) {
            alarmJob?.cancel()
        }

        alarmJob = viewModelScope.launch {
            val result = ApiCaller.call {
                settingUseCase.unfollow()
            }

            when (result) {
                is ApiResult.Success -> {
                    // Assumes a successful unfollow call carries a PlusFriendsUnfollowResponse,
                    // whose data is iterated directly as service ids.
                    val response = result.value as PlusFriendsUnfollowResponse
                    if (response.isSuccess) {
                        for (serviceId in response.data) {
                            // As in follow, only the first id equal to the decoded constant
                            // triggers the event, the state change and the toast.
                            if (decryptUnfollowString(12 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf()).intern() == serviceId) {
                                val serviceIds = listOf(
                                    decryptUnfollowString(KeyEvent.normalizeMetaState(0) + 12, charArrayOf()).intern()
                                )
                                EventBus.getDefault().post(
                                    FollowStateChangedEvent.unfollowed(serviceIds)
                                )

                                // Sets false outright on a match rather than reading a flag from
                                // the response.
                                followedLiveData.value = false
                                toastMessageLiveData.setValue(
                                    AppContextHolder.getContext()?.getString(R.string.stock_analyze_alarm_off_toast) ?: ""
                                )
                                break
                            }
                        }
                    }
                }
                is ApiResult.Error, ApiResult.Unknown, ApiResult.NetworkError -> {
                    toastMessageLiveData.value = "알림 설정을 실패했습니다. 잠시후 다시 시도해 주세요."
                }
            }
        }
    }

    /**
     * Holds the keys, masks and byte tables that the two decoders and the two method-name builders
     * read.
     */
    private companion object {
        /**
         * XORed with FOLLOW_KEY_MASK to seed prepareBuffer, and also passed unchanged as the key
         * to each per-character reflective call.
         */
        private const val FOLLOW_STRING_KEY = -3700027473114522660L
        private val FOLLOW_KEY_MASK = 0xaffb532e2249ab5eUL.toLong()
        private val FOLLOW_NAME_TABLE = byteArrayOf()

        /**
         * The four char keys feed decryptUnfollowString's rounds. BLOCK_KEY_2 and BLOCK_KEY_0 are
         * XORed with BLOCK_KEY_MASK and cut to 16 bits, while BLOCK_KEY_3 and BLOCK_KEY_1 are
         * passed as round keys.
         */
        private const val BLOCK_KEY_0 = '\ued6e'
        private const val BLOCK_KEY_1 = '\u808b'
        private const val BLOCK_KEY_2 = '\ud5fb'
        private const val BLOCK_KEY_3 = '\ua94c'
        private val BLOCK_KEY_MASK = 0xea3e5308874d9d2eUL.toLong()
        private val UNFOLLOW_NAME_TABLE = byteArrayOf()

        // Decodes an obfuscated string constant; the per-character step runs through reflectively loaded methods.
        private fun decryptFollowString(length: Int, encrypted: CharArray): String {
            // The shared state carries index and offset. The second reflective call receives it
            // and must advance index, or the while loop never ends.
            val state = CharCipherState()
            // The first four buffer chars act as a prefix: each later char is XORed with the
            // prefix char at index % 4 before decoding.
            val buffer = CharCipherState.prepareBuffer(FOLLOW_STRING_KEY xor FOLLOW_KEY_MASK, encrypted, length)
            state.index = 4
            while (state.index < buffer.size) {
                // offset is the position counted from the end of the prefix, so index 4 gives
                // offset 0.
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = FOLLOW_STRING_KEY
                val decoded = try {
                    // The looked-up method is cached under a fixed integer key, so the class is
                    // loaded and the method resolved only on the first character of the first
                    // call.
                    var method: Any? = RuntimeClassLoader.methodCache.get(886304751)
                    if (method == null) {
                        val type = RuntimeClassLoader.loadClass(
                            1443 - View.resolveSize(0, 0),
                            MotionEvent.axisFromString("") + 5,
                            (KeyEvent.normalizeMetaState(0) + 46078).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        method = type.getMethod(
                            followMethodName(seed, seed.toShort(), (seed + 1).toByte().toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        RuntimeClassLoader.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when one exists, so an InvocationTargetException is
                    // unwrapped and the callee's own exception reaches the caller.
                    throw e.cause ?: e
                }
                // Writes the decoded char back in place, so later positions read already-decoded
                // values only through the prefix.
                buffer[position] = decoded
                try {
                    var method: Any? = RuntimeClassLoader.methodCache.get(-789587392)
                    if (method == null) {
                        val type = RuntimeClassLoader.loadClass(
                            1079 - MotionEvent.axisFromString(""),
                            KeyEvent.getDeadChar(0, 0) + 10,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        method = type.getMethod(
                            followMethodName(seed, seed.toShort(), seed.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        RuntimeClassLoader.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix, so the result is buffer.size minus 4 chars long.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds a reflective method name from the byte table.
        private fun followMethodName(length: Byte, start: Short, base: Short): String {
            // The table is read from index 4 - start * 4 onward, because the index is incremented
            // before each read.
            var index = 3 - start * 4
            val last = length * 4
            val table = FOLLOW_NAME_TABLE
            var current = base + 65
            // last is length * 4, so the name has last + 1 bytes. With length 0 the loop writes
            // one byte, base + 65, and returns before reading the table.
            val bytes = ByteArray(last + 1)
            var position = 0
            if (table == null) {
                current = index + last
            }
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte value from 0 to 255 to the char with the same
                    // code, so bytes turn into chars one to one.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                current += table[index]
            }
        }

        // Decodes an obfuscated string constant two characters at a time in 16 rounds.
        private fun decryptUnfollowString(length: Int, encrypted: CharArray): String {
            // The state's position is the block cursor. The third reflective call must advance it,
            // or the outer loop repeats the same pair forever.
            val state = BlockCipherState()
            val decrypted = CharArray(encrypted.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < encrypted.size) {
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds, so
                // each round mixes in a different value.
                var sum = 58224
                block[0] = encrypted[state.position]
                // Reads two chars per block, so an encrypted array of odd size would index past
                // its end on the last block.
                block[1] = encrypted[state.position + 1]
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0].code
                    // Combines the left half with the sum and a 16-bit value derived from
                    // BLOCK_KEY_2, then hands it, the half shifted right by 5, and BLOCK_KEY_3 to
                    // the reflective step that yields the new right half.
                    val mixed = (left + sum) xor
                        ((left shl 4) + ((BLOCK_KEY_2.code.toLong() xor BLOCK_KEY_MASK).toInt() and 0xffff))
                    val shifted = left ushr 5
                    val roundKey = BLOCK_KEY_3
                    // This call and the next share cache key 1414262073, so after the first lookup
                    // the second call's loading branch is skipped.
                    val updatedRight = try {
                        var method: Any? = RuntimeClassLoader.methodCache.get(1414262073)
                        if (method == null) {
                            val type = RuntimeClassLoader.loadClass(
                                287 - TextUtils.indexOf("", "", 0, 0),
                                TextUtils.indexOf("", '0') + 22,
                                (TextUtils.getTrimmedLength("") + 17865).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            method = type.getMethod(
                                unfollowMethodName(seed, seed, (seed - 1).toByte().toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeClassLoader.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = updatedRight
                    val leftChar = block[0]
                    // The left half is then updated the same way, from the new right half,
                    // BLOCK_KEY_0 and BLOCK_KEY_1.
                    val nextMixed = (updatedRight.code + sum) xor
                        ((updatedRight.code shl 4) + ((BLOCK_KEY_0.code.toLong() xor BLOCK_KEY_MASK).toInt() and 0xffff))
                    val nextShifted = updatedRight.code ushr 5
                    val nextKey = BLOCK_KEY_1
                    val updatedLeft = try {
                        var method: Any? = RuntimeClassLoader.methodCache.get(1414262073)
                        if (method == null) {
                            val first = 287 - View.resolveSizeAndState(0, 0, 0)
                            val second = KeyEvent.getModifierMetaStateMask().toByte() + 22
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = RuntimeClassLoader.loadClass(
                                first,
                                second,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17865).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            method = type.getMethod(
                                unfollowMethodName(seed, seed, (seed - 1).toByte().toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeClassLoader.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, leftChar.code, nextMixed, nextShifted, nextKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = updatedLeft
                    sum -= 40503
                }
                // Each decoded pair is stored at the same positions it was read from.
                decrypted[state.position] = block[0]
                decrypted[state.position + 1] = block[1]
                try {
                    var method: Any? = RuntimeClassLoader.methodCache.get(-1543416063)
                    if (method == null) {
                        val mode = View.MeasureSpec.getMode(0)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (RuntimeClassLoader.loadClass(
                            mode,
                            26 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassLoader.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars. A length larger than the decoded array throws
            // IndexOutOfBoundsException.
            return String(decrypted, 0, length)
        }

        // Builds a reflective method name from the byte table.
        private fun unfollowMethodName(base: Byte, length: Byte, start: Int): String {
            val table = UNFOLLOW_NAME_TABLE
            // The table is read from start + 5 onward, since the index is incremented before each
            // read.
            var index = start + 4
            val last = length * 3
            // The first byte is base * 3 + 98, and each later byte adds the next table value to
            // the previous one.
            var current = base * 3 + 98
            // last is length * 3, so length 0 yields a single-byte name without reading the table.
            val bytes = ByteArray(last + 1)
            var position = 0
            if (table == null) {
                current += index
            }
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // Decodes byte for byte through ISO-8859-1, the same as followMethodName.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                current = table[index] + current
            }
        }
    }
}
