/*
 * Returns a Fragment's argument Bundle as a function value and throws IllegalStateException when
 * the fragment has none. invoke delegates to arguments, and both advance a pair of companion
 * counters modulo 128 before branching on their parity. The failure message joins two strings made
 * by decode around the fragment's toString. decode offsets each char, passes it through a
 * reflectively resolved method cached in ReflectionCache, then rotates the array and can reverse
 * it, while decodeName supplies that method's name.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.Fragment

import java.lang.reflect.Method

/**
 * Supplies the fragment's arguments and fails when they are missing.
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // The counters are shared by all instances: on the first call argsCounter is 1, so next is
        // 108 and invokeCounter becomes 108, an even value that skips the branch.
        val next = argsCounter + 107
        invokeCounter = next % 128
        if (next % 2 != 0) {
            arguments()
            throw NullPointerException()
        }
        return arguments()
    }

    fun arguments(): Bundle {
        // Continuing that first call, 108 + 39 = 147 leaves argsCounter at 19, which is odd, so
        // the lookup below runs.
        val next = invokeCounter + 39
        argsCounter = next % 128
        if (next % 2 == 0) {
            fragment.arguments
            throw NullPointerException()
        }
        val arguments = fragment.arguments
        if (arguments != null) {
            // A successful return also advances invokeCounter from argsCounter, e.g. 19 + 91 =
            // 110.
            val step = argsCounter + 91
            invokeCounter = step % 128
            return arguments
        }
        // MeasureSpec.getSize(0) is 0, so the prefix offset is 115; rotation is 5 whenever
        // elapsedRealtime is positive, and length is 9 because getAbsoluteGravity leaves a zero
        // gravity unchanged.
        val offset = 115 - View.MeasureSpec.getSize(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val rotation = 6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val length = Gravity.getAbsoluteGravity(0, 0) + 9
        val chars = charArrayOf()
        val result = arrayOfNulls<Any>(1)
        decode(offset, rotation, false, length, chars, result)
        val prefix = (result[0] as String).intern()
        val builder = StringBuilder(prefix).append(fragment)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val suffixOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 118
        val suffixRotation = TextUtils.indexOf("", '0') + 7
        // Shifting the thread id right by 22 gives 0 for any id below 4194304, which makes the
        // suffix length 19.
        val suffixLength = 19 - (Process.myTid() shr 22)
        val suffixChars = charArrayOf()
        val suffixResult = arrayOfNulls<Any>(1)
        decode(suffixOffset, suffixRotation, false, suffixLength, suffixChars, suffixResult)
        val message = builder.append((suffixResult[0] as String).intern()).toString()
        throw IllegalStateException(message)
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val SEED = 186
        /**
         * These form two pairs, each counter set from its partner modulo 128 at every step: decode
         * uses decodeCounter and decodeStep, while invoke and arguments use the other two.
         */
        private var decodeCounter = 0
        private var decodeStep = 1
        private var invokeCounter = 0
        private var argsCounter = 1
        private const val CHAR_KEY = 1398395516

        // Decodes an encoded string through reflectively loaded helpers, then rotates and optionally reverses it.
        private fun decode(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
            // state carries the loop index, the current source char and the rotation shift, and is
            // handed to the second reflected method; the loop body does not increment state.index
            // itself, so each pass moves on only through that call.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeStep + 31
                decodeCounter = step % 128
                state.current = chars[state.index]
                // Each source char is first offset, e.g. offset 115 on char code 2 gives 117,
                // before the reflected call replaces it.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = decoded[position]
                val key = CHAR_KEY
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The resolved Method is kept in ReflectionCache.methodCache under a fixed
                    // key, so later chars and later decode calls skip class loading and lookup.
                    var method: Any? = ReflectionCache.methodCache.get(-126473159)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val classOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 655
                        val classLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 59
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val decoderClass = ReflectionCache.loadClass(
                            classOffset,
                            classLength,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 11422).toChar()
                        ) as Class<*>
                        val nameByte = 0.toByte()
                        val nameByte2 = nameByte
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameByte, nameByte2, nameByte2.toShort(), name)
                        // It is invoked with a null receiver, so getMethod must find a static
                        // method taking two primitive ints.
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-126473159, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps an InvocationTargetException so callers see the
                    // underlying exception, or the original one when it has no cause.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This key is shared with the reverse loop, so whichever loop resolves the
                    // method first stores it for both.
                    var method: Any? = ReflectionCache.methodCache.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1466,
                            38 - Color.green(0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decodeStep + 111
                decodeCounter = nextStep % 128
            }
            // Left-rotates by shift: with length 5 and shift 2, abcde becomes cdeab, the first two
            // chars moving to the end and the other three to the front; a shift larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Both calls in arguments pass false for reverse, so they never take this branch.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 31
                    decodeStep = step % 128
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-582734498)
                        if (method == null) {
                            val classOffset = 1466 - View.resolveSizeAndState(0, 0, 0)
                            val classLength = ExpandableListView.getPackedPositionType(0L) + 38
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                classOffset,
                                classLength,
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Builds a method name from the byte table.
        private fun decodeName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            // Each output byte is the running value, which then grows by the next source byte;
            // with first at 0 the length is 1, so the loop stores the start value and returns
            // before reading the source.
            var value = second * 2 + 107
            val length = first * 4 + 1
            var position = 4 - third * 4
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                value += length
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // This String constructor uses each byte as the low eight bits of a char whose
                    // high byte is the given 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source[position]
                position++
                index = next
            }
        }
    }
}
