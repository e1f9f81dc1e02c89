/*
 * Runtime exception that carries an optional retrofit Response in detail, which alone defines
 * equality and hashing. toString places detail between two strings deciphered at runtime by a
 * private sixteen-round pair cipher. Each half-round computes a mixed value from a key, the
 * running sum and a shifted half. It then calls a round function found by reflection on a class
 * from DynamicLoader. That Method, like the cursor-advancing step, is cached in
 * DynamicLoader.methodCache. Reflective failures rethrow their underlying cause.
 */
package com.torlavia.trading.dunamuapi.exception

import android.graphics.Color
import android.graphics.PointF
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import retrofit2.Response as ApiResponse
import o.DecodeCursor
import o.DynamicLoader

internal class StockplusApiException : RuntimeException() {

    @JvmField
    var detail: ApiResponse<*>? = null

    /**
     * Depends only on detail and requires it to be set, or the assertion throws
     * NullPointerException.
     */
    override fun hashCode(): Int = detail!!.hashCode()

    /**
     * Two instances are equal when their detail values are equal under equals, which keeps this
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockplusApiException) return false
        if (detail != other.detail) return false
        return true
    }

    override fun toString(): String {
        // PointF.length(0, 0) is 0, so the sign expression below yields 0 and the requested length
        // is 0 + 31 = 31.
        val length = PointF.length(0.0f, 0.0f)
        val prefix = arrayOfNulls<Any>(1)
        decodeString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 31, charArrayOf(), prefix)
        // intern makes equal decoded texts share one String instance.
        val text = (prefix[0] as String).intern() + "${detail}"
        val suffix = arrayOfNulls<Any>(1)
        // For any tap timeout below 65536 ms the shift gives 0, so the length is 1 and only the
        // first of the two decoded chars is kept.
        decodeString((ViewConfiguration.getTapTimeout() shr 16) + 1, charArrayOf('\ub4a6', '\u02ce'), suffix)
        return text + (suffix[0] as String).intern()
    }

    private companion object {

        /**
         * decodeName subtracts one entry of this table per output byte after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Round keys of the string cipher.
        private var firstXorKey: Char = 0x1793.toChar()
        /**
         * firstAddKey and secondAddKey are passed as the last argument of the round function, for
         * the left and right half-steps respectively.
         */
        private var firstAddKey: Char = 0xf09e.toChar()
        /**
         * Each xor key is xored with a fixed 64-bit constant and truncated to a char before being
         * added to the shifted half.
         */
        private var secondXorKey: Char = 0x9bf3.toChar()
        private var secondAddKey: Char = 0x42ef.toChar()

        // Builds the name of the reflectively looked-up round function.
        @JvmStatic
        private fun decodeName(
            seed: Short,
            length: Byte,
            offsetSeed: Byte,
            result: Array<Any?>
        ) {
            // Every following byte is the previous value minus the next table entry. With the seed
            // 0 that both callers pass, the first byte is 98.
            var value = seed * 2 + 98
            // With offsetSeed 0, reading starts at table entry 4 and advances one entry per byte.
            var index = 4 - offsetSeed * 2
            val source = nameBytes
            // The output holds length * 4 + 1 bytes. With length 0, one byte is stored and the
            // method returns before reading the table.
            val last = length * 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                value = -value + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char of the same unsigned value, so the
                    // name matches the bytes exactly.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -source!![index] + value
                index++
            }
        }

        // Deciphers pairs of chars in sixteen rounds; both halves go through a round function loaded at runtime.
        @JvmStatic
        private fun decodeString(
            length: Int,
            encoded: CharArray,
            result: Array<Any?>
        ) {
            // Only the reflective step at the end of each block moves position forward, so the
            // loop relies on that call to make progress.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads two chars, so encoded is expected to have an even length.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                var round = 0
                // The sum drops by 40503 per round, giving 16 distinct values. It ends at 58224 -
                // 16 * 40503 = -589824, well within Int range.
                var sum = 58224
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (firstXorKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val newRight: Char = try {
                        // The class load and method lookup run only when this cache slot is empty.
                        // Both half-steps share the slot.
                        var roundFunction = DynamicLoader.methodCache[1414262073]
                        if (roundFunction == null) {
                            val loaded = DynamicLoader.loadClass(
                                287 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                KeyEvent.getDeadChar(0, 0) + 21,
                                (Color.blue(0) + 17865).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            roundFunction = loaded.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicLoader.methodCache[1414262073] = roundFunction
                        }
                        (roundFunction as Method).invoke(null, right.code, mixedLeft, left.code ushr 5, firstAddKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                        // cause surfaces the original, and other failures propagate unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half is replaced first. The left half-step below then mixes in
                    // this new value, so the order of the two steps cannot be swapped.
                    block[1] = newRight
                    val keptLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondXorKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val newLeft: Char = try {
                        var roundFunction = DynamicLoader.methodCache[1414262073]
                        if (roundFunction == null) {
                            // The left half-step has already filled this slot, so this branch runs
                            // only if the cache did not keep the Method.
                            val loaded = DynamicLoader.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 287,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 21,
                                (ViewConfiguration.getGlobalActionKeyTimeout().sign + 17864).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            roundFunction = loaded.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicLoader.methodCache[1414262073] = roundFunction
                        }
                        (roundFunction as Method).invoke(null, keptLeft.code, mixedRight, newRight.code ushr 5, secondAddKey.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    // The sum changes only after both halves are updated, so both half-steps of a
                    // round share one sum.
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    // A separate cached Method with two Object parameters, invoked with the cursor
                    // for both.
                    var step = DynamicLoader.methodCache[-1543416063]
                    if (step == null) {
                        step = (DynamicLoader.loadClass(
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache[-1543416063] = step
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps the first length chars of decoded, so length must not exceed encoded.size. Any
            // remaining chars are dropped.
            result[0] = String(decoded, 0, length)
        }
    }
}
