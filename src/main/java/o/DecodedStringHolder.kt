/*
 * Holds a list of alarms and bases its equality, hashing and text form on that list alone. The
 * pieces around the list in the text form are built at run time by decode. For each input char,
 * decode gets a long from a method found by reflection, masks that long, and keeps its low bits as
 * a char. decodeName supplies the names of the reflected methods. Found methods are cached in
 * DecodeRegistry.cache under fixed int keys, so the class and method lookup runs only on a cache
 * miss. The counter fields live in the companion, and every call on every instance reads and
 * rewrites them without locking.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.torlavia.stockplus.core.model.alarm.Alarm
import java.lang.reflect.Method

class DecodedStringHolder {

    /**
     * This is the only instance state. No shown code assigns it, so it is filled through the
     * JsonField annotation under the name alarms, and it may stay null.
     */
    @field:JsonField("alarms")
    private var alarms: List<Alarm>? = null

    val alarmsList: List<Alarm>?
        get() {
            // The writes to branchCounter only move the shared counters; the getter returns alarms
            // unchanged.
            val state = branchState
            branchCounter = (state + 25) % 128
            val list = alarms
            branchCounter = (state + 115) % 128
            return list
        }

    override fun toString(): String {
        val list = alarms
        val prefixKey = ((Process.getThreadPriority(0) + 20) shr 6) + 33911
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // decode gives back one char per input char, so the prefix has as many chars as
        // prefixChars has.
        decode(prefixKey, prefixChars, prefixOut)
        // intern returns the pooled copy of the decoded text, so repeated calls share one String
        // instance.
        val prefix = (prefixOut[0] as String).intern()
        // Appending a list uses its toString, and a null alarms is appended as the text null.
        val builder = StringBuilder(prefix).append(list)
        val suffixKey = TextUtils.indexOf("", '0', 0) + 15062
        val suffixChars = charArrayOf('\ucc00')
        val suffixOut = arrayOfNulls<Any>(1)
        decode(suffixKey, suffixChars, suffixOut)
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        branchState = (branchCounter + 55) % 128
        return text
    }

    override fun hashCode(): Int {
        val next = branchCounter + 111
        branchState = next % 128
        val parity = next % 2
        // The hash depends only on alarms, which matches equals. A holder whose alarms is null
        // throws NullPointerException from the !! here.
        val hash = alarms!!.hashCode()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val counter = branchCounter
        var next = (counter + 53) % 128
        branchState = next
        if (this === other) {
            next += 41
            branchCounter = next % 128
            return true
        }
        if (other is DecodedStringHolder) {
            // List equality compares elements in order, and two null lists also count as equal.
            return alarms == other.alarms
        }
        val step = counter + 7
        branchState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * Every field here is shared by all instances. The counters are read and written without
     * synchronization, so concurrent calls can interleave their updates.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_BASE = 65
        private var decodeSeed = 0
        private var decodeState = 1
        private var branchCounter = 0
        private var branchState = 1
        /**
         * At each use this is combined with a fixed constant to form the mask for decoded values.
         */
        private var decodeKey = -9193114882628134087L

        /**
         * Decodes the given characters with the given key; the decoded string is stored in out[0].
         */
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // The reflected methods receive DecodeState, which carries the key and the current
            // index, and they may read or change both.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The index is saved before the calls so that the value lands in the slot of the
                // char that produced it, even after the second call moves state.index.
                val position = state.index
                val c = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // On a cache miss, the class is loaded through DecodeRegistry.loadClass, the
                    // three-argument method is found by a name from decodeName, and the method is
                    // stored under this key for later calls to reuse.
                    var method = DecodeRegistry.cache[570271308]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val first = 999 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val second = TextUtils.indexOf("", "", 0, 0) + 51
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = DecodeRegistry.loadClass(first, second,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 64610).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        DecodeRegistry.cache[570271308] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any thrown exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the real exception, or the wrapper itself if
                    // it has no cause.
                    throw e.cause ?: e
                }
                // decodeKey is not changed in the shown code, so the mask is the same for every
                // char. The xor turns the returned long into the char's final value.
                values[position] = value xor (decodeKey xor 0x77e78d67f0f91710L)
                // Nothing in this loop increments state.index itself, so the loop advances only
                // when this reflected call changes it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecodeRegistry.cache[801759352]
                    if (method == null) {
                        val cls = DecodeRegistry.loadClass(1293 - TextUtils.getOffsetAfter("", 0),
                                View.resolveSizeAndState(0, 0, 0) + 4,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22757).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        DecodeRegistry.cache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeSeed + 55
                decodeState = next % 128
            }
            val result = CharArray(length)
            // The second pass rewinds the index and depends on the same reflected call to step
            // through the values.
            state.index = 0
            while (state.index < chars.size) {
                val next = decodeSeed + 101
                decodeState = next % 128
                if (next % 2 == 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = DecodeRegistry.cache[801759352]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = DecodeRegistry.loadClass(1293
                                    - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    4 - View.combineMeasuredStates(0, 0),
                                    (KeyEvent.getDeadChar(0, 0) + 22757).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            DecodeRegistry.cache[801759352] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // Converting with toInt().toChar() keeps the low 16 bits of each value as one
                // UTF-16 char.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecodeRegistry.cache[801759352]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = DecodeRegistry.loadClass(1293
                                - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                4 - Color.green(0),
                                (22757 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        DecodeRegistry.cache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is passed back through out[0] rather than returned.
            out[0] = String(result)
        }

        /**
         * Builds a method name from nameBytes; the name is stored in out[0].
         */
        private fun decodeName(offset: Int, seed: Short, count: Byte, out: Array<Any?>) {
            // With offset 0, reading starts at index 4 of nameBytes. Each later byte is the
            // previous value minus the byte just read.
            var index = 4 - offset * 4
            var value = seed * 4 + 105
            val source: ByteArray? = nameBytes
            val tripled = count * 3
            // The name is 1 - 3 * count bytes long. Every caller passes count 0, which gives a
            // single byte, so the loop below is skipped and nameBytes is not indexed.
            val result = ByteArray(1 - tripled)
            val last = 0 - tripled
            var step = 0
            var position = 0
            var done = false
            if (source == null) {
                step = last
            } else {
                result[0] = value.toByte()
                position = 1
                if (last == 0) {
                    done = true
                } else {
                    step = source[index].toInt()
                }
            }
            while (!done) {
                value -= step
                index++
                val current = position
                result[current] = value.toByte()
                position = current + 1
                // The loop stops once the byte at position last has been written.
                if (current == last) {
                    done = true
                } else {
                    step = source!![index].toInt()
                }
            }
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
