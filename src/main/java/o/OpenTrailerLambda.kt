/*
 * Builds a URI from a runtime-decoded format string and the item's content key, then starts an
 * activity to view it. Any exception is reported as text and swallowed. decodeString passes each
 * input char to a reflectively found helper, XORs the result with a fixed mask and narrows it to a
 * char. After each char a second helper is called with the shared DecodeState. Helper names come
 * from decodeChars, and the resolved methods are cached in ReflectionCache under integer keys. The
 * companion counters are updated modulo 128 on each call.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class OpenTrailerLambda internal constructor(
    internal val maps: ListItem,
    internal val trailers: MainFragment
) : Lambda<Unit>(0), Function0<Unit> {

    fun openTrailer() {
        2 % 2
        try {
            // The intent sets no action or component, only the parsed URI as its data.
            val intent = Intent()
            val args = arrayOf<Any?>(maps.content.key)
            val seed = (ViewConfiguration.getLongPressTimeout() shr 16) + 25873
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, encoded, decoded)
            // The content key fills the format's placeholder; intern returns the pooled instance
            // of the decoded format.
            val format = String.format((decoded[0] as String).intern(), *args)
            intent.setData(Uri.parse(format))
            // 268435456 is FLAG_ACTIVITY_NEW_TASK and 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(268435456)
            intent.addFlags(67108864)
            trailers.requireContext().startActivity(intent)
        } catch (e: Exception) {
            ErrorReporter.report(e.toString())
            return
        }
        // This counter update runs only when the activity started without an exception.
        val next = sCursorSeed + 95
        sCursor = next % 128
        if (next % 2 != 0) {
            val trap = 41 / 0
        }
    }

    override fun invoke() {
        2 % 2
        // The counters are updated before and after openTrailer, each kept in 0..127 by the
        // modulo.
        val next = sCursorSeed + 117
        sCursor = next % 128
        next % 2
        openTrailer()
        val after = sCursor + 33
        sCursorSeed = after % 128
        after % 2
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        private val decodeSeed = 98
        private var sIndex = 0
        private var sIndexSeed = 1
        private var sCursor = 0
        private var sCursorSeed = 1
        private var decodeLongKey = 5711129293004137395L

        /** Decodes an encoded string; the helper methods are resolved by reflection and cached. */
        private fun decodeString(seed: Int, chars: CharArray, dest: Array<Any?>) {
            2 % 2
            // One DecodeState carries the seed and the current index through both loops and is
            // passed to every helper call.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            // Holds one 64-bit value per input char; the first loop fills it and the second
            // narrows each value to a char.
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index directly, so the loop ends only if a
            // reflected helper called with state advances it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    // The helper receives the char code and the same state object twice.
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Resolved once per process and cached under this key; the class-lookup
                    // arguments below are computed from framework values.
                    var method = ReflectionCache.methods.get(570271308)
                    if (method == null) {
                        val first = (ViewConfiguration.getTapTimeout() shr 16) + 998
                        val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val clazz = ReflectionCache.loadClass(
                            first,
                            second,
                            (64612 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(b.toShort(), b1, (b1 - 1).toByte(), name)
                        // getMethod finds only a public method taking an int and two objects; a
                        // NoSuchMethodException is rethrown by the catch below.
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrows the invoked method's own exception instead of the reflection
                    // wrapper.
                    throw e.cause ?: e
                }
                // Every helper result is XORed with the same fixed mask, formed from decodeLongKey
                // and a second constant.
                values[index] = value xor (decodeLongKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The second helper, taking two objects, runs after every char; its cache key
                    // is shared with the two lookups in the second loop, so it is resolved at most
                    // once.
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val first = View.combineMeasuredStates(0, 0) + 1293
                        val second = 4 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val clazz = ReflectionCache.loadClass(
                            first,
                            second,
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 22757).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(b.toShort(), b1, b1, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass restarts at index 0 and converts each stored value to a char, keeping
            // only its low 16 bits.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val next = sIndexSeed + 117
                sIndex = next % 128
                // The branch follows the parity of the updated counter; both branches store the
                // same char and call the same helper with state.
                if (next % 2 != 0) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(801759352)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 1293,
                                KeyEvent.keyCodeFromString("") + 4,
                                (Color.argb(0, 0, 0, 0) + 22757).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(b.toShort(), b1, b1, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(801759352, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val trap = 2 / 0
                } else {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(801759352)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass(
                                1293 - TextUtils.getOffsetBefore("", 0),
                                4 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (TextUtils.indexOf("", '0') + 22758).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(b.toShort(), b1, b1, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(801759352, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val after = sIndexSeed + 119
                sIndex = after % 128
                after % 2
            }

            // The result goes into dest[0] because the method returns nothing.
            val finalResult = String(decoded)
            val next = sIndex + 43
            sIndexSeed = next % 128
            next % 2
            dest[0] = finalResult
        }

        /**
         * Produces a string of count*2+1 bytes, each the running key: the key starts at 109 -
         * keyOffset*4 and then has successive bytes of encodedBytes subtracted from it. For
         * example, keyOffset 2 gives a first byte of 101.
         */
        private fun decodeChars(start: Short, keyOffset: Byte, count: Byte, dest: Array<Any?>) {
            var key = 109 - keyOffset * 4
            val last = count * 2
            var position = start + 4
            val encoded = encodedBytes
            // count*2 is the last index, so a count of 0 yields a single-byte string.
            val result = ByteArray(last + 1)
            if (encoded == null) {
                key = -key + last
            }
            var i = 0
            while (true) {
                // Each iteration writes the current key truncated to a byte and checks for the
                // last index before reading any further encoded byte.
                result[i] = key.toByte()
                position++
                if (i == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    dest[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // position starts at start+4 and is incremented before each read, so the first
                // encoded byte used is at start+5.
                i++
                key = -encoded[position] + key
            }
        }
    }
}
