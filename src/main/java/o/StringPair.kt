/*
 * Holds an immutable pair of strings, with the second one optional, and compares and hashes by
 * both parts. Its toString joins the parts using three separator strings, which decodeChars builds
 * at runtime from a companion character table. decodeChars passes characters through static
 * methods found by reflection. It caches each Method in a shared map under a fixed integer key,
 * and decodeName builds some of the method names. Most members also advance the shared companion
 * counters stateA to stateD modulo 128, so every pair instance changes the same counters.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * secondPart defaults to null, so a pair built from one string is equal only to pairs whose second
 * part is also null.
 */
internal class StringPair(private val firstPart: String, private val secondPart: String? = null) {
    internal val first: String
        get() {
            // Advances the shared counters: stateC becomes (stateD + 95) mod 128, then stateD
            // becomes (stateC + 49) mod 128. For example, stateD 1 gives stateC 96 and then stateD
            // 17.
            val i1 = stateD + 95
            val i2 = i1 % 128
            stateC = i2
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val s = firstPart
            val i3 = i2 + 49
            stateD = i3 % 128
            val k = i3 % 2
            return s
        }

    internal val second: String?
        get() {
            // Only stateC changes in this getter; for example, stateD 17 gives stateC 46.
            val i1 = stateD + 29
            stateC = i1 % 128
            val j = i1 % 2
            var s: String? = this.secondPart
            if (j != 0) {
                val j2 = 48 / 0
            }
            return s
        }

    /**
     * The output is prefix, first part, middle, second part and suffix, in that order. A null
     * second part is appended by StringBuilder as the text null.
     */
    override fun toString(): String {
        val s = firstPart
        val s1 = secondPart
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(), prefix)
        // intern() makes repeated decodes of the same separator return one shared String instance.
        val builder = StringBuilder((prefix[0] as String).intern()).append(s)
        val middle = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(), middle)
        val builder1 = builder.append((middle[0] as String).intern()).append(s1)
        val suffix = arrayOfNulls<Any>(1)
        // All three calls pass a non-null mask, so each of them goes through the mask loop of
        // decodeChars; only this call passes a non-empty mask.
        decodeChars(false, intArrayOf(), byteArrayOf(1), suffix)
        val s2 = builder1.append((suffix[0] as String).intern()).toString()
        val i1 = stateD + 3
        stateC = i1 % 128
        val j = i1 % 2
        return s2
    }

    /**
     * The hash is 31 * hash(first) + hash(second), and a null second part counts as 0. For
     * example, first "a" (hash 97) with a null second gives 3007. Equal pairs therefore always
     * hash equally, as equals requires.
     */
    override fun hashCode(): Int {
        val i = 31 * firstPart.hashCode()
        val hashCode: Int
        // The null branch only steps the counters before it fixes the second hash at 0.
        if (secondPart == null) {
            val i1 = stateD + 39
            stateC = i1 % 128
            val j = stateC
            val k = i1 % 2
            val j1 = j + 79
            stateD = j1 % 128
            val k1 = j1 % 2
            hashCode = 0
        } else {
            hashCode = secondPart.hashCode()
        }
        val j = i + hashCode
        val i2 = stateD + 121
        stateC = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return j
    }

    /**
     * Identity returns true at once. Otherwise the other object must be a StringPair, and both
     * parts must match by string equality.
     */
    override fun equals(other: Any?): Boolean {
        var i = stateD
        val i1 = i + 111
        stateC = i1 % 128
        val k = i1 % 2
        if (this === other) {
            return true
        }
        if (other !is StringPair) {
            i += 119
            stateC = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        val that = other
        if (firstPart != that.firstPart) {
            val i2 = stateD + 103
            stateC = i2 % 128
            i2 % 2
            return false
        }
        // Kotlin == on nullable strings is null-safe, so two null second parts count as equal.
        return secondPart == that.secondPart
    }

    internal companion object {
        /**
         * The four counters are rewritten only as a value mod 128, so after any update they stay
         * within 0 to 127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        /**
         * When the table is non-null, decodeChars converts every character of it before it takes
         * its slice.
         */
        private var table: CharArray? = charArrayOf()
        /**
         * This is the byte source that decodeName reads after its first byte.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        // Builds a string from a slice of the character table and stores it in out[0]
        private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // The cursor object's BuiltInFictitiousFunctionClassFactory field serves as the loop
            // index for the mask, reverse and shift passes.
            val cursor = getErasedUpperBound()
            // params is read as offset, length, shift and rotation, in that order, and only the
            // table slice from offset to offset + length is used.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = table
            // Each table character is passed to a reflected static method that takes an int and
            // returns a Char. The results go into a new array, so the table field itself stays
            // unchanged.
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    val i6 = stateA + 115
                    stateB = i6 % 128
                    val i7 = i6 % 2
                    val c = source[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once and cached in indexOfKeyframe under a fixed
                        // key, and later calls reuse the cached entry.
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(239555709)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            // The owning class comes from isValidPerfMetric with arguments
                            // computed from platform calls, and decodeName supplies the method
                            // name.
                            val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1443,
                                4 - View.getDefaultSize(0, 0),
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 46077).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, (-b1).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(239555709, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps what the target throws, so rethrowing the cause
                        // surfaces the target's own exception; the throwable itself is rethrown
                        // when it has no cause.
                        throw e.cause ?: e
                    }
                    converted[index] = charValue
                }
                source = converted
            }
            var chars = CharArray(length)
            // System.arraycopy throws when offset + length goes past the end of the source array.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.BuiltInFictitiousFunctionClassFactory = 0
                var previous = '\u0000'
                while (true) {
                    if (cursor.BuiltInFictitiousFunctionClassFactory >= length) {
                        chars = decoded
                        break
                    }
                    val i5 = stateB + 19
                    stateA = i5 % 128
                    if (if (i5 % 2 != 0) mask[cursor.BuiltInFictitiousFunctionClassFactory] == 1.toByte()
                        else mask[cursor.BuiltInFictitiousFunctionClassFactory] == 1.toByte()
                    ) {
                        val position = cursor.BuiltInFictitiousFunctionClassFactory
                        val current = chars[cursor.BuiltInFictitiousFunctionClassFactory]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1437533432)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                    MotionEvent.axisFromString("") + 999,
                                    51 - View.getDefaultSize(0, 0),
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 64610).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, (b1 - 1).toByte(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1437533432, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = cursor.BuiltInFictitiousFunctionClassFactory
                        val current = chars[cursor.BuiltInFictitiousFunctionClassFactory]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1470903126)
                            if (method == null) {
                                method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                    1504 - TextUtils.getTrimmedLength(""),
                                    19 - TextUtils.indexOf("", "", 0, 0),
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1470903126, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // previous is taken from the decoded output, so each output character depends
                    // on the one before it. Nothing else in this loop advances the cursor field,
                    // so the loop ends only when the reflected call below moves it to length.
                    previous = decoded[cursor.BuiltInFictitiousFunctionClassFactory]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1614150256)
                        if (method == null) {
                            method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                99 - Color.alpha(0),
                                54 - (ViewConfiguration.getScrollBarSize() shr 8),
                                ExpandableListView.getPackedPositionGroup(0L).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates the characters left by rotation places, which must not exceed length; for
            // example, length 5 and rotation 2 turn abcde into cdeab.
            if (rotation > 0) {
                val i5 = stateA + 71
                stateB = i5 % 128
                val i6 = i5 % 2
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val i7 = length - rotation
                System.arraycopy(copy, 0, chars, i7, rotation)
                System.arraycopy(copy, rotation, chars, 0, i7)
            }
            // Copies the characters in reverse order into a new array; for example, abc becomes
            // cba.
            if (reverse) {
                val i5 = stateA + 29
                stateB = i5 % 128
                val i6 = i5 % 2
                val reversed = CharArray(length)
                var i7 = 0
                while (true) {
                    cursor.BuiltInFictitiousFunctionClassFactory = i7
                    if (cursor.BuiltInFictitiousFunctionClassFactory >= length) {
                        break
                    }
                    val i8 = stateB + 13
                    stateA = i8 % 128
                    if (i8 % 2 != 0) {
                        reversed[cursor.BuiltInFictitiousFunctionClassFactory] =
                            chars[cursor.BuiltInFictitiousFunctionClassFactory + length - 1]
                        i7 = cursor.BuiltInFictitiousFunctionClassFactory % 0
                        continue
                    }
                    reversed[cursor.BuiltInFictitiousFunctionClassFactory] =
                        chars[length - cursor.BuiltInFictitiousFunctionClassFactory - 1]
                    i7 = cursor.BuiltInFictitiousFunctionClassFactory + 1
                }
                chars = reversed
            }
            // Subtracts the shift from every character code; for example, shift 3 turns d into a.
            if (shift > 0) {
                var i5 = 0
                while (true) {
                    cursor.BuiltInFictitiousFunctionClassFactory = i5
                    if (cursor.BuiltInFictitiousFunctionClassFactory >= length) {
                        break
                    }
                    chars[cursor.BuiltInFictitiousFunctionClassFactory] =
                        (chars[cursor.BuiltInFictitiousFunctionClassFactory].code - params[2]).toChar()
                    i5 = cursor.BuiltInFictitiousFunctionClassFactory + 1
                }
            }
            // The caller receives the result in out[0] instead of as a return value.
            out[0] = String(chars)
        }

        // Builds a method name from the name bytes and stores it in out[0]
        private fun decodeName(width: Short, jumpIndex: Byte, startOffset: Byte, out: Array<Any?>) {
            val source = nameBytes
            // value starts at 120 - 3 * jumpIndex. The result holds 1 - 4 * width bytes, and the
            // loop stops after it writes position -4 * width; for example, width -1 gives five
            // bytes, at positions 0 to 4.
            var value = 120 - jumpIndex * 3
            val scaled = width * 4
            var index = startOffset + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each byte after the first is the previous value minus the next source byte.
                // Reading starts at startOffset + 5, because index is incremented before each
                // read.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has one
                    // character per result byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = source[index]
                position++
                value += -next
            }
        }
    }
}
