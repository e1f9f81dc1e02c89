/*
 * Implements a DataSource whose submit call builds a Payload from two values and wraps it in a
 * RequestEnvelope. The envelope's name is produced at runtime by decodeChars, and the envelope is
 * posted through the ApiService delegate on the IO dispatcher. The four fetch methods do no work
 * of their own: each packs its receiver, arguments and continuation into an array and hands it,
 * with two integer constants and the receiver's identity hash, to dispatch. The companion's
 * helpers turn stored bytes or characters into strings, resolving helper methods by reflection and
 * caching them in ReflectionCache.methodCache under integer keys, so only the first call for a key
 * pays for the lookup.
 */
package o

import shared.ApiService

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.ApiService

public class ContextualProviderDataSource : DataSource {
    /**
     * lateinit, so submit throws UninitializedPropertyAccessException if it runs before this
     * property has been assigned.
     */
    private lateinit var delegate: ApiService

    private lateinit var cacheLazy : Lazy<*>


    private lateinit var initialLazy : Lazy<*>


    private lateinit var configLazy : Lazy<*>


    /**
     * withContext suspends the caller until post returns, so the blocking work runs on the IO
     * pool. Any exception from decoding or from post reaches the caller of submit.
     */
    override suspend fun submit(target: String, firstValue: String, secondValue: String) {
        withContext(Dispatchers.IO) {
            val payload = Payload(
                firstValue,
                secondValue,
            )
            // decodeChars returns Unit and writes its String into slot 0 of this one-element
            // array, which is why the result is read back as decoded[0].
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(
                (49 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                "".toCharArray(),
                19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                decoded,
            )
            // The cast assumes decodeChars stored a String in slot 0; intern returns the canonical
            // instance for equal strings.
            val name: String = (decoded[0] as String).intern()
            val request = RequestEnvelope(name, payload)
            // target is passed through unchanged as the first argument of post, with the envelope
            // as the body.
            this@ContextualProviderDataSource.delegate.post(
                target,
                request
            )
        }
    }

    // The following calls hand their continuation to the shared reflective dispatcher.
    override suspend fun fetchRecords(key : String) : Outcome<Response<Record>>? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            dispatch(arrayOf<Any?>(this, key, continuation), -1092819999, 1092819999, System.identityHashCode(this))
        }


    /**
     * Takes no key, so the array handed to dispatch holds only the receiver and the continuation.
     * If dispatch returns the suspension marker the coroutine suspends; any other value becomes
     * the result.
     */
    override suspend fun fetchItems() : List<ListItem>? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            dispatch(arrayOf<Any?>(this, continuation), 624170482, -624170480, System.identityHashCode(this))
        }


    /**
     * Follows the same pattern as fetchRecords and differs only in its two constants and the
     * declared result type.
     */
    override suspend fun fetchModule(key : String) : SimpleModule? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            dispatch(arrayOf<Any?>(this, key, continuation), -465154046, 465154047, System.identityHashCode(this))
        }


    /**
     * Follows the same pattern as fetchModule; the receiver's identity hash is passed as the last
     * argument on every call.
     */
    override suspend fun fetchSummary(key : String) : Summary? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            dispatch(arrayOf<Any?>(this, key, continuation), 242873964, -242873961, System.identityHashCode(this))
        }

    public companion object{
        private var byteKey: Int = 0
        private var branchState: Int = 0
        private var branchSeed: Int = 0
        private var flowCounter: Int = 0
        private var flowState: Int = 0
        private var charTable: CharArray? = null
        private var cacheStamp: Long = 0L

        private val EMPTY_BYTES: ByteArray = byteArrayOf()

        private val NAME_BYTES: ByteArray = byteArrayOf()
        private val DECODE_TABLE: CharArray = charArrayOf()
        /**
         * Its code is passed to the reflective mapper, and the returned keyChar's code is used
         * below as the width of the substitution grid.
         */
        private const val DECODE_KEY: Char = '\u50a3'
        private var decodeState: Int = 0
        /**
         * decodeState is only ever written as (decodeSeed + k) % 128, so it stays within 0..127
         * while decodeSeed is nonnegative.
         */
        private var decodeSeed: Int = 1

        /**
         * Never returns normally: it throws the given throwable, or a NullPointerException from !!
         * when it is null.
         */
        private fun rethrow(thrown: Throwable?): RuntimeException = throw thrown!!

        // Decodes a byte-encoded string into out[0].
        private fun decodeBytes(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var position = second + 4
            var value = 116 - third
            val source = EMPTY_BYTES
            // The length is 1 - 2 * first, so first must be zero or negative: -3 gives 7 bytes,
            // and 0 gives 1 byte written from value alone before returning.
            val length = 1 - first * 2
            val bytes = ByteArray(length)
            var written = 0
            if (source == null) {
                value = position - length
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                position++
                if (next == length) {
                    // Masking with 0xFF keeps negative bytes in the 128..255 range rather than
                    // sign-extending them into high chars.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each following byte is the previous value minus the next source byte, reading
                // onward from index second + 4.
                value -= source[position]
                written = next
            }
        }

        // Decodes a reflective method name into out[0].
        private fun decodeName(seed: Int, size: Short, offset: Int, out: Array<Any?>) {
            val source = NAME_BYTES
            // The length is always odd: size 0 gives 1 and size 3 gives 7. With size 0 the single
            // byte comes from offset * 6 + 108, so the source array is not read.
            val length = size * 2 + 1
            var accumulator = seed * 2 + 4
            var step = offset * 6 + 108
            val bytes = ByteArray(length)
            var written: Int
            var position: Int
            if (source == null) {
                written = 0
                position = accumulator
            } else {
                position = accumulator
                accumulator = step
                written = 1
                bytes[0] = accumulator.toByte()
                if (written == length) {
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the running accumulator minus the source byte at position,
                // which starts at seed * 2 + 4.
                step = source[position].toInt()
            }
            while (true) {
                accumulator -= step
                position++
                bytes[written] = accumulator.toByte()
                written++
                if (written == length) {
                    break
                }
                step = source[position].toInt()
            }
            out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
        }

        // Decodes an encrypted character string into out[0] using a pair substitution table.
        private fun decodeChars(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // state is passed by reference into the reflective helpers; the branches below read
            // its row and column fields after those calls.
            val state = CipherState()
            var table = DECODE_TABLE
            if (table != null) {
                val seed = decodeSeed + 93
                decodeState = seed % 128
                val size = table.size
                val mapped = CharArray(size)
                // The starting index depends on seed parity. With decodeSeed at 1, seed is 94,
                // which is even, so mapping starts at index 0.
                var index = if (seed % 2 != 0) 1 else 0
                while (index < size) {
                    val entry = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(entry.code)
                        // On a cache miss the owner class is loaded and the method resolved, then
                        // stored under the same key so later calls skip the lookup.
                        var method = ReflectionCache.methodCache.get(-1802992752)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                28 - java.lang.Long.signum(uptime),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38,
                                Color.red(0).toChar(),
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            ReflectionCache.methodCache.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // This unwraps InvocationTargetException so callers see the helper's own
                        // exception; a throwable with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            }
            val key = DECODE_KEY
            val keyChar = try {
                val args = arrayOf<Any?>(key.code)
                // This uses the same cache key as the table-mapping loop, so whichever of the two
                // runs first fills the entry for both.
                var method = ReflectionCache.methodCache.get(-1802992752)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.blue(0) + 27,
                        AndroidCharacter.getMirror('0').code - 10,
                        KeyEvent.getDeadChar(0, 0).toChar(),
                    ) as Class<*>).getMethod("", Integer.TYPE)
                    ReflectionCache.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one char unpaired. For a length of 19, pairedLength is 18 and
            // result[18] is input[18] shifted down by shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (input[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Fewer than two paired chars means there is no pair to substitute, so lengths 0 and 1
            // skip the loop.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.left = input[state.position]
                    state.right = input[state.position + 1]
                    // An identical pair is not looked up in the table; each char is only shifted
                    // down by shift.
                    if (state.left == state.right) {
                        result[state.position] = (state.left.code - shift).toChar()
                        result[state.position + 1] = (state.right.code - shift).toChar()
                    } else {
                        val row = try {
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code, state,
                                state, keyChar.code, state, state, keyChar.code, state,
                            )
                            var method = ReflectionCache.methodCache.get(1832306056)
                            if (method == null) {
                                val first = 1297 - Color.blue(0)
                                val elapsed = SystemClock.elapsedRealtime()
                                val owner = ReflectionCache.loadClass(
                                    first,
                                    java.lang.Long.signum(elapsed) + 3,
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                    Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java,
                                )
                                ReflectionCache.methodCache.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's result equals rightColumn, a second reflective helper
                        // supplies the table index for the left char, and the right char keeps its
                        // own row and column.
                        if (row == state.rightColumn) {
                            decodeState = (decodeSeed + 9) % 128
                            val column = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state,
                                )
                                var method = ReflectionCache.methodCache.get(-1385506336)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1443,
                                        3 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (46078 - Color.green(0)).toChar(),
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 1, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                        Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java,
                                    )
                                    ReflectionCache.methodCache.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indices are row * width + column, so the table is read as a
                            // row-major grid whose width is keyChar's code.
                            val second = state.rightRow * keyChar.code + state.rightColumn
                            result[state.position] = table[column]
                            result[state.position + 1] = table[second]
                        } else if (state.leftRow == state.rightRow) {
                            // On a shared row each column moves one step left with wraparound:
                            // with width 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.leftColumn = (state.leftColumn + keyChar.code - 1) % keyChar.code
                            state.rightColumn = (state.rightColumn + keyChar.code - 1) % keyChar.code
                            val first = state.leftRow * keyChar.code + state.leftColumn
                            val second = state.rightRow * keyChar.code + state.rightColumn
                            result[state.position] = table[first]
                            result[state.position + 1] = table[second]
                        } else {
                            // In this case each char keeps its own row but takes the other char's
                            // column.
                            val first = state.leftRow * keyChar.code + state.rightColumn
                            val second = state.rightRow * keyChar.code + state.leftColumn
                            result[state.position] = table[first]
                            result[state.position + 1] = table[second]
                        }
                    }
                    state.position += 2
                }
            }
            decodeState = (decodeSeed + 55) % 128
            for (i in 0 until length) {
                // XOR is applied to every char, including the shifted ones, as the last step
                // before the string is built.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }


}
