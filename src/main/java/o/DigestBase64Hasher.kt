/*
 * Computes a hash key from a request header. The header's keySource text is digested with a
 * MessageDigest, using an algorithm name and charset name that decodeString produces at runtime.
 * The header's prepare is then called, and the digest bytes are Base64-encoded. Any Exception
 * inside that pipeline makes hashKey return an empty string, and the encrypted body argument is
 * not read. The companion holds counters shared by every instance and two helpers. decodeString
 * mixes char pairs through a reflectively resolved method cached in ReflectionCache.methodCache,
 * and decodeBytes builds that method's name from ENCODED_DATA.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.MessageDigest

import kotlin.math.sign
import kotlin.text.Charsets

class DigestBase64Hasher internal constructor() : KeyHashing.KeyHasher {
    /**
     * The key text is read from the header before prepare() runs, so the result is the Base64 form
     * of the digest of that earlier text.
     */
    override fun hashKey(
        unencryptedHeader: RequestHeader,
        encryptedbody: String,
    ): String {
        val result = try {
            // digest
            val algorithmName = arrayOfNulls<Any>(1)
            // decodeString leaves its result in algorithmName[0], which is cast, interned and
            // looked up. An unknown algorithm throws inside the try and ends in the empty-string
            // return.
            decodeString((ViewConfiguration.getTapTimeout() shr 16) + 7, charArrayOf(), algorithmName)
            val messageDigest = MessageDigest.getInstance((algorithmName[0] as String).intern())
            val headerText = unencryptedHeader.keySource()
            val charsetName = arrayOfNulls<Any>(1)
            decodeString(TextUtils.getCapsMode("", 0, 0) + 5, charArrayOf(), charsetName)
            // The charset name is produced the same way into charsetName[0]. An unsupported name
            // makes Charset.forName throw, which also yields an empty result.
            val charset = Charset.forName((charsetName[0] as String).intern())
            val digesedMessage =
                messageDigest.digest(headerText.toByteArray(charset))

            // prepare() runs after the digest is taken, so anything it changes on the header is
            // not part of this hash.
            unencryptedHeader.prepare()

            // base64 encode
            val base64 =
                Base64.encode(digesedMessage, Base64.NO_WRAP)
            // NO_WRAP keeps the Base64 output free of line breaks, and those ASCII bytes are read
            // back as UTF-8.
            String(base64, Charsets.UTF_8)
        } catch (ex: Exception) {
            // Returning from the catch skips the counter update below, so a failure leaves
            // stateCounter unchanged.
            return ""
        }
        // With stepSize at its initial 1, step is 34, so stateCounter becomes 34 and the even step
        // lets the result through.
        val step = stepSize + 33
        stateCounter = step % 128
        if (step % 2 != 0) {
            // This throw is outside the try, so on an odd step it reaches the caller instead of
            // becoming an empty result.
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private val ENCODED_KEY = 230
        /**
         * These counters live in the companion and are shared by all instances. decodeString
         * rewrites the sequence pair, but neither value feeds into the decoded chars.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        private var stateCounter = 0
        private var stepSize = 1
        /**
         * keyCharC and keyCharD drive the high-half update in decodeString, and keyCharB and
         * keyCharA drive the low-half update.
         */
        private var keyCharA: Char = '\u917a'
        private var keyCharB: Char = '\uc8b5'
        private var keyCharC: Char = '\u87cf'
        private var keyCharD: Char = '\u3a3d'
        /**
         * decodeBytes reads this array as the increments added between successive output bytes.
         */
        private val ENCODED_DATA = byteArrayOf()

        // Decodes cArr two chars at a time in sixteen reflective mixing rounds
        // and stores the first i decoded chars in objArr[0].
        private fun decodeString(i: Int, cArr: CharArray, objArr: Array<Any?>) {
            // The loop below never advances index itself. The only call that receives dawd after
            // each pair is the reflected two-argument method.
            val dawd: DecodeIndex = DecodeIndex()

            // The output buffer matches the input length, while objArr[0] gets only the first i
            // chars, so i must lie between 0 and cArr.size.
            val decodedChars = CharArray(cArr.size)
            dawd.index = 0
            val lowHigh = CharArray(2)
            sequenceA = (sequenceB + 35) % 128
            // Each step reads index and index + 1, so cArr is expected to have an even length.
            while (dawd.index < cArr.size) {
                lowHigh[0] = cArr[dawd.index]
                lowHigh[1] = cArr[dawd.index + 1]
                // sum drops by 40503 per round without wrapping to a range. It goes 58224, 17721,
                // -22782 and so on across sixteen rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    sequenceB = (sequenceA + 15) % 128
                    val high = lowHigh[1]
                    val low = lowHigh[0]
                    // lowMix adds sum to the low char and XORs it with the low char shifted left
                    // four plus the keyed constant from keyCharC. lowMix, low shifted right five,
                    // the high char and keyCharD are the four ints the reflected method turns into
                    // the new high char.
                    val lowMix = (low.code + sum) xor
                        ((low.code shl 4) + (keyCharC.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    val newHigh: Char
                    try {
                        val args = arrayOf<Any?>(high.code, lowMix, lowShift, keyCharD.code)
                        // The four-int method is cached under 1414262073 after its first
                        // resolution. Both half-rounds use this key, so one resolution serves
                        // both.
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // The platform-derived arguments select the class from
                            // ReflectionCache. That class is then searched for a public method
                            // with four int parameters, named by decodeBytes.
                            val target = ReflectionCache.findValidMetric(
                                uptimeMillis.sign + 286,
                                Color.rgb(0, 0, 0) + 16777237,
                                (View.resolveSizeAndState(0, 0, 0) + 17865).toChar()
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, methodName)
                            method = target.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, method)
                        }
                        // Invoking with a null receiver requires a static method, and its boxed
                        // result is cast to Char to become the new high half.
                        newHigh = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper. In hashKey, any
                        // Exception from here is caught and becomes an empty hash.
                        throw e.cause ?: e
                    }
                    lowHigh[1] = newHigh
                    val currentLow = lowHigh[0]
                    // The low half is updated from the freshly computed high half, using keyCharB
                    // in the mix and keyCharA as the last argument.
                    val highMix = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (keyCharB.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val highShift = newHigh.code ushr 5
                    val newLow: Char
                    try {
                        val args = arrayOf<Any?>(currentLow.code, highMix, highShift, keyCharA.code)
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            // The first half of the same round stores this key, so this branch
                            // normally finds the method already cached.
                            val first = 287 - (ViewConfiguration.getTouchSlop() shr 8)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val target = ReflectionCache.findValidMetric(
                                first,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 21,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 17866).toChar()
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, methodName)
                            method = target.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, method)
                        }
                        newLow = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    lowHigh[0] = newLow
                    sum -= 40503
                    round++
                }
                // A pair is written out only after all sixteen rounds have updated both halves.
                decodedChars[dawd.index] = lowHigh[0]
                decodedChars[dawd.index + 1] = lowHigh[1]
                try {
                    val args = arrayOf<Any?>(dawd, dawd)
                    // The two-Object method has its own cache key and is invoked statically with
                    // dawd passed twice.
                    var method = ReflectionCache.methodCache.get(-1543416063)
                    if (method == null) {
                        val red = Color.red(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.findValidMetric(
                            red,
                            uptimeMillis.sign + 26,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequenceB = (sequenceA + 87) % 128
            }
            // Only the first i decoded chars are kept, even when more were decoded.
            objArr[0] = String(decodedChars, 0, i)
            return
        }

        // Builds a method name from ENCODED_DATA into objArr[0].
        private fun decodeBytes(b: Int, b2: Short, i: Int, objArr: Array<Any?>) {
            // Every call site passes zeros, so position is 4, value is 98 and last is 0, giving a
            // one-byte buffer.
            var position = b * 4 + 4
            var value = 98 - i * 2
            val last = b2 * 2
            val data = ENCODED_DATA
            val decodedBytes = ByteArray(last + 1)
            var byteIndex: Int
            if (data == null) {
                byteIndex = 0
                value = last + value
                position++
            } else {
                byteIndex = 0
            }
            while (true) {
                // Each pass stores value as a byte. Unless that byte is the last, the next
                // ENCODED_DATA byte is then added, so each byte is the start value plus a running
                // sum.
                decodedBytes[byteIndex] = value.toByte()
                if (byteIndex == last) {
                    // The high-byte String constructor with 0 maps each byte to a char in the
                    // range 0 to 255.
                    objArr[0] = java.lang.String(decodedBytes, 0)
                    return
                }
                byteIndex++
                value += data[position]
                position++
            }
        }
    }
}
