/*
 * Reports the outcome of an insert query back onto the InsertQuery when this listener is notified.
 * When the shared QueryState is not finished, onComplete builds an expected string with
 * decryptString, runs InsertQuery.dispatch on the query, and passes to InsertQuery.applyMatch
 * whether the result equals that string. Once the state is finished, it applies the state's target
 * and dispatches with a different pair of codes. decryptString looks up two helper methods by
 * reflection on first use and caches them in ReflectionCache.methods under fixed integer keys. The
 * companion counters are shared by every instance and are rewritten on each call.
 */
package o

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Holds one query and its state; state.finished decides which branch onComplete takes.
 */
class InsertQueryTask internal constructor(private val state: QueryState, private val query: InsertQuery) : CompletionNotifier.Listener {
    companion object {
        /**
         * Combined with a constant to seed transformChars, and also passed as the third argument
         * of every per-character call.
         */
        private var keySeed: Long = 6776565749387287287L
        private var counterA = 0
        private var counterB = 1
        private val decodeSeed: Int = 13
        private var stateA = 0
        private var stateB = 1
        private val encodedData = ByteArray(0)

        // Decodes an obfuscated string; every character goes through a reflectively resolved, cached method.
        @JvmStatic
        private fun decryptString(from: Int, value: CharArray, out: Array<Any?>) {
            val state = DecryptState()
            val chars = DecryptState.transformChars(keySeed xor 0xaffb532e2249ab5eUL.toLong(), value, from)
            // The first four characters act as a key prefix; decoding starts after them, and they
            // are dropped from the output.
            state.index = 4
            while (state.index < chars.size) {
                counterB = (counterA + 21) % 128
                // Position within the output, for example index 6 gives offset 2.
                state.offset = (state.index - 4).toLong()
                val index = state.index
                // Each character is XORed with one of the four prefix characters, for example
                // index 9 pairs with chars[1].
                val left = (chars[state.index].code.toLong()) xor (chars[state.index % 4].code.toLong())
                val offset = state.offset
                val right = keySeed
                val decoded = try {
                    val args = arrayOf<Any?>(left, offset, right)
                    // Only a cache miss pays for findClass, decodeName and getMethod; later calls
                    // reuse the stored Method.
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.findClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1442,
                            TextUtils.lastIndexOf("", '0', 0) + 5,
                            (46078 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>
                        // 13 and 3 gives 1 for first, and second is 0.
                        val first = (decodeSeed and 3).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, name)
                        // The looked-up method takes three long parameters, matching left, offset
                        // and right.
                        method = owner.getMethod(name[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures, so the cause is rethrown to surface the
                    // helper's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded character is written back in place so the final String includes it.
                chars[index] = decoded
                try {
                    // The loop body never increments state.index itself, so progress through chars
                    // depends on this call receiving the state.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.findClass(
                            (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 1079,
                            10 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, zero, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                counterB = (counterA + 65) % 128
            }
            // The result skips the four-character prefix.
            out[0] = String(chars, 4, (chars.size - 4))
        }

        @JvmStatic
        private fun decodeName(len: Short, indexShift: Byte, theInt: Byte, out: Array<Any?>) {
            // Output length is indexShift times 2 plus 1 bytes. The first byte is len plus 65, and
            // each later byte subtracts the next encodedData byte from the running value.
            var pos = 4 - theInt * 3
            var value = len + 65
            val data = encodedData
            val last = indexShift * 2
            val dst = ByteArray(last + 1)
            var i = -1
            if (data == null) {
                value = -value + last
                pos += 1
                i = -1
            }
            while (true) {
                i += 1
                dst[i] = value.toByte()
                // With last equal to 0, the loop returns after one byte without reading data.
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one character.
                    out[0] = String(dst, Charsets.ISO_8859_1)
                    return
                }
                value = -data[pos] + value
                pos += 1
            }
        }
    }

    override fun onComplete() {
        if (!state.finished) {
            // The parity of step picks a branch. Both branches dispatch identically and differ
            // only in the from value handed to decryptString.
            val step = stateA + 65
            stateB = step % 128
            val expected: String
            val result: Any?
            if (step % 2 == 0) {
                val args = arrayOf<Any?>(query)
                val from = 37 / AndroidCharacter.getMirror('n').code
                val decoded = arrayOfNulls<Any>(1)
                decryptString(from, CharArray(0), decoded)
                expected = (decoded[0] as String).intern()
                result = InsertQuery.dispatch(args, -402107209, 402107214, System.currentTimeMillis().toInt())
            } else {
                val args = arrayOf<Any?>(query)
                val from = AndroidCharacter.getMirror('0').code - 47
                val decoded = arrayOfNulls<Any>(1)
                decryptString(from, CharArray(0), decoded)
                expected = (decoded[0] as String).intern()
                result = InsertQuery.dispatch(args, -402107209, 402107214, System.currentTimeMillis().toInt())
            }
            // Kotlin == compares string contents; a null result yields false.
            InsertQuery.applyMatch(query, expected == result as String?)
            return
        }
        // On a finished state the target is copied onto the query before the follow-up dispatch.
        InsertQuery.applyTarget(query, state.target)
        InsertQuery.dispatch(arrayOf<Any?>(query), -1498805728, 1498805732, System.currentTimeMillis().toInt())
        stateB = (stateA + 23) % 128
    }

    override fun onCancel() {
        // Updates the shared counter stateA from stateB on every cancel.
        val step = stateB + 23
        stateA = step % 128
        if (step % 2 != 0) {
            20 / 0
        }
    }
}
