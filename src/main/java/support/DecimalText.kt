/*
 * Formats BigDecimal values and numeric or date text for display, and parses such text back into
 * numbers. Every pattern, separator and token the formatters need is produced at call time by
 * decodeBlock, decodeStream and decodeName. The helpers those decoders call are resolved through
 * reflection and kept in ReflectCache.methods. dispatch chooses among three private entry helpers,
 * and several public methods reach their result through it. All methods share the counters on this
 * object, and the parity of those counters picks the branch in several places, so the result can
 * depend on the order of earlier calls.
 */
package support

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.BlockCursor
import app.StreamCursor
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import o.ReflectCache

object DecimalText {
    /**
     * Byte table read by decodeName only when its third argument is non-zero; every call in this
     * object passes zero, so the loop ends before any entry is read.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val decodeSeed = 86
    /**
     * Decoder counters kept in 0..127. Each write takes the other counter plus a constant, modulo
     * 128, and decodeBlock reads the parity of its step to choose how a pair is loaded.
     */
    private var sCursor: Int = 0
    private var sCursorSeed: Int = 1
    /**
     * Counters for the public helpers, updated the same way. Their parity picks branches, for
     * example whether formatByThreshold returns early for mode 4 or for mode 2.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    /**
     * Keys for decodeBlock: B and C are xored with a fixed 64-bit constant and cut to a char
     * before mixing, while A and D go unchanged to the reflective round function.
     */
    private var charKeyA: Char = '\u0ea7'
    private var charKeyB: Char = '\u0137'
    private var charKeyC: Char = '\u6caf'
    private var charKeyD: Char = '\ue8f6'
    /**
     * Key for decodeStream, used xored with a constant to expand the input and passed unchanged to
     * the per-character helper.
     */
    private var longKey: Long = -1024119724755430028L

    /**
     * Routes to one of the entry helpers; the selector reduces to `first + second`
     * (1 = plain format, 2 = truncated format, anything else = parse).
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, noise: Int): Any {
        // The noise operand cancels out of the expression, so the current time passed by callers
        // never changes the route. For example, -1539783710 + 1539783712 = 2 gives truncated,
        // -142780826 + 142780827 = 1 gives plain, and -1852084876 + 1852084876 = 0 gives parse.
        val notFirst = first.inv()
        val notNoise = noise.inv()
        val selector = first * 784 + second * -782 + second.inv() * -783 +
                (notFirst or notNoise or second).inv() * -783 +
                (notFirst or (second or notNoise).inv()) * 783
        return if (selector != 1) {
            if (selector != 2) parseDecimalEntry(args) else formatTruncatedEntry(args)
        } else {
            formatPlainEntry(args)
        }
    }

    /**
     * Formats with a DecimalFormat pattern decoded by decodeStream, whose length comes from the
     * sign of SystemClock.uptimeMillis(). A null input returns the decoded pattern text itself
     * rather than a formatted number.
     */
    @JvmStatic
    fun formatDecimal(decimal: BigDecimal?): String {
        val step = cursorB + 29
        cursorA = step % 128
        if (step % 2 != 0) {
            val unused = 40 / 0
        }
        if (decimal == null) {
            val uptime = SystemClock.uptimeMillis()
            val length = 1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeStream(length, charArrayOf(), out)
            val pattern = (out[0] as String).intern()
            val next = cursorA + 75
            cursorB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return pattern
        }
        val uptime = SystemClock.uptimeMillis()
        val length = 1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        decodeStream(length, charArrayOf(), out)
        val pattern = (out[0] as String).intern()
        // DecimalFormat(String) takes its symbols from the default locale, so decimal and grouping
        // marks in the output follow the device locale.
        val formatted = DecimalFormat(pattern).format(decimal)
        val next = cursorB + 115
        cursorA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return formatted
    }

    /**
     * Mode 2 takes the two-decimal truncated route through dispatch. Any other mode sends values
     * below one to the plain route and values of one or more to formatTruncated: mode 0 with 0.75
     * goes plain, while 12.349 is cut to 12.34 first.
     */
    @JvmStatic
    fun formatByMode(decimal: BigDecimal, mode: Int): String {
        val step = cursorB + 109
        cursorA = step % 128
        val text: String
        if (mode == 2) {
            val next = cursorB + 49
            cursorA = next % 128
            if (next % 2 != 0) {
                dispatch(arrayOf(decimal), -1539783710, 1539783712, System.currentTimeMillis().toInt()) as String
                throw NullPointerException()
            }
            text = dispatch(arrayOf(decimal), -1539783710, 1539783712, System.currentTimeMillis().toInt()) as String
        } else if (decimal.compareTo(BigDecimal.ONE) < 0) {
            text = dispatch(arrayOf(decimal), -142780826, 142780827, System.currentTimeMillis().toInt()) as String
            val next = cursorB + 61
            cursorA = next % 128
        } else {
            text = formatTruncated(decimal)
        }
        return text
    }

    /**
     * Same split as formatByMode, but the plain-or-truncated test looks at threshold, not at the
     * value being formatted; threshold 0.5 sends 250.7 to the plain route.
     */
    @JvmStatic
    fun formatByThreshold(decimal: BigDecimal, threshold: BigDecimal, mode: Int): String {
        val step = cursorB + 89
        cursorA = step % 128
        // The mode that triggers the early truncated return depends on counter parity: 4 on an odd
        // step, 2 on an even one. Any other mode falls through to the threshold test.
        if (step % 2 != 0) {
            if (mode == 4) {
                return dispatch(arrayOf(decimal), -1539783710, 1539783712, System.currentTimeMillis().toInt()) as String
            }
        } else {
            if (mode == 2) {
                return dispatch(arrayOf(decimal), -1539783710, 1539783712, System.currentTimeMillis().toInt()) as String
            }
        }
        val text: String
        if (threshold.compareTo(BigDecimal.ONE) < 0) {
            val next = cursorA + 123
            cursorB = next % 128
            text = dispatch(arrayOf(decimal), -142780826, 142780827, System.currentTimeMillis().toInt()) as String
        } else {
            text = formatTruncated(decimal)
        }
        return text
    }

    /**
     * RoundingMode.DOWN drops extra digits toward zero, so 2.999 becomes 2.99 and -2.999 becomes
     * -2.99. Color.red(0) is 0, so the decoded pattern length is 8.
     */
    @JvmStatic
    fun formatTruncated(decimal: BigDecimal): String {
        val length = Color.red(0) + 8
        val out = arrayOfNulls<Any>(1)
        decodeBlock(length, charArrayOf(), out)
        val pattern = (out[0] as String).intern()
        // setScale(2) also pads short values, turning 5 into 5.00, before the pattern decides
        // which digits are shown.
        val formatted = DecimalFormat(pattern).format(decimal.setScale(2, RoundingMode.DOWN))
        val next = cursorB + 63
        cursorA = next % 128
        return formatted
    }

    /**
     * Dispatch target for selector 2, with the same logic as formatTruncated. args[0] must be a
     * BigDecimal, or the cast throws ClassCastException.
     */
    private fun formatTruncatedEntry(args: Array<Any?>): Any {
        val decimal = args[0] as BigDecimal
        val length = 8 - (Process.myPid() shr 22)
        val out = arrayOfNulls<Any>(1)
        decodeBlock(length, charArrayOf(), out)
        val pattern = (out[0] as String).intern()
        val formatted = DecimalFormat(pattern).format(decimal.setScale(2, RoundingMode.DOWN))
        val next = cursorB + 113
        cursorA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return formatted
    }

    /**
     * Dispatch target for selector 1: formats args[0] without rescaling, so rounding is left to
     * DecimalFormat, whose default mode is HALF_EVEN.
     */
    private fun formatPlainEntry(args: Array<Any?>): Any {
        val decimal = args[0] as BigDecimal
        val length = Process.getGidForName("") + 11
        val out = arrayOfNulls<Any>(1)
        decodeBlock(length, charArrayOf(), out)
        val pattern = (out[0] as String).intern()
        val formatted = DecimalFormat(pattern).format(decimal)
        val next = cursorA + 27
        cursorB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return formatted
    }

    // Expands the encoded characters and resolves each one through reflectively loaded helpers.
    private fun decodeStream(length: Int, chars: CharArray, out: Array<Any?>) {
        // StreamCursor carries position and offset between this loop and the reflective step
        // helper.
        val cursor = StreamCursor()
        // The expanded buffer begins with four key characters, and everything after them becomes
        // the output.
        val buffer = StreamCursor.expand(longKey xor 0xaffb532e2249ab5eUL.toLong(), chars, length)
        // Starting at 4 skips the key characters, so they are only read, never rewritten.
        cursor.position = 4
        val step = sCursorSeed + 11
        sCursor = step % 128
        while (cursor.position < buffer.size) {
            val next = sCursorSeed + 59
            sCursor = next % 128
            // offset is the zero-based index into the output; position 7 gives offset 3.
            cursor.offset = cursor.position - 4
            val index = cursor.position
            // Each character is xored with one of the four leading characters chosen by position %
            // 4, so position 9 uses buffer[1]. The helper then turns that value, the offset and
            // longKey into the stored char.
            val mixed = (buffer[cursor.position].code xor buffer[cursor.position % 4].code).toLong()
            val offset = cursor.offset.toLong()
            val key = longKey
            buffer[index] = try {
                // The Method is resolved once under this key and reused, so later characters skip
                // class loading and name decoding.
                var method = ReflectCache.methods.get(886304751)
                if (method == null) {
                    val type = ReflectCache.loadClass(
                        1442 - Process.getGidForName(""),
                        (Process.myTid() shr 22) + 4,
                        (46078 - TextUtils.getTrimmedLength("")).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), (zero.toInt() or 0x20).toByte().toInt(), zero, name)
                    method = type.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectCache.methods.put(886304751, method)
                }
                (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps anything the helper throws in InvocationTargetException;
                // rethrowing the cause hands callers the helper's own exception.
                throw e.cause ?: e
            }
            try {
                // This second helper receives the cursor and is the only step that moves position
                // forward, so the loop relies on it to end.
                var method = ReflectCache.methods.get(-789587392)
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val first = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1079
                    val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10
                    val elapsed = SystemClock.elapsedRealtime()
                    val type = ReflectCache.loadClass(
                        first,
                        second,
                        (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), (zero.toInt() or 0x21).toByte().toInt(), zero, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-789587392, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four key characters, so a 10-character buffer gives a 6-character string.
        out[0] = String(buffer, 4, buffer.size - 4)
    }

    /**
     * Null returns an empty string. A base pattern is always decoded, and the fraction part is
     * added only when withFraction is true and the value is above zero.
     */
    @JvmStatic
    fun formatWithDecimals(decimal: BigDecimal?, withFraction: Boolean): String {
        val step = cursorB + 97
        cursorA = step % 128
        if (decimal == null) {
            return ""
        }
        val complex = TypedValue.complexToFloat(0)
        val length = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 5
        val out = arrayOfNulls<Any>(1)
        decodeBlock(length, charArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern())
        // Zero and negative values skip this block and use only the base pattern.
        if (withFraction) {
            val next = cursorA + 19
            cursorB = next % 128
            if (decimal.compareTo(BigDecimal.ZERO) > 0) {
                val separatorLength = Process.getGidForName("") + 1
                val separatorOut = arrayOfNulls<Any>(1)
                decodeStream(separatorLength, charArrayOf(), separatorOut)
                builder.append((separatorOut[0] as String).intern())
                // Appends six copies of the same decoded piece after the decoded separator.
                for (i in 0 until 6) {
                    val digitLength = TextUtils.getOffsetBefore("", 0) + 1
                    val digitOut = arrayOfNulls<Any>(1)
                    decodeBlock(digitLength, charArrayOf('\u6510', '\u42a7'), digitOut)
                    builder.append((digitOut[0] as String).intern())
                }
            }
        }
        // A malformed pattern makes DecimalFormat throw IllegalArgumentException, which is not
        // caught here.
        val formatted = DecimalFormat(builder.toString()).format(decimal)
        val next = cursorB + 55
        cursorA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return formatted
    }

    /**
     * A six-character string is split into three two-character chunks joined by a decoded
     * separator, so "abcdef" becomes "ab", "cd" and "ef" around it. Null, empty and other lengths
     * come back unchanged.
     */
    @JvmStatic
    fun joinPairs(s: String?): String? {
        var text = s
        if (s != null) {
            val step = cursorA + 117
            cursorB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (s.length == 0) {
                val next = cursorB + 39
                cursorA = next % 128
            } else if (s.length == 6) {
                // chunked(2) on six characters gives exactly three pieces.
                val pairs = s.chunked(2)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
                val out = arrayOfNulls<Any>(1)
                decodeBlock(length, charArrayOf('\u7a26', '\u9e30'), out)
                text = pairs.joinToString((out[0] as String).intern())
            }
        }
        return text
    }

    /**
     * Removes every occurrence of a decoded token, matching case. Null stays null, and text
     * without the token is returned as it is.
     */
    @JvmStatic
    fun stripToken(s: String?): String? {
        val result: String?
        if (s != null) {
            val step = cursorB + 47
            cursorA = step % 128
            val length = Drawable.resolveOpacity(0, 0) + 1
            val out = arrayOfNulls<Any>(1)
            decodeBlock(length, charArrayOf('\ua10b', '\ubb2c'), out)
            result = s.replace((out[0] as String).intern(), "", false)
            val next = cursorB + 69
            cursorA = next % 128
        } else {
            result = null
        }
        return result
    }

    // Decodes character pairs through sixteen rounds of reflectively resolved mixing.
    private fun decodeBlock(length: Int, chars: CharArray, out: Array<Any?>) {
        // BlockCursor.position steps through the input a pair at a time; only the reflective call
        // after each pair moves it.
        val cursor = BlockCursor()
        // The result is as long as the input, and out receives only its first length characters.
        val result = CharArray(chars.size)
        cursor.position = 0
        val pair = CharArray(2)
        while (cursor.position < chars.size) {
            val step = sCursor + 19
            sCursorSeed = step % 128
            // delta starts at 58224 and drops by 40503 each round: 17721 after one round, -589824
            // after sixteen.
            var delta = 58224
            var round: Int
            // On an odd step two separate characters are loaded and rounds 0..15 run. On an even
            // step one character fills both halves and the loop starts at round 1, giving fifteen
            // rounds.
            if (step % 2 == 0) {
                pair[1] = chars[cursor.position]
                pair[0] = chars[cursor.position]
                round = 1
            } else {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                round = 0
            }
            while (true) {
                if (round < 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // The low half is mixed as (low + delta) xor ((low shl 4) + derived key char);
                    // the helper combines this with the high half, low ushr 5 and charKeyD to
                    // produce the new high half.
                    val mixedLow = (low.code + delta) xor
                            ((low.code shl 4) + (charKeyC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val keyD = charKeyD
                    val first = try {
                        // Both half-updates share cache key 1414262073, so whichever runs first
                        // resolves the method and the other reuses it.
                        var method = ReflectCache.methods.get(1414262073)
                        if (method == null) {
                            val classId = ((Process.getThreadPriority(0) + 20) shr 6) + 287
                            val classSize = 21 - Color.argb(0, 0, 0, 0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectCache.loadClass(
                                classId,
                                classSize,
                                ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 17864).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toInt(), zero, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new high half feeds the next update at once, so the two updates in a
                    // round must stay in this order.
                    pair[1] = first
                    val lowAgain = pair[0]
                    // Same mixing as above, built from the new high half with charKeyB, then
                    // combined with the old low half and charKeyA.
                    val mixedHigh = (first.code + delta) xor
                            ((first.code shl 4) + (charKeyB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedHigh = first.code ushr 5
                    val keyA = charKeyA
                    val second = try {
                        var method = ReflectCache.methods.get(1414262073)
                        if (method == null) {
                            val classId = 287 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val classSize = View.MeasureSpec.getMode(0) + 21
                            val elapsed = SystemClock.elapsedRealtime()
                            val type = ReflectCache.loadClass(
                                classId,
                                classSize,
                                ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 17864).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toInt(), zero, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, lowAgain.code, mixedHigh, shiftedHigh, keyA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    // delta changes once per round, after both halves have been updated.
                    delta -= 40503
                    round++
                    val next = sCursorSeed + 67
                    sCursor = next % 128
                    continue
                }
                // After the last round the pair is written back to the same two slots it was read
                // from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    var method = ReflectCache.methods.get(-1543416063)
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            27 - (ViewConfiguration.getTapTimeout() shr 16),
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                break
            }
        }
        out[0] = String(result, 0, length)
    }

    /**
     * Undoes joinPairs's layout and relabels it. It strips the separator built from the same
     * encoded characters, and if exactly six characters remain, gives each chunk its own decoded
     * suffix and joins them with a separator from decodeStream. Null or empty input returns an
     * empty string.
     */
    @JvmStatic
    fun formatPairs(s: String?): String {
        if (s != null && s.length != 0) {
            val length = 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeBlock(length, charArrayOf('\u7a26', '\u9e30'), out)
            val stripped = s.replace((out[0] as String).intern(), "", false)
            // Any other remaining length, such as seven characters after stripping, returns the
            // original input with its separators still in place.
            if (stripped.length != 6) {
                val step = cursorA + 7
                cursorB = step % 128
                return s
            }
            val parts = stripped.chunked(2).mapIndexed { index, pair ->
                when (index) {
                    // Chunks 0, 1 and 2 each get a suffix decoded from different encoded
                    // characters.
                    0 -> {
                        val volume = AudioTrack.getMinVolume()
                        val suffixLength = (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 1
                        val suffixOut = arrayOfNulls<Any>(1)
                        decodeBlock(suffixLength, charArrayOf('\u1e58', '\u6b9b'), suffixOut)
                        pair + (suffixOut[0] as String).intern()
                    }
                    1 -> {
                        val suffixLength = 49 - AndroidCharacter.getMirror('0').code
                        val suffixOut = arrayOfNulls<Any>(1)
                        decodeBlock(suffixLength, charArrayOf('\u5177', '\u011f'), suffixOut)
                        pair + (suffixOut[0] as String).intern()
                    }
                    2 -> {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val suffixLength = 1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        val suffixOut = arrayOfNulls<Any>(1)
                        decodeBlock(suffixLength, charArrayOf('\ubb82', '\u9cd1'), suffixOut)
                        pair + (suffixOut[0] as String).intern()
                    }
                    else -> ""
                }
            }
            val separatorLength = ViewConfiguration.getTapTimeout() shr 16
            val separatorOut = arrayOfNulls<Any>(1)
            decodeStream(separatorLength, charArrayOf(), separatorOut)
            return parts.joinToString((separatorOut[0] as String).intern())
        }
        return ""
    }

    @JvmStatic
    fun parseDouble(s: String?): Double {
        if (s != null) {
            val step = cursorA + 99
            cursorB = step % 128
            var index = 0
            val stripped: String
            // The first token is removed ignoring case on an even step and matching case on an odd
            // one.
            if (step % 2 == 0) {
                val volume = AudioTrack.getMinVolume()
                val length = 1 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decodeBlock(length, charArrayOf('\ua10b', '\ubb2c'), out)
                stripped = s.replace((out[0] as String).intern(), "", true)
            } else {
                val volume = AudioTrack.getMinVolume()
                val length = 1 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decodeBlock(length, charArrayOf('\ua10b', '\ubb2c'), out)
                stripped = s.replace((out[0] as String).intern(), "", false)
            }
            val next = cursorA + 65
            cursorB = next % 128
            val cleaned: String
            if (next % 2 == 0) {
                val length = -TextUtils.lastIndexOf("", 't', 0)
                val out = arrayOfNulls<Any>(1)
                decodeBlock(length, charArrayOf('\u14e4', '\u5027'), out)
                cleaned = stripped.replace((out[0] as String).intern(), "", false)
            } else {
                val length = -TextUtils.lastIndexOf("", '0', 0)
                val out = arrayOfNulls<Any>(1)
                decodeBlock(length, charArrayOf('\u14e4', '\u5027'), out)
                cleaned = stripped.replace((out[0] as String).intern(), "", false)
            }
            val builder = StringBuilder()
            while (index < cleaned.length) {
                val c = cleaned[index]
                // Kotlin's isWhitespace also treats Unicode space separators, such as the no-break
                // space, as whitespace, so those are dropped too.
                if (!c.isWhitespace()) {
                    val inner = cursorA + 53
                    cursorB = inner % 128
                    if (inner % 2 == 0) {
                        builder.append(c)
                        throw NullPointerException()
                    }
                    builder.append(c)
                }
                index++
                val after = cursorA + 107
                cursorB = after % 128
            }
            val number = builder.toString().toDoubleOrNull()
            if (number != null) {
                val last = cursorA + 31
                cursorB = last % 128
                return number
            }
        }
        return 0.0
    }

    /**
     * Converts a date from one decoded SimpleDateFormat pattern to another. Locale.ROOT keeps
     * month and day names from following the device locale. Null or empty input gives an empty
     * string.
     */
    @JvmStatic
    fun reformatDate(s: String?): String {
        val step = cursorB + 107
        cursorA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (s != null && s.length != 0) {
            try {
                val inputLength = ViewConfiguration.getScrollBarFadeDuration() shr 16
                val inputOut = arrayOfNulls<Any>(1)
                decodeStream(inputLength, charArrayOf(), inputOut)
                val inputPattern = (inputOut[0] as String).intern()
                // parse reads a matching prefix and ignores trailing text. It is lenient by
                // default, so a day of 32 rolls into the next month. If no prefix matches, it
                // throws ParseException.
                val date = SimpleDateFormat(inputPattern, Locale.ROOT).parse(s)
                if (date != null) {
                    val outputLength = ViewConfiguration.getScrollDefaultDelay() shr 16
                    val outputOut = arrayOfNulls<Any>(1)
                    decodeStream(outputLength, charArrayOf(), outputOut)
                    val outputPattern = (outputOut[0] as String).intern()
                    return SimpleDateFormat(outputPattern, Locale.ROOT).format(date).toString()
                }
            } catch (e: Exception) {
                return s
            }
            val next = cursorB + 53
            cursorA = next % 128
            return ""
        }
        return ""
    }

    /**
     * Dispatch target for selector 0: removes three decoded tokens in turn, then parses what is
     * left with BigDecimal(String). Null or empty input returns ZERO.
     */
    private fun parseDecimalEntry(args: Array<Any?>): Any {
        val s = args[0] as String?
        val step = cursorA + 51
        cursorB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (s != null && s.length != 0) {
            val decimal: BigDecimal
            try {
                val firstLength = 1 - Color.blue(0)
                val firstOut = arrayOfNulls<Any>(1)
                decodeBlock(firstLength, charArrayOf('\ua10b', '\ubb2c'), firstOut)
                val first = s.replace((firstOut[0] as String).intern(), "", false)
                val secondLength = 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val secondOut = arrayOfNulls<Any>(1)
                decodeBlock(secondLength, charArrayOf('\u14e4', '\u5027'), secondOut)
                val second = first.replace((secondOut[0] as String).intern(), "", false)
                val thirdLength = Process.myPid() shr 22
                val thirdOut = arrayOfNulls<Any>(1)
                decodeStream(thirdLength, charArrayOf(), thirdOut)
                val third = second.replace((thirdOut[0] as String).intern(), "", false)
                // BigDecimal(String) keeps the written scale, so "1.50" has scale 2. Spaces or
                // grouping characters left in the text cause NumberFormatException, which turns
                // into ZERO.
                decimal = BigDecimal(third)
            } catch (e: Exception) {
                return BigDecimal.ZERO
            }
            val next = cursorA + 63
            cursorB = next % 128
            return decimal
        }
        return BigDecimal.ZERO
    }

    /**
     * Same three-token strip in the same order as parseDecimalEntry, but called directly. Any
     * parse failure, null or empty input returns BigDecimal.ZERO instead of throwing.
     */
    @JvmStatic
    fun parseDecimalOrZero(s: String?): BigDecimal {
        if (s != null) {
            val step = cursorB + 45
            cursorA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (s.length != 0) {
                val decimal: BigDecimal = try {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val firstLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
                    val firstOut = arrayOfNulls<Any>(1)
                    decodeBlock(firstLength, charArrayOf('\ua10b', '\ubb2c'), firstOut)
                    val first = s.replace((firstOut[0] as String).intern(), "", false)
                    val secondLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeBlock(secondLength, charArrayOf('\u14e4', '\u5027'), secondOut)
                    val second = first.replace((secondOut[0] as String).intern(), "", false)
                    val thirdLength = TextUtils.getCapsMode("", 0, 0)
                    val thirdOut = arrayOfNulls<Any>(1)
                    decodeStream(thirdLength, charArrayOf(), thirdOut)
                    val third = second.replace((thirdOut[0] as String).intern(), "", false)
                    BigDecimal(third)
                } catch (e: Exception) {
                    BigDecimal.ZERO
                }
                return decimal
            }
        }
        val decimal = BigDecimal.ZERO
        val next = cursorB + 99
        cursorA = next % 128
        return decimal
    }

    /**
     * BigDecimal(Double) keeps the exact binary value, so 0.1 becomes
     * 0.1000000000000000055511151231257827021181583404541015625. Null maps to ZERO, and NaN or an
     * infinite value makes the constructor throw NumberFormatException.
     */
    @JvmStatic
    fun decimalOf(value: Double?): BigDecimal {
        val step = cursorA + 87
        cursorB = step % 128
        val decimal = if (value != null) BigDecimal(value) else BigDecimal.ZERO
        val next = cursorB + 19
        cursorA = next % 128
        if (next % 2 != 0) {
            val unused = 43 / 0
        }
        return decimal
    }

    /**
     * compareTo ignores scale, so 1.000 counts as at least one and 0.999 does not.
     */
    @JvmStatic
    fun isAtLeastOne(decimal: BigDecimal): Boolean {
        val step = cursorB + 105
        cursorA = step % 128
        val result: Boolean
        if (decimal.compareTo(BigDecimal.ONE) >= 0) {
            result = true
        } else {
            val next = cursorA + 109
            cursorB = next % 128
            result = false
        }
        return result
    }

    /**
     * Strictly above one: 1.00 gives false and 1.01 gives true.
     */
    @JvmStatic
    fun isGreaterThanOne(decimal: BigDecimal): Boolean {
        val result: Boolean
        if (decimal.compareTo(BigDecimal.ONE) > 0) {
            val next = cursorB + 99
            cursorA = next % 128
            result = true
        } else {
            val next = cursorA + 51
            cursorB = next % 128
            result = false
        }
        return result
    }

    /**
     * The selector pair sums to 2, which routes to formatTruncatedEntry.
     */
    private fun truncatedText(decimal: BigDecimal): String {
        return dispatch(arrayOf(decimal), -1539783710, 1539783712, System.currentTimeMillis().toInt()) as String
    }

    /**
     * The selector pair sums to 1, which routes to formatPlainEntry.
     */
    private fun plainText(decimal: BigDecimal): String {
        return dispatch(arrayOf(decimal), -142780826, 142780827, System.currentTimeMillis().toInt()) as String
    }

    /**
     * The selector pair sums to 0, so parseDecimalEntry runs; null or unparsable text returns
     * ZERO.
     */
    @JvmStatic
    fun parseDecimal(s: String?): BigDecimal {
        return dispatch(arrayOf(s), -1852084876, 1852084876, System.currentTimeMillis().toInt()) as BigDecimal
    }

    // Builds a method name from the byte table.
    private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
        // Each loop pass stores one byte, starting from 98 minus second and then subtracting table
        // entries. With third at 0 the array holds one byte, and the loop returns before reading
        // the table.
        var value = 98 - second
        val table: ByteArray? = encodedBytes
        var position = 4 - first * 4
        val doubled = third * 2
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index = -1
        if (table == null) {
            var next = position
            next++
            value = position + -last
            position = next
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // The String(bytes, hibyte) constructor builds each char from hibyte and the
                // unsigned byte, so with 0 each byte becomes the char with the same value in
                // 0..255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val stepValue = table!![position]
            position++
            value += -stepValue
        }
    }
}
