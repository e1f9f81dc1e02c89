/*
 * Runs a coroutine body in one step: on the first resumption it checks the incoming result, passes
 * the owner to getAppSwitchTask.dispatch and returns Unit, while a resumption with a nonzero label
 * builds a message and throws IllegalStateException. invoke casts its two arguments to a scope and
 * a continuation, and resume builds a fresh instance through create and drives invokeSuspend
 * directly with a successful Unit. The companion counters are shared by every instance and by both
 * decoders, and each update keeps them in 0..127 with modulo 128. decodeString and
 * decodeMethodName rebuild text at run time; decodeString calls helper methods found by reflection
 * through ReflectionRegistry and caches them under integer keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The arity of 2 given to SuspendLambda matches Function2, so the lambda is called with a scope
 * and a continuation and returns either a value or a suspension marker.
 */
@Suppress("UNCHECKED_CAST")
internal class AppSwitchCoroutine(
    private val owner: getAppSwitchTask,
    completion: Continuation<in AppSwitchCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * A label of 0 means the body has not run yet; any other value sends invokeSuspend into the
     * error path.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Updates the shared counter: for example, tempIndexB 1 gives step 88, so tempIndex
        // becomes 88 and the even branch reads label.
        val step = tempIndexB + 87
        tempIndex = step % 128
        val resumed = if (step % 2 != 0) {
            val current = label
            val trap = 30 / 0
            current != 0
        } else {
            label != 0
        }
        if (!resumed) {
            // Rethrows the failure if the coroutine was resumed with an exception, so dispatch
            // runs only after a successful resumption.
            result.getOrThrow()
            // The owner travels in a one-element array; the last argument is the current time in
            // milliseconds truncated to Int.
            getAppSwitchTask.dispatch(arrayOf<Any?>(owner), 114671188, -114671185, System.currentTimeMillis().toInt())
            val done = Unit
            val next = tempIndex + 15
            tempIndexB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return done
        }
        // The decoder's offset, rotation and length come from platform calls combined with
        // constants, and its source is an empty array.
        val offset = 143 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val rotation = TextUtils.indexOf("", '0', 0, 0) + 10
        val length = TextUtils.getOffsetAfter("", 0) + 47
        val source = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, rotation, true, length, source, out)
        // intern returns the canonical pooled instance of the decoded message.
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Skips dispatcher scheduling: the new instance runs its body at once on the caller's thread,
     * and its return value is passed back unchanged.
     */
    private fun resume(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        tempIndexB = (tempIndex + 65) % 128
        val resumed = (create(scope, continuation) as AppSwitchCoroutine).invokeSuspend(Result.success(Unit))
        tempIndexB = (tempIndex + 13) % 128
        return resumed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = tempIndexB + 9
        tempIndex = step % 128
        val parity = step % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in Unit>
        if (parity != 0) {
            resume(scope, continuation)
            throw NullPointerException()
        }
        val resumed = resume(scope, continuation)
        tempIndexB = (tempIndex + 39) % 128
        return resumed
    }

    /**
     * Each call yields a new instance with the same owner and label 0, so every invocation starts
     * from the first step.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = AppSwitchCoroutine(owner, completion as Continuation<in AppSwitchCoroutine>) as Continuation<Unit>
        val step = tempIndexB + 119
        tempIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return created
    }

    companion object {
        private var seedValue: Int = 1398395482
        private var tempIndex: Int = 0
        private var tempIndexB: Int = 1
        private var stepCounterA: Int = 0
        private var stepCounterB: Int = 1
        private const val encodedLength: Int = 153
        private val encodedBytes: ByteArray = byteArrayOf()

        // Shifts each char by offset, maps it through a reflected helper, then rotates and optionally reverses the result.
        private fun decodeString(offset: Int, rotation: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            // The same state object holds the index, the current char and the shift, and it is
            // passed as both arguments to the reflected helper.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // Holds the Throwable caught from any reflected call; every break out of the loop
            // leads to the rethrow at the end.
            lateinit var failure: Throwable
            decode@ while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        stepCounterA = (stepCounterB + 99) % 128
                        // Rotates left by shift: for length 5 and shift 2, "abcde" is copied,
                        // copy[0..2) lands at chars[3..5) and copy[2..5) at chars[0..3), giving
                        // "cdeab".
                        state.shift = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                        stepCounterA = (stepCounterB + 1) % 128
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        // Nothing in this loop increments state.index; it moves only if the
                        // reflected call that receives state changes it.
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                // The first lookup resolves the class through callFun and the
                                // method through getMethod, then stores it so later passes reuse
                                // the cached Method.
                                var method = ReflectionRegistry.methodCache[-582734498]
                                if (method == null) {
                                    method = (ReflectionRegistry.callFun(1466 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 38,
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache[-582734498] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                failure = e
                                // Leaves the labelled outer loop, so the reversal stops and the
                                // caught failure is rethrown.
                                break@decode
                            }
                        }
                        chars = reversed
                    }
                    out[0] = String(chars)
                    return
                }
                stepCounterB = (stepCounterA + 77) % 128
                state.current = source[state.index]
                // Adds offset to the source char code: with offset 143 and 'A' (65), the char
                // becomes code 208 before mapping.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val seed = seedValue
                // The reflected helper receives the char code and seedValue as two ints and
                // returns the mapped Char.
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = current.code
                    var method = ReflectionRegistry.methodCache[-126473159]
                    if (method == null) {
                        // makeMeasureSpec(0, 0) packs size 0 and mode UNSPECIFIED into 0, so
                        // classId is 655; the sign of cpuTime then adds -1, 0 or 1 to 58.
                        val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 655
                        val cpuTime = Process.getElapsedCpuTime()
                        val holder = ReflectionRegistry.callFun(classId,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 58,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 11422).toChar()) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        // All-zero arguments make decodeMethodName produce the name used for this
                        // lookup.
                        decodeMethodName(zero.toShort(), zeroCopy.toShort(), zeroCopy.toShort(), name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-126473159] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionRegistry.methodCache[-582734498]
                    if (method == null) {
                        val classId = 1466 - TextUtils.getOffsetBefore("", 0)
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionRegistry.callFun(classId,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 37,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-582734498] = method
                    }
                    (method as Method).invoke(null, *args)
                    // On success the loop goes on to the next char; the break below is reached
                    // only after a caught failure.
                    continue
                } catch (e: Throwable) {
                    failure = e
                }
                break
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is thrown when present to surface the original error.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a method name from encodedBytes.
        private fun decodeMethodName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // With first, second and third all 0, index starts at 3, value at 107 and length at 1.
            var index = 3 - third * 3
            var value = second * 4 + 107
            val source = encodedBytes
            // Each unit of first lowers the length by 4, so only first = 0 yields a positive
            // length; with length 1 the loop writes the initial value and returns before it reads
            // encodedBytes.
            val length = 1 - first * 4
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                value = -value + length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                // toByte keeps the low 8 bits of the running value.
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char in the range 0..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next encoded byte, so the output
                // is a running difference over encodedBytes.
                value = -source[index] + value
                position = next
            }
        }
    }
}
