/*
 * Builds a hash key from the header's keySource text and the encrypted body. The text is
 * upper-cased, padded with decoded chars to at least eight, and extended with the body's first
 * nine chars when the body has that many. The result is hashed through IssacCryptoHash's
 * HdableHashBase64 with the SHA-256 selector. prepare() is called on the header right after its
 * text is read. The companion holds shared counters, four key chars, decodeString and decodeBytes.
 * decodeString mixes char pairs through reflectively resolved methods cached in
 * ReflectionCache.methodCache, and decodeBytes builds a method name by subtracting ENCODED_DATA
 * bytes.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.lormerex.issaccrypto.IssacCryptoAPI
import com.lormerex.issaccrypto.hash.IssacCryptoHash

import java.lang.reflect.Method
import java.util.Locale

import kotlin.math.sign

class Sha256KeyHasher internal constructor() : KeyHashing.KeyHasher {
    override fun hashKey(
        unencryptedHeader: RequestHeader,
        encryptedbody: String,
    ): String {
        // Upper-casing follows the device's default locale, so the same text can produce different
        // keys under locales with special casing rules.
        var queryString = unencryptedHeader.keySource().uppercase(Locale.getDefault())
        unencryptedHeader.prepare()

        // pad the key text to at least eight characters
        var step = stepSize + 73
        while (true) {
            stateCounter = step % 128
            if (queryString.length >= 8) {
                break
            }
            val padding = arrayOfNulls<Any>(1)
            // resolveSize of 0 with an unspecified spec is 0, so one char is kept from the two
            // decoded. A five-char key text therefore needs three passes to reach eight.
            decodeString(View.resolveSize(0, 0) + 1, charArrayOf('\u15a8', '\u8c64'), padding)
            queryString += (padding[0] as String).intern()
            step = stepSize + 71
        }

        try {
            // Exactly the first nine chars are appended. For example, a twenty-char body adds
            // chars 0 through 8.
            queryString += encryptedbody.substring(0, 9)
        } catch (ex: Exception) {
            // a body shorter than nine characters adds nothing
        }
        // The library version is logged on every call.
        IssacCryptoAPI.printLog(IssacCryptoAPI.getVersion())

        val aHash = IssacCryptoHash()
        // A new IssacCryptoHash is made per call, and its Base64 result is returned unchanged.
        val hash =
            aHash.HdableHashBase64(IssacCryptoHash.ISSAC_CRYPTO_SHA256, queryString, true)
        return hash
    }


    companion object {
        private val ENCODED_KEY = 112
        /**
         * sequenceA is never written in this class, so sequenceB alternates between 95 and 27
         * during decoding. Neither value affects the decoded chars.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        private var stateCounter = 0
        private var stepSize = 1
        /**
         * keyCharC and keyCharD feed the high-half update, and keyCharB and keyCharA feed the
         * low-half update.
         */
        private var keyCharA: Char = '\ue112'
        private var keyCharB: Char = '\u4f49'
        private var keyCharC: Char = '\ub82c'
        private var keyCharD: Char = '\uba18'
        private val ENCODED_DATA = byteArrayOf()

        // Decodes cArr two chars at a time in sixteen reflective mixing rounds
        // and stores the first i decoded chars in objArr[0].
        private fun decodeString(i: Int, cArr: CharArray, objArr: Array<Any?>) {
            // The loop never increments index itself. After each pair, dawd is handed to the
            // reflected two-argument method.
            val dawd: DecodeIndex = DecodeIndex()
            val decodedChars = CharArray(cArr.size)
            dawd.index = 0
            val lowHigh = CharArray(2)
            while (dawd.index < cArr.size) {
                lowHigh[0] = cArr[dawd.index]
                lowHigh[1] = cArr[dawd.index + 1]
                // sum falls by 40503 per round, giving 58224, 17721, -22782 and so on over sixteen
                // rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    sequenceB = (sequenceA + 95) % 128
                    val high = lowHigh[1]
                    val low = lowHigh[0]
                    val lowMix = (low.code + sum) xor
                        ((low.code shl 4) + (keyCharC.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    val newHigh: Char
                    try {
                        val args = arrayOf<Any?>(high.code, lowMix, lowShift, keyCharD.code)
                        // One cache key serves both half-rounds, so the four-int method is
                        // resolved once and reused.
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            val target = ReflectionCache.findValidMetric(
                                287 - TextUtils.getOffsetBefore("", 0),
                                21 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17865).toChar()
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
                        newHigh = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // hashKey calls decodeString outside any try, so an exception unwrapped
                        // here reaches hashKey's caller.
                        throw e.cause ?: e
                    }
                    lowHigh[1] = newHigh
                    val currentLow = lowHigh[0]
                    // The new high char, sum and keyCharB build highMix. The current low char,
                    // highMix, the high char shifted right five and keyCharA then give the new low
                    // char.
                    val highMix = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (keyCharB.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val highShift = newHigh.code ushr 5
                    val newLow: Char
                    try {
                        val args = arrayOf<Any?>(currentLow.code, highMix, highShift, keyCharA.code)
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            val first = 287 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val second = TextUtils.indexOf("", "", 0, 0) + 21
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val target = ReflectionCache.findValidMetric(
                                first,
                                second,
                                (17866 - elapsedRealtimeNanos.sign).toChar()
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
                    sequenceB = (sequenceA + 27) % 128
                }
                decodedChars[dawd.index] = lowHigh[0]
                decodedChars[dawd.index + 1] = lowHigh[1]
                try {
                    val args = arrayOf<Any?>(dawd, dawd)
                    // The two-Object method is cached under its own key and called statically with
                    // dawd twice.
                    var method = ReflectionCache.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.findValidMetric(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            View.getDefaultSize(0, 0) + 27,
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i decoded chars form the stored string.
            objArr[0] = String(decodedChars, 0, i)
        }

        // Builds a method name from ENCODED_DATA into objArr[0].
        private fun decodeBytes(b: Byte, b2: Byte, i: Int, objArr: Array<Any?>) {
            val data = ENCODED_DATA
            // Every call site passes zeros, so value is 98, last is 0 and position is 3, leaving a
            // one-byte buffer.
            var value = b * 4 + 98
            val last = i * 3
            var position = 3 - b2 * 2
            val decodedBytes = ByteArray(last + 1)
            var byteIndex = -1
            if (data == null) {
                value = -value + last
                byteIndex = -1
            }
            while (true) {
                // position and byteIndex are advanced before each store, so the first byte goes to
                // index 0 and data reads begin at position 4.
                position++
                byteIndex++
                decodedBytes[byteIndex] = value.toByte()
                if (byteIndex == last) {
                    // The high-byte String constructor with 0 maps each byte to a char in the
                    // range 0 to 255.
                    objArr[0] = java.lang.String(decodedBytes, 0)
                    return
                }
                // Each following byte is the previous value minus the next data byte.
                value = -data[position] + value
            }
        }
    }
}
