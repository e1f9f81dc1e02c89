/*
 * A bottom sheet shown after following a user or a tag asks whether to get notifications for new
 * posts. `newInstance` stores the follow type, key and name as arguments, with the type's bundle
 * key rebuilt at runtime by `decode`. `initViewDataBinding` renders a Compose prompt whose buttons
 * log the choice and either dismiss the sheet or ask the view model to subscribe. `initObservers`
 * then watches the view model state, and once subscribed it either dismisses the sheet or first
 * requests the notification permission. The companion's decoding helpers share mutable counters
 * and a cache of reflected methods keyed by integers.
 */
package com.torlavia.stockplus.ui.notification.community

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.reflect.Method
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.AppTheme
import o.Hilt_CommunityFollowHelpBottomSheet as BindingBottomSheet
import o.DecodeState
import common.FragmentComposeViewBinding
import common.Injected as Inject
import common.NotificationHelpContent
import o.PermissionRequester
import o.ReflectionCache

/**
 * 팔로우 후 새 글 알림 수신 여부를 묻는 바텀시트
 */
class CommunityFollowHelpBottomSheet : BindingBottomSheet<FragmentComposeViewBinding>() {

    /**
     * The layout holds only a compose view; all visible content is set in `initViewDataBinding`.
     */
    override val layoutRes = R.layout.fragment_compose_view

    /**
     * This field is filled by injection before `trackNotificationChoice` can run from a button
     * tap.
     */
    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    private val viewModel by viewModels<CommunityFollowHelpBottomSheetViewModel>()
    private val permissionHelper = PermissionRequester(this)

    override fun isFullScreen(): Boolean = false

    override fun initViewDataBinding() {
        // The follow type is read once, before composition, so the message stays fixed for the
        // life of this view. A null name is interpolated as the text "null".
        val isUserCommunity = viewModel.isUserFollow()
        val name = arguments?.getString(ARG_NAME)
        // Disposing with the view tree lifecycle ties the composition to the fragment's view, so
        // it is rebuilt when the view is recreated.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme {
                val message = if (isUserCommunity) {
                    "${name} 회원을 팔로잉 했습니다.\n새 글을 받아보시겠어요?"
                } else {
                    "태그를 팔로잉 했습니다.\n베스트 글을 받아보시겠어요?"
                }
                // The OK handler does not dismiss the sheet; closing it is left to the state
                // observer once the subscription is reported.
                NotificationHelpContent(
                    message = message,
                    onCancel = {
                        trackNotificationChoice(false)
                        dismiss()
                    },
                    onOk = {
                        trackNotificationChoice(true)
                        viewModel.subscribeNotification()
                    }
                )
            }
        }
    }

    /**
     * The action label is derived from the view model's follow type, and `isAccept` only changes
     * the button label sent with the event.
     */
    private fun trackNotificationChoice(
        isAccept: Boolean
    ) {
        amplitudeTracker.logEvent(
            screenName = "",
            action = if (viewModel.isUserFollow()) "유저팔로우_알림바텀시트" else "태그팔로우_알림바텀시트",
            button = if (isAccept) "" else "알림받지않기"
        )
    }

    override fun initObservers() {
        // Collection restarts each time the lifecycle reaches CREATED again and stops when it
        // falls below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A zero debounce timeout passes every state through immediately.
                viewModel.uiState().debounce(0L).collect {
                    // Only subscribed states act. A state that is not yet subscribed leaves the
                    // sheet open.
                    if (it.isSubscribed) {
                        if (it.isPermissionGranted) {
                            dismiss()
                        } else {
                            // The sheet is hidden and its exit animation is turned off, so it is
                            // not visible behind the system permission prompt. The later `dismiss`
                            // also closes it without animating.
                            dialog?.hide()
                            dialog?.window?.setWindowAnimations(-1)
                            (dialog as? BottomSheetDialog)?.setDismissWithAnimation(false)
                            // The sheet is dismissed whatever the permission result is, since the
                            // callback ignores both arguments.
                            permissionHelper.request(
                                requireActivity(),
                                AppPermission.Runtime.Notification,
                                false
                            ) { _, _ -> dismiss() }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * `ARG_USER` and `ARG_HASHTAG` are stored as values of the type entry, not as bundle keys.
         */
        private const val ARG_KEY = "key"
        private const val ARG_NAME = "name"
        private const val ARG_USER = "user"
        private const val ARG_HASHTAG = "hashtag"

        /**
         * This is the byte table read by `decodeMethodName`. Each step subtracts one entry from a
         * running value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 91
        /**
         * These counters are advanced modulo 128 on every branch and loop step, so they always
         * stay in 0..127.
         */
        private var decodeTick = 0
        private var decodeStep = 1
        private var branchTick = 0
        private var branchStep = 1
        private var useCharIndices = true
        private var useByteIndices = true
        /**
         * When this table is non-null, `decode` first maps each of its characters through a cached
         * method before indexing into it.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * This value is passed to the cached method 1295991082, which returns the shift subtracted
         * from every decoded character.
         */
        private var charOffsetKey = -635250620

        fun newInstance(
            isUserCommunity: Boolean,
            key: String,
            name: String?
        ): CommunityFollowHelpBottomSheet {
            return CommunityFollowHelpBottomSheet().apply {
                val type = if (isUserCommunity) {
                    // With `branchStep` at its initial 1, tick is 2 and `branchTick` becomes 2.
                    // The other branch gives 98.
                    val tick = branchStep + 1
                    branchTick = tick % 128
                    if (tick % 2 != 0) {
                        val unused = 52 / 0
                    }
                    ARG_USER
                } else {
                    val tick = branchStep + 97
                    branchTick = tick % 128
                    ARG_HASHTAG
                }
                // 유형 항목의 번들 키는 암호화된 문자열에서 복원함
                val typeKey = arrayOfNulls<Any>(1)
                // `Color.green(0)` is 0, so the offset passed is 127. The decoded string lands in
                // `typeKey[0]` and becomes the key for the type entry.
                decode(null, byteArrayOf(), 127 - Color.green(0), null, typeKey)
                arguments = bundleOf(
                    (typeKey[0] as String).intern() to type,
                    ARG_KEY to key,
                    ARG_NAME to name
                )
            }
        }

        // 캐시된 리플렉션 메서드를 호출하고, 실패 시 원인 예외를 그대로 던짐
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // A lookup runs only on a cache miss, so each integer key resolves its method
                // once. Later calls reuse that method even if a different lambda is supplied.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // The receiver is null, so every cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping the cause rethrows the invoked method's own exception rather than the
                // reflective wrapper.
                throw e.cause ?: e
            }
        }

        // 문자 테이블과 인덱스 배열로 문자열을 복원해 out[0] 에 담음
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, indices: IntArray?, out: Array<Any?>) {
            val state = DecodeState()
            var source = alphabet
            if (source != null) {
                // For example, with `decodeStep` at 1, step is 74, `decodeTick` becomes 74 and
                // `decodeStep` becomes 79.
                val step = decodeStep + 73
                decodeTick = step % 128
                val next = decodeTick + 5
                decodeStep = next % 128
                val length = source.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val tick = decodeStep + 53
                    decodeTick = tick % 128
                    // The tick's parity only picks which lookup lambda fills the cache. Both
                    // branches use key 96501822, so after the first call they invoke the same
                    // method.
                    if (tick % 2 != 0) {
                        mapped[i] = invokeCached(96501822, arrayOf<Any?>(source[i].code)) {
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            (ReflectionCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 99,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 55,
                                (android.os.Process.myPid() shr 22).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        } as Char
                        continue
                    }
                    mapped[i] = invokeCached(96501822, arrayOf<Any?>(source[i].code)) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        (ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 99,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 54,
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                    i++
                }
                source = mapped
            }
            // The shift is computed once per call and applied to every output character in
            // whichever branch runs.
            val shift = invokeCached(1295991082, arrayOf<Any?>(charOffsetKey)) {
                val decoderClass = ReflectionCache.loadClass(
                    308 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    -16777205 - Color.rgb(0, 0, 0),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                ) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, methodName)
                decoderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
            } as Int
            // The branches are tried in a fixed order: byte indices, then char indices, then int
            // indices. Only the first enabled branch runs. The chosen input must be non-null, or
            // `!!` throws.
            if (useByteIndices) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val tick = decodeStep + 83
                    decodeTick = tick % 128
                    decoded[state.index] =
                        (source!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // `state.index` is not changed elsewhere in this loop; the cached call
                    // receives `state` as both arguments.
                    invokeCached(1076070869, arrayOf<Any?>(state, state)) {
                        (ReflectionCache.loadClass(
                            1504 - TextUtils.getOffsetAfter("", 0),
                            (android.os.Process.myPid() shr 22) + 19,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharIndices) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val tick = decodeStep + 47
                    decodeTick = tick % 128
                    decoded[state.index] =
                        (source!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    invokeCached(1076070869, arrayOf<Any?>(state, state)) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        (ReflectionCache.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1504,
                            Color.rgb(0, 0, 0) + 16777235,
                            KeyEvent.getDeadChar(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                out[0] = String(decoded)
                return
            }
            // This last branch runs only when both flags are off.
            state.length = indices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val tick = decodeTick + 83
                decodeStep = tick % 128
                if (tick % 2 == 0) {
                    decoded[state.index] =
                        (source!![indices[state.length - 1 + state.index] - offset].code - shift).toChar()
                } else {
                    decoded[state.index] =
                        (source!![indices[state.length - 1 - state.index] - offset].code - shift).toChar()
                }
                state.index++
            }
            out[0] = String(decoded)
        }

        // 리플렉션으로 찾을 메서드 이름을 바이트 테이블에서 복원함
        private fun decodeMethodName(seed: Short, shift: Int, start: Int, out: Array<Any?>) {
            // The result holds `seed * 2 + 1` bytes. Each byte after the first is the previous
            // value minus the next table entry.
            var position = 4 - start * 2
            var value = shift * 2 + 121
            val last = seed * 2
            val source = nameBytes
            val result = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value = position + -value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // With the `seed` of 0 used by `decode`, `last` is 0, so one byte is written and
                // the method returns without reading the table.
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![position]
                index++
                value += -next
                position++
            }
        }
    }
}
