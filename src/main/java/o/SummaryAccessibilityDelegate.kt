/*
 * Fills an accessibility node's text with the host screen's Summary text, placed between a prefix
 * and a suffix string that are both built at run time by the companion's decode routine.
 * onInitializeAccessibilityNodeInfo lets the base delegate fill the node first, reads the Summary
 * view's text, then calls decode once per affix and joins the three parts. decode maps each
 * alphabet character through a method loaded by reflection, gets a shift from a second method
 * whose name comes from decodeName, and then turns byte, char or int input into characters. Every
 * reflective Method is resolved on first use and then kept in ReflectionCache.methodCache under a
 * fixed integer key.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import android.widget.TextView
import java.lang.reflect.Method

/**
 * Puts the summary text, between an encoded prefix and suffix, into the
 * accessibility node's text.
 */
class SummaryAccessibilityDelegate internal constructor(
    private val screen: SummaryFragment
) : View.AccessibilityDelegate() {
    /**
     * The branch depends on the parity of branchSeed + 19; both paths call super first, so the
     * node already carries the host's standard properties before its text is replaced.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View,
                                                   info: AccessibilityNodeInfo) {
        val entry = branchSeed + 19
        // The stored value is reduced modulo 128, while the branch test below uses the parity of
        // the unreduced sum.
        branchState = entry % 128
        val summaryView: TextView?
        val summaryTxt: CharSequence?
        if (entry % 2 != 0) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            summaryView = screen.Summary
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 11 / 0
            summaryTxt = summaryView?.text
        } else {
            super.onInitializeAccessibilityNodeInfo(host, info)
            summaryView = screen.Summary
            summaryTxt = summaryView?.text
        }
        val prefixBytes = byteArrayOf()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign of the fraction (-1, 0 or 1) moves the offset around 127; decode adds this
        // offset to each input byte before indexing its table.
        val prefixOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127
        val prefixOut = arrayOfNulls<Any>(1)
        // decode writes its result into the one-element out array instead of returning it, and the
        // cast on the next line expects out[0] to hold a String.
        decode(null, prefixBytes, prefixOffset, null, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // A null Summary view gives a null text, which StringBuilder.append(Object) writes as the
        // four characters "null".
        val builder = StringBuilder(prefix).append(summaryTxt as Any?)
        val suffixBytes = byteArrayOf(-122)
        // MeasureSpec.getSize(0) is 0, so the suffix offset is 127, the same as the prefix offset
        // when the fraction above is zero.
        val suffixOffset = 127 - View.MeasureSpec.getSize(0)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(null, suffixBytes, suffixOffset, null, suffixOut)
        // The node text becomes prefix, then summary, then suffix, replacing whatever text super
        // set.
        info.text = builder.append((suffixOut[0] as String).intern()).toString()
        val exit = branchSeed + 3
        branchState = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Source bytes for decodeName; each entry is subtracted in turn from a running byte value.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val byteSeed = 209
        private var stepState = 0
        private var stepSeed = 1
        private var branchState = 0
        private var branchSeed = 1
        /**
         * These flags choose decode's input: bytes when useByteInput is set, otherwise chars when
         * useCharInput is set, and the int array only when both are false.
         */
        private var useCharInput = true
        private var useByteInput = true
        /**
         * decode maps these characters through a reflective method and uses the result as its
         * lookup table; when this is null, the mapping is skipped and table stays null.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed to a reflective method whose Int result is the shift applied to every looked-up
         * character.
         */
        private var shiftSeed = -635250456

        // Decodes an encoded string from one of the given inputs into out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // cursor carries length and index through the reflective advance calls, which receive
            // it as both arguments.
            val cursor = CipherCursor()
            var table = alphabet
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var position = 0
                while (position < length) {
                    val source = table[position]
                    val mapped = try {
                        // The mapping method is looked up under a fixed key, so reflection
                        // resolves it only once and later calls reuse the cached Method.
                        var method = ReflectionCache.methodCache.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(99
                                    - KeyEvent.normalizeMetaState(0), 54 - Color.green(0),
                                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause passes the original
                        // exception to callers.
                        throw e.cause ?: e
                    }
                    decoded[position] = mapped
                    position++
                    val step = stepSeed + 1
                    stepState = step % 128
                }
                // From here on, lookups use the mapped characters instead of the raw alphabet.
                table = decoded
            }
            val seed = shiftSeed
            val shift = try {
                var method = ReflectionCache.methodCache.get(1295991082)
                if (method == null) {
                    val loaded = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0,
                            0) + 308, 11 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar()) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // The method name is built by decodeName from keyBytes rather than written as
                    // a literal, and the resolved Method is cached under its own key.
                    decodeName(first.toInt(), second.toShort(), second, nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // The loop body never increments cursor.index itself: progress depends on the
                // reflective call that receives the cursor, and the loop returns once index
                // reaches length.
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(decoded)
                        return
                    }
                    val step = stepSeed + 97
                    stepState = step % 128
                    if (step % 2 != 0) {
                        decoded[cursor.index] = (table!![bytes[cursor.length
                                * cursor.index] + offset].code ushr shift).toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(1076070869)
                            if (method == null) {
                                val floatValue = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                        1504 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        Color.alpha(0) + 19,
                                        (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // Bytes are read back to front: with length 3, index 0 reads bytes[2] and
                    // index 2 reads bytes[0]; offset is added before the table lookup and shift is
                    // subtracted after it.
                    decoded[cursor.index] = (table!![bytes[cursor.length
                            - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(1504
                                    - TextUtils.getTrimmedLength(""), 18 - TextUtils.indexOf("", '0', 0, 0),
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Char input follows the same back-to-front order but subtracts offset from each char
            // code before indexing table.
            if (useCharInput) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table!![chars[cursor.length
                            - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0,
                                    0) + 1504, TextUtils.getOffsetAfter("", 0) + 19,
                                    TextUtils.getCapsMode("", 0, 0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(decoded)
                val step = stepSeed + 105
                stepState = step % 128
                out[0] = result
                return
            }
            // Reached only when both flags are false, because the byte and char branches return;
            // ints are read back to front with offset subtracted.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = stepSeed + 37
                stepState = step % 128
                val next: Int
                if (step % 2 != 0) {
                    decoded[cursor.index] = (table!![ints[cursor.length
                            shr cursor.index] shr offset].code shl shift).toChar()
                    next = cursor.index
                } else {
                    decoded[cursor.index] = (table!![ints[cursor.length
                            - 1 - cursor.index] - offset].code - shift).toChar()
                    next = cursor.index + 1
                }
                cursor.index = next
            }
            out[0] = String(decoded)
        }

        // Builds a name from keyBytes into out[0]; each byte becomes one char.
        private fun decodeName(start: Int, base: Short, count: Byte, out: Array<Any?>) {
            // position is incremented before it is read, so the first keyBytes entry used is
            // keyBytes[start + 5].
            var position = start + 4
            // The output holds last + 1 bytes; for example, count 2 gives last 6 and a
            // seven-character name.
            val last = count * 3
            // The first output byte is 121 - 2 * base; each later byte is the previous value minus
            // the next keyBytes entry, truncated to a byte.
            var value = 121 - base * 2
            val source = keyBytes
            val decoded = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                value = -position + value
            } else {
                index = 0
            }
            while (true) {
                position++
                decoded[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extended codes.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value = -source[position] + value
            }
        }
    }
}
