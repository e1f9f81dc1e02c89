/*
 * Sets a semantics content description made of a decoded text prefix followed by the currently
 * selected item's title. setIconDescription reads the selection from AppServices, derives a
 * length, offset and key from platform calls with fixed arguments, and calls decodeString.
 * decodeString maps cipherChars entries through three static methods found by reflection and
 * cached in ReflectionCache.methodCache under fixed integer keys, and decodeName builds those
 * method names from nameBytes. The companion counter pairs change on every call, but their stored
 * values only pick branches: whether a NullPointerException is thrown and which decode branch
 * runs.
 */
package o

import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import java.lang.reflect.Method

/**
 * Holds no instance state, since the counters and cipher fields live in the companion, so the
 * single INSTANCE can serve every caller.
 */
internal class IconDescriptionSetter internal constructor() : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Locals computed from the counters here and in the other methods are never read, and only
        // the stored counter values matter where a branch tests them.
        val i = 2 % 2
        val i1 = callParity + 25
        // Parity survives % 128, so an odd callParity gives an even callCounter. For example 1 +
        // 25 = 26.
        callCounter = i1 % 128
        val i2 = i1 % 2
        setIconDescription(semanticsPropertyReceiver)
        // 113 is odd, so callParity stays odd: 26 + 113 = 139, stored as 11.
        val i3 = callCounter + 113
        callParity = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Decodes the prefix on every call, and any reflection failure inside decodeString propagates
     * out of this method to the caller.
     */
    fun setIconDescription(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        val i = 2 % 2
        val i1 = callCounter + 119
        callParity = i1 % 128
        val i2 = i1 % 2
        // The selection is queried on each call, so the description uses whatever item is selected
        // when the semantics block runs.
        val selectedItem = AppServices.selectionProvider().selectedItem()
        var title: String? = null
        if (selectedItem != null) {
            val i3 = callCounter + 9
            callParity = i3 % 128
            // callCounter only ever holds even values, so callCounter + 9 is odd and this throwing
            // branch is not taken. The else path below only updates the counters.
            if (i3 % 2 == 0) {
                selectedItem.title()
                throw NullPointerException()
            }
            title = selectedItem.title()
        } else {
            val i3 = callParity + 45
            callCounter = i3 % 128
            val i4 = i3 % 2
        }
        // With data 0 the fraction is 0.0f, so the sign expression is 0 and length comes to 7
        // characters.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 7
        val offset = KeyEvent.getDeadChar(0, 0)
        // Any velocity below 65536 shifts to 0, making key char 38171. It reaches the mix step as
        // key.code.
        val key = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38171).toChar()
        val objArr = arrayOfNulls<Any>(1)
        decodeString(length, offset, key, objArr)
        // The decoder returns through the one-slot array, and intern() makes repeated calls share
        // one String instance.
        val str = (objArr[0] as String).intern()
        // With no selection, title stays null and StringBuilder appends the characters null after
        // the prefix.
        semanticsPropertyReceiver.contentDescription = StringBuilder(str).append(title).toString()
    }

    companion object {
        /**
         * Passed to the reflected mix method for every character. It is set by initCipher.
         */
        private var cipherKey: Long = 0L
        /**
         * Holds the source characters read at offset + position. It is lateinit, so initCipher
         * must run before any decode.
         */
        private lateinit var cipherChars: CharArray
        /**
         * Holds the increments that decodeName adds to each name byte after the first, read
         * starting at index 4 * b + 4.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int
        /**
         * decodeCounter is always set from odd decodeParity plus an odd constant, and decodeParity
         * from even decodeCounter plus 63. So decodeCounter stays even and decodeParity stays odd.
         */
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 0
        /**
         * Each counter is set from the other plus an odd constant, mod 128, starting from 0 and 1.
         * So every write keeps callCounter even and callParity odd.
         */
        private var callCounter: Int = 0
        private var callParity: Int = 0

        @JvmField
        val INSTANCE: IconDescriptionSetter

        init {
            nameSeed = 196
            // The counters are reset before initCipher and INSTANCE, so the parity rules start
            // from 0 and 1.
            decodeCounter = 0
            decodeParity = 1
            callCounter = 0
            callParity = 1
            initCipher()
            INSTANCE = IconDescriptionSetter()
            // callParity is 1 here, so i is 30 and callCounter becomes 30. Because 30 is even, the
            // throw is skipped.
            val i = callParity + 29
            callCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Runs from the companion init before INSTANCE exists, and a later call resets both cipher
         * fields.
         */
        internal fun initCipher() {
            cipherChars = charArrayOf()
            cipherKey = -841309516930154777L
        }

        // Rebuilds a string from the cipher table through reflectively resolved helpers.
        private fun decodeString(length: Int, offset: Int, key: Char, result: Array<Any?>) {
            // Runs in two passes. The first fills values[position] below length by converting and
            // mixing one cipher char each. The second turns each value into a char and builds the
            // String. Only the reflected advance call moves cursor.position during each pass.
            val i = 2 % 2
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.position = 0
            // Assigned only in the catch blocks, and every break out of the outer loop follows one
            // of them, so it is set before it is read below.
            lateinit var failure: Throwable
            outer@ while (true) {
                // Reached once the first pass has covered length positions, and the cursor is then
                // reset to 0 for the second pass.
                if (cursor.position >= length) {
                    val chars = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        val i3 = decodeCounter + 63
                        decodeParity = i3 % 128
                        val i4 = i3 % 2
                        // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                        chars[cursor.position] = values[cursor.position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            // Lookups are cached under fixed integer keys, so the class and name
                            // are resolved only on the first miss. This key is shared by all three
                            // advance lookups.
                            var advance = ReflectionCache.methodCache.get(-2093452903)
                            if (advance == null) {
                                // combineMeasuredStates(0, 0) and PointF.length(0, 0) are both 0,
                                // so the first two resolveClass arguments are 1053 and 27.
                                val first = 1053 - View.combineMeasuredStates(0, 0)
                                val distance = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.resolveClass(first,
                                        (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 27,
                                        (Process.getGidForName("") + 63877).toChar()) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                // b1 is 0, so decodeName emits a single byte and never reads
                                // nameBytes.
                                decodeName(b, b1, (b1 + 1).toByte(), name)
                                advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-2093452903, advance)
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break@outer
                        }
                        val i5 = decodeParity + 73
                        decodeCounter = i5 % 128
                        val i6 = i5 % 2
                    }
                    result[0] = String(chars)
                    return
                }
                val i3 = decodeParity + 1
                decodeCounter = i3 % 128
                // decodeParity is always odd, so i3 is even and the else branch below is the one
                // that runs.
                if (i3 % 2 != 0) {
                    val index = cursor.position
                    val c1 = cipherChars[offset % cursor.position]
                    val charValue: Long = try {
                        val args = arrayOf<Any?>(c1.code)
                        var toValue = ReflectionCache.methodCache.get(2033456071)
                        if (toValue == null) {
                            val type = ReflectionCache.resolveClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 453,
                                    33 - View.resolveSize(0, 0), TextUtils.getTrimmedLength("").toChar()) as Class<*>
                            val b: Byte = 0
                            // nameBytes.size is passed as b2, so the single name byte is 116 minus
                            // that size.
                            val b1 = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b, b1, name)
                            toValue = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2033456071, toValue)
                        }
                        (toValue as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    val position = cursor.position.toLong()
                    val mixKey = cipherKey
                    val mixed: Long = try {
                        // The mix inputs are the converted char, its position, cipherKey and the
                        // caller's key code, and the result is stored per position.
                        val args = arrayOf<Any?>(charValue, position, mixKey, key.code)
                        var mix = ReflectionCache.methodCache.get(498817154)
                        if (mix == null) {
                            // Process IDs below 2^22 shift to 0, and
                            // ImageFormat.getBitsPerPixel(0) returns -1, so the first two
                            // arguments come to 1342 and 4.
                            val type = ReflectionCache.resolveClass(1342 - (Process.myPid() shr 22),
                                    3 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "").toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, name)
                            mix = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(498817154, mix)
                        }
                        (mix as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    values[index] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var advance = ReflectionCache.methodCache.get(-2093452903)
                        if (advance == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.resolveClass(
                                    1053 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    View.getDefaultSize(0, 0) + 27,
                                    (TextUtils.getOffsetAfter("", 0) + 63876).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, (b1 + 1).toByte(), name)
                            advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, advance)
                        }
                        (advance as Method).invoke(null, *args)
                        // On success the pass goes on at the cursor's new position. An exception
                        // instead records failure and exits through the break below.
                        continue
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val index = cursor.position
                    // Indexes the table at offset + position, so offset shifts the window of
                    // length characters that are read.
                    val c1 = cipherChars[offset + cursor.position]
                    val charValue: Long = try {
                        val args = arrayOf<Any?>(c1.code)
                        var toValue = ReflectionCache.methodCache.get(2033456071)
                        if (toValue == null) {
                            val first = 453 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val second = Process.getGidForName("") + 34
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.resolveClass(first, second,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b, b1, name)
                            toValue = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2033456071, toValue)
                        }
                        (toValue as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    val position = cursor.position.toLong()
                    val mixKey = cipherKey
                    val mixed: Long = try {
                        val args = arrayOf<Any?>(charValue, position, mixKey, key.code)
                        var mix = ReflectionCache.methodCache.get(498817154)
                        if (mix == null) {
                            // TextUtils.indexOf and lastIndexOf return -1 on an empty string, and
                            // resolveOpacity(0, 0) is 0. This gives 1342, 4 and char 0, the same
                            // arguments as the other lookup under this key.
                            val type = ReflectionCache.resolveClass(1341 - TextUtils.indexOf("", '0', 0),
                                    3 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    Drawable.resolveOpacity(0, 0).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, name)
                            mix = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(498817154, mix)
                        }
                        (mix as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    values[index] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var advance = ReflectionCache.methodCache.get(-2093452903)
                        if (advance == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.resolveClass(
                                    1054 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                    27 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                    (63876 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, (b1 + 1).toByte(), name)
                            advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, advance)
                        }
                        (advance as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                break
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException. A
            // cause is therefore rethrown when present, and any other failure is rethrown
            // unchanged.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a reflection member name from the byte table.
        private fun decodeName(b: Byte, b1: Byte, b2: Byte, result: Array<Any?>) {
            // The output has 2 * b1 + 1 bytes. The first is 116 - b2, and each later byte adds the
            // next nameBytes entry to the running value, truncated to a byte.
            val i = b1 * 2
            var i1 = 116 - b2
            var i2 = b * 4 + 4
            val bs = nameBytes
            val bs1 = ByteArray(i + 1)
            var i3 = -1
            if (bs == null) {
                val i4 = i2
                i2++
                i1 = i4 + i
            }
            while (true) {
                i3++
                bs1[i3] = i1.toByte()
                // The exit check follows the store, so b1 = 0 yields one byte and nameBytes is
                // never indexed.
                if (i3 == i) {
                    // Each byte becomes the char with the same unsigned value.
                    result[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b3 = bs[i2]
                i2++
                i1 += b3
            }
        }
    }
}
