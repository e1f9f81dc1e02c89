/*
 * Holds one executed trade (side, price, quantity, average buy price, ETF/ETN flag) and derives
 * from it a display name for the side, the trade date, the settled value after fees and tax, and
 * the profit amount and rate. The side name comes from comparing side against strings built at
 * runtime by decodeString. decodeString runs each character through mapChar, applies a pair-wise
 * table substitution and then an XOR, and gets its helper methods by reflection, cached in
 * ReflectionCache under fixed integer keys. The companion's init must fill cipherChars and
 * cipherKey before any decode runs.
 */
package com.torlavia.stockplus.model.data.user

import o.CipherState
import o.ReflectionCache
import runtime.TradeRates
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode

data class TradingSpecItem(
    val id: Long,
    val side: String,
    val price: Double,
    val quentity: Double,
    val createdAt: String,
    val korName: String,
    val shortenCode: String,
    val avgBuyPrice: Double,
    val investmentId: Long,
    val isETForETN: Boolean = false
) {
    companion object {
        private val methodNameBytes = byteArrayOf()

        /**
         * Filled by initCipherTable; decodeString never uses it directly and maps every entry
         * through mapChar on each call.
         */
        private var cipherChars: CharArray? = null

        private var cipherKey = '\u0000'
        const val SIDE_TYPE_BUY = "buy"
        const val SIDE_NAME_BUY = ""
        const val SIDE_TYPE_SELL = "sell"
        const val SIDE_NAME_SELL = ""

        /**
         * Runs once when the companion loads, so the table and key are set before sideName can
         * first call decodeString.
         */
        init {
            initCipherTable()
        }

        private fun initCipherTable() {
            cipherChars = charArrayOf()
            cipherKey = '\u50a6'
        }

        /**
         * Decodes [length] characters of [encoded] with a pair-wise table cipher and stores the result in out[0].
         */
        private fun decodeString(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            // Pair lookups index this mapped copy, so any pair that is not two equal characters
            // needs cipherChars to be non-null.
            var table = cipherChars
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = mapChar(table[i])
                }
                table = mapped
            }
            // The mapped key's code is the row width: a table index is row * width + column.
            val width = mapChar(cipherKey).code
            val result = CharArray(length)
            val pairsEnd: Int
            // For an odd length the last character has no partner and is only shifted down by key;
            // for length 3, pairsEnd is 2 and result[2] is set here.
            if (length % 2 != 0) {
                pairsEnd = length - 1
                result[pairsEnd] = (encoded[pairsEnd].code - key).toChar()
            } else {
                pairsEnd = length
            }
            // A length of 0 or 1 leaves no pair, so only the odd-character step and the XOR pass
            // apply.
            if (pairsEnd > 1) {
                state.index = 0
                while (state.index < pairsEnd) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else if (locatePair(state, width) == state.secondColumn) {
                        val firstIndex = shiftedIndex(state, width)
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: each column moves one step left and wraps; with width 5,
                        // column 0 becomes (0 + 5 - 1) % 5 = 4.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else {
                        // Different row and column: the two characters swap columns and keep their
                        // own rows.
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    }
                    state.index += 2
                }
            }
            // The XOR pass covers every position, including the unpaired last one and equal pairs.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /** Maps a cipher character through the reflectively loaded transform. */
        private fun mapChar(c: Char): Char {
            // The first call resolves the method and stores it under its key; later calls reuse
            // it. The catch rethrows the cause, so callers get the invoked method's own exception
            // rather than the reflective wrapper.
            try {
                var method = ReflectionCache.methods[-1802992752]
                if (method == null) {
                    method = (ReflectionCache.loadClass(27, 38, '\u0000') as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1802992752] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Fills the row and column positions of the current pair in [state]; returns the first column. */
        private fun locatePair(state: CipherState, width: Int): Int {
            // The reflective target takes thirteen arguments, which are the same state and width
            // repeated; its name comes from decodeMethodName the first time it is resolved.
            try {
                var method = ReflectionCache.methods[1832306056]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(1297, 4, '\u0000') as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(-1, 0, 1, name)
                    method = owner.getMethod(
                        name[0] as String, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods[1832306056] = method
                }
                return (method as Method).invoke(
                    null, state, state, width, state, state, width, state, state, width, state, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Returns the table index of the first character of a pair that shares a column. */
        private fun shiftedIndex(state: CipherState, width: Int): Int {
            // Resolved and cached the same way as locatePair, but uses a different key, owner
            // class and name seed.
            try {
                var method = ReflectionCache.methods[-1385506336]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(1443, 4, '\ub3fe') as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(-1, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods[-1385506336] = method
                }
                return (method as Method).invoke(
                    null, state, state, width, width, state, state, width, width, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a reflective method name from [methodNameBytes] and stores it in out[0]. */
        private fun decodeMethodName(offset: Int, sizeSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // position is advanced before each read, so source is first read at offset + 5.
            var position = offset + 4
            val source = methodNameBytes
            var value = 114 - valueSeed * 6
            // Both shown callers pass sizeSeed 0, which gives size 1. The loop then writes the
            // single starting value and returns before source is read.
            val size = 1 - sizeSeed * 2
            val bytes = ByteArray(size)
            var filled = 0
            while (true) {
                val next = filled + 1
                position++
                bytes[filled] = value.toByte()
                if (next == size) {
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next source byte.
                value = -source[position] + value
                filled = next
            }
        }
    }

    /**
     * Both type strings are decoded again on every access. A side that matches neither yields an
     * empty string.
     */
    val sideName: String
        get() {
            val buyType = arrayOfNulls<Any>(1)
            decodeString(67, charArrayOf(), 4, buyType)
            if (side == (buyType[0] as String).intern()) {
                val buyName = arrayOfNulls<Any>(1)
                decodeString(122, charArrayOf('\b', '\u0006'), 2, buyName)
                return (buyName[0] as String).intern()
            }
            val sellType = arrayOfNulls<Any>(1)
            decodeString(14, charArrayOf(), 3, sellType)
            if (side == (sellType[0] as String).intern()) {
                val sellName = arrayOfNulls<Any>(1)
                decodeString(21, charArrayOf('\b', '\u0007'), 2, sellName)
                return (sellName[0] as String).intern()
            }
            return ""
        }
    /**
     * Takes the first ten characters of createdAt and throws StringIndexOutOfBoundsException if
     * the string is shorter.
     */
    val date: String
        get() = createdAt.substring(0, 10)
    /**
     * This is gross proceeds minus the sell fee floored to tens, minus tax floored to whole units,
     * minus the buy-side fee floored to tens. For an ETF/ETN trade at price 50000, quantity 100
     * and avgBuyPrice 40000: the gross is 5,000,000. The sell fee of 258.84 floors to 250, the tax
     * is 0, and the buy fee of 207.072 floors to 200, which gives 4,999,550.
     */
    private val evaluationValueInFinished: Long
        get() {
            val taxRate: Double
            val feeRate: Double
            if (isETForETN) {
                feeRate = 0.000051768
                taxRate = 0.0
            } else {
                // Only non-ETF/ETN trades take a tax rate, which comes from TradeRates; ETF/ETN
                // trades use a tax of 0.
                taxRate = TradeRates.saleTaxRate()
                feeRate = 0.000046077
            }
            // setScale(-1, FLOOR) drops the units digit, so 230.385 becomes 230; toLong on the
            // gross product truncates any fraction.
            return BigDecimal.valueOf(price * quentity).toLong() -
                    BigDecimal.valueOf(price * quentity * feeRate).setScale(-1, RoundingMode.FLOOR)
                        .toLong() -
                    BigDecimal.valueOf(price * quentity * taxRate).setScale(0, RoundingMode.FLOOR)
                        .toLong() -
                    BigDecimal.valueOf(avgBuyPrice * quentity * feeRate).setScale(-1, RoundingMode.FLOOR)
                        .toLong()
        }
    /**
     * The buy cost is truncated to a Long before it is subtracted; in the example above it is
     * 4,999,550 - 4,000,000 = 999,550.
     */
    val returnPrice: Long
        get() = evaluationValueInFinished - (avgBuyPrice * quentity).toLong()
    /**
     * The Long is divided as a Double: 4,999,550 / 4,000,000 = 1.2498875, which becomes a rate of
     * about 24.99. A zero buy cost gives Infinity or NaN rather than an exception.
     */
    val returnRate: Double
        get() = (evaluationValueInFinished / (avgBuyPrice * quentity) - 1.000) * 100.000
}
