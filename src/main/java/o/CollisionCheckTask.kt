/*
 * Runs as a suspending block that asks the repository about a collision for one stock item. It
 * then does one of three things: cancels the pending action, shows a collision dialog the user
 * cannot dismiss, or toasts the failure message. When the dialog is shown, a fragment-result
 * listener is registered under a key built by decodeString. onFragmentResult cancels the pending
 * action unless the returned bundle holds true under a second built key. decodeString builds each
 * string with per-character and index-step methods found by reflection and cached in
 * ReflectionCache, then may rotate and reverse it.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import com.torlavia.stockplus.R
import o.CharCipherState as DecoderState
import app.PendingAction
import app.StockPlusActivity
import common.StockItem

/**
 * Being a suspend (CoroutineScope) -> Unit, an instance can be passed directly as a coroutine
 * block such as a launch body.
 */
internal class CollisionCheckTask(
    private val activity: StockPlusActivity,
    private val item: StockItem,
    private val pendingAction: PendingAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the repository answers; a result that is neither Success nor Failure
        // falls through and does nothing.
        val result = activity.stockPlusRepository.checkCollision(item.id)
        if (result is ApiResult.Success<*>) {
            // Assumes Success data is a CollisionResponse; any other type throws
            // ClassCastException out of invoke.
            val status = (result.data as CollisionResponse).status as CollisionStatus?
            if (status != null && status.isResolved) {
                // A resolved status needs no dialog, so the pending action is cancelled at once.
                StockPlusActivity.cancel(activity, pendingAction)
                return
            }
            val dialog: DialogFragment = CollisionDialogFragment(item, status!!, CollisionDialogSource.STOCK_PLUS)
            // Non-cancelable means back press and outside taps do not dismiss the dialog.
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager, null)
            val fragmentManager = activity.supportFragmentManager
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val requestKeyOut = arrayOfNulls<Any>(1)
            // The numeric arguments come from platform values; for example, getKeyRepeatTimeout()
            // shr 16 is 0 for any timeout under 65536 ms, which gives an offset of 232.
            decodeString(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 232,
                TextUtils.indexOf("", '0') + 8,
                true,
                zoomControlsTimeout.compareTo(0L) + 29,
                charArrayOf(),
                requestKeyOut
            )
            val requestKey = (requestKeyOut[0] as String).intern()
            // The listener is bound to the activity's lifecycle, and it replaces any earlier
            // listener registered for the same key.
            fragmentManager.setFragmentResultListener(requestKey, activity) { key, bundle ->
                onFragmentResult(activity, pendingAction, key, bundle)
            }
        } else if (result is ApiResult.Failure) {
            val message = result.error?.message
            // Only a non-empty message is shown; duration 0 is Toast.LENGTH_SHORT.
            if (message != null && message.length != 0) {
                Toast.makeText(activity, message, 0).show()
            }
        }
    }

    private companion object {
        /**
         * Passed as the second int argument to every reflective transform call.
         */
        private const val DECODE_KEY = 1398395624
        /**
         * Byte source read by decodeMethodName, starting at index start + 5.
         */
        private val NAME_BYTES = byteArrayOf()

        fun onFragmentResult(activity: StockPlusActivity, pendingAction: PendingAction, key: String, bundle: Bundle) {
            val requestKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                231 - KeyEvent.getModifierMetaStateMask().toByte(),
                6 - MotionEvent.axisFromString(""),
                true,
                Color.blue(0) + 30,
                charArrayOf(),
                requestKeyOut
            )
            // Results delivered under any other key are ignored.
            if (key != (requestKeyOut[0] as String).intern()) {
                return
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            val flagKeyOut = arrayOfNulls<Any>(1)
            // uptimeMillis is positive once the device is up, so compareTo yields 1 and the length
            // argument is 11.
            decodeString(
                232 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 6,
                false,
                uptimeMillis.compareTo(0L) + 10,
                charArrayOf(),
                flagKeyOut
            )
            // When the flag is true, the pending action is kept; otherwise it is cancelled.
            if (bundle.getBoolean((flagKeyOut[0] as String).intern())) {
                return
            }
            StockPlusActivity.cancel(activity, pendingAction)
        }

        // Decodes an embedded string; the per-character transform and the index step
        // are looked up reflectively and cached in ReflectionCache.
        fun decodeString(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
            // The state holds the index, the current char and the shift. The loop body never
            // changes state.index itself, so the loop advances only through the reflective advance
            // call.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The offset is added to the char code, and toChar wraps the sum modulo 65536.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                try {
                    // The cache is keyed by a fixed int. On a miss, the owner class is loaded and
                    // a static (Int, Int) method is resolved and stored, so later calls skip
                    // reflection.
                    var transform = ReflectionCache.methodCache.get(-126473159)
                    if (transform == null) {
                        val origin = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            655 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1) + 59,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 11422).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // With count 0, last is 0, so decodeMethodName writes only the
                        // seed-derived byte and returns before it reads NAME_BYTES.
                        decodeMethodName(zero.toInt(), minusOne, (minusOne + 1).toByte().toShort(), nameOut)
                        transform = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-126473159, transform)
                    }
                    result[position] = (transform as Method).invoke(null, encoded.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the cause of InvocationTargetException so the underlying exception
                    // surfaces; a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                try {
                    var advance = ReflectionCache.methodCache.get(-582734498)
                    if (advance == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        advance = (ReflectionCache.loadClass(
                            1466 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Process.getGidForName("") + 39,
                            (1 - threadTime.compareTo(-1L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, with length 5 and shift 2, "abcde" becomes
            // "cdeab": copy[0..1] lands at 3..4 and copy[2..4] at 0..2. A shift larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // The reverse pass also depends on the cached advance method to step state.index.
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache.get(-582734498)
                        if (advance == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            advance = (ReflectionCache.loadClass(
                                1466 - Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getTouchSlop() shr 8) + 38,
                                (1 - zoomControlsTimeout.compareTo(0L)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-582734498, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Produces count * 4 + 1 bytes. Each byte is the running value, which then drops by the
         * next NAME_BYTES entry. ISO_8859_1 maps each byte to exactly one char.
         */
        fun decodeMethodName(count: Int, start: Byte, seed: Short, out: Array<Any?>) {
            var index = start + 4
            val last = count * 4
            var value = seed * 2 + 107
            val source = NAME_BYTES
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                // index is incremented before its first use, so the first read is at start + 5.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[index]
                position++
                value += -next
            }
        }
    }
}
