/*
 * Starts AppSwitchActivity with an AppSwitchMode.OPEN_AND_FINISH extra and then finishes the host
 * activity. The extra's key comes from decodeString. It shifts each encoded character by an offset
 * and maps it through a reflectively found helper cached in ReflectionCache. It then advances a
 * ShiftCipherState through a second cached method, rotates the result left and can reverse it. The
 * offset, rotation and length arguments come from the signs of system readings, and companion
 * counters are stepped modulo 128 around each call.
 */
package o

import android.content.Intent
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.platform.ComposeView
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartAppSwitchFinishAction(
    internal val hostContext: HostActivity,
    internal val view: ComposeView
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Steps the shared counter modulo 128. Starting from invokeState 1, step is 70, which
        // gives invokeStep 70 and parity 0.
        val step = invokeState + 69
        invokeStep = step % 128
        val parity = step % 2
        launchAndFinish()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    fun launchAndFinish() {
        hostContext.startActivity(
            Intent(view.context, AppSwitchActivity::class.java).apply {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                // Adds the sign (-1, 0 or 1) of the process CPU time to 294, so a positive reading
                // gives 295.
                val offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 294
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Subtracts the sign of the scroll friction from 4, so positive friction gives a
                // rotation of 3.
                val rotation = 4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Subtracts the sign of elapsed realtime from 6, so a positive clock gives a
                // length of 5.
                val length = 6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                // The extra key is decoded at runtime
                val key = arrayOfNulls<Any>(1)
                decodeString(offset, rotation, true, length, charArrayOf(), key)
                putExtra(
                    (key[0] as String).intern(),
                    AppSwitchMode.OPEN_AND_FINISH as Serializable
                )
            }
        )
        // Finishes the host only after startActivity returns, so the new activity has already been
        // requested.
        hostContext.finish()
        // Continues the counter chain. For example, invokeStep 70 + 23 = 93 becomes invokeState.
        invokeState = (invokeStep + 23) % 128
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_KEY = 116
        private var decodeStep = 0
        private var decodeState = 1
        private var invokeStep = 0
        private var invokeState = 1
        /**
         * Passed unchanged as the second int argument to the per-character helper.
         */
        private var cipherKey = 1398395601

        // Shifts, decodes, rotates and optionally reverses the characters
        private fun decodeString(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            encoded: CharArray,
            result: Array<Any?>
        ) {
            val state = ShiftCipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Shifts the raw code by offset. For example, offset 295 and code 10 give 305.
                chars[state.index] = (offset + state.current.code).toChar()
                // Captured before the state-advancing call below, which may change state.index.
                val position = state.index
                val shifted = chars[position]
                val key = cipherKey
                val decoded = try {
                    // Cached under a fixed int key, so the class is resolved and the name built
                    // only on the first call.
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.resolveClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 655,
                            59 - View.resolveSizeAndState(0, 0, 0),
                            (11422 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Start -1 makes pos 3; count 0 gives a one-byte output and an immediate
                        // return.
                        buildString(0, 0, -1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception instead of the reflective wrapper, or
                    // the throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances the state to the next character
                try {
                    // Shares this cache key with the reversal loop, so both loops use one cached
                    // method to advance state.
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            TextUtils.getOffsetAfter("", 0) + 1466,
                            38 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: the first rotation chars move to the end. For example,
            // length 5 and rotation 2 turn "abcde" into "cdeab". A rotation greater than length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                // The rotation reads from a copy because it writes back into chars, which would
                // otherwise overwrite chars not yet moved.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // Resets the shared index, since the first loop left it at length.
                state.index = 0
                decodeState = (decodeStep + 103) % 128
                while (state.index < length) {
                    // Mirrors positions, so index 0 takes chars[length - 1].
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.resolveClass(
                                1466 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                                TextUtils.indexOf("", "") + 38,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Replaces the array so the String is built from the reversed order.
                chars = reversed
            }
            val text = String(chars)
            decodeStep = (decodeState + 13) % 128
            result[0] = text
        }

        // Builds a method name from the name bytes
        private fun buildString(count: Int, base: Byte, start: Int, result: Array<Any?>) {
            var pos = start + 4
            // With count 0, out has length 1, so only this starting value, base * 3 + 107, is
            // written before returning.
            var value = base * 3 + 107
            val scaled = count * 4
            val source = NAME_BYTES
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var n: Int
            if (source == null) {
                value = last + -pos
                n = 0
            } else {
                n = 0
            }
            while (true) {
                out[n] = value.toByte()
                pos++
                val next = n + 1
                if (n == last) {
                    // Uses high byte 0, mapping each byte to one char.
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                // Unlike the other builder, this one subtracts each source byte from the running
                // value.
                value += -source[pos]
                n = next
            }
        }
    }
}
