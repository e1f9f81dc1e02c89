/*
 * Runs a coroutine body that passes the argument held by frameContext, together with the task
 * itself as continuation, to CallDispatcher.dispatch, and finishes with Unit. Calling invoke with
 * a scope and a continuation goes through createAndRun, which uses create to build a fresh task
 * bound to that continuation and starts it with a successful Unit result. The label field drives a
 * two-state machine: state 0 issues the dispatch, and state 1 handles resumption after dispatch
 * suspended. The companion object holds counters that every call path updates, and a character
 * decoder that builds the error message for an unknown state. The decoder resolves its helper
 * methods through reflection and caches them in MethodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import app.CallDispatcher

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/** Suspend block that hands the argument held by [frameContext] to [CallDispatcher]. */
internal class `StackTraceFrame$DispatchTask`(
    internal val frameContext: FrameContext,
    continuation: Continuation<in `StackTraceFrame$DispatchTask`>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before the first run and 1 once dispatch has been
     * issued. Any other value reaches the branch that throws IllegalStateException.
     */
    internal var label: Int = 0

    /**
     * On the first run this returns COROUTINE_SUSPENDED when dispatch suspends, and returns Unit
     * otherwise. When the task is resumed with label 1, it rethrows any delivered failure and then
     * returns Unit.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        val zero = 2 % 2
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                val offset = ExpandableListView.getPackedPositionType(0L) + 198
                val shift = 14 - TextUtils.indexOf("", '0', 0)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 47
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                // The exception text is produced by decryptString into out[0] and interned before
                // it is thrown, so this coroutine ends with an IllegalStateException for an
                // unknown label.
                decryptString(offset, shift, false, length, encoded, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // Resumption path: throwOnFailure rethrows an exception that dispatch delivered to
            // this continuation, so the failure reaches the awaiting caller instead of being lost.
            result.throwOnFailure()
            val step = callParity + 101
            callCounter = step % 128
            val parity = step % 2
        } else {
            result.throwOnFailure()
            val dispatcher = CallDispatcher
            // The task passes itself as the continuation, so a suspended dispatch later resumes
            // this same object, which re-enters invokeSuspend with label 1.
            val args = arrayOf<Any?>(frameContext.argument, this as Continuation<*>)
            // The label must be set before the call, because dispatch may resume the continuation
            // before it returns, and the resumption has to find state 1.
            this.label = 1
            // The last argument is the current wall-clock time in milliseconds, truncated to Int.
            val outcome = CallDispatcher.dispatch(args, 1751799424, -1751799422, System.currentTimeMillis().toInt())
            // The identity check against the marker tells a suspended dispatch apart from one that
            // finished at once. Only the suspended case returns the marker to the caller.
            if (outcome === suspended) {
                var counter = callCounter
                val step = counter + 61
                callParity = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                counter += 125
                callParity = counter % 128
                if (counter % 2 == 0) {
                    val crash = 9 / 0
                }
                return suspended
            }
        }
        // Unit is returned both when dispatch completed immediately and after resumption, so the
        // value that dispatch produced is discarded.
        return Unit
    }

    /**
     * Builds a new task for the given continuation through create and drives its first step with
     * Result.success(Unit). The result is either COROUTINE_SUSPENDED or Unit.
     */
    private fun createAndRun(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val zero = 2 % 2
        val step = callParity + 17
        callCounter = step % 128
        val parity = step % 2
        val task = create(scope, continuation) as `StackTraceFrame$DispatchTask`
        if (parity != 0) {
            task.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        val outcome = task.invokeSuspend(Result.success(Unit))
        val next = callCounter + 43
        callParity = next % 128
        if (next % 2 == 0) {
            val crash = 71 / 0
        }
        return outcome
    }

    /**
     * This is the entry point when the lambda is called as a Function2 of scope and continuation.
     * Both arguments are cast without checks, so other argument types fail with
     * ClassCastException.
     */
    public final override fun invoke(p1: Any?, p2: Any?): Any? {
        val zero = 2 % 2
        val step = callCounter + 73
        callParity = step % 128
        val parity = step % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in Unit>
        if (parity == 0) {
            createAndRun(scope, continuation)
            throw NullPointerException()
        }
        return createAndRun(scope, continuation)
    }

    /**
     * The new instance shares this task's frameContext and reports to the given completion. The
     * value argument is ignored.
     */
    public final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val zero = 2 % 2
        val task = `StackTraceFrame$DispatchTask`(
            frameContext,
            completion as Continuation<in `StackTraceFrame$DispatchTask`>
        ) as Continuation<Unit>
        val step = callParity + 81
        callCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return task
    }

    companion object {
        /**
         * This is the source array that decodeName walks, reading one byte per output character
         * after the first.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedKey: Int = 219

        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        private var callCounter: Int = 0
        private var callParity: Int = 1
        /**
         * This value is passed as the second Int argument to the per-character mapping method in
         * decryptString.
         */
        private var charKey: Int = 1398395395

        /**
         * Decodes [len] characters of [str] into out[0]: each char is shifted by [hop] and mapped
         * through a reflectively resolved method, then rotated by [cln] and reversed if [lim] is set.
         */
        private fun decryptString(hop: Int, cln: Int, lim: Boolean, len: Int, str: CharArray, str2: Array<Any?>) {
            val zero = 2 % 2
            // Index, current char and rotation amount live in a DecodeState object. That object is
            // passed twice to the cached reflective method, and this code never increments
            // state.index itself, so the loops depend on that method advancing it.
            val state = DecodeState()
            var chars = CharArray(len)
            state.index = 0
            lateinit var error: Throwable
            decode@ while (true) {
                // Once all len characters are mapped, the buffer is rotated and possibly reversed
                // before it is published.
                if (state.index >= len) {
                    if (cln > 0) {
                        val rotateStep = decodeParity + 97
                        decodeCounter = rotateStep % 128
                        val rotateParity = rotateStep % 2
                        state.shift = cln
                        val copy = CharArray(len)
                        System.arraycopy(chars, 0, copy, 0, len)
                        // This is a left rotation by cln, which needs cln no greater than len.
                        // Example with len 5 and cln 2: "abcde" puts copy[0..2) at chars[3..5) and
                        // copy[2..5) at chars[0..3), giving "cdeab".
                        System.arraycopy(copy, 0, chars, len - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, chars, 0, len - state.shift)
                    }
                    if (lim) {
                        val reversed = CharArray(len)
                        state.index = 0
                        val reverseStep = decodeCounter + 33
                        decodeParity = reverseStep % 128
                        val reverseParity = reverseStep % 2
                        while (state.index < len) {
                            val step = decodeCounter + 77
                            decodeParity = step % 128
                            if (step % 2 == 0) {
                                reversed[state.index] = chars[len shl state.index]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    // The method is resolved once under this key and reused from
                                    // MethodCache on later calls and later decodes.
                                    var method: Any? = MethodCache.methodCache.get(-582734498)
                                    if (method == null) {
                                        val classId = 1466 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                        val scrollFriction = ViewConfiguration.getScrollFriction()
                                        method = (MethodCache.resolveClass(
                                            classId,
                                            39 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                            Color.red(0).toChar()
                                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                        MethodCache.methodCache.put(-582734498, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (t: Throwable) {
                                    // Any failure is recorded and ends the whole decode. It is
                                    // rethrown after the outer loop.
                                    error = t
                                    break@decode
                                }
                            } else {
                                // This branch fills the output from the end: "cdeab" becomes
                                // "baedc".
                                reversed[state.index] = chars[len - state.index - 1]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    var method: Any? = MethodCache.methodCache.get(-582734498)
                                    if (method == null) {
                                        val elapsedRealtime = SystemClock.elapsedRealtime()
                                        method = (MethodCache.resolveClass(
                                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1465,
                                            TextUtils.indexOf("", '0') + 39,
                                            (Process.myTid() shr 22).toChar()
                                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                        MethodCache.methodCache.put(-582734498, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (t: Throwable) {
                                    error = t
                                    break@decode
                                }
                            }
                        }
                        chars = reversed
                    }
                    // The caller reads the decoded text from the first slot of the array it passed
                    // in.
                    str2[0] = String(chars)
                    return
                }
                val step = decodeCounter + 23
                decodeParity = step % 128
                val parity = step % 2
                state.ch = str[state.index]
                // Each source char is first shifted by hop. For example, hop 3 turns 'a' (code 97)
                // into code 100, and that value is then fed to the mapping method.
                chars[state.index] = (hop + state.ch.code).toChar()
                val position = state.index
                val current = chars[position]
                val key = charKey
                val mapped: Char
                try {
                    // The argument order is the shifted char code first and charKey second,
                    // matching the (Int, Int) signature used in getMethod.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method: Any? = MethodCache.methodCache.get(-126473159)
                    if (method == null) {
                        val owner = MethodCache.resolveClass(
                            655 - View.combineMeasuredStates(0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 59,
                            (11421 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // The name of the mapping method comes from decodeName, with the arguments
                        // 0, -1 and 0 derived by byte arithmetic.
                        decodeName(first, second, (second + 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        MethodCache.methodCache.put(-126473159, method)
                    }
                    // The static method's return value must be a Char. Any other type fails the
                    // cast and is treated like any other failure.
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    error = t
                    break
                }
                chars[position] = mapped
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.methodCache.get(-582734498)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            1466 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            38 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                    continue
                } catch (t: Throwable) {
                    error = t
                }
                break
            }
            // Reflection wraps exceptions thrown by the invoked method in
            // InvocationTargetException. Rethrowing the cause exposes the original exception, and
            // the throwable itself is thrown only when it has no cause.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /** Builds a name from [encodedBytes] as a running byte sum and stores it in out[0]. */
        private fun decodeName(length: Byte, start: Byte, seed: Int, out: Array<Any?>) {
            // The output holds length * 2 + 1 bytes. The first byte comes from the seed, and each
            // later byte is the running sum of the previous value and the next byte from
            // encodedBytes.
            val end = length * 2
            var pos = start + 4
            val source = encodedBytes
            var value = seed * 2 + 107
            val result = ByteArray(end + 1)
            var index: Int
            if (source == null) {
                index = 0
                value = pos + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == end) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has one char
                    // per output byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val read = source[pos]
                index = next
                value = read + value
            }
        }
    }
}
