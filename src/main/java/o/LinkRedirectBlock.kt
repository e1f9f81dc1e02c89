/*
 * Builds a coroutine body that looks up link info for a code and either starts an activity for it
 * or shows an error dialog, with helpers that rebuild strings at run time. When info is found it
 * sends a redirect analytics event, starts an intent whose action and URL suffix come from decode,
 * and finishes the host activity. decode resolves two helper methods by reflection, caches them in
 * ReflectionCache and uses decodeName for their names.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import com.torlavia.stockplus.R

// Source bytes for reflected method names.
private val nameBytes = byteArrayOf()
private const val NAME_SEED = 228

// Opaque control-flow counters used by the string decoder.
private var cipherCounterA = 0
/**
 * Every later assignment to either counter is reduced modulo 128, so after the first update both
 * stay in 0..127.
 */
private var cipherCounterB = 1

// Opaque control-flow counters used by the coroutine body.
private var flowCounterA = 0
private var flowCounterB = 1

/**
 * Mixed into each decoded value: multiplied in on odd steps, XORed in on even steps.
 */
private val cipherKey = 5817517532786423498L

// Decodes an obfuscated string literal into out[0].
private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
    // state carries key and index into the reflected helpers, which receive it as both arguments;
    // decode never increments state.index itself, so both loops depend on the second helper
    // advancing it.
    val state = CipherState()
    state.key = key
    val length = chars.size
    // One Long per input char; only its low 16 bits survive the conversion in the second pass.
    val values = LongArray(length)
    state.index = 0
    val start = cipherCounterA + 27
    cipherCounterB = start % 128
    while (state.index < chars.size) {
        val step = cipherCounterB + 103
        cipherCounterA = step % 128
        // Both branches call the same cached helper on the current char and differ only in how
        // cipherKey is folded into the result.
        if (step % 2 != 0) {
            val position = state.index
            val c = chars[state.index]
            val mixed = try {
                // Cached under a fixed key, so the class lookup and getMethod run on the first
                // call only and later characters reuse the Method.
                var method = ReflectionCache.methods[570271308]
                if (method == null) {
                    // The platform calls here give small fixed results, e.g. 52 minus the sign of
                    // the positive uptime is 51, matching 51 minus getAbsoluteGravity(0, 0) in the
                    // other branch.
                    val slop = (ViewConfiguration.getWindowTouchSlop() shr 8) + 998
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val type = ReflectionCache.loadClass(
                        slop,
                        52 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        (Color.alpha(0) + 64611).toChar(),
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    // With i = 0 decodeName returns a one-byte name set by s alone, so this call
                    // (s = 0) and the one for the second helper (s = 1) give different names.
                    decodeName(b.toShort(), b1.toInt(), (b1 - 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                    ReflectionCache.methods[570271308] = method
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Unwraps the invocation wrapper so the helper's own exception reaches the caller;
                // a wrapper without a cause is rethrown as is.
                throw e.cause ?: e
            }
            // The Long product wraps on overflow, which is harmless because only the low 16 bits
            // are kept later.
            values[position] = mixed + cipherKey * 8640029887697590032L
            try {
                var method = ReflectionCache.methods[801759352]
                if (method == null) {
                    val offset = 1293 - TextUtils.getOffsetAfter("", 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val type = ReflectionCache.loadClass(
                        offset,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                        (22757 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                    ) as Class<*>
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toInt(), (b1 - 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[801759352] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val position = state.index
            val c = chars[state.index]
            val mixed = try {
                var method = ReflectionCache.methods[570271308]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        997 - MotionEvent.axisFromString(""),
                        51 - Gravity.getAbsoluteGravity(0, 0),
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 64611).toChar(),
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toInt(), (b1 - 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                    ReflectionCache.methods[570271308] = method
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = mixed xor (cipherKey xor 0x77e78d67f0f91710L)
            try {
                var method = ReflectionCache.methods[801759352]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        1293 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        TextUtils.getOffsetAfter("", 0) + 4,
                        (22757 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                    ) as Class<*>
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toInt(), (b1 - 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[801759352] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // Second pass: each Long is cut to Int and then to Char, keeping its low 16 bits.
    val result = CharArray(length)
    state.index = 0
    var step = cipherCounterA + 87
    while (true) {
        cipherCounterB = step % 128
        // An empty chars array skips the first loop and yields an empty string here on the first
        // check.
        if (state.index >= chars.size) {
            out[0] = String(result)
            return
        }
        result[state.index] = values[state.index].toInt().toChar()
        try {
            var method = ReflectionCache.methods[801759352]
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    1293 - KeyEvent.normalizeMetaState(0),
                    4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (22757 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                ) as Class<*>
                val b: Byte = 1
                val b1 = (b - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(b.toShort(), b1.toInt(), (b1 - 1).toShort(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods[801759352] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Only feeds the counter update at the top of the loop; the index still moves via the
        // helper call.
        step = cipherCounterA + 91
    }
}

// Decodes a reflected method name into out[0].
private fun decodeName(s: Short, i: Int, s1: Short, out: Array<Any?>) {
    // Builds a string of 1 - 2 * i bytes as a running sum, starting at s * 4 + 105 and adding
    // nameBytes entries from s1 + 5 onward; for i = 0 it stops after one byte without reading
    // nameBytes.
    val bytes = nameBytes
    var value = s * 4 + 105
    var pos = s1 + 4
    val scaled = i * 2
    val result = ByteArray(1 - scaled)
    val last = 0 - scaled
    var index = -1
    if (bytes == null) {
        value = last + value
    }
    while (true) {
        index++
        pos++
        result[index] = value.toByte()
        if (index == last) {
            // ISO_8859_1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        // The sum is truncated by toByte on each write, so values wrap modulo 256.
        value += bytes[pos]
    }
}

/**
 * Returns the block uninvoked; the caller launches it, and fragment supplies the strings, the
 * activity start and the dialog context.
 */
internal fun linkRedirectBlock(
    code: String,
    fragment: LinkRedirectFragment,
): suspend CoroutineScope.() -> Unit = {
    val entry = flowCounterA + 37
    flowCounterB = entry % 128
    if (entry % 2 == 0) {
        throw NullPointerException()
    }
    val info = LinkInfoLoader.load(code)
    var opened: Unit? = null
    if (info != null) {
        Analytics.send(AnalyticsEvents.REDIRECT)
        // complexToFraction of 0 is 0, so actionKey is 43517.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val actionKey = 43517 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val actionOut = arrayOfNulls<Any>(1)
        decode(actionKey, charArrayOf(), actionOut)
        val intent = Intent((actionOut[0] as String).intern())
        val format = fragment.getString(R.string.link_url_format)
        val id = info.id
        // For pressed-state durations below 65536 ms the shift gives 0 and the key is 25997.
        val suffixKey = 25997 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(suffixKey, charArrayOf(), suffixOut)
        // The format resource gets two arguments: the link id first, then the decoded suffix.
        val url = String.format(format, id, (suffixOut[0] as String).intern())
        intent.data = Uri.parse(url)
        fragment.startActivity(intent)
        // finish() returns Unit, so opened stays null when the fragment has no activity and the
        // dialog below still shows even after startActivity.
        opened = fragment.activity?.finish()
    }
    if (opened == null) {
        // Reached when the lookup returned null or no activity was finished; requireContext throws
        // if the fragment is detached.
        val context = fragment.requireContext()
        val message = fragment.getString(R.string.link_error_message)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // A positive timeout gives a title key of 22343.
        val titleKey = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 22342
        val titleOut = arrayOfNulls<Any>(1)
        decode(titleKey, charArrayOf('\ua496', '\u8f21'), titleOut)
        val title = (titleOut[0] as String).intern()
        MessageDialog(context, title = title, message = message).show()
    }
    val exit = flowCounterB + 71
    flowCounterA = exit % 128
}
