/*
 * Hashes a string built from a prefix, filler pieces and a suffix. Each filler piece comes from
 * decodeString, which builds characters through methods found by reflection and stored in
 * ReflectionCache. hash pads the prefix to eight characters, then pads until the suffix brings the
 * total to seventeen, and hands the result to IssacCryptoHash. decodeString and decodeMethodName
 * share the companion's counters, mask and byte data. decodeMethodName runs only when a reflective
 * method is not yet in the cache.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.lormerex.issaccrypto.IssacCryptoAPI
import com.lormerex.issaccrypto.hash.IssacCryptoHash
import java.lang.reflect.Method

class IssacHashBuilder : Encoders.Hasher {
    companion object {

        /**
         * Deltas that decodeMethodName adds in turn to build a method name; with a count of zero
         * no delta is read.
         */
        private val methodNameData: ByteArray = byteArrayOf()
        private const val methodNameSeed: Int = 224
        /**
         * Shared counters kept in 0..127; when reversing, decodeString reads decodeCounterB to
         * decide whether the copy starts at index 0 or 1.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        /**
         * Passed with each character code to the reflectively called method that produces the
         * final character.
         */
        private var charMask: Int = 1398395584

        // Decodes an obfuscated string, optionally rotating and reversing the result
        private fun decodeString(
            base: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            data: CharArray,
            out: Array<Any?>
        ) {
            // Each character starts as base plus its data code and is then replaced by the result
            // of a cached reflective call.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; the second reflective call, which
            // receives state, must advance it or the loop never ends.
            while (state.index < length) {
                state.current = data[state.index]
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val mask = charMask
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code, mask)
                    // The Method is resolved and named only on a cache miss, then stored under the
                    // same key so later characters and calls reuse it.
                    var method = ReflectionCache.methodCache.get(-126473159)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            TextUtils.getOffsetAfter("", 0) + 655,
                            View.MeasureSpec.getSize(0) + 59,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 11422).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero.toInt(), zero.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-126473159, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            1465 - ImageFormat.getBitsPerPixel(0),
                            38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation, which must not exceed length or arraycopy throws; for
            // length 5 and rotation 2, abcde becomes cdeab, and a single character is unchanged.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                decodeCounterB = (decodeCounterA + 15) % 128
            }

            if (reverse) {
                val counter = decodeCounterB + 29
                decodeCounterA = counter % 128
                val reversed: CharArray
                // An odd counter starts at index 1, leaving reversed[0] as the zero char; an even
                // one reverses fully, so abc becomes cba.
                if (counter % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-582734498)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                1466 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (android.os.Process.myPid() shr 22) + 38,
                                (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeCounterA = (decodeCounterB + 35) % 128
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a method name from the embedded byte data
        private fun decodeMethodName(step: Byte, base: Int, count: Short, out: Array<Any?>) {
            // Writes base * 4 + 107 as the first byte and adds one methodNameData delta for each
            // later byte, producing 1 - count * 3 bytes; with count 0 the loop stores a single
            // byte and returns before touching the data.
            var dataIndex = 4 - step * 2
            val scaled = count * 3
            var value = base * 4 + 107
            val data = methodNameData
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (data == null) {
                value += last
                dataIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The hibyte String constructor with 0 maps each byte to the char with its
                    // unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data[dataIndex]
                dataIndex++
                position = next
            }
        }
    }

    override fun hash(data: String, prefix: String?, suffix: String?): String {
        val value = StringBuffer()
        // StringBuffer appends a null prefix as the four characters null, so those characters
        // count toward the padding.
        value.append(prefix)

        // Pad the prefix to 8 characters, then up to 17 together with the suffix
        while (value.length < 8) {
            // Each pass must append at least one character or this loop never ends; a prefix
            // already eight or more long skips it.
            flowCounterB = (flowCounterA + 27) % 128
            val base = TextUtils.indexOf("", '0', 0, 0) + 202
            val rotation = Drawable.resolveOpacity(0, 0) + 1
            val uptimeMillis = SystemClock.uptimeMillis()
            // length is the sign of the uptime, so a positive uptime gives a one-character piece
            // and a zero uptime an empty one.
            val length = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
            val decoded = arrayOfNulls<Any>(1)
            decodeString(base, rotation, true, length, charArrayOf('\u0000'), decoded)
            value.append((decoded[0] as String).intern())
        }

        // For prefix abc and suffix xyz, padding grows the buffer from 8 to 14 so the suffix makes
        // 17; a long enough prefix and suffix skip this loop.
        while (value.length + (suffix?.length ?: 0) < 17) {
            flowCounterB = (flowCounterA + 75) % 128
            val base = 217 - Gravity.getAbsoluteGravity(0, 0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val rotation = 1 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val length = TextUtils.getOffsetAfter("", 0) + 1
            val decoded = arrayOfNulls<Any>(1)
            decodeString(base, rotation, false, length, charArrayOf('\u0000'), decoded)
            value.append((decoded[0] as String).intern())
        }

        value.append(suffix)

        IssacCryptoAPI.printLog(IssacCryptoAPI.getVersion())

        // The padded string goes to IssacCryptoHash with its SHA256 constant; the buffer is only
        // read here, so clearing it afterwards does not change the returned hash.
        val hash = IssacCryptoHash().HdableHashBase64(IssacCryptoHash.ISSAC_CRYPTO_SHA256, value.toString(), true)

        value.delete(0, value.length)

        // A null result from the library becomes a NullPointerException.
        return hash!!
    }
}
