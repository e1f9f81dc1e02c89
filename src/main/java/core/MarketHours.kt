/*
 * Parses one entry of a JSON document into trading-session times and answers whether the current
 * wall-clock minute falls inside the session. fromJson picks the member named by code, maps it
 * onto a MarketHours, then splits each of the four time strings into hour and minute integers
 * stored in private fields. isOpen reads only those integers, so an instance must come from
 * fromJson for isOpen to reflect the data. The literal strings that fromJson and the time zone
 * need are rebuilt at run time by decodeString and decodeOuterString, which call helper methods
 * looked up through ReflectionCache and kept there after the first lookup.
 */
package core

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Method
import java.net.URLDecoder
import java.util.Calendar
import java.util.TimeZone
import o.DecodeState
import o.ReflectionCache
import o.JsonName

/**
 * Holds the raw time strings as deserialized, plus their parsed hour and minute parts; the string
 * setters are private, so outside this class only message, enabled and timezone can be reassigned.
 */
class MarketHours {
    @field:JsonName(name = "message")
    var message: String? = null

    @field:JsonName(name = "enabled")
    @JvmField
    var enabled: Boolean? = null

    @field:JsonName(name = "preMarketOpen")
    var preMarketOpen: String? = null
        private set

    @field:JsonName(name = "preMarketClose")
    var preMarketClose: String? = null
        private set

    @field:JsonName(name = "regularMarketOpen")
    var regularMarketOpen: String? = null
        private set

    @field:JsonName(name = "regularMarketClose")
    var regularMarketClose: String? = null
        private set

    @field:JsonName(name = "timezone")
    @JvmField
    var timezone: String? = null

    /**
     * Parsed from the matching string properties by fromJson; they stay 0 on an instance built any
     * other way.
     */
    private var preMarketOpenHour: Int = 0
    private var preMarketOpenMinute: Int = 0
    private var preMarketCloseHour: Int = 0
    private var preMarketCloseMinute: Int = 0
    private var regularMarketOpenHour: Int = 0
    private var regularMarketOpenMinute: Int = 0
    private var regularMarketCloseHour: Int = 0
    private var regularMarketCloseMinute: Int = 0

    /**
     * Compares the current time in the companion's timeZone, not the instance timezone property,
     * against a window from the pre-market open to the regular close; the pre-market close and
     * regular open values play no part here.
     */
    fun isOpen(): Boolean {
        val isOpen = Calendar.getInstance(timeZone).let {
            // Minutes since midnight, e.g. 09:30 gives 9 * 60 + 30 = 570.
            val currentMinutes = it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE]
            val openTime = preMarketOpenHour * 60 + preMarketOpenMinute
            val closeTime = regularMarketCloseHour * 60 + regularMarketCloseMinute

            // With open 04:00 (240) and close 20:00 (1200), 570 is inside and the result is true,
            // while the close minute itself is excluded. When the two times are equal, including
            // both left at 0, the else branch is taken and every minute counts as open.
            if (openTime < closeTime) {
                currentMinutes in openTime until closeTime
            } else {
                // Trading hours that run past midnight
                currentMinutes < closeTime || currentMinutes >= openTime
            }
        }
        if (isOpen) {
            return true
        }
        return false
    }

    companion object {
        /**
         * XORed with table entries and seeds before each use in the two decoders.
         */
        private const val MASK = 0x103f3a52078152f1L

        /**
         * Inputs for decodeOuterString and outerMethodName; outerNameBytes[0] also seeds the names
         * of the reflective methods that decoder calls.
         */
        private val outerNameBytes = byteArrayOf()
        private val outerBuilderSeed = -211935213
        private val outerLengthSeed = 125915884
        private val outerOffsetSeed = -2139363862
        private val outerTable: ByteArray? = byteArrayOf()
        private val outerShortTable: ShortArray? = null

        /**
         * Same roles as the outer group, but read by decodeString, intMethod, builderMethod and
         * methodName.
         */
        private val nameBytes = byteArrayOf()
        private val builderSeed = -217664793
        private val lengthSeed = 125915862
        private val offsetSeed = -617417267
        private val table: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        /**
         * Resolved once when the companion initializes; intern makes the decoded id share the
         * JVM's pooled string instance. A zone id that TimeZone.getTimeZone does not recognize
         * yields GMT.
         */
        private val timeZone: TimeZone =
            TimeZone.getTimeZone(decodeOuterString(-19, 43, 186682719, 60, 2013612261).intern())

        /**
         * Returns null for any failure instead of throwing: malformed JSON, no member named code,
         * a missing time field, a time with no second part after splitting, or a non-numeric hour
         * or minute all end in the catch. On success every hour and minute field is set from its
         * string.
         */
        fun fromJson(json: String?, code: String): MarketHours? {
            return try {
                val gson = Gson()
                // The document is parsed as a JsonObject first so only the member under code is
                // mapped onto MarketHours.
                val marketHours = gson.fromJson(gson.fromJson(json, JsonObject::class.java).get(code), MarketHours::class.java)

                // Each time string is split on the same decoded separator; index 0 becomes the
                // hour and index 1 the minute, and any further parts are ignored. A null field
                // throws, which the catch turns into a null result.
                val preMarketOpen = marketHours.preMarketOpen
                    ?.split(decodeString(-40, 0, 192421924, 0, 592206020).intern())
                    ?: throw IllegalArgumentException(decodeString(-40, 0, 192421978, 0, 592206102).intern())
                marketHours.preMarketOpenHour = preMarketOpen[0].toInt()
                marketHours.preMarketOpenMinute = preMarketOpen[1].toInt()

                val preMarketClose = marketHours.preMarketClose
                    ?.split(decodeString(-40, 0, 192421924, 0, 592206020).intern())
                    ?: throw IllegalArgumentException(decodeString(-40, 0, 192421978, 0, 592206079).intern())
                marketHours.preMarketCloseHour = preMarketClose[0].toInt()
                marketHours.preMarketCloseMinute = preMarketClose[1].toInt()

                val regularMarketOpen = marketHours.regularMarketOpen
                    ?.split(decodeString(-40, 0, 192421924, 0, 592206020).intern())
                    ?: throw IllegalArgumentException(decodeString(-40, 0, 192421980, 0, 592206053).intern())
                marketHours.regularMarketOpenHour = regularMarketOpen[0].toInt()
                marketHours.regularMarketOpenMinute = regularMarketOpen[1].toInt()

                val regularMarketClose = marketHours.regularMarketClose
                    ?.split(decodeString(-40, 0, 192421924, 0, 592206020).intern())
                    ?: throw IllegalArgumentException(decodeString(-40, 0, 192421980, 0, 592206026).intern())
                marketHours.regularMarketCloseHour = regularMarketClose[0].toInt()
                marketHours.regularMarketCloseMinute = regularMarketClose[1].toInt()

                // The message is URL-decoded, so percent escapes and plus signs become their
                // characters; a null message stays null.
                marketHours.message = marketHours.message?.let {
                    URLDecoder.decode(it, decodeString(-40, 0, 192421983, 0, 592206021).intern())
                }
                marketHours
            } catch (th: Throwable) {
                null
            }
        }

        // Reflective calls surface the target's own exception instead of the wrapper.
        private inline fun <T> rethrowingCause(block: () -> T): T {
            // Unwraps any exception that carries a cause, not only the wrapper Method.invoke
            // throws, and rethrows the exception itself when it has none.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Looks up a static single-int method once and caches it under a fixed key in
         * ReflectionCache.methods; both decoders call it per table byte when the length comes from
         * the table.
         */
        private fun byteMethod(): Method {
            var method = ReflectionCache.methods[-1891580838]
            if (method == null) {
                method = (ReflectionCache.loadClass(224, 63, 686.toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1891580838] = method
            }
            return method as Method
        }

        /**
         * Resolves a two-int method on the class loadClass returns, naming it via outerMethodName
         * from outerNameBytes[0]; decodeOuterString invokes it for the string length and the table
         * offset.
         */
        private fun outerIntMethod(): Method {
            var method = ReflectionCache.methods[-1723615470]
            if (method == null) {
                val owner = ReflectionCache.loadClass(1301, 4, 1050.toChar()) as Class<*>
                val seed = outerNameBytes[0]
                // The three name arguments are the seed plus one, the seed and the seed minus one,
                // each wrapped to a byte first.
                val name = outerMethodName((seed + 1).toByte().toShort(), seed.toInt(), (seed - 1).toByte().toShort())
                method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1723615470] = method
            }
            return method as Method
        }

        /**
         * Resolves the four-argument method decodeOuterString calls to fill its DecodeState and
         * builder with the first character; its result must be a StringBuilder, since the caller
         * casts it.
         */
        private fun outerBuilderMethod(): Method {
            var method = ReflectionCache.methods[-1781857480]
            if (method == null) {
                val owner = ReflectionCache.loadClass(1427, 4, 0.toChar()) as Class<*>
                val seed = outerNameBytes[0]
                val name = outerMethodName(seed.toShort(), seed.toInt(), (seed - 1).toByte().toShort())
                method = owner.getMethod(
                    name,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods[-1781857480] = method
            }
            return method as Method
        }

        /**
         * Same lookup as outerIntMethod, but names the method from nameBytes via methodName;
         * decodeString uses it.
         */
        private fun intMethod(): Method {
            // This key is shared with outerIntMethod, so whichever of the two runs first stores
            // the Method the other then reuses without building its own name.
            var method = ReflectionCache.methods[-1723615470]
            if (method == null) {
                val owner = ReflectionCache.loadClass(1301, 4, 1050.toChar()) as Class<*>
                val seed = nameBytes[0]
                val shifted = (seed - 1).toByte()
                val name = methodName(seed.toShort(), shifted, shifted.toInt())
                method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1723615470] = method
            }
            return method as Method
        }

        /**
         * Resolves the four-argument method decodeString calls for its first character, naming it
         * from nameBytes[0] minus one.
         */
        private fun builderMethod(): Method {
            // Shares its cache key with outerBuilderMethod, so the first resolved Method serves
            // both.
            var method = ReflectionCache.methods[-1781857480]
            if (method == null) {
                val owner = ReflectionCache.loadClass(1427, 4, 0.toChar()) as Class<*>
                val seed = (nameBytes[0] - 1).toByte()
                val name = methodName(seed.toShort(), seed, seed.toInt())
                method = owner.getMethod(
                    name,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods[-1781857480] = method
            }
            return method as Method
        }

        // Rebuilds the string constant used for the class-level time zone.
        private fun decodeOuterString(length: Int, xorKey: Byte, builderArg: Int, shift: Short, start: Int): String {
            // The length comes from outerIntMethod; a result of -1 means it is stored in a table,
            // read at an offset from outerIntMethod and corrected by the masked length seed. A
            // count of 0 or less returns an empty string.
            val state = DecodeState()
            val builder = StringBuilder()
            var count = rethrowingCause { outerIntMethod().invoke(null, length, outerLengthSeed) as Int }
            val fromTable = count == -1
            if (fromTable) {
                var decoded: ByteArray? = outerTable
                if (decoded != null) {
                    val source: ByteArray = decoded
                    val bytes = ByteArray(source.size)
                    for (i in source.indices) {
                        bytes[i] = rethrowingCause { byteMethod().invoke(null, source[i].toInt()) as Byte }
                    }
                    decoded = bytes
                }
                count = if (decoded != null) {
                    val index = rethrowingCause { outerIntMethod().invoke(null, start, outerOffsetSeed) as Int }
                    ((outerTable!![index].toLong() xor MASK).toInt().toByte() +
                        (outerLengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((outerShortTable!![start + (outerOffsetSeed.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (outerLengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // Reading starts near the end of the string's span and moves backwards, one table
                // entry per character after the first.
                state.position = start + count - 2 + (outerOffsetSeed.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                // The builder method leaves the first character in state.current; it is appended
                // and becomes the base for the next.
                val result = rethrowingCause {
                    outerBuilderMethod().invoke(null, state, builderArg, outerBuilderSeed, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var decoded: ByteArray? = outerTable
                if (decoded != null) {
                    val source: ByteArray = decoded
                    val bytes = ByteArray(source.size)
                    for (i in source.indices) {
                        bytes[i] = (source[i].toLong() xor MASK).toInt().toByte()
                    }
                    decoded = bytes
                }
                // Only whether outerTable is non-null matters here; the loop reads outerTable
                // itself, or outerShortTable when it is null.
                val useTable = decoded != null
                state.index = 1
                // Each character is the previous one plus ((masked entry + shift) xor xorKey), so
                // count characters need count minus one entries after the first; e.g. a previous
                // 'A' (65) and a term of 1 give 'B' (66).
                while (state.index < count) {
                    if (useTable) {
                        val value = (outerTable!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (outerShortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            return builder.toString()
        }

        // Rebuilds the string constants used while parsing.
        private fun decodeString(length: Int, xorKey: Byte, builderArg: Int, shift: Short, start: Int): String {
            // Same procedure as decodeOuterString, but driven by intMethod, builderMethod, table,
            // shortTable and the inner seeds; fromJson uses it for the separator, its exception
            // messages and the charset name.
            val state = DecodeState()
            val builder = StringBuilder()
            var count = rethrowingCause { intMethod().invoke(null, length, lengthSeed) as Int }
            val fromTable = count == -1
            if (fromTable) {
                var decoded: ByteArray? = table
                if (decoded != null) {
                    val source: ByteArray = decoded
                    val bytes = ByteArray(source.size)
                    for (i in source.indices) {
                        bytes[i] = rethrowingCause { byteMethod().invoke(null, source[i].toInt()) as Byte }
                    }
                    decoded = bytes
                }
                count = if (decoded != null) {
                    val index = rethrowingCause { intMethod().invoke(null, start, offsetSeed) as Int }
                    ((table!![index].toLong() xor MASK).toInt().toByte() +
                        (lengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![start + (offsetSeed.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // position counts down from here, so the offset seed and the fromTable flag decide
                // where the last character's entry lies.
                state.position = start + count - 2 + (offsetSeed.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                val result = rethrowingCause {
                    builderMethod().invoke(null, state, builderArg, builderSeed, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var decoded: ByteArray? = table
                if (decoded != null) {
                    val source: ByteArray = decoded
                    val bytes = ByteArray(source.size)
                    for (i in source.indices) {
                        bytes[i] = (source[i].toLong() xor MASK).toInt().toByte()
                    }
                    decoded = bytes
                }
                val useTable = decoded != null
                state.index = 1
                // Each step reads the entry at position and then decrements it, until state.index
                // reaches count.
                while (state.index < count) {
                    if (useTable) {
                        val value = (table!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            return builder.toString()
        }

        /**
         * Builds a Latin-1 name of size * 4 + 1 bytes: the first byte is 73 - seed * 5, and each
         * later byte subtracts the next outerNameBytes entry, read upward from offset + 5. For
         * seed 2 and size 1 the first byte is 63 and four entries are read.
         */
        private fun outerMethodName(seed: Short, size: Int, offset: Short): String {
            val source = outerNameBytes
            val last = size * 4
            var value = 73 - seed * 5
            var index = offset + 4
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                index++
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source[index]
                i = next
            }
        }

        /**
         * Builds a Latin-1 name of size * 4 + 1 bytes, starting at 73 - seed * 5 and adding each
         * nameBytes entry read upward from offset * 3 + 4; for size 2 the name has 9 bytes and
         * uses 8 entries.
         */
        private fun methodName(seed: Short, offset: Byte, size: Int): String {
            val source = nameBytes
            var value = 73 - seed * 5
            val length = size * 4 + 1
            var index = offset * 3 + 4
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[index]
                index++
                value = step + value
                i = next
            }
        }
    }
}
