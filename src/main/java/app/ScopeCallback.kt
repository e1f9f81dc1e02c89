/*
 * Handles the result for the auth screen. It receives a CallbackScope, runs a static hook found by
 * reflection and requests push registration through the activity's view model. Then it either
 * shows a sign-up dialog with two actions or reports an error and closes the activity. The dialog
 * texts come from decryptString, a sixteen-round routine over two-char blocks whose mixing step
 * and state advance are also reached by reflection, with buildMethodName supplying the mixing
 * method's name. Counters and keys live in the companion object, so every instance shares them.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import o.ClassResolver

class ScopeCallback internal constructor(
    internal val activity: AuthActivity, internal val isSignup: Boolean
) : ResultCallback {
    /**
     * The cast fails for null or for any value that is not a CallbackScope.
     */
    override fun onResult(p0: Any?) {
        // Counters stay in 0..127 through % 128. For example, from the initial handleCounter of 0
        // the step is 73, so dispatchCounter becomes 73.
        val step = handleCounter + 73
        dispatchCounter = step % 128
        val parity = step % 2
        handleScope(p0 as CallbackScope)
        if (parity == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 71 / 0
        }
    }

    private fun handleScope(p0: CallbackScope) {
        val step = dispatchCounter + 97
        handleCounter = step % 128

        // Static method on a class that is resolved at runtime.
        try {
            // The Method is cached in a shared map under a fixed key, so the class lookup and
            // getMethod run only on the first call. invoke gets null as its receiver because the
            // method is static.
            var method: Any? = ClassLookup.methodCache[1708068130]
            if (method == null) {
                method = (ClassLookup.findClass(
                    (50161 - View.MeasureSpec.getSize(0)).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 27,
                    228 - Color.argb(0, 0, 0, 0)
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                ClassLookup.methodCache[1708068130] = method
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            // Rethrows the wrapped cause, such as the target exception of an
            // InvocationTargetException, so callers see the original error.
            throw e.cause ?: e
        }

        // Push registration is requested on both branches, before the dialog or the error is
        // shown.
        activity.viewModel.sendPushRegistrationRequest()

        if (isSignup) {
            val titleLength = 30 - TextUtils.indexOf("", "", 0)
            val titleOut = arrayOfNulls<Any>(1)
            decryptString(titleLength, charArrayOf(), titleOut)
            val title = (titleOut[0] as String).intern()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Subtracts the sign of the elapsed realtime, which is positive once the device has
            // been running, giving 45.
            val messageLength = 46 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val messageOut = arrayOfNulls<Any>(1)
            decryptString(messageLength, charArrayOf(), messageOut)
            val signUpAppDialog = SignUpAppDialog.newInstance(
                title,
                (messageOut[0] as String).intern(),
                FirstAction(activity),
                SecondAction(activity)
            )
            signUpAppDialog.show(activity.supportFragmentManager)
            val exitStep = dispatchCounter + 3
            handleCounter = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            activity.showMessage(
                activity.getString(R.string.error_message)
            )
            activity.finish()
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 10

        // Branch counters used by the generated parity checks.
        private var outerCounter = 0
        private var innerCounter = 1
        private var handleCounter = 0
        private var dispatchCounter = 1

        // Round keys of the string cipher.
        private var secondMixKey = '\u4c67'
        private var secondRoundKey = '\u250a'
        private var firstRoundKey = '\u6781'
        private var firstMixKey = '\uefdd'

        // Deciphers the input two chars at a time; the round function is looked up reflectively.
        private fun decryptString(length: Int, input: CharArray, out: Array<Any?>) {
            // index is changed only by the reflected call at the end of each block, so the loop
            // ends only if that call advances it.
            val state = CipherState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < input.size) {
                val outerStep = innerCounter + 71
                outerCounter = outerStep % 128
                // delta starts at 58224 and drops by 40503 per round, reaching 58224 - 16 * 40503
                // = -589824 after sixteen rounds. It is reset for each block.
                var delta = 58224
                var round: Int
                if (outerStep % 2 != 0) {
                    block[0] = input[state.index]
                    block[1] = input[0]
                    round = 1
                } else {
                    block[0] = input[state.index]
                    block[1] = input[state.index + 1]
                    round = 0
                }
                // Each round updates block[1] from block[0], then block[0] from the new block[1],
                // so both halves change once per round.
                while (round < 16) {
                    val innerStep = outerCounter + 109
                    innerCounter = innerStep % 128
                    val right = block[1]
                    val left = block[0]
                    // Left half plus delta, XORed with the left half shifted left by four plus the
                    // first round key. That key is folded with a fixed constant and cut to 16 bits
                    // by toChar.
                    val mixed = (left.code + delta) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    // The unsigned shift fills the high bits with zeros. The reflected method
                    // receives the right half, the mixed value, this shifted value and a mix key
                    // as four ints, and returns the new char.
                    val shifted = left.code ushr 5
                    val newRight = try {
                        var method: Any? = ClassResolver.methodCache[1414262073]
                        if (method == null) {
                            val capsOffset = 287 - TextUtils.getCapsMode("", 0, 0)
                            val length = PointF.length(0.0f, 0.0f)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            // PointF.length(0, 0) is 0 and complexToFloat(0) is 0.0, so the last
                            // two arguments are 21 and the char 17865.
                            val resolvedClass = ClassResolver.resolveClass(
                                capsOffset,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 21,
                                (17865 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, nameOut)
                            method = resolvedClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache[1414262073] = method
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, firstMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val newLeftInput = block[0]
                    val mixedRight = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    // Same cached Method as above, under key 1414262073, now fed the updated right
                    // half and the second pair of keys.
                    val newLeft = try {
                        var method: Any? = ClassResolver.methodCache[1414262073]
                        if (method == null) {
                            val resolvedClass = ClassResolver.resolveClass(
                                287 - TextUtils.getCapsMode("", 0, 0),
                                TextUtils.getOffsetAfter("", 0) + 21,
                                (17865 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, nameOut)
                            method = resolvedClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache[1414262073] = method
                        }
                        (method as Method).invoke(null, newLeftInput.code, mixedRight, shiftedRight, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    delta -= 40503
                    round++
                }
                // After sixteen rounds the block is written back at the same position, two chars
                // per block.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                // Advances the cipher state to the next block.
                try {
                    // The advance method is cached under its own key and takes the state as both
                    // arguments.
                    var method: Any? = ClassResolver.methodCache[-1543416063]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 27,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-1543416063] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the output become the result string.
            out[0] = String(output, 0, length)
        }

        // Builds the reflective method name from the encoded name bytes.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
        private fun buildMethodName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
            // Both callers pass zero for s, b and s1, so size is 1, value is 98 and index is 4.
            // The loop stores one byte and returns before it reads nameBytes.
            val bytes = nameBytes
            var index = s1 * 4 + 4
            val size = 1 - s * 3
            var value = 98 - b * 4
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value += -index
                index++
                position = 0
            } else {
                position = 0
            }
            // Each further byte is the running value minus the next encoded byte; the loop stops
            // once size bytes are stored.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // The deprecated String(bytes, hibyte) constructor maps each byte to a char
                    // whose high byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -bytes[index]
                index++
                position = next
            }
        }
    }
}
