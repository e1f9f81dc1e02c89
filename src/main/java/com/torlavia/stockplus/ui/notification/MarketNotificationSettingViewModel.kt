/*
 * Holds the screen state for market signal notification settings: the list of signals the user can
 * subscribe to and an all-enabled flag. Creating the view model registers it on the default
 * EventBus and loads signals from the repository, and each result is folded into a single
 * StateFlow that the screen observes. Toggling a signal calls the subscribe or unsubscribe
 * endpoint, updates the matching row and posts a FollowStateChangedEvent. That event also reaches
 * this view model's own handler and events from elsewhere are merged into the same list. Analytics
 * labels come from a key-to-title lookup that decodes its comparison strings at runtime through
 * reflection.
 */
package com.torlavia.stockplus.ui.notification

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.response.SignalsResponse
import com.torlavia.stockplus.model.response.SignalsSubscriptionResponse
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus
import o.AnalyticsTracker
import o.DecodeState
import o.ApiResult
import org.greenrobot.eventbus.Subscribe
import common.Injected as InjectConstructor
import o.ReflectionCache
import common.SignalItem
import common.SignalRepository
import o.ErrorHandler
import o.safeApiCall
import o.ToastHelper
import java.lang.reflect.Method

/**
 * Needs a SignalRepository for the network calls and an AnalyticsTracker for event logging. Both
 * are supplied through the constructor annotated with the aliased injection annotation.
 */
class MarketNotificationSettingViewModel @InjectConstructor constructor(
    private val repository: SignalRepository,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Immutable snapshot emitted by state. A null allEnabled means no value has been set yet,
     * because only setAllEnabled writes it. The default empty signals list is what onEvent checks
     * to decide whether to reload.
     */
    data class UiState(
        val allEnabled: Boolean? = null,
        val signals: List<SignalItem> = emptyList(),
    ) {
        override fun toString(): String =
            "ProtoBufTypeBuilder(isValidPerfMetric=$allEnabled, findIgnoreUnknownProperties=$signals)"
    }

    /**
     * The single writable source of UI state. Every change goes through update with copy, so
     * readers of state only ever see whole snapshots.
     */
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Tail of the chain of subscription requests. Only launchSubscriptionUpdate assigns it, and
     * loadSignals runs outside this chain.
     */
    private var loadJob: Job? = null

    /**
     * Registration happens before the first load finishes, so a follow event can arrive while
     * signals is still empty. onEvent handles that case by reloading.
     */
    init {
        EventBus.getDefault().register(this)
        loadSignals()
    }

    /**
     * Unregistering here balances the register in init. Without it EventBus would keep a reference
     * to the cleared view model and keep calling onEvent.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Fetches all signals once and replaces the signals list, mapping each response entry to a
     * SignalItem. A null description or summary becomes an empty string. Failures leave the
     * current state unchanged and are reported as an error or a network toast.
     */
    private fun loadSignals() {
        viewModelScope.launch {
            when (val result = safeApiCall {
                repository.getSignals()
            }) {
                is ApiResult.Success -> {
                    // A successful call with null data ends the coroutine without touching state,
                    // so the list keeps its previous contents.
                    val r: SignalsResponse = result.value().data ?: return@launch
                    _state.update {
                        it.copy(
                            signals = r.signals.map { s ->
                                SignalItem(
                                    s.key,
                                    s.plusFriendServiceId,
                                    s.avatarUrl,
                                    s.name,
                                    s.description ?: "",
                                    s.summary ?: "",
                                    s.subscribedByMe
                                )
                            }
                        )
                    }
                }
                is ApiResult.Error -> {
                    // Server-side errors go to the shared ErrorHandler. Only connectivity failures
                    // get the generic network message below.
                    ErrorHandler.handle(result)
                }
                is ApiResult.NetworkError -> {
                    ToastHelper.showMessage(R.string.common_network_error)
                }
            }
        }
    }

    /**
     * Applies follow changes that are posted on the bus, including the ones this class posts after
     * a toggle. An event's serviceIds are matched against each row's key, not its
     * plusFriendServiceId.
     */
    @Subscribe
    fun onEvent(event: FollowStateChangedEvent) {
        val signals = _state.value.signals.toMutableList()
        // With no rows loaded there is nothing to patch, so a full reload is used to pick up the
        // new subscription state.
        if (signals.isEmpty()) {
            loadSignals()
            return
        }
        // Rows are replaced in the copied list, and the original item's subscribed field is also
        // assigned. A null serviceIds makes the test false, so no row changes.
        signals.forEachIndexed { index, signal ->
            if (event.serviceIds?.toSet()?.contains(signal.key) == true) {
                signals[index] = SignalItem.withSubscribed(signals[index], event.isFollowed)
                signal.subscribed = event.isFollowed
            }
        }
        // The patched copy is always written back, even when no key matched.
        _state.update {
            it.copy(signals = signals)
        }
    }

    /**
     * Only updates local state. No repository call is made for this flag.
     */
    fun setAllEnabled(enabled: Boolean) {
        _state.update {
            it.copy(allEnabled = enabled)
        }
    }

    /**
     * Both calls use the row as it was before the toggle. If state.subscribed is true, an
     * unsubscribe is sent and logged. If it is false, a subscribe is sent and logged.
     */
    fun onSignalToggled(state: SignalItem) {
        dispatchSignal(signal = state)
        dispatchToggle(subscribed = state.subscribed, title = keyToTitle(state.key))
    }

    /**
     * Only logs analytics. It changes no state.
     */
    fun onSignalClicked(state: SignalItem) {
        logDetailClick(title = keyToTitle(state.key))
    }

    // Maps a signal key to the label used in analytics events.
    private fun keyToTitle(key: String): String {
        // The switch on hashCode picks a candidate branch quickly. Each branch then decodes its
        // comparison string and checks real equality, so a hash collision still falls through to
        // the empty result. Each offset is built from an Android call plus a constant, and it is
        // passed to decryptString as its index shift.
        when (key.hashCode()) {
            -1699725573 -> {
                val out = arrayOfNulls<Any>(1)
                decryptString(null, byteArrayOf(), 127 - KeyEvent.normalizeMetaState(0), null, out)
                if (key == (out[0] as String).intern()) {
                    return "\uc678\uad6d\uc778\uae30\uad00_\uc21c\ub9e4\uc218\uc54c\ub9bc"
                }
            }
            -930461500 -> {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The sign of the zoom controls timeout, mapped to -1, 0 or 1, is added to the
                // base offset.
                val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 126
                val out = arrayOfNulls<Any>(1)
                decryptString(null, byteArrayOf(), offset, null, out)
                if (key == (out[0] as String).intern()) {
                    return ""
                }
            }
            -790402934 -> {
                val out = arrayOfNulls<Any>(1)
                decryptString(null, byteArrayOf(), 127 - Gravity.getAbsoluteGravity(0, 0), null, out)
                if (key == (out[0] as String).intern()) {
                    return ""
                }
            }
            -673699265 -> {
                val out = arrayOfNulls<Any>(1)
                decryptString(null, byteArrayOf(), View.MeasureSpec.getMode(0) + 127, null, out)
                if (key == (out[0] as String).intern()) {
                    return ""
                }
            }
            -95921036 -> {
                val out = arrayOfNulls<Any>(1)
                decryptString(null, byteArrayOf(), TextUtils.getCapsMode("", 0, 0) + 127, null, out)
                if (key == (out[0] as String).intern()) {
                    return ""
                }
            }
            65931204 -> {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The sign of the scroll friction, mapped to 1, 0 or -1, is subtracted from the
                // base.
                val offset = 128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decryptString(null, byteArrayOf(), offset, null, out)
                if (key == (out[0] as String).intern()) {
                    return ""
                }
            }
            1449463933 -> {
                val out = arrayOfNulls<Any>(1)
                decryptString(null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), null, out)
                if (key == (out[0] as String).intern()) {
                    return "\uc678\uad6d\uc778\uae30\uad00_\uc21c\ub9e4\ub3c4\uc54c\ub9bc"
                }
            }
            1886748984 -> {
                val out = arrayOfNulls<Any>(1)
                decryptString(null, byteArrayOf(), 127 - ExpandableListView.getPackedPositionType(0L), null, out)
                if (key == (out[0] as String).intern()) {
                    return ""
                }
            }
            1994404789 -> {
                val out = arrayOfNulls<Any>(1)
                decryptString(null, byteArrayOf(), 127 - View.resolveSizeAndState(0, 0, 0), null, out)
                if (key == (out[0] as String).intern()) {
                    return ""
                }
            }
        }
        // Reached for any key with no matching branch and for any branch whose equality check
        // fails.
        return ""
    }

    /**
     * Logs the detail-click event, with the looked-up title passed as the parameter value.
     */
    private fun logDetailClick(title: String) {
        tracker.logEvent(
            "\ub354\ubcf4\uae30/\uc0c1\uc138\ubcf4\uae30_\ud074\ub9ad",
            "",
            AnalyticsTracker.EventParams("", title)
        )
    }

    private fun dispatchSignal(signal: SignalItem) {
        launchSubscriptionUpdate(signal)
    }

    private fun dispatchToggle(subscribed: Boolean, title: String) {
        trackEvent(subscribed, title)
    }

    private fun launchSubscriptionUpdate(signal: SignalItem) {
        // A toggle waits for the one before it instead of cancelling it, so each answer reaches its row.
        val previous = loadJob
        // The new job becomes the tail at once, so the next toggle waits on this one even before
        // it starts running.
        loadJob = viewModelScope.launch {
            previous?.join()
            when (val result = safeApiCall {
                // The pre-toggle flag picks the request: a row that is not subscribed sends
                // subscribe, otherwise unsubscribe.
                if (!signal.subscribed) {
                    repository.subscribeSignal(signal.key)
                } else {
                    repository.unsubscribeSignal(signal.key)
                }
            }) {
                is ApiResult.Success -> {
                    // The row is updated from the server's subscribedByMe, not from the requested
                    // direction, so the UI follows what the server reports.
                    val r: SignalsSubscriptionResponse = result.value().data ?: return@launch
                    val enabled = r.signal.subscribedByMe
                    // The list is copied from the current state when the response arrives, so rows
                    // that changed while the request was in flight are kept.
                    val signals = _state.value.signals.toMutableList()
                    signals.forEachIndexed { index, item ->
                        if (item.key == signal.key) {
                            signals[index] = SignalItem.withSubscribed(signals[index], enabled)
                        }
                    }
                    _state.update { it.copy(signals = signals) }
                    // Because this instance is registered, onEvent receives its own post and
                    // reapplies the same value to the same key.
                    if (enabled) {
                        EventBus.getDefault().post(
                            FollowStateChangedEvent.followed(listOf(signal.key))
                        )
                    } else {
                        EventBus.getDefault().post(
                            FollowStateChangedEvent.notFollowed(listOf(signal.key))
                        )
                    }
                }
                is ApiResult.Error -> {
                    ErrorHandler.handle(result)
                }
                is ApiResult.NetworkError -> {
                    ToastHelper.showMessage(R.string.common_network_error)
                }
            }
        }
    }

    /**
     * Receives the pre-toggle flag. The action label is chosen from it before the event is logged
     * with the title.
     */
    private fun trackEvent(subscribed: Boolean, title: String) {
        val action = if (!subscribed) {
            ""
        } else {
            ""
        }
        tracker.logEvent(
            "",
            "",
            AnalyticsTracker.EventParams("", action, title)
        )
    }

    /**
     * Shared decoding state and helpers used by keyToTitle, kept in the companion so that every
     * instance uses the same fields.
     */
    companion object {

        /**
         * Table that buildKey subtracts from when building a name. Its index starts at 4 and rises
         * by one for each byte after the first.
         */
        private val lookupKeyBytes: ByteArray? = byteArrayOf()
        /**
         * Together with useCustomPath, decides which input decryptString reads. Both start true,
         * so the byte-array path runs first.
         */
        private var useSetupPath = true
        private var useCustomPath = true
        private var fallbackChars: CharArray? = charArrayOf()
        /**
         * Passed through a reflected method to produce the value subtracted from every decoded
         * char.
         */
        private var collisionSeed = -635250231

        // Decodes an obfuscated string into os[0].
        private fun decryptString(cs: CharArray?, bs: ByteArray, i: Int, intKeys: IntArray?, os: Array<Any?>) {
            // prev carries the loop length and position across the reflected calls. The optional
            // first pass maps fallbackChars one char at a time through a cached reflected method,
            // then the shift value is fetched once and reused for every output char.
            val prev = DecodeState()
            var ciphertext: CharArray? = fallbackChars
            if (ciphertext != null) {
                val r = CharArray(ciphertext.size)
                for (k in ciphertext.indices) {
                    val converted = try {
                        // Reflected methods are cached in ReflectionCache under fixed integer
                        // keys, so the class lookup and getMethod run only on the first miss.
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                99 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                Color.alpha(0) + 54,
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, ciphertext[k].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException so that callers see the exception
                        // thrown by the invoked method itself.
                        throw e.cause ?: e
                    }
                    r[k] = converted
                }
                ciphertext = r
            }
            val seed = collisionSeed
            val ms = try {
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cls = ReflectionCache.loadClass(
                        308 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        11 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // The method name for this lookup is built by buildKey, not written as a
                    // literal.
                    buildKey(zero.toShort(), zero.toShort(), zero.toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The input is read from last to first. Each byte plus i indexes into the ciphertext,
            // and ms is subtracted from the char found there.
            if (useCustomPath) {
                prev.length = bs.size
                val out = CharArray(prev.length)
                prev.index = 0
                // This loop never increments prev.index itself. It can end only if the reflected
                // call, given prev twice, advances the index.
                while (prev.index < prev.length) {
                    out[prev.index] =
                        (ciphertext!![bs[prev.length - 1 - prev.index] + i].code - ms).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1503,
                                18 - ExpandableListView.getPackedPositionChild(0L),
                                Color.red(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, prev, prev)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(out)
                return
            }

            // Same reversed walk over a char array, except the shift i is subtracted from the char
            // code instead of added. cs must be non-null here.
            if (useSetupPath) {
                prev.length = cs!!.size
                val out = CharArray(prev.length)
                prev.index = 0
                while (prev.index < prev.length) {
                    out[prev.index] =
                        (ciphertext!![cs[prev.length - 1 - prev.index].code - i].code - ms).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0) + 1504,
                                (ViewConfiguration.getTapTimeout() shr 16) + 19,
                                TextUtils.getTrimmedLength("").toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, prev, prev)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(out)
                return
            }

            // Last path, with a plain increment and no reflected call. intKeys must be non-null,
            // or the not-null assertion throws.
            prev.length = intKeys!!.size
            val out = CharArray(prev.length)
            prev.index = 0
            while (prev.index < prev.length) {
                out[prev.index] =
                    (ciphertext!![intKeys[prev.length - 1 - prev.index] - i].code - ms).toChar()
                prev.index++
            }
            os[0] = String(out)
        }

        /**
         * Builds a string from a running seed. It writes one byte per step and subtracts the next
         * lookupKeyBytes entry from the seed before the following step.
         */
        private fun buildKey(s: Short, s1: Short, i: Int, os: Array<Any?>) {
            val k = lookupKeyBytes
            // With i = 0, as at the only call, scaled is 0, so buf has size 1 and length is 0. The
            // loop stops after its first write without reading k.
            val scaled = i * 3
            var seed = s1 * 2 + 121
            var index = 3 - s * 4
            val buf = ByteArray(1 - scaled)
            val length = 0 - scaled
            var pos = 0
            // A null table flips the seed to index minus seed. Otherwise the seed starts at s1 * 2
            // + 121.
            if (k == null) {
                seed = index + -seed
            }
            // The exit check comes after the write and before k is indexed, so the final byte
            // never triggers a table read.
            while (true) {
                index += 1
                buf[pos] = seed.toByte()
                if (pos == length) {
                    // Each byte becomes the low half of a char
                    os[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
                    return
                }
                pos += 1
                seed += -k!![index]
            }
        }
    }
}
