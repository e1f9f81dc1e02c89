/*
 * Emits the phone-number proof transaction's remaining time as formatted text, pushing a new
 * string every 500 ms until the collecting coroutine is cancelled or an exception escapes. invoke
 * hands the collector to collectCountdown, which turns the gap between the transaction timeout and
 * the clock into minutes and seconds. It gets its format pattern from decodeString, then emits the
 * formatted result. decodeString rebuilds text pair by pair through static methods found by
 * reflection and cached in ReflectionCache.methods, and decodeBytes supplies the method name. The
 * companion's key chars are shared by every instance.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.seltavel.cloud.PhoneNumberProofTransaction
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Emits the transaction's remaining time, built from minutes and seconds, every 500 ms. */
class StatusCountdownFlow(private val transaction: PhoneNumberProofTransaction) : suspend (FlowCollector<String>) -> Unit {

    companion object {
        /**
         * Read by decodeBytes as a table of increments; each output byte is the previous one plus
         * the next entry.
         */
        private val encodedBytes = byteArrayOf()
        private var keyCharA = '\u9136'
        private var keyCharB = '\uef81'
        private var keyCharC = '\u82eb'
        private var keyCharD = '\ucf66'

        /**
         * Converting through toChar keeps only the low 16 bits of the xor result, so the returned
         * code always fits in a Char.
         */
        private fun xorKey(ch: Char): Int = (ch.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar().code

        /** Decrypts [chars] pair by pair and stores the first [length] chars of the result in [out]. */
        private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
            // The cursor's index is never advanced here; the reflected advance method moves it
            // once each pair is finished.
            val decoder = CipherCursor()
            val result = CharArray(chars.size)
            decoder.index = 0
            val pair = CharArray(2)
            try {
                // Input is consumed two chars at a time, so a non-empty array needs an even length
                // or reading index + 1 overruns it.
                while (decoder.index < chars.size) {
                    pair[0] = chars[decoder.index]
                    pair[1] = chars[decoder.index + 1]
                    var i1 = 58224
                    var i2 = 0
                    // Each pair goes through 16 rounds, and i1 drops by 40503 per round in plain
                    // Int arithmetic.
                    while (i2 < 16) {
                        val v1 = pair[1].code
                        val v0 = pair[0].code
                        val mixed = (v0 + i1) xor ((v0 shl 4) + xorKey(keyCharC))
                        // Both halves of a round use the same cache key, so the second lookup
                        // finds the method the first one stored.
                        var transformMethod = ReflectionCache.methods[1414262073]
                        if (transformMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            // The owner class is resolved from values computed by platform calls;
                            // the method found on it is static, because it is invoked with a null
                            // receiver and takes four ints.
                            val owner = ReflectionCache.resolveClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 286,
                                Gravity.getAbsoluteGravity(0, 0) + 21,
                                (17865 - Color.green(0)).toChar(),
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameOut)
                            transformMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1414262073, transformMethod)
                        }
                        // pair[1] is replaced first, and the second half then reads the new
                        // pair[1], so swapping these steps changes every result.
                        pair[1] = (transformMethod as Method).invoke(
                            null,
                            v1, mixed, v0 ushr 5, keyCharD.code,
                        ) as Char
                        val v1b = pair[1].code
                        val v0b = pair[0].code
                        val mixedB = (v1b + i1) xor ((v1b shl 4) + xorKey(keyCharB))
                        var transformMethodB = ReflectionCache.methods[1414262073]
                        if (transformMethodB == null) {
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.resolveClass(
                                287 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                22 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                                (17864 - TextUtils.indexOf("", '0', 0)).toChar(),
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameOut)
                            transformMethodB = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1414262073, transformMethodB)
                        }
                        pair[0] = (transformMethodB as Method).invoke(
                            null,
                            v0b, mixedB, v1b ushr 5, keyCharA.code,
                        ) as Char
                        i1 -= 40503
                        i2++
                    }
                    // The pair is written to the result only after all 16 rounds have run.
                    result[decoder.index] = pair[0]
                    result[decoder.index + 1] = pair[1]
                    var advanceMethod = ReflectionCache.methods[-1543416063]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.resolveClass(ViewConfiguration.getScrollDefaultDelay() shr 16, View.getDefaultSize(0, 0) + 27, View.resolveSize(0, 0).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, advanceMethod)
                    }
                    // moves the cursor on to the next pair
                    (advanceMethod as Method).invoke(null, decoder, decoder)
                }
            } catch (e: Throwable) {
                // Unwraps the exception thrown through reflection so that callers see the
                // reflected method's own failure.
                throw e.cause ?: e
            }
            // Only the first length chars are kept, so length must not exceed the size of chars.
            out[0] = String(result, 0, length)
        }

        /** Builds a method name from [encodedBytes] and stores it in [out]. */
        private fun decodeBytes(b: Byte, s: Short, b2: Byte, out: Array<Any?>) {
            // With b = 0, dataLen is 1, so the loop stores the single start value s * 2 + 98 and
            // returns before reading any entry of encodedBytes.
            var p = 4 - b2 * 3
            val dataLen = b * 4 + 1
            val outRef: ByteArray? = encodedBytes
            var value = s * 2 + 98
            val data = ByteArray(dataLen)
            if (outRef == null) {
                value += p
                p++
            }
            var i = 0
            while (true) {
                val next = i + 1
                data[i] = value.toByte()
                if (next == dataLen) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes do
                    // not sign-extend.
                    out[0] = String(CharArray(dataLen) { (data[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += outRef!![p]
                p++
                i = next
            }
        }
    }

    override suspend fun invoke(collector: FlowCollector<String>) = collectCountdown(collector)

    private suspend fun collectCountdown(collector: FlowCollector<String>) {
        transaction.getAuthCodeTime()
        while (true) {
            // coerceAtLeast keeps an expired timeout at 0 seconds rather than negative. For
            // example, 125400 ms left gives 125 s, which the next lines split into 2 minutes and 5
            // seconds.
            val totalSeconds = (transaction.getTimeout().time - System.currentTimeMillis()).coerceAtLeast(0L) / 1000L
            val formatArgs = arrayOfNulls<Any>(2)
            formatArgs[0] = totalSeconds / 60L
            formatArgs[1] = totalSeconds % 60L
            // MeasureSpec.getSize(0) is 0, so the pattern length passed to decodeString is 9.
            val formatted = View.MeasureSpec.getSize(0) + 9
            val chars = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            decodeString(formatted, chars, out)
            val message = (out[0] as String).intern()
            // Minutes and seconds are passed as Long values, in that order.
            val countdown = String.format(message, *formatArgs)
            collector.emit(countdown)
            // delay is a cancellable suspension point, and cancelling the collecting coroutine is
            // what ends this loop.
            delay(500L)
        }
    }
}
