/*
 * Turns a label into a lowercase hex message digest. The digest algorithm's name is not written in
 * the code; fallbackDecode rebuilds it at run time. That decoder first fills a lookup table
 * through a static method found by reflection. It then undoes a pair-wise substitution over a grid
 * that is width columns wide, and finally XORs every character with 0x359a. Each reflected method
 * is looked up once and kept in ReflectionCache.methodCache under a fixed integer key, so later
 * calls reuse it. combine is a separate hash helper that does not touch this path.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.security.MessageDigest
import kotlin.math.sign

object HashUtil {

    /**
     * Step values that decodeMethodName adds one by one while building a name; they are read
     * starting at index 4 − 4·position.
     */
    private val methodNameBytes: ByteArray = byteArrayOf()

    /**
     * Source characters for fallbackDecode's lookup table; each one is passed through the
     * reflected method, so this array's size sets the table's size.
     */
    private val labelCharTable: CharArray = charArrayOf()

    /**
     * Its code is passed through the same reflected method, and the code of the character that
     * comes back becomes the grid width in fallbackDecode.
     */
    private val fallbackChar: Char = '\u50a6'

    /** Produces a lowercase hex digest string; blank or failed input yields an empty string. */
    @JvmStatic
    fun hexDigest(label: String?): String {
        // Null and empty labels return here, before any reflection or digest work runs.
        if (label.isNullOrEmpty()) return ""
        // runCatching turns every Throwable from the steps below into the empty default, including
        // reflection failures that fallbackDecode rethrows.
        return runCatching {
            // fallbackDecode subtracts this key from characters that are not looked up in its
            // table, such as an unpaired last character or two equal characters.
            val key = ((ViewConfiguration.getPressedStateDuration() shr 16) + 96).toByte()
            // The sign of the packed position (−1, 0 or 1) plus 7 gives how many characters
            // fallbackDecode decodes and reads from its codes array.
            val length = ExpandableListView.getPackedPositionForGroup(0).sign + 7
            val algo = fallbackDecode(key, charArrayOf(), length).intern()
            // getInstance throws if the decoded name is not a known algorithm, and runCatching
            // then returns the empty string.
            val digest = MessageDigest.getInstance(algo)
            val bytes = digest.digest(label.toByteArray(Charsets.UTF_8))
            // Each digest byte becomes two hex characters, so twice the byte count is the exact
            // final length.
            buildString(bytes.size * 2) {
                // Masking with 0xFF treats each byte as unsigned, and padStart keeps small values
                // two characters long; for example, byte −1 gives "ff" and byte 10 gives "0a".
                bytes.forEach { b ->
                    val hex = (b.toInt() and 0xFF).toString(16).padStart(2, '0')
                    append(hex)
                }
            }
        }.getOrDefault("")
    }

    /** Decodes an obfuscated string with a character table mapped through the runtime helper class. */
    private fun fallbackDecode(key: Byte, codes: CharArray, length: Int): String {
        // One CharPairState instance is passed many times to each reflected call below. The code
        // reads its row and column fields after those calls, so all pair handling shares this one
        // object.
        val state = CharPairState()
        // Entry i of table is the reflected method's result for labelCharTable[i], and table is
        // read as a grid of width columns.
        val table = CharArray(labelCharTable.size)
        for (i in labelCharTable.indices) {
            table[i] = try {
                // The lookup runs only on a cache miss and stores its result under the same key,
                // so the other characters and later calls reuse it.
                var method = ReflectionCache.methodCache[-1802992752]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                        (ViewConfiguration.getTouchSlop() shr 8) + 38,
                        KeyEvent.keyCodeFromString("").toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1802992752] = method
                }
                (method as Method).invoke(null, labelCharTable[i].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so rethrowing the cause passes the
                // underlying failure up to hexDigest's runCatching.
                throw e.cause ?: e
            }
        }
        // width is the column count of the grid that table forms; a cell's index is row · width +
        // column.
        val width = try {
            // This uses the same cache key as the table loop, so once that loop has run, this
            // reuses the method it stored.
            var method = ReflectionCache.methodCache[-1802992752]
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(
                    27 - (ViewConfiguration.getTapTimeout() shr 16),
                    TextUtils.indexOf("", "", 0, 0) + 38,
                    (1 - elapsedRealtimeNanos.sign).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-1802992752] = method
            }
            ((method as Method).invoke(null, fallbackChar.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        var pairLength = length
        // With an odd length, the last character has no partner and is decoded alone, and the pair
        // loop stops one short. For length 7, pairs cover indices 0–5 and index 6 is handled here.
        if (length % 2 != 0) {
            pairLength = length - 1
            decoded[pairLength] = (codes[pairLength].code - key).toChar()
        }
        // Characters are decoded in pairs by their row/column position in a table of [width] columns.
        if (pairLength > 1) {
            state.index = 0
            while (state.index < pairLength) {
                state.first = codes[state.index]
                state.second = codes[state.index + 1]
                // A pair of equal characters skips the table, and each character is shifted back
                // by key.
                if (state.first == state.second) {
                    decoded[state.index] = (state.first.code - key).toChar()
                    decoded[state.index + 1] = (state.second.code - key).toChar()
                } else {
                    // The int result of the reflected call is compared with state.secondColumn to
                    // choose one of the three table cases below.
                    val column = try {
                        var method = ReflectionCache.methodCache[1832306056]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val runtimeClass = ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0) + 1297,
                                ExpandableListView.getPackedPositionType(0L) + 4,
                                (packedPositionForChild.sign + 1).toChar()
                            ) as Class<*>
                            method = runtimeClass.getMethod(
                                decodeMethodName(0, 1, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[1832306056] = method
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width,
                            state, state, width,
                            state, state, width,
                            state, state, width,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this case the first character's table index comes from a reflected call,
                    // while the second's is computed directly from its row and column.
                    if (column == state.secondColumn) {
                        val firstIndex = try {
                            var method = ReflectionCache.methodCache[-1385506336]
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val runtimeClass = ReflectionCache.loadClass(
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1443,
                                    4 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (KeyEvent.keyCodeFromString("") + 46078).toChar()
                                ) as Class<*>
                                method = runtimeClass.getMethod(
                                    decodeMethodName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache[-1385506336] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, width,
                                state, state, width, width,
                                state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // For example, with width 5, row 2 and column 3 give index 13.
                        val secondIndex = state.secondRow * width + state.secondColumn
                        decoded[state.index] = table[firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // When both characters share a row, each column steps one to the left with
                        // wraparound. Adding width − 1 before the modulo keeps the result
                        // non-negative, so column 0 with width 5 becomes column 4.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        decoded[state.index] = table[state.firstRow * width + state.firstColumn]
                        decoded[state.index + 1] = table[state.secondRow * width + state.secondColumn]
                    } else {
                        // Otherwise each character keeps its own row but takes the other
                        // character's column, which gives the opposite corners of the rectangle
                        // the two span.
                        decoded[state.index] = table[state.firstRow * width + state.secondColumn]
                        decoded[state.index + 1] = table[state.secondRow * width + state.firstColumn]
                    }
                }
                // The loop moves past both characters of the pair at once, which is why pairLength
                // must be even.
                state.index += 2
            }
        }
        // The XOR runs after all substitution and covers every position, including equal pairs and
        // an unpaired last character.
        for (i in 0 until length) {
            decoded[i] = (decoded[i].code xor 0x359a).toChar()
        }
        return String(decoded)
    }

    /** Builds a reflective method name from [methodNameBytes]. */
    private fun decodeMethodName(offset: Int, start: Byte, position: Byte): String {
        // The name starts with the byte 114 − 6·start, and each later byte adds
        // methodNameBytes[cursor] to the previous one, so each character is a running sum. size =
        // 1 − 4·offset sets how many bytes are produced.
        var value = 114 - start * 6
        val size = 1 - offset * 4
        var cursor = 4 - position * 4
        val bytes = ByteArray(size)
        var i = 0
        while (true) {
            bytes[i] = value.toByte()
            i++
            if (i == size) {
                // ISO-8859-1 maps each byte to the character with the same code from 0 to 255, so
                // no multi-byte decoding takes place.
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += methodNameBytes[cursor]
            cursor++
        }
    }

    /** Hash of an object and an int together, for keys made of both. */
    @JvmStatic
    fun combine(value: Any?, extra: Int): Int = (value?.hashCode() ?: 0) * 31 + extra

}
