/*
 * Shows a confirmation dialog when invoked, with its title, message and button labels each built
 * by a character-transform routine in the companion object. invoke calls showDialog, which runs
 * decodeString four times, interns each result and passes them with a DetailActivityConfirmAction
 * to ConfirmDialog. decodeString transforms each character through a method it finds by
 * reflection. That method is cached in ReflectionCache.methods under a fixed key, so only the
 * first call for each key resolves it. The companion's counters are shared by every instance and
 * are each updated modulo 128.
 */
package app
import o.MethodDispatcher
import realtime.DetailDecoder

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import com.seltavel.cloud.models.AutoConnectDevice
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecodeState

/**
 * Implements () -> Unit, so an instance can be passed wherever a plain no-argument callback is
 * expected. The constructor values are only forwarded to the confirm action, and context is also
 * used to look up the FragmentManager.
 */
internal class DetailActivityDialogAction(
    private val context: Context,
    private val decoder: DetailDecoder,
    private val device: AutoConnectDevice,
    private val callback: () -> Unit
) : () -> Unit {
    /**
     * Each counter is reduced modulo 128, so it stays within 0..127. For example, returnParity 0
     * gives before 13 and callParity 13, and then after 62 gives returnParity 62.
     */
    override fun invoke() {
        val before = returnParity + 13
        callParity = before % 128
        showDialog()
        val after = callParity + 49
        returnParity = after % 128
    }

    companion object {
        // Source bytes from which reflective method names are built
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        private val NAME_SEED: Int = 237

        /**
         * loopParity and decodeParity are written from each other inside decodeString. They are
         * not synchronized, so concurrent calls can interleave their updates.
         */
        private var loopParity: Int = 0

        private var decodeParity: Int = 1

        private var returnParity: Int = 0

        private var callParity: Int = 1

        /**
         * Passed as the second int argument to the per-character transform for every character.
         */
        private var decodeKey: Int = 1398395409

        /**
         * Delivers its result through results[0] instead of a return value. It runs three steps in
         * this order: add offset to each char and transform it, rotate left by shift, then reverse
         * if requested. source must hold at least length chars, and shift must not exceed length,
         * or the array copies throw.
         */
        private fun decodeString(
            offset: Int,
            shift: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            results: Array<Any?>
        ) {
            // Holds the loop index, the current char and the rotation, so the reflective helper
            // below can read and change the same cursor.
            val state = DecodeState()
            var buffer = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val next = loopParity + 3
                decodeParity = next % 128
                state.current = source[state.index]
                // The sum is truncated to 16 bits by toChar. For example, offset 10 and a char
                // with code 65 give code 75.
                buffer[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val original = buffer[position]
                val key = decodeKey
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = original.code
                    // Looked up once per process and then reused from the cache, so only the first
                    // character pays for class loading and getMethod.
                    var method: Any? = ReflectionCache.methods[-126473159]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            655 - View.resolveSizeAndState(0, 0, 0),
                            59 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (11422 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With all-zero arguments, buildName produces a one-byte name, which is
                        // then used to find the two-int static method.
                        buildName(first, second.toInt(), second, nameHolder)
                        method = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-126473159] = method
                    }
                    // The null receiver means the target must be static. The result is unboxed as
                    // a Char and replaces the char written above.
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps whatever the target throws, so the cause is rethrown to
                    // surface the real exception. If there is no cause, the throwable itself is
                    // rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[position] = transformed
                // The index is advanced through a reflective call
                try {
                    // Nothing else in this loop changes state.index, so the while condition can
                    // only progress through this call.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods[-582734498]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 1466,
                            38 - KeyEvent.normalizeMetaState(0),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-582734498] = method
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
            // Rotates left by shift. For example, buffer abcd with shift 1 copies a to the last
            // slot and bcd to the front, giving bcda.
            if (shift > 0) {
                state.rotation = shift
                val temp = CharArray(length)
                System.arraycopy(buffer, 0, temp, 0, length)
                System.arraycopy(temp, 0, buffer, length - state.rotation, state.rotation)
                System.arraycopy(temp, state.rotation, buffer, 0, length - state.rotation)
            }
            // Reverses the buffer into a fresh array. For example, bcda becomes adcb. The index
            // again advances only through the reflective call.
            if (reverse) {
                val next = decodeParity + 93
                loopParity = next % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = buffer[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods[-582734498]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                1467 - globalActionKeyTimeout.sign,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 38,
                                Color.blue(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-582734498] = method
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
                buffer = reversed
            }
            val result = String(buffer)
            val next = loopParity + 41
            decodeParity = next % 128
            if (next % 2 == 0) {
                val trap = 49 / 0
                results[0] = result
                return
            }
            results[0] = result
        }

        /**
         * Builds a byte array whose first byte is the starting value. Each later byte adds the
         * NAME_BYTES entry at the next position, so a start of 100 followed by entries 2 and -1
         * yields 100, 102, 101. The bytes are turned into chars with a zero high byte.
         */
        private fun buildName(first: Byte, second: Int, third: Byte, results: Array<Any?>) {
            var value = 107 - first * 3
            var position = 3 - second * 3
            // With third equal to 0, length is 1, so the loop stores one byte and returns before
            // it ever reads NAME_BYTES.
            val length = 1 - third * 3
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            var index = 0
            // When the source is null, length is added to the starting value. Any read of the
            // source after that would throw.
            if (source == null) {
                value += length
            }
            while (true) {
                bytes[index] = value.toByte()
                index++
                position++
                if (index == length) {
                    results[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source!![position]
            }
        }
    }

    /**
     * Each label gets its own single-slot holder because decodeString writes into an array. The
     * platform calls on zero or empty inputs are folded into the offset, shift and length
     * arguments.
     */
    fun showDialog() {
        val uptimeMillis = SystemClock.uptimeMillis()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val titleHolder = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.lastIndexOf("", '0') + 42680,
            8 - uptimeMillis.sign,
            false,
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 7,
            charArrayOf(),
            titleHolder
        )
        // intern returns the canonical pooled instance of the decoded text.
        val title = (titleHolder[0] as String).intern()
        val messageHolder = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 51250,
            -ExpandableListView.getPackedPositionChild(0L),
            false,
            TextUtils.lastIndexOf("", '0') + 3,
            charArrayOf('\uf9d2', '\u062e'),
            messageHolder
        )
        val message = (messageHolder[0] as String).intern()
        val confirmHolder = arrayOfNulls<Any>(1)
        decodeString(
            51390 - TextUtils.getOffsetAfter("", 0),
            1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            true,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
            charArrayOf(),
            confirmHolder
        )
        val confirmText = (confirmHolder[0] as String).intern()
        // Receives the same decoder, device, callback and context, and is handed to the dialog as
        // its onConfirm action.
        val confirmAction: () -> Unit = DetailActivityConfirmAction(
            decoder, device, callback, context
        )
        val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val cancelHolder = arrayOfNulls<Any>(1)
        decodeString(
            38053 - (if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1),
            29 - TextUtils.getTrimmedLength(""),
            true,
            View.MeasureSpec.getSize(0) + 67,
            charArrayOf(),
            cancelHolder
        )
        // The MethodDispatcher result is cast to FragmentManager, and the cast throws
        // ClassCastException if another type comes back. The dialog is shown with a null tag.
        ConfirmDialog.newInstance(
            title,
            message,
            confirmText,
            onConfirm = confirmAction,
            cancelText = (cancelHolder[0] as String).intern()
        ).show(
            MethodDispatcher.call(
                arrayOf<Any?>(context),
                1477412290,
                -1477412290,
                System.currentTimeMillis().toInt()
            ) as FragmentManager,
            null
        )
        val next = callParity + 21
        returnParity = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
