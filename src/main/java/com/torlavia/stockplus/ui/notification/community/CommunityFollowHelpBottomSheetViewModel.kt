/*
 * Backs the bottom sheet shown after following a user or a board. It reads the follow kind and key
 * from SavedStateHandle, loads the config and the current notification setting, and can turn post
 * notifications on. Two flows are exposed: state, whose showHelp starts from the notification
 * permission check and whose notificationEnabled becomes true on success, and uiState, which is
 * replaced only after a successful subscribe. Repository errors go to errorMessages and leave both
 * flows unchanged.
 */
package com.torlavia.stockplus.ui.notification.community

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torlavia.stockplus.core.model.permission.AppPermission

import java.lang.reflect.Method

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import o.CipherState
import common.CommunityRepository
import o.AppPermissionChecker as DefaultPermissionChecker
import o.ErrorMessages
import common.Injected as InjectConstructor
import o.ReflectionCache
import common.showError

class CommunityFollowHelpBottomSheetViewModel @InjectConstructor constructor(
    private val repository: CommunityRepository,
    defaultPermissionChecker: DefaultPermissionChecker,
    private val errorMessages: ErrorMessages,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * showHelp defaults to true here, but the ViewModel seeds it from the notification permission
     * check instead.
     */
    data class FollowHelpState(
        val notificationEnabled: Boolean = false,
        val showHelp: Boolean = true,
    )

    /**
     * Evaluated once at construction under a key built by decryptString; a missing value or
     * anything other than exactly "user" makes this a board follow.
     */
    val isUser = savedStateHandle.get<String>(
        decryptString(-TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern()
    ) == "user"
    /**
     * Used as the username or the board id in every repository call, depending on isUser.
     */
    private val key = savedStateHandle.get<String>("key") ?: ""

    private val _state = MutableStateFlow(
        FollowHelpState(
            showHelp = defaultPermissionChecker.isCheckedPermission(AppPermission.Runtime.Notification),
        )
    )
    val state: StateFlow<FollowHelpState> = _state.asStateFlow()

    /** Whether the followed one is a user (else a hashtag). */
    fun isUserFollow(): Boolean = isUser

    /** [isSubscribed]: the post notifications were turned on; [isPermissionGranted]: the app may notify. */
    data class UiState(val isSubscribed: Boolean = false, val isPermissionGranted: Boolean = false)

    /**
     * Kept so subscribeNotification reads the permission at subscribe time rather than at
     * construction.
     */
    private val permissionChecker = defaultPermissionChecker
    /**
     * Stays at both false until a subscribe succeeds; nothing else writes it.
     */
    private val _uiState = MutableStateFlow(UiState())

    fun uiState(): StateFlow<UiState> = _uiState.asStateFlow()

    /** Turns on the followed user's (or hashtag's) post notifications. */
    fun subscribeNotification() {
        viewModelScope.launch {
            // The same key goes to the user or the board endpoint depending on isUser.
            val result = if (isUser) repository.subscribeUserNotification(key) else repository.subscribeBoardNotification(key)
            // On Error the coroutine returns before either flow is touched, so the sheet keeps
            // showing notifications as off.
            if (result is CommunityRepository.Response.Error) {
                errorMessages.showError(result)
                return@launch
            }
            _state.update { it.copy(notificationEnabled = true) }
            // Rebuilt rather than copied: isSubscribed is always true here, and the permission
            // flag is read fresh from the checker.
            _uiState.value = UiState(true, permissionChecker.isCheckedPermission(AppPermission.Runtime.Notification))
        }
    }

    /**
     * Fetches the config and the current notification setting in parallel, then marks
     * notifications enabled only if the setting lookup succeeded.
     */
    fun loadHelp() {
        viewModelScope.launch {
            val config = async {
                repository.getConfig(null, true)
            }
            val notificationEnabled = async {
                if (isUser) {
                    repository.getUserNotification(
                        username = key,
                        userData = null,
                        needAuth = true,
                    )
                } else {
                    repository.getBoardNotification(
                        boardId = key,
                        needAuth = true,
                    )
                }
            }

            // Error results are returned values, not exceptions, so this only waits for both calls
            // and the checks below still run.
            awaitAll(config, notificationEnabled)

            val configResult = config.await()
            // The config is checked first, so if both calls fail only the config error is shown.
            if (configResult is CommunityRepository.Response.Error) {
                errorMessages.showError(configResult)
                return@launch
            }

            val notificationEnabledResult = notificationEnabled.await()
            if (notificationEnabledResult is CommunityRepository.Response.Error) {
                errorMessages.showError(notificationEnabledResult)
                return@launch
            }

            // A result that is neither Error nor Success leaves notificationEnabled as it was.
            if (notificationEnabledResult is CommunityRepository.Response.Success) {
                _state.update { it.copy(notificationEnabled = true) }
            }
        }
    }

    private companion object {
        const val STRING_KEY = -2261102166799660761L
        val METHOD_NAME_TABLE = byteArrayOf()

        // Decodes an obfuscated string constant, one char at a time, through reflectively loaded helpers
        fun decryptString(seed: Int, data: CharArray): String {
            // The first four chars of the prepared array act as a rotating key and are dropped
            // from the result.
            val state = CipherState()
            val chars = CipherState.prepare(STRING_KEY xor 0xaffb532e2249ab5eUL.toLong(), data, seed)
            state.position = 4
            // The loop ends only when state.position reaches chars.size, and in this method only
            // the advance call at the end of each pass can move it.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each payload char is XORed with one of the four leading chars, chosen by
                // position % 4; for example, position 6 uses chars[2].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded = try {
                    // The looked-up Method is cached under a fixed int key, so the class loading
                    // below runs only on the first miss.
                    var decoder = ReflectionCache.methods.get(886304751)
                    if (decoder == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The class index and the char argument below depend on the signs of
                        // platform values, not on their magnitudes.
                        val classIndex = 1444 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val classLength = TextUtils.getCapsMode("", 0, 0) + 4
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val decoderClass = ReflectionCache.loadClass(
                            classIndex,
                            classLength,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 46077).toChar(),
                        ) as Class<*>
                        decoder = decoderClass.getMethod(
                            methodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(886304751, decoder)
                    }
                    (decoder as Method).invoke(null, mixed, offset, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown to surface the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                // Decoded in place, so later passes read the already decoded chars only through
                // the four key positions.
                chars[index] = decoded
                try {
                    var advance = ReflectionCache.methods.get(-789587392)
                    if (advance == null) {
                        val advanceClass = ReflectionCache.loadClass(
                            1080 - KeyEvent.normalizeMetaState(0),
                            9 - KeyEvent.getModifierMetaStateMask().toByte(),
                            TextUtils.indexOf("", "").toChar(),
                        ) as Class<*>
                        advance = advanceClass.getMethod(methodName(1, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively called helper method from METHOD_NAME_TABLE
        fun methodName(base: Short, start: Byte, shift: Short): String {
            val table = METHOD_NAME_TABLE
            var value = 66 - base
            var index = 4 - start * 3
            // With shift 0, last is 0, so one byte (66 - base) is written and the method returns
            // before reading the table.
            val last = -(shift * 3)
            val bytes = ByteArray(1 + last)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[index]
                index++
                position++
            }
        }
    }
}
