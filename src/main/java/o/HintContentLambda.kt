/*
 * Decorates a Compose text field: when the presenter's input text is null or empty it draws a
 * placeholder in Body1 typography and the placeholder colour, then calls the inner text field
 * composable. invoke only wraps Content with counter updates. Content handles Compose's
 * changed-flag bookkeeping, skipping and optional tracing. Its string literals come from decrypt,
 * which rebuilds characters through reflectively found methods cached in ReflectionRegistry, with
 * decodeBytes producing those method names. All companion counters and the cipher key are shared
 * by every instance.
 */
package o

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.TypoText as AppText

/**
 * Arity 3 matches the Function3 arguments: the inner text field, the composer and the caller's
 * changed flags.
 */
internal class HintContentLambda internal constructor(private val presenter: TextInputScreen) :
    Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    /**
     * Passes its arguments to Content unchanged; the counter updates before and after do not
     * affect what is drawn.
     */
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val unused = 2 % 2
        val before = stateCounterB + 11
        stateCounterA = before % 128
        val beforeParity = before % 2
        Content(innerTextField, composer, changed)
        val after = stateCounterB + 103
        stateCounterA = after % 128
        if (after % 2 != 0) {
            val crash = 3 / 0
        }
    }

    // Shows a placeholder text while the input is empty, then the inner text field.
    fun Content(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // Starts from the caller's flags and, below, adds innerTextField's state if the caller
        // left that slot empty.
        var dirty = changed
        val unused = 2 % 2
        val entry = stateCounterB + 21
        stateCounterA = entry % 128
        // The mask depends on counter parity: with stateCounterB at its initial 1, entry is 22,
        // which is even, so the mask is 0xe, the three bits holding innerTextField's state.
        val mask = if (entry % 2 != 0) 0x46 else 0xe
        if ((dirty and mask) == 0) {
            val flag: Int
            // Per Compose convention, 4 marks the lambda as different from the remembered instance
            // and 2 marks it as the same.
            if (composer.changedInstance(innerTextField)) {
                flag = 4
            } else {
                val step = stateCounterB + 113
                stateCounterA = step % 128
                val parity = step % 2
                flag = 2
            }
            dirty = dirty or flag
        }
        // Previous output is reused only when the masked flags are exactly 18 (for example dirty
        // 0x12, innerTextField reported as same) and the composer is skipping; returning here
        // emits nothing and starts no trace.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            val step = stateCounterA + 27
            stateCounterB = step % 128
            val parity = step % 2
            composer.skipToGroupEnd()
            return
        }
        // The trace section opened here is closed by traceEventEnd after innerTextField runs.
        if (isTraceInProgress()) {
            val seed = Drawable.resolveOpacity(0, 0)
            val out = arrayOfNulls<Any>(1)
            decrypt(seed, charArrayOf(), out)
            traceEventStart(-682222246, dirty, -1, (out[0] as String).intern())
        }
        // The replaceable group brackets the optional placeholder, so the slot table stays
        // consistent whether or not it is emitted.
        composer.startReplaceableGroup(-1387042604)
        // Reading value from the State during composition subscribes this scope, so edits to the
        // input text trigger recomposition.
        val state = TextInputScreen.getUiState(presenter).inputText as State<*>
        val str = state.value as String?
        if (str == null || str.length == 0) {
            // Decodes the placeholder text. The trailing 54, 0 and 131036 are the changed and
            // default flag words for AppText's parameters.
            val seed = ExpandableListView.getPackedPositionChild(0L) + 1
            val out = arrayOfNulls<Any>(1)
            decrypt(seed, charArrayOf(), out)
            TextComponents.AppText(
                (out[0] as String).intern(), AppTypo.Body1, 0L, 0L, null,
                colorResource(AppR.color.placeholderText, composer, 0), null, null, null, 0L, null, null, 0,
                false, 0, 0, null, composer, 54, 0, 131036
            )
        }
        // The group is closed before innerTextField runs, so the inner field sits outside the
        // conditional part.
        composer.endReplaceableGroup()
        // Only innerTextField's own bits are forwarded: a dirty value of 0x12 passes 2.
        innerTextField.invoke(composer, dirty and 0xe)
        if (isTraceInProgress()) {
            val step = stateCounterA + 95
            stateCounterB = step % 128
            val parity = step % 2
            traceEventEnd()
            if (parity == 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val byteSeed = 45

        // Counters that only feed parity checks.
        private var decryptCounterA = 0
        private var decryptCounterB = 1
        /**
         * Each counter is set to (other counter + constant) % 128, so all values stay within
         * 0..127; for example invoke first sets stateCounterA to (1 + 11) % 128 = 12.
         */
        private var stateCounterA = 0
        private var stateCounterB = 1

        /**
         * Used twice: XORed with a constant for prepare, and passed unchanged to every
         * per-character call.
         */
        private var cipherKey = -8191468149016991518L

        // Decodes an obfuscated string literal through reflectively loaded helpers.
        private fun decrypt(seed: Int, chars: CharArray, out: Array<Any?>) {
            val unused = 2 % 2
            // Holds the index and offset that the loop reads and that the second reflective method
            // receives.
            val cipher = CharCipher()
            // Characters are decoded from slot 4 onward, and the first four slots feed the XOR at
            // each position.
            val buffer = CharCipher.prepare(cipherKey xor 0xaffb532e2249ab5eUL.toLong(), chars, seed)
            cipher.index = 4
            val entry = decryptCounterB + 115
            decryptCounterA = entry % 128
            val entryParity = entry % 2
            while (cipher.index < buffer.size) {
                val step = decryptCounterA + 47
                decryptCounterB = step % 128
                val parity = step % 2
                cipher.offset = cipher.index - 4
                val position = cipher.index
                // Each character is XORed with one of the first four slots; at index 5 it uses
                // buffer[1], with offset 1.
                val mixed = (buffer[cipher.index].code xor buffer[cipher.index % 4].code).toLong()
                val offset = cipher.offset.toLong()
                val key = cipherKey
                val decoded: Char
                try {
                    // Each method is found once and then kept in methodCache under a fixed key, so
                    // later characters skip class loading and name decoding.
                    var method = ReflectionRegistry.methodCache.get(886304751)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            1443 - (ViewConfiguration.getTapTimeout() shr 16),
                            4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (ExpandableListView.getPackedPositionChild(0L) + 46079).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionRegistry.methodCache.put(886304751, method)
                    }
                    // Invoked as a static method taking three longs; its result is the decoded
                    // character.
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var method = ReflectionRegistry.methodCache.get(-789587392)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionRegistry.loadClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1079,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 10,
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                        // This method takes two Object parameters, and the cipher is passed as
                        // both; it is the only call in the loop that receives the cipher, and the
                        // loop ends when cipher.index reaches buffer.size.
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four slots are left out of the result.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /**
         * Builds length bytes as a running value that starts at 66 - shift and has successive
         * source bytes, from index first + 5, subtracted. Because source is read only after the
         * first byte, a length of 1 never touches it. ISO_8859_1 maps each byte to exactly one
         * char.
         */
        private fun decodeBytes(first: Short, second: Short, shift: Int, out: Array<Any?>) {
            var current = 66 - shift
            val source = encodedBytes
            var sourceIndex = first + 4
            // second 0 gives length 1, while second -1 gives length 4.
            val length = 1 - second * 3
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                current += -length
            }
            while (true) {
                sourceIndex++
                result[index] = current.toByte()
                if (++index == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += -source!![sourceIndex]
            }
        }
    }
}
