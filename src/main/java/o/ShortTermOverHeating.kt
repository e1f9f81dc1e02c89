/*
 * Holds three nullable strings, prefix, middle and suffix, as a value type with accessors,
 * field-based equals and hashCode, and a toString that interleaves them with labels built at run
 * time by decodeChars. Most paths through the accessors and overrides also move the companion
 * counters stateA and stateB by a fixed step modulo 128, so every instance reads and writes the
 * same shared counters. decodeChars builds each label character by character through two static
 * methods found by reflection and cached in ReflectionLookup.methodCache. decodeLiteral supplies
 * the name of the first of those methods.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * All three fields are read-only; equals and hashCode use them in the order prefix, middle,
 * suffix.
 */
class ShortTermOverHeating(
    private val prefix: String?,
    private val middle: String?,
    private val suffix: String?
) {
    fun prefixAlias(): String? {
        val i = 2 % 2
        // The counter step is taken modulo 128: with stateA at 1, step is 106 and stateB becomes
        // 106.
        val step = stateA + 105
        stateB = step % 128
        val parity = step % 2
        val prefix = this.prefix
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return prefix
    }

    /**
     * One call updates both counters in sequence: with stateB at 0, stateA becomes 113 and stateB
     * becomes (113 + 105) % 128 = 90.
     */
    fun suffixText(): String? {
        val i: Int = 2 % 2
        val step: Int = stateB + 113
        var next = step % 128
        stateA = next
        val suffix: String?
        if (step % 2 == 0) {
            suffix = this.suffix
            throw ArithmeticException("/ by zero")
        } else {
            suffix = this.suffix
        }
        next += 105
        stateB = next % 128
        next % 2
        return suffix
    }

    fun prefixText(): String? {
        val i = 2 % 2
        val current = stateB
        val step = current + 107
        stateA = step % 128
        step % 2
        val prefix = this.prefix
        // Both steps start from the same stateB, so the second assignment replaces the first: with
        // stateB at 10, stateA ends as (10 + 121) % 128 = 3.
        val step2 = current + 121
        stateA = step2 % 128
        step2 % 2
        return prefix
    }

    fun middleValue(): String? {
        // middleOf ignores its three integer arguments and passes only the one-element array
        // holding this object to readMiddle.
        return middleOf(arrayOf<Any?>(this), 1107649865, -1107649865, System.identityHashCode(this)) as String?
    }

    override fun toString(): String {
        val i = 2 % 2
        val prefix = this.prefix
        val middle1 = this.middle
        val suffix1 = this.suffix

        // The result is label, prefix, label, middle, label, suffix, label, where each label comes
        // from decodeChars. Its integer arguments are constants combined with platform calls on
        // fixed inputs such as 0 or an empty string.
        val first = arrayOfNulls<Any>(1)
        decodeChars(
            ExpandableListView.getPackedPositionChild(0L) + 219,
            13 - ExpandableListView.getPackedPositionGroup(0L),
            false,
            28 - MotionEvent.axisFromString(""),
            charArrayOf(),
            first
        )
        // Each decoded label is interned, so repeated calls share one String instance for each
        // distinct label.
        val label = (first[0] as String).intern()
        val builder = StringBuilder(label).append(prefix)

        val offset1 = (ViewConfiguration.getTapTimeout() shr 16) + 209
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val rotation1 = 7 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length1 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 11
        val second = arrayOfNulls<Any>(1)
        decodeChars(offset1, rotation1, false, length1, charArrayOf(), second)
        // StringBuilder.append writes a null field as the text "null", so null fields still appear
        // in the output.
        val builder1 = builder.append((second[0] as String).intern()).append(middle1)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val offset2 = 203 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val rotation2 = 2 - KeyEvent.keyCodeFromString("")
        val length2 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8
        val third = arrayOfNulls<Any>(1)
        decodeChars(offset2, rotation2, true, length2, charArrayOf(), third)
        val builder2 = builder1.append((third[0] as String).intern()).append(suffix1)

        val offset3 = 160 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val rotation3 = (ViewConfiguration.getLongPressTimeout() shr 16) + 1
        val length3 = 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val fourth = arrayOfNulls<Any>(1)
        decodeChars(offset3, rotation3, true, length3, charArrayOf('\u0000'), fourth)
        val s = builder2.append((fourth[0] as String).intern()).toString()

        val i1: Int = stateA + 91
        stateB = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val prefix = this.prefix
        var suffixHash = 0
        val prefixHash: Int = if (prefix == null) {
            val step = stateB + 13
            stateA = step % 128
            if (step % 2 == 0) 1 else 0
        } else {
            prefix.hashCode()
        }
        val middle = this.middle
        val middleHash: Int
        if (middle == null) {
            val step = stateB + 33
            stateA = step % 128
            step % 2
            middleHash = 0
        } else {
            middleHash = middle.hashCode()
            val step = stateA + 117
            stateB = step % 128
            step % 2
        }
        val suffix = this.suffix
        if (suffix != null) {
            val step = stateB + 91
            stateA = step % 128
            step % 2
            suffixHash = suffix.hashCode()
        }
        // Standard 31-based combination: prefix, middle and suffix hashes of 1, 2 and 3 give (1 *
        // 31 + 2) * 31 + 3 = 1026. A null middle or suffix contributes 0.
        val result = (prefixHash * 31 + middleHash) * 31 + suffixHash
        val step = stateB + 19
        stateA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val i: Int = 2 % 2
        // Identity is checked first, so comparing an object with itself skips the field
        // comparisons.
        if (this === other) {
            val step = stateA + 77
            stateB = step % 128
            step % 2
            return true
        }
        // A null argument or an object of another type returns false here without touching the
        // counters.
        if (!(other is ShortTermOverHeating)) {
            return false
        }
        val heating = other
        // Kotlin's == on String? is null-safe structural equality, so two null fields count as
        // equal.
        if (!(prefix == heating.prefix)) {
            val step = stateA + 7
            stateB = step % 128
            step % 2
            return false
        }
        if (!(middle == heating.middle)) {
            val step = stateA + 123
            val next = step % 128
            stateB = next
            step % 2
            val step2 = next + 83
            stateA = step2 % 128
            if (step2 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        if (!(suffix == heating.suffix)) {
            val step = stateB + 59
            stateA = step % 128
            step % 2
            return false
        }
        return true
    }

    /**
     * Each counter update adds a positive constant to a non-negative value and takes it modulo
     * 128, so stateA and stateB stay within 0..127.
     */
    companion object {
        private val emptyBytes: ByteArray = byteArrayOf()
        private val seedValue: Int = 79
        private var cnt: Int = 0
        private var i: Int = 1
        private var stateB: Int = 0
        private var stateA: Int = 1
        /**
         * Passed unchanged as the second argument to the per-character method in decodeChars; this
         * class never reassigns it.
         */
        private var stateC: Int = 1398395422

        @JvmStatic
        fun middleOf(args: Array<Any?>, seed: Int, negatedSeed: Int, identity: Int): Any? {
            // Only args is used; seed, negatedSeed and identity have no effect on the result.
            return readMiddle(args)
        }

        private fun readMiddle(args: Array<Any?>): Any? {
            // args[0] must be a ShortTermOverHeating, or this cast throws ClassCastException.
            val heating = args[0] as ShortTermOverHeating
            val unused = 2 % 2
            val step = stateA + 87
            val next = step % 128
            stateB = next
            step % 2
            val middle = heating.middle
            val step2 = next + 29
            stateA = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return middle
        }

        // Decodes an obfuscated char sequence and stores the resulting string in out[0].
        private fun decodeChars(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            input: CharArray,
            out: Array<Any?>
        ) {
            val unused = 2 % 2
            // The state object carries the loop index, the current char and the rotation. It is
            // also handed to the second reflected method, which receives it as both of its
            // arguments.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // cnt is only read in this class, while i receives (cnt + 99) % 128 on each pass.
                val step = cnt + 99
                i = step % 128
                step % 2
                state.current = input[state.index]
                // toChar keeps only the low 16 bits, so an offset plus char code above 65535 wraps
                // around.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val key = stateC
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Lookups are cached under fixed keys, so the class load and getMethod run
                    // only on the first miss. All three later call sites share the key -582734498.
                    var method = ReflectionLookup.methodCache[-126473159]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        // The owner class comes from ReflectionLookup.loadClass. Because invoke
                        // receives a null target, the named method must be static and take two int
                        // parameters.
                        val owner = ReflectionLookup.loadClass(
                            655 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            58 - TextUtils.lastIndexOf("", '0', 0),
                            (11421 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeLiteral(zero, zeroCopy.toInt(), zeroCopy.toInt(), nameHolder)
                        method = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLookup.methodCache[-126473159] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This unwraps InvocationTargetException so callers see the invoked method's
                    // own exception; an exception with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // The char at each position becomes the reflected method's result for (offset +
                // input char code, stateC).
                result[position] = decoded
                try {
                    // The loop body never increments state.index itself, so the loop ends only if
                    // this call advances it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionLookup.methodCache[-582734498]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionLookup.loadClass(
                            1466 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            38 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache[-582734498] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This rotates left by rotation places. For length 5 and rotation 2, abcde becomes
            // cdeab: the first copy places the leading two chars at the end, and the second moves
            // the other three to the front. rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val step = cnt + 5
                i = step % 128
                step % 2
                val reversed = CharArray(length)
                state.index = 0
                // As in the first loop, state.index advances only through the reflected call after
                // each write.
                while (state.index < length) {
                    val innerStep = cnt + 69
                    i = innerStep % 128
                    if (innerStep % 2 == 0) {
                        reversed[state.index] = result[length shr state.index shr 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionLookup.methodCache[-582734498]
                            if (method == null) {
                                method = (ReflectionLookup.loadClass(
                                    KeyEvent.normalizeMetaState(0) + 1466,
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 38,
                                    Color.argb(0, 0, 0, 0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionLookup.methodCache[-582734498] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // The array is filled from the end of result: for length 4, index 0 takes
                    // result[3] and index 3 takes result[0].
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionLookup.methodCache[-582734498]
                        if (method == null) {
                            method = (ReflectionLookup.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1466,
                                38 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache[-582734498] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // Callers read the decoded text back from out[0] and cast it to String.
            out[0] = String(result)
        }

        // Builds a string from the running sum of emptyBytes and stores it in out[0].
        private fun decodeLiteral(start: Byte, base: Int, count: Int, out: Array<Any?>) {
            val source = emptyBytes
            // position is incremented before each read, so the first byte read is source[4 - 2 *
            // start]. For start 0 and count 1, length is 5 and the reads cover source[4..7].
            var position = 3 - start * 2
            val length = count * 4 + 1
            // The first output byte is value itself; each later byte is the previous value plus
            // the next source byte, truncated to 8 bits by toByte.
            var value = 107 - base * 4
            val output = ByteArray(length)
            var index: Int
            if (source == null) {
                index = 0
                value = position + length
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                output[index] = value.toByte()
                if (next == length) {
                    // The java.lang.String(bytes, hibyte) constructor maps each byte b to the char
                    // (hibyte << 8) | (b & 0xff), so with hibyte 0 every char falls in 0..255.
                    out[0] = java.lang.String(output, 0).toString()
                    return
                }
                val delta = source[position]
                index = next
                value = delta + value
            }
        }
    }
}
