/*
 * Keeps a countdown of remaining seconds, starting at 180, that can be reset, overwritten through
 * the companion dispatch, read back and formatted as minutes and seconds. Every accessor also
 * advances the companion counters flowCounterA and flowCounterB modulo 128, so these counters are
 * shared by all instances. formatTime gets its format pattern from decodeString, which rebuilds
 * text from a character table, a row width and a key. It does this by calling helper methods
 * loaded through ReflectionCache and kept in its methodCache. decodeName builds those helper
 * method names from the valueOf bytes.
 */
package core

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.PairCipherState
import o.ReflectionCache

class CountdownState {
    // Remaining seconds of the countdown.
    private var perfMetricValue: Int = 0
    /**
     * Starting value restored by init and resetPerfMetric; formatTime renders 180 as 3 minutes and
     * 0 seconds.
     */
    private val initialPerfMetric = 180

    /**
     * Read-only view of the remaining seconds; the getter returns perfMetricValue as read, and the
     * counter arithmetic around it only updates the shared flow counters.
     */
    val perfMetric: Int
        get() {
            val counterB = flowCounterB
            val first = counterB + 61
            flowCounterA = first % 128
            val value = perfMetricValue
            val second = counterB + 121
            flowCounterA = second % 128
            if (second % 2 != 0) {
                val failure = 23 / 0
            }
            return value
        }

    /**
     * Optional TimerRecord, null until assigned; get and set store and return the field unchanged
     * while stepping the shared flow counters.
     */
    var logEvent: TimerRecord? = null
        get() {
            val step = flowCounterA + 3
            val next = step % 128
            flowCounterB = next
            val record = field
            val after = next + 1
            flowCounterA = after % 128
            return record
        }
        set(value) {
            val step = flowCounterB + 85
            flowCounterA = step % 128
            val parity = step % 2
            field = value
            if (parity != 0) {
                throw NullPointerException()
            }
        }

    /**
     * Every new instance starts at initialPerfMetric, so a fresh countdown reads 180 seconds.
     */
    init {
        perfMetricValue = initialPerfMetric
    }

    /**
     * Puts the remaining seconds back to initialPerfMetric; for example, a countdown that has
     * reached 12 reads 180 again afterwards.
     */
    fun resetPerfMetric() {
        val counterA = flowCounterA
        val first = counterA + 17
        flowCounterB = first % 128
        perfMetricValue = initialPerfMetric
        val second = counterA + 107
        flowCounterB = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Formats the remaining seconds as minutes and seconds.
    fun formatTime(): String {
        val first = flowCounterB + 19
        flowCounterA = first % 128
        val value = perfMetricValue
        // The key and length passed to decodeString come from platform constants shifted right by
        // 16 plus fixed offsets.
        val key = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 99).toByte()
        val encoded = charArrayOf()
        val length = (KeyEvent.getMaxKeyCode() shr 16) + 8
        val out = arrayOfNulls<Any>(1)
        decodeString(key, encoded, length, out)
        // The decoded pattern receives whole minutes and leftover seconds, so 125 seconds yields 2
        // and 5.
        val text = String.format((out[0] as String).intern(), value / 60, value % 60)
        val second = flowCounterB + 97
        flowCounterA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Sets the remaining seconds by routing this instance and the new value through the companion
     * dispatch; the receiving overload does not use the two integer keys.
     */
    fun updatePerfMetric(finishedPerfMetric: Int) {
        dispatch(arrayOf<Any?>(this, finishedPerfMetric), -999915250, 999915250, finishedPerfMetric)
    }

    companion object {
        private val valueOf = byteArrayOf()
        private const val getConfigurations = 229
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        private var getPointerType = charArrayOf()
        private var getLabel = '\u50a6'

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, negatedKey: Int, value: Int): Any? {
            return dispatch(args)
        }

        // Stores args[1] as the remaining seconds of the state in args[0].
        private fun dispatch(args: Array<Any?>): Any? {
            // args[1] may be any Number; toInt truncates it, so 7.9 would store 7.
            val state = args[0] as CountdownState
            val newValue = (args[1] as Number).toInt()
            val first = flowCounterA + 39
            val next = first % 128
            flowCounterB = next
            state.perfMetricValue = newValue
            val second = next + 81
            flowCounterA = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        // Decodes an encoded string of the given length; the result is stored in out[0].
        private fun decodeString(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Carries the current pair index and the two characters, plus the row and column
            // fields that the loop reads after each helper call.
            val state = PairCipherState()
            var table = getPointerType
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                // Each character of getPointerType is mapped through a reflected single-argument
                // helper, producing the lookup table used for pair substitution.
                for (index in 0 until size) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The helper Method is looked up once and then kept in
                        // ReflectionCache.methodCache under this key, so later calls skip class
                        // loading and getMethod.
                        var cached: Any? = ReflectionCache.methodCache.get(-1802992752)
                        if (cached == null) {
                            cached = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 28,
                                TextUtils.indexOf("", "", 0, 0) + 38,
                                KeyEvent.normalizeMetaState(0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1802992752, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps helper failures, so the underlying cause is rethrown
                        // when there is one.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
                table = decodedTable
            }
            // The same cached helper turns getLabel into charValue, which every index computation
            // below uses as the table's row width.
            val seed = getLabel
            val charValue: Char = try {
                val args = arrayOf<Any?>(seed.code)
                var cached: Any? = ReflectionCache.methodCache.get(-1802992752)
                if (cached == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    cached = (ReflectionCache.loadClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27,
                        39 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        Gravity.getAbsoluteGravity(0, 0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1802992752, cached)
                }
                (cached as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val evenLength: Int
            // An odd length leaves one trailing character without a partner, which is decoded
            // alone by subtracting the key; for length 9, index 8 is handled here and pairs cover
            // indices 0 to 7.
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (encoded[evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Identical characters bypass the table; when the counter step is odd, the key
                    // is subtracted from each, so key 3 turns 'd','d' into 'a','a'.
                    if (state.first == state.second) {
                        val step = cipherCounterA + 119
                        cipherCounterB = step % 128
                        if (step % 2 == 0) {
                            result[state.index] = (state.first.code shr key.toInt()).toChar()
                            result[state.index] = (state.second.code - key).toChar()
                        } else {
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        // A reflected helper receives the state and the width; its result picks
                        // the case: equal to secondColumn, same row, or otherwise.
                        val pairColumn: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, charValue.code, state, state, charValue.code, state,
                                state, charValue.code, state, state, charValue.code, state
                            )
                            var cached: Any? = ReflectionCache.methodCache.get(1832306056)
                            if (cached == null) {
                                val classKey = 1297 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val cipherClass = ReflectionCache.loadClass(
                                    classKey,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3,
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                ) as Class<*>
                                // The helper's method name comes from decodeName, which uses the
                                // fourth valueOf byte as both seed and offset.
                                val nameSeed = valueOf[3]
                                val nameOffset = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toInt(), nameOffset, nameOffset.toInt(), name)
                                cached = cipherClass.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(1832306056, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's result equals secondColumn, a second reflected helper
                        // supplies the first table index, and the second index is computed as
                        // secondRow times the width plus secondColumn.
                        if (pairColumn == state.secondColumn) {
                            val shiftedIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state
                                )
                                var cached: Any? = ReflectionCache.methodCache.get(-1385506336)
                                if (cached == null) {
                                    val classKey = Color.red(0) + 1443
                                    val nameLength = (ViewConfiguration.getTouchSlop() shr 8) + 4
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val cipherClass = ReflectionCache.loadClass(
                                        classKey,
                                        nameLength,
                                        (46079 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                                    ) as Class<*>
                                    val nameSeed = (getConfigurations and 3).toByte()
                                    val nameOffset = valueOf[3]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toInt(), nameOffset, nameOffset.toInt(), name)
                                    cached = cipherClass.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-1385506336, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = table[shiftedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step = cipherCounterB + 121
                            cipherCounterA = step % 128
                            // Same row: both columns move one step left with wrap-around. Adding
                            // the width before subtracting keeps the value non-negative; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = state.firstRow * charValue.code + state.firstColumn
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two characters swap columns but keep their rows; with
                            // width 5, rows 1 and 2 with columns 0 and 3 map to table indices
                            // 1*5+3 = 8 and 2*5+0 = 10.
                            val firstIndex = state.firstRow * charValue.code + state.secondColumn
                            val secondIndex = state.secondRow * charValue.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair; because evenLength is even, the loop ends exactly at
                    // it and never touches the odd trailing slot.
                    state.index += 2
                }
            }
            // A final pass XORs characters with one of two constants, chosen by the parity of the
            // advancing cipher counter; the even case also jumps ahead by 41 positions.
            var position = 0
            while (position < length) {
                val step = cipherCounterA + 87
                cipherCounterB = step % 128
                if (step % 2 == 0) {
                    result[position] = (result[position].code xor 0x6a98).toChar()
                    position += 41
                    continue
                }
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            // The decoded characters become a new String, handed back through out[0].
            out[0] = String(result)
        }

        // Builds a method name from the key bytes; the result is stored in out[0].
        private fun decodeName(seed: Int, offset: Byte, lengthKey: Int, out: Array<Any?>) {
            // The output holds 1 - 3*lengthKey bytes, so lengthKey must be zero or negative; for
            // example, lengthKey -2 gives scaled -6, an array of 7 bytes and last index 6.
            val scaled = lengthKey * 3
            // Each byte is a running sum: it starts at seed*6 + 108 and then adds successive
            // valueOf bytes, the first read at index 4 - 2*offset.
            var current = seed * 6 + 108
            val bytes = valueOf
            var position = 3 - offset * 2
            val decoded = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (bytes == null) {
                current += last
            }
            while (true) {
                index++
                decoded[index] = current.toByte()
                // The loop stops after writing index last, the array's final slot, and the bytes
                // are read as ISO-8859-1, so each byte maps to exactly one character.
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += bytes[position]
            }
        }
    }
}
