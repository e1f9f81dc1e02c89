/*
 * Implements InfoProvider: the token, session id and device id come back as empty strings, the
 * name is built by decryptString, and send forwards to DataSender. The companion object holds
 * mutable counters (indexA/indexB and sCounterA/sCounterB) that each method advances on entry and
 * exit, kept below 128 by modulo; the parity of those sums picks branches, and some parities throw
 * NullPointerException. decryptString remaps keyChars through one reflectively loaded method,
 * derives an offset from magicSeed through another, then indexes the table by a byte, char or int
 * array chosen by two flags. Resolved Method objects are cached in ReflectionRegistry.methodCache
 * under fixed integer keys, so each lookup runs only once per process.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

class StringDecryptor internal constructor() : SecurityConfig.InfoProvider {

    companion object {

        /**
         * Source read by decodeLiteral, one entry per output byte after the first, starting at
         * index 4 when startSeed is 0.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val xorKey: Int = 66
        /**
         * Rolling counters for decryptString; each one is set from the other plus a constant,
         * modulo 128, so both stay in 0..127.
         */
        private var indexA: Int = 0
        private var indexB: Int = 1
        /**
         * Rolling counters shared by the instance methods and identityOf, updated the same way as
         * indexA and indexB.
         */
        private var sCounterA: Int = 0
        private var sCounterB: Int = 1
        /**
         * Branch selectors for decryptString: forwardOrder is tested first, so while both are true
         * the byte-array path runs, and no code in this class reassigns either flag.
         */
        private var reverseOrder: Boolean = true
        private var forwardOrder: Boolean = true
        /**
         * Lookup table that decryptString indexes; each entry is first remapped by a reflectively
         * invoked method.
         */
        private var keyChars: kotlin.CharArray = charArrayOf()
        /**
         * Argument to the reflective int method whose result is subtracted from, or shifted
         * against, every table character.
         */
        private var magicSeed: Int = -635250678

        /** Static entry point used by [getDeviceId]. */
        @JvmStatic
        fun dispatch(result: Array<Any?>, offset: Int, key: Int, mask: Int): Any {
            // Only the array is used; offset, key and mask play no part in the result.
            return identityOf(result)
        }

        /**
         * Builds a string from the key table, indexed through [bytes], [input] or [ints]
         * depending on the order flags. The cursor is advanced by a reflectively resolved helper.
         */
        private fun decryptString(
            input: CharArray?,
            bytes: ByteArray?,
            shift: Int,
            ints: IntArray?,
            result: Array<Any?>
        ) {
            val startParity = 2 % 2
            // Shared position and length for the decode loops; in the byte and char paths only the
            // reflective helper receives it inside the loop, so that helper must move cursor.index
            // for the loop to end.
            val cursor = DecodeCursor()
            var chars = keyChars
            if (chars != null) {
                val length = chars.size
                val decodedChars = CharArray(length)
                for (position in 0 until length) {
                    val c = chars[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Resolves the per-character method once: on a cache miss, the class comes
                        // from ReflectionRegistry.loadClass with arguments built from platform
                        // calls, and the Method is stored under this key.
                        var method: Any? = ReflectionRegistry.methodCache[96501822]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionChild(0L) + 100,
                                54 - Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[96501822] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so the invoked method's own exception escapes
                        // instead of the reflective wrapper.
                        throw e.cause ?: e
                    }
                    decodedChars[position] = charValue
                }
                chars = decodedChars
            }
            val seed = magicSeed
            // The same cache-or-resolve pattern yields an int from magicSeed, later used as the
            // offset applied to every table character.
            val intValue: Int = try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionRegistry.methodCache[1295991082]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = ReflectionRegistry.loadClass((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 308,
                        TextUtils.indexOf("", "", 0) + 11, TextUtils.getOffsetAfter("", 0).toChar()) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    // With all seeds zero, decodeLiteral writes the method name into
                    // nameHolder[0], which getMethod then looks up with one int parameter.
                    decodeLiteral(zero, zero.toShort(), zero.toInt(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1295991082] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (forwardOrder) {
                // With indexB at its initial 1, entry is 104, so indexA becomes 104.
                val entry = indexB + 103
                indexA = entry % 128
                val entryParity = entry % 2
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = indexB + 85
                    indexA = step % 128
                    // With indexB at 1, step is 86, which is even, so the else branch runs; this
                    // loop never reassigns indexB, so every pass takes the same branch.
                    if (step % 2 != 0) {
                        decoded[cursor.index] = (chars[bytes[cursor.length % cursor.index] % shift].code ushr intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionRegistry.methodCache[1076070869]
                            if (method == null) {
                                val distance = PointF.length(0.0f, 0.0f)
                                method = (ReflectionRegistry.loadClass(1504
                                    - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 19, Color.blue(0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads bytes from the end; for a 3-byte array, position 0 takes table
                        // entry bytes[2] + shift, then subtracts the derived int.
                        decoded[cursor.index] = (chars[bytes[cursor.length - 1 - cursor.index] + shift].code - intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionRegistry.methodCache[1076070869]
                            if (method == null) {
                                val trimmed = TextUtils.getTrimmedLength("") + 1504
                                val found = 19 - TextUtils.indexOf("", "", 0)
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionRegistry.loadClass(trimmed, found,
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val text = String(decoded)
                val exit = indexB + 63
                indexA = exit % 128
                // With indexB at 1, exit is 64, which is even, so control reaches the assignment
                // below.
                if (exit % 2 != 0) {
                    val fault = 13 / 0
                    result[0] = text
                    return
                }
                result[0] = text
                return
            }
            // Reached only when forwardOrder is false; the char codes of input take the place of
            // bytes as indices into the table.
            if (reverseOrder) {
                cursor.length = input!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = indexB + 61
                    indexA = step % 128
                    // With indexB at 1, step is 62, which is even, so the else branch runs.
                    if (step % 2 != 0) {
                        decoded[cursor.index] = (chars[input[(cursor.length % 0) shl cursor.index].code % shift].code shr intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionRegistry.methodCache[1076070869]
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(TextUtils.indexOf("", '0', 0) + 1505,
                                    KeyEvent.getDeadChar(0, 0) + 19,
                                    (android.os.Process.myPid() shr 22).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Same reversed walk as the byte path, except that shift is subtracted
                        // from the char code instead of added.
                        decoded[cursor.index] = (chars[input[cursor.length - 1 - cursor.index].code - shift].code - intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionRegistry.methodCache[1076070869]
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(1504 - (KeyEvent.getMaxKeyCode() shr 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                    (android.os.Process.getGidForName("") + 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                result[0] = String(decoded)
                return
            }
            // Runs only when both flags are false; unlike the other paths, this loop advances
            // cursor.index itself, and indexB is updated from indexA.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            val entry = indexA + 23
            indexB = entry % 128
            val entryParity = entry % 2
            while (cursor.index < cursor.length) {
                val step = indexA + 35
                indexB = step % 128
                val stepParity = step % 2
                // For ints of size 2 and shift 5, position 0 reads table entry ints[1] - 5, less
                // the derived int.
                decoded[cursor.index] = (chars[ints[cursor.length - 1 - cursor.index] - shift].code - intValue).toChar()
                cursor.index++
                val tail = indexA + 65
                indexB = tail % 128
                val tailParity = tail % 2
            }
            result[0] = String(decoded)
        }

        private fun identityOf(os: Array<Any?>): Any {
            // Throws ClassCastException unless the first element is a StringDecryptor.
            val recipient = os[0] as StringDecryptor
            val startParity = 2 % 2
            // With sCounterA at its initial 0, next is 93, which is odd, so sCounterB becomes 93
            // and the empty string is returned; an even sum throws instead.
            val next = sCounterA + 93
            sCounterB = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return ""
        }

        /** Bytes are widened to chars with a zero high byte. */
        private fun decodeLiteral(startSeed: Byte, lengthSeed: Short, valueSeed: Int, result: Array<Any?>) {
            var position = 3 - startSeed * 3
            val source: ByteArray? = keyBytes
            var value = valueSeed * 4 + 121
            // A lengthSeed of 0 gives length 1, so the first pass writes one byte and returns
            // before keyBytes is ever indexed.
            val length = 1 - lengthSeed * 2
            val decoded = ByteArray(length)
            var written: Int
            if (source == null) {
                written = 0
                value = position + value
            } else {
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                decoded[written] = value.toByte()
                if (next == length) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running sum of the keyBytes entries read so far added to
                // the start value, truncated to a byte when stored.
                val step = source!![position]
                written = next
                value = step + value
            }
        }


    }

    override fun getToken(): String {
        val startParity = 2 % 2
        // From sCounterA 0, entry is 25 and sCounterB becomes 25; exit is then 114, stored in
        // sCounterA.
        val entry = sCounterA + 25
        sCounterB = entry % 128
        val entryParity = entry % 2
        val exit = sCounterB + 89
        sCounterA = exit % 128
        val exitParity = exit % 2
        return ""
    }

    override fun getSessionId(): String {
        val startParity = 2 % 2
        // From sCounterB 1, entry is 52 and exit is 173, which is odd, so it returns normally;
        // whenever exit is even, the call throws.
        val entry = sCounterB + 51
        sCounterA = entry % 128
        val entryParity = entry % 2
        val exit = sCounterA + 121
        sCounterB = exit % 128
        if (exit % 2 == 0) throw NullPointerException()
        return ""
    }

    override fun getName(): String {
        val startParity = 2 % 2
        val entry = sCounterA + 69
        sCounterB = entry % 128
        val entryParity = entry % 2
        val bytes = byteArrayOf()
        // The meta-state mask's low byte, read as signed (-128..127), plus 128 gives a shift in
        // 0..255.
        val shift = KeyEvent.getModifierMetaStateMask().toByte() + 128
        val result = arrayOfNulls<Any>(1)
        // decryptString leaves its output in result[0]; intern returns the pooled instance, so
        // equal names share one object.
        decryptString(null, bytes, shift, null, result)
        val name = (result[0] as String).intern()
        val exit = sCounterB + 5
        sCounterA = exit % 128
        val exitParity = exit % 2
        return name
    }

    override fun send(target: String?, bytes: ByteArray?, onResult: (SendResult) -> Unit, onError: (Any?) -> Unit) {
        val startParity = 2 % 2
        // Forwards only when both target and bytes are non-null; the callbacks are wrapped in
        // lambdas before being passed to DataSender.send.
        if (target != null) {
            val check = sCounterA + 11
            sCounterB = check % 128
            // With sCounterA 0, check is 11, which is odd, so sending proceeds; an even sum
            // throws.
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            if (bytes != null) {
                DataSender.send(target, bytes, { onResult(it) }, { onError(it) })
            }
        }
        val exit = sCounterA + 47
        sCounterB = exit % 128
        val exitParity = exit % 2
    }

    /**
     * Only the array reaches identityOf, so the id is its empty string, or a NullPointerException
     * when sCounterA plus 93 is even.
     */
    override fun getDeviceId(): String = dispatch(arrayOf<Any?>(this), -818572110, 818572110, System.identityHashCode(this)) as String


}
