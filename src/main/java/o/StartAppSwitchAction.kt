/*
 * Starts AppSwitchActivity from the host activity with an AppSwitchMode.OPEN extra whose key
 * string is produced at runtime by decodeString. invoke() and launchActivity() step a pair of
 * companion counters before and after the launch. decodeString unpacks an encoded char array and
 * transforms every character after the first four through a helper method found by reflection and
 * cached in ReflectionCache. A second cached reflective method then advances the shared
 * CharCipherState. buildString produces the names of both methods.
 */
package o

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.platform.ComposeView
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartAppSwitchAction(
    internal val hostContext: HostActivity,
    internal val view: ComposeView
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Steps the shared counter modulo 128. With invokeState at its initial 1, step is 82, so
        // invokeStep becomes 82 and parity is 0.
        val step = invokeState + 81
        invokeStep = step % 128
        val parity = step % 2
        launchActivity()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    fun launchActivity() {
        hostContext.startActivity(
            Intent(view.context, AppSwitchActivity::class.java).apply {
                // The extra key is decoded at runtime
                val key = arrayOfNulls<Any>(1)
                // TextUtils.indexOf on an empty string returns -1, so the seed passed here is 1.
                decodeString(-TextUtils.indexOf("", '0'), charArrayOf(), key)
                putExtra(
                    (key[0] as String).intern(),
                    AppSwitchMode.OPEN as Serializable
                )
            }
        )
        // Continues the counter chain from invokeStep. For example, 82 + 123 = 205 stores 77 into
        // invokeState.
        val next = invokeStep + 123
        invokeState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_KEY = 26
        /**
         * Counters kept in 0..127 by the modulo updates; being in the companion object, all
         * instances share them.
         */
        private var decodeStep = 0
        private var decodeState = 1
        private var invokeStep = 0
        private var invokeState = 1
        /**
         * Passed as the per-character key to the helper, and XORed with a fixed constant before
         * unpacking.
         */
        private var cipherKey = 2094096845200359459L

        // Decodes the characters after the first four through a reflectively resolved helper
        private fun decodeString(seed: Int, encoded: CharArray, result: Array<Any?>) {
            val state = CharCipherState()
            // The unpacked array keeps four leading characters that never appear in the output.
            // They serve as a repeating key stream for the characters after them.
            val chars = CharCipherState.unpack(cipherKey xor 0xaffb532e2249ab5euL.toLong(), encoded, seed)
            state.index = 4
            while (state.index < chars.size) {
                decodeState = (decodeStep + 27) % 128
                // Offset is the character's position in the output. For example, index 6 gives
                // offset 2 and is XORed with chars[2], since 6 % 4 is 2.
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    // The Method is looked up once and cached under a fixed int key, so class
                    // resolution and name building only run on the first call.
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            1442 - TextUtils.lastIndexOf("", '0', 0, 0),
                            4 - View.getDefaultSize(0, 0),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 46078).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Produces the method name that getMethod resolves on the returned class.
                        buildString(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's own exceptions in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and a throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // Uses the position captured before the state-advancing call below, which may
                // change state.index.
                chars[position] = decoded
                // Advances the state to the next character
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only if this
                    // call advances it.
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            1080 - View.resolveSizeAndState(0, 0, 0),
                            MotionEvent.axisFromString("") + 11,
                            View.getDefaultSize(0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key characters and keeps only the decoded tail.
            val text = String(chars, 4, chars.size - 4)
            decodeStep = (decodeState + 75) % 128
            result[0] = text
        }

        // Builds a method name from the name bytes
        private fun buildString(start: Short, base: Byte, count: Int, result: Array<Any?>) {
            // With count 0, scaled and last are both 0, so out has length 1. The loop writes one
            // byte equal to 66 - base and returns on its first pass without reading NAME_BYTES.
            val source = NAME_BYTES
            val scaled = count * 3
            var value = 66 - base
            var pos = 4 - start * 2
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var n: Int
            if (source == null) {
                n = 0
                value = last + value
                pos++
            } else {
                n = 0
            }
            while (true) {
                out[n] = value.toByte()
                if (n == last) {
                    // This String constructor uses a high byte of 0, so each output byte becomes
                    // one char.
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                n++
                value += source[pos]
                pos++
            }
        }
    }
}
