/*
 * Handles a view click by reading the current flow step from the host's view model through
 * CallDispatcher, then routing to the host's primary or secondary action. The strings the step is
 * compared against are produced at run time by decrypt. decrypt shifts each char and unmasks it
 * through a reflected method that is looked up once and cached in ReflectionCache.methodCache,
 * then optionally rotates and reverses the result. buildName supplies that reflected method's name
 * from encodedBytes.
 */
package o

import app.CallDispatcher

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Can be used directly as a click listener because it is a function from View to Unit; invoke only
 * forwards to verifyFragmentState.
 */
internal class ViewActionHandler(private val owner: HostActivity) : (View) -> Unit {
    override fun invoke(view: View) = verifyFragmentState(view)

    /**
     * Chooses between the two host actions: primary when the step matches the first decoded
     * string, secondary when it does not but matches the second, and neither otherwise. A null
     * state gives a null step, which fails the first check.
     */
    fun verifyFragmentState(view: View) {
        // Runs on every click before any state is read, whichever action follows.
        DialogController.handleFragments(owner.supportFragmentManager)
        val stateArgs = arrayOfNulls<Any>(1)
        stateArgs[0] = owner.viewModel
        // The view model is passed in a one-slot array together with its identity hash; the result
        // is cast to a nullable FlowState, so a null return is tolerated.
        val state = CallDispatcher.dispatch(
            stateArgs,
            -1045917794,
            1045917796,
            System.identityHashCode(stateArgs[0])
        ) as FlowState?
        val currentStep = state?.step
        // decrypt writes its output into slot 0 of this holder array instead of returning it.
        val expectedStep = arrayOfNulls<Any>(1)
        decrypt(
            211 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
            true,
            4 - Gravity.getAbsoluteGravity(0, 0),
            charArrayOf(),
            expectedStep
        )
        // Kotlin's != on strings compares contents, so intern() does not change the outcome.
        if ((expectedStep[0] as String).intern() != currentStep) {
            val otherArgs = arrayOfNulls<Any>(1)
            otherArgs[0] = owner.viewModel
            // The state is fetched again rather than reusing currentStep, so the second comparison
            // uses a fresh dispatch result.
            val otherState = CallDispatcher.dispatch(
                otherArgs,
                -1045917794,
                1045917796,
                System.identityHashCode(otherArgs[0])
            ) as FlowState?
            val otherStep = otherState?.step
            val alternativeStep = arrayOfNulls<Any>(1)
            decrypt(
                210 - (Process.myTid() shr 22),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2,
                false,
                (ViewConfiguration.getTouchSlop() shr 8) + 5,
                charArrayOf(),
                alternativeStep
            )
            if ((alternativeStep[0] as String).intern() == otherStep) {
                HostActivity.onSecondaryAction(owner)
            }
            return
        }
        // Reached only when the first decoded step matches.
        HostActivity.onPrimaryAction(owner)
    }

    companion object {

        /**
         * Supplies the per-byte deltas for buildName; the first entry read is at index start + 5.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Passed as the second int to the reflected unmasking method for every character.
         */
        private var magicSeed = 1398395406

        // Decodes the given chars into a string and stores it in result[0].
        private fun decrypt(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            result: Array<Any?>
        ) {
            // state.index drives both loops below, but only the reflected advance call changes it
            // inside them, so each loop ends only if that call moves the index forward.
            val state = CharDecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // First pass: each input char is shifted up by offset, then replaced by the
                // reflected method's result for that shifted code and magicSeed.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = decoded[position]
                val key = magicSeed
                val unmasked = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    // Looked up by a fixed key; after the first successful resolution the cached
                    // Method is reused for every later char and call.
                    var method: Any? = ReflectionCache.methodCache.get(-126473159)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val first = 656 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        val second = 59 - Drawable.resolveOpacity(0, 0)
                        val cpuTimeAgain = Process.getElapsedCpuTime()
                        // The target class comes from ReflectionCache using computed arguments,
                        // and the method name comes from buildName, with a signature of two ints.
                        val targetClass = ReflectionCache.resolveClass(
                            first,
                            second,
                            ((if (cpuTimeAgain < 0L) -1 else if (cpuTimeAgain == 0L) 0 else 1) + 11421).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With length 0, buildName's size is 1, so it writes one byte and returns
                        // before reading encodedBytes.
                        buildName(zero.toInt(), zero.toShort(), (zero - 1).toShort(), nameHolder)
                        method = targetClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error; failures without a cause are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = unmasked
                // Advances the decode state to the next position.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1466,
                            38 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by rotation: copy[rotation until length] moves to the front and the
            // first rotation chars move to the end, e.g. abcde with rotation 2 becomes cdeab. A
            // rotation of 0 or less skips this step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reverses into a fresh array, since writing in place would overwrite chars not yet
            // read; e.g. cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-582734498)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1466,
                                TextUtils.indexOf("", '0', 0, 0) + 39,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                decoded = reversed
            }
            // Built from the rotated and, when requested, reversed chars.
            result[0] = String(decoded)
        }

        // Builds a name from the encoded bytes and stores it in result[0].
        private fun buildName(
            seed: Int,
            length: Short,
            start: Short,
            result: Array<Any?>
        ) {
            // value is a running byte: it starts at 107 - 2 * seed, and each later byte adds the
            // next encodedBytes entry to the previous one.
            var value = 107 - seed * 2
            // Output length is 1 - 2 * length; the caller passes 0, giving one byte.
            val size = 1 - length * 2
            val source = encodedBytes
            var position = start + 4
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value = size + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                position++
                bytes[index] = value.toByte()
                // The check comes after the write, so encodedBytes is read only while more bytes
                // remain to be written.
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                index = next
            }
        }
    }
}
