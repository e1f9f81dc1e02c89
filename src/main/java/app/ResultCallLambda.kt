// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app
import o.ApiError

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException
import common.ErrorLogger
import common.IndexHolder

/**
 * Suspend block that runs [block] and wraps its value in a [CallResult],
 * logging any failure and turning it into an [ApiError].
 */
class ResultCallLambda(
    @JvmField internal val block: Function1<Continuation<Any?>, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before block is called, 1 after. invokeSuspend reads it to choose between
     * starting block and collecting its resumed outcome.
     */
    @JvmField
    internal var label: Int = 0

    /**
     * Same two-pass state machine as NullableCallLambda, but the outcome is wrapped. A finished
     * value becomes CallResult.Success, and an HttpException becomes a Failure built by
     * ApiError.fromException. Any other Exception becomes a Failure with an ApiError whose message
     * and code come from decode and whose response is null. COROUTINE_SUSPENDED is returned
     * unwrapped so the caller suspends.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i = 2 % 2
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // Any label other than 0 and 1 ends the call with an exception. Label 1 falls through to
        // the try, where the resumed result is unwrapped.
        if (state != 0) {
            val step = callMirror + 63
            callCounter = step % 128
            val parity = step % 2
            if (state != 1) {
                val out = arrayOfNulls<Any>(1)
                decode(false, intArrayOf(), byteArrayOf(), out)
                throw IllegalStateException((out[0] as String).intern())
            }
        } else {
            // First pass: invokeWithScope passes Result.success(Unit) here. A failure passed
            // instead is thrown before the try, so it is not logged or wrapped.
            result.getOrThrow()
        }
        val callResult: Any = try {
            val value: Any?
            if (state != 0) {
                // Resume path: getOrThrow is inside the try, so a failure that block resumed with
                // reaches the same handlers as one thrown by block directly.
                value = result.getOrThrow()
            } else {
                // Set before block runs so a resume after suspension takes the branch above
                // instead of calling block again.
                label = 1
                value = block.invoke(this)
                // The sentinel leaves through return, skipping the Success wrapping and the
                // counter update at the end.
                if (value === suspended) {
                    return suspended
                }
            }
            // A null value is wrapped too, so unlike NullableCallLambda a caller can tell a null
            // result from a failure.
            CallResult.Success(value)
        } catch (e: HttpException) {
            // retrofit2 HttpException is also an Exception. Catching it first is what sends HTTP
            // failures to ApiError.fromException instead of the generic branch.
            ErrorLogger.log(e)
            return CallResult.Failure(ApiError.fromException(e))
        } catch (e: Exception) {
            // Every other Exception is logged and reported as a Failure. Its ApiError message and
            // code are strings built by decode, with no response attached.
            ErrorLogger.log(e)
            val messageOut = arrayOfNulls<Any>(1)
            decode(true, intArrayOf(), byteArrayOf(), messageOut)
            val message = (messageOut[0] as String).intern()
            val codeOut = arrayOfNulls<Any>(1)
            // The mask argument holds one byte per output char. Inside decode, a 1 selects one
            // reflected two-int transform and any other value selects the other.
            decode(
                true, intArrayOf(), byteArrayOf(
                    1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0
                ), codeOut
            )
            val code = (codeOut[0] as String).intern()
            return CallResult.Failure(ApiError(message, code, response = null))
        }
        // Reached only after a finished value, since the suspension and both failure branches
        // return earlier.
        val step = callMirror + 37
        callCounter = step % 128
        val parity = step % 2
        return callResult
    }

    /**
     * Starts one run. create builds a new ResultCallLambda bound to continuation, and
     * invokeSuspend is called with Result.success(Unit) so the label-0 unwrap succeeds. The return
     * is a CallResult or COROUTINE_SUSPENDED.
     */
    private fun invokeWithScope(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val i = 2 % 2
        val step = callMirror + 27
        callCounter = step % 128
        val parity = step % 2
        // Each run gets its own instance and label, so runs of the same block keep separate state.
        val lambda = create(scope, continuation) as ResultCallLambda
        val value: Any?
        if (parity != 0) {
            value = lambda.invokeSuspend(Result.success(Unit))
            val crash = 19 / 0
        } else {
            value = lambda.invokeSuspend(Result.success(Unit))
        }
        val nextStep = callCounter + 39
        callMirror = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Function2 entry point: p1 must be a CoroutineScope and p2 a Continuation, else the casts
     * throw ClassCastException before block runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = 2 % 2
        val step = callMirror + 113
        callCounter = step % 128
        val parity = step % 2
        val value = invokeWithScope(p1 as CoroutineScope, p2 as Continuation<Any?>)
        val nextStep = callCounter + 111
        callMirror = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = 2 % 2
        // The new instance shares block and reports to completion; the value argument is not
        // stored.
        val created = ResultCallLambda(block, completion as Continuation<Any?>) as Continuation<Unit>
        val step = callMirror + 83
        callCounter = step % 128
        if (step % 2 != 0) {
            val crash = 60 / 0
        }
        return created
    }

    /**
     * Shared by every instance: the tables read by decode and decodeName, plus counters updated by
     * all instances.
     */
    private companion object {
        private val decodeTable = byteArrayOf()
        private const val DECODE_BASE = 255
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var callCounter = 0
        private var callMirror = 1
        /**
         * Source text for decode's first pass. Each of its chars is mapped through a reflected
         * method before the slice given by params is taken.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /** Rebuilds an obfuscated string from the encoded character table. */
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val i = 2 % 2
            // Pipeline: map every char of encodedChars through a reflected int-to-char method,
            // then copy params[1] chars starting at params[0]. Next, optionally unmask them
            // against the previous output char, rotate left by params[3], and optionally reverse.
            // Finally, adjust each char using params[2] or params[4]. The result leaves through
            // out[0].
            val cursor = IndexHolder()
            // params layout: [0] start, [1] length, [2] shift, [3] rotation; [4] is read only in
            // the last step.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val step = decodeCounter + 79
                decodeMirror = step % 128
                val size: Int
                val decoded: CharArray
                if (step % 2 == 0) {
                    size = source.size
                    decoded = CharArray(size)
                } else {
                    size = source.size
                    decoded = CharArray(size)
                }
                // Maps the whole source, not only the slice, so the cost grows with the size of
                // encodedChars rather than with length.
                for (index in 0 until size) {
                    val encoded = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Resolved once through loadClass and decodeName, then taken from
                        // ReflectionCache.methods for every later char.
                        var method = ReflectionCache.methods.get(239555709)
                        if (method == null) {
                            val classId = (ViewConfiguration.getTapTimeout() shr 16) + 1443
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                classId,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 5,
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 46078).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1, b1.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(239555709, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception. Rethrowing the cause
                        // surfaces the original failure, and a throwable with no cause is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                source = decoded
            }
            var chars = CharArray(length)
            // start + length must not exceed the mapped source size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val step = decodeMirror + 119
                decodeCounter = step % 128
                val parity = step % 2
                val unmasked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of 1 routes this position to the method cached under
                    // -1437533432; any other byte uses the one under 1470903126. Both take
                    // (current, previous) as two ints.
                    if (mask[cursor.index].toInt() == 1) {
                        val maskStep = decodeCounter + 25
                        decodeMirror = maskStep % 128
                        if (maskStep % 2 == 0) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val charValue = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methods.get(-1437533432)
                                if (method == null) {
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val type = ReflectionCache.loadClass(
                                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 997,
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 51,
                                        (64611 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = (b + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(b.toInt(), b1, (b1 - 1).toByte().toInt(), nameOut)
                                    method = type.getMethod(
                                        nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-1437533432, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            unmasked[position] = charValue
                            throw NullPointerException()
                        }
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-1437533432)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 998,
                                    (ViewConfiguration.getTouchSlop() shr 8) + 51,
                                    (64611 - (Process.myTid() shr 22)).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1, (b1 - 1).toByte().toInt(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1470903126)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    1504 - KeyEvent.getDeadChar(0, 0),
                                    19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1470903126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[position] = charValue
                    }
                    // The chaining value is the output char, not the masked input.
                    previous = unmasked[cursor.index]
                    // Advances the cursor.
                    try {
                        // The cursor is passed as both arguments. The loop advances only through
                        // this reflected call, so it ends only if the call increments index.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(1614150256)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                99 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                54 - TextUtils.getOffsetAfter("", 0),
                                ExpandableListView.getPackedPositionGroup(0L).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The unmasked array replaces chars, so rotation and the later steps work on
                // unmasked text.
                chars = unmasked
            }
            // Left rotation by rotation places. For length 5 and rotation 2, "abcde" has "ab"
            // moved to positions 3..4 and "cde" to 0..2, giving "cdeab". rotation must not exceed
            // length, or split turns negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val step = decodeCounter + 59
                decodeMirror = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                val nextStep = decodeMirror + 69
                decodeCounter = nextStep % 128
                val parity = nextStep % 2
                // Fills reversed from the end of chars: with length 3 and the cursor starting at
                // 0, "abc" becomes "cba".
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Per-char adjustment chosen by the counter: either multiply the code by params[4] or
            // subtract params[2]. For example, subtracting 3 turns 'd' (100) into 'a' (97). toChar
            // keeps only the low 16 bits of the result.
            if (shift > 0) {
                val step = decodeCounter + 1
                decodeMirror = step % 128
                if (step % 2 == 0) {
                    cursor.index = 1
                } else {
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    val shiftStep = decodeMirror + 105
                    decodeCounter = shiftStep % 128
                    if (shiftStep % 2 != 0) {
                        chars[cursor.index] = (chars[cursor.index].code * params[4]).toChar()
                    } else {
                        chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    }
                    cursor.index++
                }
            }
            // The string is returned through out[0]; callers cast and intern it.
            out[0] = String(chars)
        }

        /** Builds a reflected method name from [decodeTable]. */
        private fun decodeName(count: Int, seed: Byte, offset: Int, out: Array<Any?>) {
            // The first byte is seed*3 + 117. Each later byte adds the next decodeTable entry,
            // reading from position 4 - offset*2. The array holds count*4 + 1 bytes, and the loop
            // stops after writing index last. Every call here passes count 0, so one byte is
            // written and decodeTable is not read.
            val table = decodeTable
            val last = count * 4
            var position = 4 - offset * 2
            var value = seed * 3 + 117
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                val skipped = position
                index = 0
                position++
                value += skipped
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // String(bytes, 0) is the byte-array constructor with high byte 0, so each
                    // byte becomes a char in 0..255 without a charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val next = table[position]
                position++
                value += next
            }
        }
    }
}
