/*
 * Registers a name with the binder from BinderProvider when invoked as a no-argument function,
 * passing default source, target and mode values, and then calls
 * ClientErrorCause.setIosMarketParams. The name comes from decode, which processes the encoded
 * chars two at a time through 16 rounds, computing each half with a static method looked up by
 * reflection and cached in DynamicLoader.methodCache. decodeBytes supplies the name of that
 * reflected method. The keys and counters live in the companion object, so every instance shares
 * them.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class `ClientErrorCause$1$3` internal constructor(
    @JvmField internal val owner: ClientErrorCause
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Delegates the work to register and returns Unit; the counter arithmetic around the call
     * keeps invokeState in the range 0..127.
     */
    override fun invoke() {
        val ignored = 2 % 2
        val step = invokeSeed + 117
        invokeState = step % 128
        val parity = step % 2
        register()
        val unit = Unit
        val next = invokeSeed + 65
        invokeState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    // Hands the default source, target and mode to the binder under a decoded name.
    fun register() {
        val ignored = 2 % 2
        val step = invokeSeed + 97
        invokeState = step % 128
        val parity = step % 2
        val binder = BinderProvider.getBinder()
        val source = BindSource.DEFAULT
        val target = BindTarget.DEFAULT
        val mode = BindMode.DEFAULT
        // For any touch slop below 256 the shift gives 0, so length is 2, which matches the two
        // encoded chars and lets decode keep the whole pair.
        val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 2
        val encoded = charArrayOf('\u2d39', '\u8ca2')
        val out = arrayOfNulls<Any>(1)
        decode(length, encoded, out)
        // The decoded string is interned before binding, and setIosMarketParams runs only after
        // bind returns, so an exception from bind skips it.
        binder.bind(source, target, mode, (out[0] as String).intern())
        ClientErrorCause.setIosMarketParams()
        val next = invokeState + 69
        invokeSeed = next % 128
        val nextParity = next % 2
    }

    companion object {
        /**
         * The array is empty; decodeBytes reads it only after its first byte, and with last equal
         * to 0 it returns before any read.
         */
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private const val ENCODED_SEED = 82
        private var decodeState = 0
        private var decodeSeed = 1
        private var invokeState = 0
        private var invokeSeed = 1
        private var secondHalfKey = '\ud314'
        private var secondHalfMask = '\ub269'
        private var firstHalfMask = '\u2b28'
        private var firstHalfKey = '\u1d38'

        // Decrypts the char pairs over 16 rounds through a reflectively loaded round function.
        @JvmStatic
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            val ignored = 2 % 2
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Nothing in this loop body changes cursor.index directly, so the loop ends only if
            // the reflective call at the end of each pass moves the index forward. Each pass reads
            // index and index + 1, so an odd-length input would read past the end.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 each round, reaching 58224 - 16 * 40503 =
                // -589824 after 16 rounds, which stays within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeSeed + 55
                    decodeState = step % 128
                    val parity = step % 2
                    val right = block[1]
                    val left = block[0]
                    // The XOR with the 64-bit constant is cut to 16 bits by toInt().toChar(), so
                    // only its low char affects the mask that is added to the left half shifted
                    // left by 4.
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                            (firstHalfMask.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key = firstHalfKey
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The first lookup loads the class and method and stores them under this
                        // key. Both halves of every round use the same key, so whichever half runs
                        // first fills the cache for all later calls.
                        var method: Any? = DynamicLoader.methodCache.get(1414262073)
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                286 - TextUtils.lastIndexOf("", '0', 0),
                                21 - (ViewConfiguration.getTapTimeout() shr 16),
                                (17865 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With b equal to -1 and b1 equal to 0, decodeBytes receives start -1
                            // and zero for both byte arguments, so it builds a one-byte name.
                            decodeBytes(b.toInt(), b1, b1, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            DynamicLoader.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // The cause of the reflective failure is rethrown, so callers see the
                        // round function's own exception rather than the reflection wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new right half depends on the old right half and values derived from the
                    // left. The second half then uses this new right value to replace the left
                    // half, so the two updates must stay in this order.
                    block[1] = result
                    val left2 = block[0]
                    val mixed2 = (result.code + sum) xor ((result.code shl 4) +
                            (secondHalfMask.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted2 = result.code ushr 5
                    val key2 = secondHalfKey
                    val result2 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = left2.code
                        var method: Any? = DynamicLoader.methodCache.get(1414262073)
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                287 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                21 - TextUtils.indexOf("", ""),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), b1, b1, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            DynamicLoader.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = result2
                    sum -= 40503
                    round++
                    val after = decodeSeed + 109
                    decodeState = after % 128
                    val afterParity = after % 2
                }
                // After all 16 rounds the pair is written to the same positions it came from, so
                // decoded keeps the input's length and order.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = DynamicLoader.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (DynamicLoader.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            27 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = decodeState + 1
                decodeSeed = next % 128
                val nextParity = next % 2
            }
            // Only the first length chars are kept, so any decoded chars past length are dropped.
            out[0] = String(decoded, 0, length)
        }

        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        @JvmStatic
        private fun decodeBytes(start: Int, b: Byte, b1: Byte, out: Array<Any?>) {
            // For the call from decode, last is 0 and value is 98, so bytes has one slot. The loop
            // stores 98 at index 0 and returns at once because index equals last.
            val last = b1 * 4
            var value = 98 - b * 2
            var source = start + 4
            val encoded = ENCODED_BYTES
            val bytes = ByteArray(last + 1)
            var index: Int
            // Both branches set index to 0. Only the null case lowers value by last, which leaves
            // it unchanged when last is 0.
            if (encoded == null) {
                index = 0
                value += -last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated high-byte constructor with a high byte of 0 makes each char
                    // equal to its unsigned byte value, giving a one-char string for a one-byte
                    // array.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                source++
                value += -encoded!![source]
            }
        }
    }
}
