/*
 * Renders the content of a Compose column: it reads the host's state through a dispatcher, decides
 * whether an action button is enabled, and draws that button with a click handler built from the
 * host. Each entry point advances shared counters in the companion object, and each counter is
 * kept in 0..127 by modulo 128. In render, the parity of one counter also chooses which bit test
 * on the changed flags allows skipping. While a trace is recording, the trace section name is
 * built at runtime by decodeString. That method transforms pairs of characters using a table and a
 * key mapped through reflected methods cached in ReflectCache, then XORs every character with a
 * fixed mask.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.math.sign

/**
 * Implements the three-argument Compose content lambda (scope, composer, changed flags); host is
 * kept so render can read its state and create the button's click lambda.
 */
internal class ColumnContentLambda internal constructor(
    @JvmField internal val host: HostScreen
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Delegates to render, setting stateIndexB from stateIndexA before the call and stateIndexA
     * from stateIndexB after it; e.g. stateIndexA 120 gives (120+19) % 128 = 11.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val zero = 2 % 2
        val next = stateIndexA + 19
        stateIndexB = next % 128
        val parity = next % 2
        render(scope, composer, changed)
        val after = stateIndexB + 91
        stateIndexA = after % 128
        val afterParity = after % 2
    }

    fun render(scope: ColumnScope, composer: Composer, changed: Int) {
        val zero = 2 % 2
        val next = stateIndexA + 19
        stateIndexB = next % 128
        // (changed and 7) can never equal 52, so only the odd branch may skip
        val skippable = if (next % 2 == 0) (changed and 7) == 52 else (changed and 0x51) == 16
        // Both the flag check and composer.skipping must hold; skipToGroupEnd reuses this group's
        // previous output, and returning here needs no traceEventEnd because the section starts
        // only after this point.
        if (skippable && composer.skipping) {
            val skipNext = stateIndexA + 93
            stateIndexB = skipNext % 128
            val skipParity = skipNext % 2
            composer.skipToGroupEnd()
            return
        }
        // The section name is built only while a trace is recording, so decodeString's reflective
        // work is avoided otherwise; its offset and length come from platform calls and its result
        // arrives in out[0].
        if (isTraceInProgress()) {
            val traceNext = stateIndexB + 31
            stateIndexA = traceNext % 128
            val traceParity = traceNext % 2
            val offset = (116 - KeyEvent.getDeadChar(0, 0)).toByte()
            val chars = charArrayOf()
            val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 163
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, chars, length, out)
            // The decoded name is interned and sent with a fixed key and the changed flags; the
            // traceEventEnd call at the bottom closes this section.
            traceEventStart(-1372498341, changed, -1, (out[0] as String).intern())
        }
        // The host state goes in a one-element array together with its identity hash and two
        // constants; the result is cast to ActionState and may be null.
        val args = arrayOfNulls<Any>(1)
        args[0] = host.getState()
        val control = Dispatcher.dispatch(args,
                -1045917794, 1045917796,
                System.identityHashCode(args[0])) as ActionState?
        val enabled: Boolean
        // The button is enabled only when the ActionState and its options are both present and
        // options.enabled is true; either null falls back to disabled.
        if (control != null) {
            val controlNext = stateIndexB + 81
            stateIndexA = controlNext % 128
            val controlParity = controlNext % 2
            val options = control.options
            enabled = if (options != null) options.enabled else false
        } else {
            enabled = false
        }
        // The first argument is always false, so only enabled varies between calls; each render
        // creates a new StartResultActivityLambda bound to host as the click handler.
        ActionButton.Content(false, enabled,
                StartResultActivityLambda(host), composer, 6)
        // Paired with traceEventStart above; both are guarded by isTraceInProgress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads successive bytes from this array, and its first byte seeds the
         * method-name lookups in decodeString.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedBytesSeed = 133
        /**
         * sCursorSeed and sCursor are counters advanced by decodeString, each reduced modulo 128.
         */
        private var sCursorSeed = 0
        private var sCursor = 1
        /**
         * stateIndexA and stateIndexB are advanced alternately by invoke and render, each reduced
         * modulo 128.
         */
        private var stateIndexA = 0
        private var stateIndexB = 1
        /**
         * When non-null, each character is first mapped through a reflected method, and output
         * pairs are read from the mapped copy at row*width+column indices.
         */
        private var decodeTable: CharArray? = charArrayOf()
        private var decodeKey = '\u50a3'

        /**
         * Builds a String of length chars: a trailing odd character and equal pairs are shifted
         * down by offset, unequal pairs are replaced from the mapped table by row and column, and
         * every result is then XORed with 0x359a.
         */
        private fun decodeString(offset: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = CipherState()
            var table = decodeTable
            // A null table skips the mapping, leaving table null for the pair branches below,
            // which index table!!.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val c = table[position]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // The reflected single-int method is resolved once under a fixed cache key
                        // and reused for every table character and for the key below.
                        var method = ReflectCache.methodCache.get(-1802992752)
                        if (method == null) {
                            method = (ReflectCache.loadClass(TextUtils.indexOf("",
                                    '0', 0, 0) + 28, 38 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    TextUtils.indexOf("", "", 0).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing its
                        // cause surfaces the underlying exception instead.
                        throw e.cause ?: e
                    }
                    mapped[position] = value
                }
                table = mapped
            }
            // The key goes through the same mapping, and keyValue.code becomes the grid width;
            // e.g. width 5, row 2, column 3 gives index 13.
            val key = decodeKey
            val keyValue = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectCache.methodCache.get(-1802992752)
                if (method == null) {
                    val classSeed = Color.alpha(0) + 27
                    val classLength = 38 - ExpandableListView.getPackedPositionType(0L)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectCache.loadClass(classSeed, classLength,
                            (elapsedRealtimeNanos.sign - 1).toChar())
                            as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectCache.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val limit: Int
            // An odd length leaves one unpaired last character that is shifted on its own and left
            // out of the pair loop; e.g. length 7 gives limit 6 and pairs 0-1, 2-3, 4-5.
            if (length % 2 != 0) {
                val next = sCursor + 119
                sCursorSeed = next % 128
                val parity = next % 2
                limit = length - 1
                result[limit] = (chars[limit].code - offset).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                state.index = 0
                while (state.index < limit) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Equal characters skip the table entirely and are only shifted by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code
                                - offset).toChar()
                    } else {
                        val lookup = try {
                            // The reflected method receives state and the width interleaved and
                            // returns an int compared with state.col2; row1, row2, col1 and col2
                            // are read after this call, and this method assigns none of them
                            // before it.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyValue.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyValue.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyValue.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyValue.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectCache.methodCache.get(1832306056)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectCache.loadClass(1298
                                        - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
                                        TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>
                                // The method name comes from decodeName, seeded from
                                // encodedBytes[0]; it is resolved with a 13-parameter signature
                                // matching args and cached under its key.
                                val firstSeed = (encodedBytes[0] - 1).toByte()
                                val secondSeed = firstSeed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(firstSeed.toInt(), secondSeed.toInt(), secondSeed.toShort(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                                ReflectCache.methodCache.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases choose the output pair: the lookup equals col2, both
                        // characters share a row, or otherwise the two columns are swapped.
                        if (lookup == state.col2) {
                            val next = sCursorSeed + 103
                            sCursor = next % 128
                            val parity = next % 2
                            // Here the first index comes from a second reflected 11-argument
                            // method, while the second index is computed directly as
                            // row2*width+col2.
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyValue.code
                                args[8] = state
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectCache.methodCache.get(-1385506336)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val classSeed = 1444 - globalActionKeyTimeout.sign
                                    val classLength = android.os.Process.getGidForName("") + 5
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val type = ReflectCache.loadClass(classSeed,
                                            classLength,
                                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                            + 46078).toChar()) as Class<*>
                                    val firstSeed = encodedBytes[0]
                                    val secondSeed = (firstSeed - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(secondSeed.toInt(), secondSeed.toInt(), firstSeed.toShort(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectCache.methodCache.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * keyValue.code + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Same row: each column moves one step left and wraps around; adding
                            // width-1 before the modulo keeps it non-negative, e.g. width 5, col 0
                            // gives (0+4) % 5 = 4.
                            state.col1 = (state.col1 + keyValue.code - 1) % keyValue.code
                            state.col2 = (state.col2 + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.row1 * keyValue.code + state.col1
                            val secondIndex = state.row2 * keyValue.code + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows: the columns are swapped, e.g. (row 1, col 0) and
                            // (row 3, col 4) with width 5 give indices 1*5+4 = 9 and 3*5+0 = 15.
                            val firstIndex = state.row1 * keyValue.code + state.col2
                            val secondIndex = state.row2 * keyValue.code + state.col1
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every position, including the unpaired last one, is XORed with 0x359a, so the same
            // bits are flipped in each character.
            for (position in 0 until length) {
                val next = sCursor + 5
                sCursorSeed = next % 128
                val parity = next % 2
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Produces size = lengthSeed*4+1 bytes: the first is valueSeed*6+108 cut to a byte, and
         * each next byte subtracts the next source byte from the running value, starting at
         * startSeed*2+4; e.g. lengthSeed 1 gives 5 bytes from 4 source reads.
         */
        private fun decodeName(startSeed: Int, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            val size = lengthSeed * 4 + 1
            var index = startSeed * 2 + 4
            val source: ByteArray? = encodedBytes
            var value = valueSeed * 6 + 108
            val bytes = ByteArray(size)
            var pos: Int
            // With a null source, value is reduced by index and index advances by one before the
            // first byte is written.
            if (source == null) {
                var nextIndex = index
                nextIndex++
                pos = 0
                value = -index + value
                index = nextIndex
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                // The loop stops right after writing the last byte, so exactly size bytes are
                // written and size-1 source bytes are read.
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char whose high byte is zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = source!![index]
                index++
                pos = next
                // value is an Int and can leave byte range; only its low 8 bits are kept when it
                // is stored.
                value = -current + value
            }
        }
    }
}
