/*
 * Supplies the accessibility text for a LabeledView. When the framework builds node info, the
 * delegate reads the owner's label and sets the node text in one of two ways: a decoded fixed
 * string when the label is empty, or the label placed between a decoded prefix and a decoded
 * suffix. decodeString produces every fixed string. It first maps key characters through a static
 * method found by reflection, then fills the output two characters at a time from a row-major
 * table, and finally XORs each character. Reflected Methods are kept in ReflectionCache.methods
 * under integer keys, so each one is looked up at most once per key.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Keeps the LabeledView whose label is read again on every node-info request; the internal
 * constructor limits creation to this module.
 */
class LabelAccessibilityDelegate internal constructor(private val owner: LabeledView) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
        val i = 2 % 2
        val i1 = guardIndex + 11
        guardCount = i1 % 128
        val i2 = i1 % 2
        super.onInitializeAccessibilityNodeInfo(view, info)
        // The !! throws NullPointerException if labelOf returns null, so the owner must have a
        // label before accessibility queries arrive.
        val view1 = LabeledView.labelOf(owner)
        val text: CharSequence = view1!!.text
        if (text.length == 0) {
            val i3 = guardIndex + 61
            guardCount = i3 % 128
            val i4 = i3 % 2
            val b = (ImageFormat.getBitsPerPixel(0) + 71).toByte()
            val cs = charArrayOf()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val i5 = 4 - elapsedRealtime.compareTo(0L)
            val os = arrayOfNulls<Any>(1)
            decodeString(b, cs, i5, os)
            // The decoded result is interned and set in place of the empty label, and the method
            // returns without building the prefix and suffix form.
            info.setText((os[0] as String).intern())
            return
        }
        val view2 = LabeledView.labelOf(owner)
        val text2 = view2!!.text
        val b2 = (99 - (KeyEvent.getMaxKeyCode().shr(16))).toByte()
        val cs2 = CharArray(0)
        val i3 = TextUtils.getTrimmedLength("") + 4
        val objArr4 = arrayOfNulls<Any>(1)
        decodeString(b2, cs2, i3, objArr4)
        val text1 = (objArr4[0] as String).intern()
        // The label text is appended after the decoded prefix, and the suffix follows at the next
        // decode.
        val sb = StringBuilder(text1).append(text2 as Any?)
        val b3 = (22 - View.getDefaultSize(0, 0)).toByte()
        val cs3 = charArrayOf('\uF360')
        val minVolume = AudioTrack.getMinVolume()
        // The length is the sign of the minimum volume plus one; with a minimum of 0.0 it is 1.
        // With one source character, decodeString takes its odd-length branch for that character
        // and skips the pair loop.
        val i4 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1
        val objArr6 = arrayOfNulls<Any>(1)
        decodeString(b3, cs3, i4, objArr6)
        info.setText(sb.append((objArr6[0] as String).intern()).toString())
        val i5 = guardCount + 99
        guardIndex = i5 % 128
        if (i5 % 2 != 0) {
            val i6 = 33 / 0
        }
    }

    companion object {
        /**
         * Serves as the increment table in decodeMethodName; it is only safe to read there when
         * the loop returns first.
         */
        private val emptyBytes = byteArrayOf()
        /**
         * Used only as xorKey and 5, which is 1 for 171, so decodeMethodName receives 1 and then 0
         * for its other seeds.
         */
        private val xorKey = 171
        private var sequenceIndex = 0
        /**
         * Only read in this code, so sequenceOffset plus 33 is 34 (even) and plus 83 is 84 (even);
         * those parities choose the branches in decodeString.
         */
        private var sequenceOffset = 1
        private var guardIndex = 0
        private var guardCount = 1
        /**
         * Substitution table read row by row. decodeString copies it through the reflected mapping
         * into a local array each call and leaves this field unchanged.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflected method to give the table width, which serves as the
         * row stride and the column modulus.
         */
        private var keyChar = '\u50a6'

        // Decodes a string pairwise through a substitution table whose characters are resolved reflectively.
        private fun decodeString(b: Byte, cs: CharArray, i: Int, objArr: Array<Any?>) {
            val i1 = 2 % 2
            // Holds the loop index and the current pair. It is handed to the reflected methods,
            // and its row and column fields are read only after those calls.
            val kt = DecoderState()
            var complexes = keyChars
            if (complexes != null) {
                val i2 = sequenceOffset + 33
                sequenceIndex = i2 % 128
                val length = complexes.size
                val complexes3 = CharArray(length)
                // With sequenceOffset at 1, i2 is 34, which is even, so mapping starts at index 0
                // and covers every character.
                var i3 = if (i2 % 2 != 0) 1 else 0
                while (i3 < length) {
                    val c = complexes[i3]
                    val charValue: Char
                    try {
                        val os1 = arrayOf<Any?>(c.code)
                        // Looks up the cached Method first; on a miss it loads the class, resolves
                        // the method, and stores it under the same key for later calls.
                        var o1: Any? = ReflectionCache.methods.get(-1802992752)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 27,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1802992752, o1)
                        }
                        charValue = (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so the cause is rethrown when
                        // present and callers see the original exception.
                        throw e.cause ?: e
                    }
                    complexes3[i3] = charValue
                    i3++
                }
                complexes = complexes3
            }
            val complex4 = keyChar
            val charValue: Char
            try {
                val os1 = arrayOf<Any?>(complex4.code)
                var o1: Any? = ReflectionCache.methods.get(-1802992752)
                if (o1 == null) {
                    val i2 = TextUtils.getOffsetAfter("", 0) + 27
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    o1 = (ReflectionCache.loadClass(
                        i2,
                        38 - packedPositionForGroup.compareTo(0L),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1802992752, o1)
                }
                charValue = (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output is sized by the requested length i, not by cs.size, so cs must have at
            // least i characters.
            val cs3 = CharArray(i)

            val i3: Int
            // An odd length has its last character decoded alone by subtracting b, which leaves an
            // even count for the pair loop. For example, i = 5 gives i3 = 4, so cs3[4] is set here
            // and pairs 0–1 and 2–3 are handled below.
            if (i % 2 != 0) {
                i3 = i - 1
                cs3[i3] = (cs[i3].code - b).toChar()
            } else {
                i3 = i
            }

            // The pair loop runs only when at least two characters remain; for i = 1, i3 is 0 and
            // the loop is skipped.
            if (i3 > 1) {
                kt.index = 0
                while (kt.index < i3) {
                    val i4 = sequenceOffset + 83
                    sequenceIndex = i4 % 128
                    // With sequenceOffset fixed at 1, i4 is 84, which is even, so the else branch
                    // pairs cs[index] with cs[index + 1].
                    if (i4 % 2 != 0) {
                        kt.ch1 = cs[kt.index]
                        kt.ch2 = cs[kt.index]
                    } else {
                        kt.ch1 = cs[kt.index]
                        kt.ch2 = cs[kt.index + 1]
                    }
                    // Two equal characters bypass the table: each is shifted down by b.
                    if (kt.ch1 == kt.ch2) {
                        cs3[kt.index] = (kt.ch1.code - b).toChar()
                        cs3[kt.index + 1] = (kt.ch2.code - b).toChar()
                    } else {
                        val intValue: Int
                        try {
                            // Argument slots follow the parameter list given to getMethod, with kt
                            // in the object positions and the table width in every int position;
                            // changing either list without the other fails the lookup.
                            val os1 = arrayOfNulls<Any>(13)
                            os1[12] = kt
                            os1[11] = charValue.code
                            os1[10] = kt
                            os1[9] = kt
                            os1[8] = charValue.code
                            os1[7] = kt
                            os1[6] = kt
                            os1[5] = charValue.code
                            os1[4] = kt
                            os1[3] = kt
                            os1[2] = charValue.code
                            os1[1] = kt
                            os1[0] = kt
                            var o1: Any? = ReflectionCache.methods.get(1832306056)
                            if (o1 == null) {
                                val cls = ReflectionCache.loadClass(
                                    Color.red(0) + 1297,
                                    4 - ExpandableListView.getPackedPositionGroup(0L),
                                    KeyEvent.getDeadChar(0, 0).toChar()
                                ) as Class<*>
                                val b1 = (xorKey and 5).toByte()
                                val b2 = (b1 - 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                // With s equal to 0, decodeMethodName stores one byte and returns
                                // before reading its empty table.
                                decodeMethodName(b1.toInt(), b2.toShort(), b2, os2)
                                o1 = cls.getMethod(
                                    os2[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(1832306056, o1)
                            }
                            intValue = (o1 as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the first reflected result equals kt.c1, the pair takes the first
                        // branch: the first character comes from the second reflected result and
                        // the second from row r0, column c1.
                        if (intValue == kt.c1) {
                            val intValue1: Int
                            try {
                                val os1 = arrayOfNulls<Any>(11)
                                os1[10] = kt
                                os1[9] = charValue.code
                                os1[8] = kt
                                os1[7] = charValue.code
                                os1[6] = charValue.code
                                os1[5] = kt
                                os1[4] = kt
                                os1[3] = charValue.code
                                os1[2] = charValue.code
                                os1[1] = kt
                                os1[0] = kt
                                var o1: Any? = ReflectionCache.methods.get(-1385506336)
                                if (o1 == null) {
                                    val i5 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1443
                                    val i6 = Color.rgb(0, 0, 0) + 16777220
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val cls = ReflectionCache.loadClass(
                                        i5,
                                        i6,
                                        (46078 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                                    ) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeMethodName(b1.toInt(), b2.toShort(), b2, os2)
                                    o1 = cls.getMethod(
                                        os2[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(-1385506336, o1)
                                }
                                intValue1 = (o1 as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The table is row-major, so the index is row * width + column; with
                            // width 5, r0 = 2 and c1 = 3 this gives 13.
                            val i5 = kt.r0 * charValue.code + kt.c1
                            cs3[kt.index] = complexes!![intValue1]
                            cs3[kt.index + 1] = complexes[i5]
                        } else if (kt.r1 == kt.r0) {
                            // Same row: shift both columns one step to the left.
                            kt.c0 = (kt.c0 + charValue.code - 1) % charValue.code
                            // Adding width - 1 before the modulo keeps the result non-negative;
                            // with width 5, column 0 becomes (0 + 4) % 5 = 4, wrapping to the last
                            // column.
                            kt.c1 = (kt.c1 + charValue.code - 1) % charValue.code
                            val i5 = kt.r1 * charValue.code + kt.c0
                            val i6 = kt.r0 * charValue.code + kt.c1
                            cs3[kt.index] = complexes!![i5]
                            cs3[kt.index + 1] = complexes[i6]
                        } else {
                            // Different row and column: swap the columns.
                            val i5 = kt.r1 * charValue.code + kt.c1
                            val i6 = kt.r0 * charValue.code + kt.c0
                            // The first output character is taken from row r1, column c1 and the
                            // second from row r0, column c0.
                            cs3[kt.index] = complexes!![i5]
                            cs3[kt.index + 1] = complexes[i6]
                        }
                    }
                    // The index advances by one pair; i3 is even, so the loop ends exactly at i3
                    // and never reads past the pair region.
                    kt.index += 2
                    val i5 = sequenceOffset + 83
                    sequenceIndex = i5 % 128
                    val i6 = i5 % 2
                }
            }

            // The XOR covers all i characters, including the odd tail set before the loop.
            for (i11 in 0 until i) {
                cs3[i11] = (cs3[i11].code xor 0x359a).toChar()
            }
            // objArr is an out-parameter, and callers read slot 0 right after the call.
            objArr[0] = String(cs3)
        }

        // Builds a reflective method name from the given seed values.
        private fun decodeMethodName(i: Int, s: Short, b: Byte, objArr: Array<Any?>) {
            // i1 is the first byte value. The output length is s * 2 + 1, and i3 indexes the
            // increment table after being pre-incremented.
            var i1 = 114 - i * 6
            val i2 = s * 2
            var i3 = 3 - b * 3
            val bs = emptyBytes
            val bs1 = ByteArray(i2 + 1)
            var i4 = 0
            if (bs == null) {
                i1 = i2 + i3
            }
            while (true) {
                i3++
                bs1[i4] = i1.toByte()
                val i5 = i4 + 1
                // The loop returns after storing the byte at index i2. For s = 0 this happens on
                // the first pass, so bs is never indexed.
                if (i4 == i2) {
                    // ISO_8859_1 maps each byte to one character of the same unsigned value, so
                    // the name has exactly i2 + 1 characters.
                    objArr[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte equals the previous value plus the next table entry; the sum is
                // truncated to a byte when stored.
                i1 += bs[i3]
                i4 = i5
            }
        }
    }
}
