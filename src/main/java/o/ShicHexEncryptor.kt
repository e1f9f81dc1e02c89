/*
 * Turns the context's key into bytes, using a charset whose name decodeString builds, and returns
 * ShicEncryptTool's hex output for those bytes. decodeString passes each character through two
 * reflective helpers cached in ReflectionCache. decodeMethodName names a helper only on a cache
 * miss. An empty key falls through to counter arithmetic on the companion's fields. The context is
 * reset before the key is used, so from then on the key exists only in a local.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.obdanex.shicencrypttool.ShicEncryptTool
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.nio.charset.Charset

class ShicHexEncryptor : Encoders.KeyedEncoder {
    override fun encode(encryptionContext: EncryptionContext, plain: String): String {

        var secText = ""
        try {
            var key: String? = encryptionContext.key
            encryptionContext.reset()

            // TextUtils.isEmpty is true for both null and the empty string, so the !! below never
            // sees null.
            if (!TextUtils.isEmpty(key)) {
                val encryptTool = ShicEncryptTool()

                val byteKey: ByteArray?
                val charsetName = arrayOfNulls<Any>(1)
                decodeString(27850 - MotionEvent.axisFromString(""), charArrayOf(), charsetName)
                // Interning returns the canonical instance of the decoded name before
                // Charset.forName looks it up.
                val charset: Charset = Charset.forName((charsetName[0] as String).intern())
                byteKey = key!!.toByteArray(charset)

                secText = encryptTool.GetSHICEncHexStr(byteKey)
                return secText
            }
        } catch (e: UnsupportedEncodingException) {
            // The handler returns secText, which is still empty if the exception arose before
            // GetSHICEncHexStr returned.
            e.printStackTrace()
            return secText
        }

        // The NullPointerException is thrown only when counter + 57 is odd; flowCounterB is never
        // written, so with its value 1, next is 58 and an empty string is returned.
        val counter = flowCounterB
        flowCounterA = (counter + 65) % 128
        val next = counter + 57
        flowCounterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return ""
    }

    companion object {

        /**
         * Deltas that decodeMethodName subtracts in turn; a seed of zero builds a one-byte name
         * without reading them.
         */
        private val methodNameData: ByteArray = byteArrayOf()
        private const val methodNameSeed: Int = 44
        /**
         * Shared counters updated modulo 128 while decodeString runs; their values do not change
         * the decoded text.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        /**
         * Never reassigned, so decodeMask xor the constant at the XOR step gives the same key for
         * every character.
         */
        private var decodeMask: Long = -4848430878490979823L

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decodeString(key: Int, data: CharArray, out: Array<Any?>) {
            val state = LongDecodeState()
            state.key = key
            val length = data.size
            val decoded = LongArray(length)
            state.index = 0
            decodeCounterA = (decodeCounterB + 19) % 128
            // Nothing in the loop increments state.index; the helper called with state twice must
            // advance it, or the loop never ends.
            while (state.index < data.size) {
                val position = state.index
                val c = data[state.index]
                val value: Long
                try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method = ReflectionCache.methodCache.get(570271308)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 998,
                            Color.argb(0, 0, 0, 0) + 51,
                            (64611 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero, zero.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(570271308, method)
                    }
                    // The helper receives the character code and state and must return a boxed
                    // Long, or the cast throws ClassCastException.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each raw Long is XORed with the fixed key before the second pass narrows it.
                decoded[position] = value xor (decodeMask xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val first = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1293
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.resolveClass(
                            first,
                            5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (Gravity.getAbsoluteGravity(0, 0) + 22757).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // A base of 1 instead of 0 makes the first name byte four higher, so this
                        // helper's name differs from the one cached under 570271308.
                        decodeMethodName(zero.toShort(), zero, (zero + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass keeps only the low 16 bits of each value, so 0x12345 becomes the
            // char 0x2345.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                decodeCounterB = (decodeCounterA + 55) % 128
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Shares cache key 801759352 with the first loop, so once the first loop has
                    // run, this lookup reuses that Method and the class expression below is not
                    // evaluated.
                    var method = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            1293 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                            (22757 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero, (zero + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from the embedded byte data
        private fun decodeMethodName(seed: Short, offset: Byte, base: Short, out: Array<Any?>) {
            // Starts at base * 4 + 105 and subtracts one delta for each later byte, producing 1 -
            // seed * 3 bytes; with seed 0 the single byte is written and the loop returns at once.
            var dataIndex = offset * 2 + 4
            var value = base * 4 + 105
            val data = methodNameData
            val scaled = seed * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (data == null) {
                position = 0
                value += -last
                dataIndex++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The zero high byte makes each char equal the byte's unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = data[dataIndex]
                position++
                value += -delta
                dataIndex++
            }
        }
    }

}
