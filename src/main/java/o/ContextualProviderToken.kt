/*
 * Checks a token with a remote token service and reduces the reply to a boolean. verifyToken
 * gathers a client id, an installation id, a URL-encoded device name, a platform string and a
 * decoded label on the IO dispatcher. It wraps them in a VerifyTokenRequest and passes that to
 * checkToken. RequestCipher does the decoding: it transforms chars in pairs over sixteen rounds,
 * and each half is produced by a reflectively loaded method cached in ReflectionCache.methods.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ContextualProviderToken(
    private val tokenStore: TokenService,
    private val clientConfigLazy: Lazy<*>,
    private val installationInfoLazy: Lazy<*>,
    private val deviceInfoLazy: Lazy<*>
) : TokenRepository {

    /**
     * Suspends while the work runs on Dispatchers.IO, and withContext rethrows any exception
     * raised there. The result is true only for ApiResult.Success whose body reports isSuccess;
     * ApiResult.Error gives false.
     */
    public override suspend fun verifyToken(
        token: String
    ): Boolean {
        val result = withContext(Dispatchers.IO) {
            val service = tokenStore
            // The result of dispatchCall is cast to ClientConfig, so any other return type fails
            // here with ClassCastException; the current time is passed as the last argument.
            val clientId = (dispatchCall(arrayOf<Any?>(this@ContextualProviderToken),
                21588140, -21588136, System.currentTimeMillis().toInt()) as ClientConfig).clientId()
            // Same call again: this id goes inside the request body, while the one above is the
            // first argument of checkToken.
            val requestClientId = (dispatchCall(arrayOf<Any?>(this@ContextualProviderToken),
                21588140, -21588136, System.currentTimeMillis().toInt()) as ClientConfig).clientId()
            val installationId = installationInfo().installationId()
            // The one-argument URLEncoder.encode uses the platform default charset.
            val deviceName = URLEncoder.encode(deviceInfo().deviceName())
            val platform = PlatformInfo.dispatchValue(arrayOf<Any?>(),
                369454006, -369454006, System.currentTimeMillis().toInt()) as String
            // The first argument sets how many decoded chars the returned string keeps; the result
            // is interned.
            val label = RequestCipher.decode((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7,
                charArrayOf()).intern()
            service.checkToken(
                clientId,
                VerifyTokenRequest(requestClientId, token, installationId, deviceName, label, platform)
            )
        }
        return when (result) {
            is ApiResult.Success -> result.body().isSuccess()
            is ApiResult.Error -> false
        }
    }

    companion object {
        private val byteTable = byteArrayOf()
        private val byteSeed: Int
        private var outerStep: Int
        private var outerParity: Int
        private var flowStep: Int
        private var flowParity: Int
        private var cipherTable: CharArray
        private var cipherSeed: Long
    }

}

// Decodes packed strings of the token request through reflectively resolved round functions.
private object RequestCipher {
    private val table = byteArrayOf()
    private const val RIGHT_ADD_KEY = '\ua955'
    private const val RIGHT_MIX_KEY = '\u517c'
    private const val LEFT_MIX_KEY = '\u9854'
    private const val LEFT_ADD_KEY = '\u0a57'
    private val MASK = 0xea3e5308874d9d2eUL.toLong()

    /**
     * Reads chars two at a time, so chars must have even length or chars[position + 1] throws;
     * length must not exceed chars.size or the final String constructor throws.
     */
    fun decode(length: Int, chars: CharArray): String {
        val cursor = CharCursor()
        val output = CharArray(chars.size)
        cursor.position = 0
        val block = CharArray(2)
        // The loop ends only because the reflective call at the bottom advances cursor.position;
        // the pair is read and written at the same position.
        while (cursor.position < chars.size) {
            block[0] = chars[cursor.position]
            block[1] = chars[cursor.position + 1]
            // delta drops by 40503 per round, e.g. 58224, then 17721, then -22782, and stays well
            // inside Int range for sixteen rounds.
            var delta = 58224
            for (round in 0 until 16) {
                val right = block[1]
                val left = block[0]
                // Combines the left half with delta and its own left shift by 4 plus the low 16
                // bits of LEFT_MIX_KEY xor MASK.
                val leftMix = (left.code + delta) xor
                    ((left.code shl 4) + (LEFT_MIX_KEY.code.toLong() xor MASK).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val newRight = try {
                    val args = arrayOf<Any?>(right.code, leftMix, leftShift, LEFT_ADD_KEY.code)
                    // Both halves use the same cache key, so whichever branch runs first fills the
                    // cache for the other and for every later round and call.
                    var method = ReflectionCache.methods[1414262073]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 288,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 21,
                            (17865 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed - 1).toByte()
                        method = type.getMethod(
                            methodName(seed.toInt(), offset.toInt(), (offset + 1).toByte().toInt()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1414262073] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so the InvocationTargetException wrapper from
                    // Method.invoke is not what callers see.
                    throw e.cause ?: e
                }
                // The right half is stored before the left half is mixed, so the left update in
                // this round uses the new right value; swapping the order changes every output
                // char.
                block[1] = newRight
                val otherLeft = block[0]
                val rightMix = (newRight.code + delta) xor
                    ((newRight.code shl 4) + (RIGHT_MIX_KEY.code.toLong() xor MASK).toInt().toChar().code)
                val rightShift = newRight.code ushr 5
                val newLeft = try {
                    val args = arrayOf<Any?>(otherLeft.code, rightMix, rightShift, RIGHT_ADD_KEY.code)
                    var method = ReflectionCache.methods[1414262073]
                    if (method == null) {
                        val first = ImageFormat.getBitsPerPixel(0) + 288
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            first,
                            elapsedRealtime.compareTo(0L) + 20,
                            (17865 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed - 1).toByte()
                        method = type.getMethod(
                            methodName(seed.toInt(), offset.toInt(), (offset + 1).toByte().toInt()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1414262073] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                delta -= 40503
            }
            output[cursor.position] = block[0]
            output[cursor.position + 1] = block[1]
            // Passes the cursor as both arguments; this call is the only step that moves position
            // to the next pair.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods[-1543416063]
                if (method == null) {
                    val first = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val second = 27 - Color.green(0)
                    val friction = ViewConfiguration.getScrollFriction()
                    // Reduces the scroll friction to its sign, -1, 0 or 1, before it is used in
                    // building the class key.
                    val frictionSign = if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
                    method = (ReflectionCache.loadClass(first, second, (1 - frictionSign).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1543416063] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(output, 0, length)
    }

    /**
     * Builds a string of count * 2 + 1 chars. The first char is 98 - seed * 4, and each later char
     * subtracts the next table byte, starting at table[offset + 5]. With count 0 it returns one
     * char without reading the table.
     */
    private fun methodName(seed: Int, offset: Int, count: Int): String {
        val bytes = table
        var value = 98 - seed * 4
        val last = count * 2
        var index = offset + 4
        val out = ByteArray(last + 1)
        var position = 0
        while (true) {
            out[position] = value.toByte()
            // index is advanced before it is read, so the first byte used is one past offset + 4.
            index++
            if (position == last) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            position++
            value += -bytes[index]
        }
    }
}
