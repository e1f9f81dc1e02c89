/*
 * Runs as a coroutine body that reads four metric values from a MetricsSession, replaces any null
 * with 0, and passes them to MetricsReporter.report together with the session's log, settings, a
 * ReportUpdateListener and its report target. invoke casts its arguments and hands them to
 * runTask. runTask calls create to get a fresh copy that carries the same key, detail and session,
 * then starts that copy with invokeSuspend. A companion object holds counters shared by all
 * instances, each kept in 0..127 by % 128. It also holds a decoder that rebuilds strings from a
 * character table through static methods looked up by reflection and cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reads the session's current metric values and hands them to [MetricsReporter].
 */
internal class SubmitMetricsTask internal constructor(
    internal val reportKey: String,
    internal val reportDetail: String,
    internal val session: MetricsSession,
    continuation: Continuation<in SubmitMetricsTask>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Coroutine state: the reporting body runs only while this is 0, and a new instance from
     * create starts at 0.
     */
    internal var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val baseParity = 2 % 2
        // Each entry moves the shared counters, and the % 128 keeps them in 0..127. For example,
        // invokeMirror 1 gives entryStep 2 and invokeCounter 2.
        val entryStep = invokeMirror + 1
        invokeCounter = entryStep % 128
        val entryParity = entryStep % 2
        if (label == 0) {
            val branchStep = invokeMirror + 21
            invokeCounter = branchStep % 128
            val branchParity = branchStep % 2
            // getOrThrow rethrows any failure passed in before a metric is read; runTask passes
            // Result.success(Unit), so on that path it returns normally.
            result.getOrThrow()
            if (branchParity == 0) {
                val context = ContextProvider.current()
                val key = reportKey
                val detail = reportDetail
                val firstValue = session.firstMetric().value
                // A missing first value counts as 0, and the three below get the same default, so
                // the reporter receives four non-null Ints.
                val firstCount = firstValue ?: 0
                var secondValue = session.secondMetric().value
                // Both arms assign 0, so the value does not depend on parity; only invokeMirror
                // moves. For example, invokeCounter 10 gives step 49 and invokeMirror 49.
                if (secondValue == null) {
                    val step = invokeCounter + 39
                    invokeMirror = step % 128
                    secondValue = if (step % 2 == 0) {
                        0
                    } else {
                        0
                    }
                }
                val secondCount = secondValue
                var thirdValue = session.thirdMetric().value
                if (thirdValue == null) {
                    val step = invokeCounter + 119
                    invokeMirror = step % 128
                    thirdValue = if (step % 2 == 0) {
                        0
                    } else {
                        0
                    }
                }
                val thirdCount = thirdValue
                var fourthValue = session.fourthMetric().value
                // Same 0 default as the two above, here assigned before the counter update.
                if (fourthValue == null) {
                    fourthValue = 0
                    val step = invokeCounter + 119
                    invokeMirror = step % 128
                    val stepParity = step % 2
                }
                val fourthCount = fourthValue
                // The log and settings are read when the coroutine runs, not when the task is
                // built, so the report sees their state at submit time.
                val log = MetricsSession.accessLog(session)
                val settings = MetricsSession.accessSettings(session)
                val owner = session
                // The same session is wrapped in a ReportUpdateListener, and reportTarget is read
                // last, after all the other arguments are evaluated.
                MetricsReporter.report(
                    context, key, detail, firstCount, secondCount,
                    thirdCount, fourthCount, log, settings,
                    ReportUpdateListener(owner),
                    session.reportTarget()
                )
                // The body has no suspension point, so it finishes in one call and returns Unit
                // directly instead of a suspension marker.
                return Unit
            }
            ContextProvider.current()
            session.firstMetric().value
            throw NullPointerException()
        }
        val out = arrayOfNulls<Any>(1)
        decode(true, intArrayOf(), byteArrayOf(), out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Starts a fresh coroutine: create binds a copy to the given continuation, and invokeSuspend
     * runs its body at once; the outcome goes back to invoke unchanged.
     */
    private fun runTask(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val baseParity = 2 % 2
        val entryStep = invokeCounter + 119
        invokeMirror = entryStep % 128
        val entryParity = entryStep % 2
        val outcome = (create(scope, continuation) as SubmitMetricsTask)
            .invokeSuspend(Result.success(Unit))
        val exitStep = invokeMirror + 121
        invokeCounter = exitStep % 128
        val exitParity = exitStep % 2
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseParity = 2 % 2
        val step = invokeMirror + 13
        invokeCounter = step % 128
        val stepParity = step % 2
        // These casts throw ClassCastException if the arguments are anything other than a scope
        // and a continuation.
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in Unit>
        if (stepParity != 0) {
            runTask(scope, continuation)
            throw NullPointerException()
        }
        return runTask(scope, continuation)
    }

    /**
     * The scope argument is not used; the copy shares this task's key, detail and session but has
     * its own label, so each start runs the body from state 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val baseParity = 2 % 2
        val copy = SubmitMetricsTask(
            reportKey,
            reportDetail, session, completion as Continuation<SubmitMetricsTask>
        ) as Continuation<Unit>
        val step = invokeMirror + 117
        invokeCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return copy
    }

    private companion object {
        /**
         * Source bytes for decodeName: reads start at index 4 - 2*start, and each read is added to
         * a running byte value.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 114
        /**
         * Counters that only decode reads and writes, kept apart from the invoke counters below.
         */
        private var decodeCounter = 0
        private var decodeMirror = 1
        /**
         * Shared by every instance through the companion, and updated by invokeSuspend, runTask,
         * invoke and create.
         */
        private var invokeCounter = 0
        private var invokeMirror = 1
        /**
         * Table that decode first maps char by char through a reflected one-Int method, then
         * slices by offset and length.
         */
        private var cipherChars: CharArray? = charArrayOf()

        /** Rebuilds a string from the encoded character table and writes it to out[0]. */
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val baseParity = 2 % 2
            // Holds the shared position: it drives the mask loop and the reverse and shift loops,
            // and it is passed as both arguments to the reflected advance method.
            val cursor = IndexCursor()
            // params must hold at least four ints, in this order: offset, length, shift, rotation.
            // Every later buffer is length chars long, and so is the result.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = cipherChars
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = decodeCounter + 9
                    decodeMirror = step % 128
                    if (step % 2 == 0) {
                        val source = chars[position]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(source.code)
                            // Looks up the one-Int static method under its cache key. On a miss it
                            // resolves the class through ReflectionCache.findClass, builds the
                            // method name with decodeName and stores the Method, so later chars
                            // skip the lookup.
                            var method = ReflectionCache.methodCache.get(239555709)
                            if (method == null) {
                                val type = ReflectionCache.findClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1443,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 4,
                                    (46078 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second, nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(239555709, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by its target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // target's own exception; the caught one is rethrown only when it has
                            // no cause.
                            throw e.cause ?: e
                        }
                        mapped[position] = charValue
                        continue
                    }
                    // Same cached lookup as above, with different platform calls feeding
                    // findClass; this path stores the mapped char and then advances position.
                    val source = chars[position]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methodCache.get(239555709)
                        if (method == null) {
                            val type = ReflectionCache.findClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1443,
                                AndroidCharacter.getMirror('0').code - 44,
                                (46078 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(239555709, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                    position++
                }
                chars = mapped
            }
            var output = CharArray(length)
            // Copies length chars starting at offset from the mapped table; if offset + length
            // runs past its end, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(chars, offset, output, 0, length)
            // With a mask, each position goes through one of two reflected two-Int methods, given
            // the current char and the previously decoded one. The first position uses the null
            // char as its previous char, so each char depends on the one decoded before it.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    if (cursor.index >= length) {
                        output = decoded
                        break
                    }
                    val step = decodeMirror + 125
                    decodeCounter = step % 128
                    val stepParity = step % 2
                    // A mask entry of exactly 1 picks the first method; any other byte value picks
                    // the second.
                    if (mask[cursor.index].toInt() == 1) {
                        val innerStep = decodeMirror + 5
                        decodeCounter = innerStep % 128
                        val innerParity = innerStep % 2
                        val target = cursor.index
                        val current = output[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-1437533432)
                            if (method == null) {
                                val type = ReflectionCache.findClass(
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 998,
                                    ExpandableListView.getPackedPositionChild(0L) + 52,
                                    (TextUtils.getOffsetAfter("", 0) + 64611).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-1437533432, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = charValue
                    } else {
                        val target = cursor.index
                        val current = output[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1470903126)
                            if (method == null) {
                                val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1504
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.findClass(
                                    classId,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        + 18, Gravity.getAbsoluteGravity(0, 0).toChar()
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1470903126, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = charValue
                    }
                    // Passes this decoded char on as the previous char for the next position,
                    // which chains the mask steps.
                    previous = decoded[cursor.index]
                    try {
                        // Inside this loop, cursor.index changes only within this reflected call,
                        // so the loop ends only if that method advances the index to length.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(1614150256)
                        if (method == null) {
                            val classId = 99 - Gravity.getAbsoluteGravity(0, 0)
                            val classSize = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 54
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.findClass(
                                classId, classSize,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation. With length 5 and rotation 2, split is 3: copy[0..1] lands
            // at output[3..4] and copy[2..4] at output[0..2], so abcde becomes cdeab. A rotation
            // larger than length makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, output, split, rotation)
                System.arraycopy(copy, rotation, output, 0, split)
            }
            // Reverses the buffer: index i takes output[length - 1 - i], so abc becomes cba. It
            // runs after the rotation, so the two steps compose.
            if (reverse) {
                val step = decodeCounter + 65
                decodeMirror = step % 128
                val stepParity = step % 2
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    val innerStep = decodeCounter + 39
                    decodeMirror = innerStep % 128
                    val innerParity = innerStep % 2
                    reversed[cursor.index] = output[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                output = reversed
            }
            // Subtracts shift, read again as params[2], from every char code; for example, shift 3
            // turns d into a. Because each char moves by the same amount, the result is the same
            // whether this runs before or after the reordering above.
            if (shift > 0) {
                val step = decodeCounter + 93
                decodeMirror = step % 128
                val stepParity = step % 2
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    val innerStep = decodeCounter + 89
                    decodeMirror = innerStep % 128
                    val innerParity = innerStep % 2
                    output[cursor.index] = (output[cursor.index].code - params[2]).toChar()
                    next = cursor.index + 1
                }
            }
            // The result goes back through out[0] because the function returns nothing; callers
            // cast it to String.
            out[0] = String(output)
        }

        /** Builds a short name from [keyBytes] and writes it to out[0]. */
        private fun decodeName(base: Short, span: Int, start: Byte, out: Array<Any?>) {
            // Builds a buffer of 1 - 2*span bytes. The first byte is 120 - 3*base, and each later
            // byte adds the next keyBytes entry to the running value.
            val key = keyBytes
            val doubledSpan = span * 2
            var keyIndex = 4 - start * 2
            var value = 120 - base * 3
            val buffer = ByteArray(1 - doubledSpan)
            // The loop stops once position reaches -2*span. With span 0, as in every call in
            // decode, it stops after the first byte and never reads keyBytes.
            val last = 0 - doubledSpan
            var position: Int
            // A null key moves value and keyIndex up front; after that, key is dereferenced only
            // if a second byte is written.
            if (key == null) {
                value += keyIndex
                keyIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor builds each char from hibyte 0 and the
                    // byte's low 8 bits, so every byte maps to a char in 0..255.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                position++
                value += key!![keyIndex]
                keyIndex++
            }
        }
    }
}
