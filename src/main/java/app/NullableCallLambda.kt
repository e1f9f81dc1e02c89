// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException
import common.ErrorLogger

/**
 * Suspend block that runs [block] and returns its value, logging any failure
 * and returning null for it.
 */
class NullableCallLambda(
    @JvmField internal val block: Function1<Continuation<Any?>, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. 0 means block has not been called yet. 1 means block has
     * been called, and any later resume carries its outcome in the result passed to invokeSuspend.
     */
    @JvmField
    internal var label: Int = 0

    /**
     * Works as a two-pass coroutine state machine. On the first call (label 0) it sets label to 1
     * and calls block with this instance as the continuation. A direct value is returned, and
     * COROUTINE_SUSPENDED is passed up so the caller suspends. When block later resumes this
     * continuation, invokeSuspend runs again with label 1 and unwraps the result. In both passes
     * any Exception from block is logged and turned into null; Throwables that are not Exceptions
     * pass through.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val i = 2 % 2
        val step = callCounter + 119
        callMirror = step % 128
        val parity = step % 2
        val suspended = COROUTINE_SUSPENDED
        // Dispatch on the saved label: 0 starts block, 1 collects its resumed outcome, and any
        // other value ends the call with an exception.
        val state = label
        if (state == 0) {
            // invokeWithScope starts the first pass with Result.success(Unit), so this normally
            // returns. A failure passed in here is rethrown outside the try below, so it is
            // neither logged nor turned into null.
            result.getOrThrow()
            val value = try {
                // Set before block runs because block may resume this continuation after
                // suspending. If label were still 0, that resume would start block a second time
                // instead of taking the result path.
                label = 1
                block.invoke(this)
            } catch (e: HttpException) {
                // HttpException is a subclass of Exception, so this branch and the next behave the
                // same: the failure is logged and the caller receives null instead of an
                // exception.
                ErrorLogger.log(e)
                return null
            } catch (e: Exception) {
                ErrorLogger.log(e)
                return null
            }
            // Identity check: only the COROUTINE_SUSPENDED object itself means block suspended.
            // Every other value, null included, is a finished result.
            if (value === suspended) {
                val suspendStep = callCounter + 45
                callMirror = suspendStep % 128
                if (suspendStep % 2 == 0) {
                    throw NullPointerException()
                }
                // Passing the sentinel up tells the caller this coroutine suspended. The value
                // arrives later through resumeWith, which calls invokeSuspend again, now with
                // label 1.
                return suspended
            }
            val doneStep = callMirror + 87
            callCounter = doneStep % 128
            val doneParity = doneStep % 2
            // A finished value is returned as is. Because failures also map to null, a caller
            // cannot tell a block that returned null from one that failed.
            return value
        }
        // This class only ever leaves label at 0 or sets it to 1. Any other value ends the call
        // with an exception whose message is built by decode from arguments computed through
        // platform calls.
        if (state != 1) {
            // For any process id below 2^22 the shift yields 0, so length is 47. Color.alpha(0) is
            // 0, and key is 1 minus the sign of the maximum volume.
            val length = (Process.myPid() shr 22) + 47
            val alpha = Color.alpha(0)
            val maxVolume = AudioTrack.getMaxVolume()
            val key = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(length, alpha, key, out)
            // decode stores its result in out[0], which is cast to String and interned before
            // becoming the message.
            throw IllegalStateException((out[0] as String).intern())
        }
        // Resume path: result carries block's outcome. A success value is returned, and a failure
        // is rethrown here and handled as in the first pass: logged and turned into null.
        return try {
            result.getOrThrow()
        } catch (e: HttpException) {
            ErrorLogger.log(e)
            null
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
    }

    /**
     * Starts one run. create builds a new instance bound to continuation, and invokeSuspend is
     * called on it with Result.success(Unit) so the label-0 unwrap succeeds. The return is block's
     * value, null after a logged failure, or COROUTINE_SUSPENDED. The scope is handed to create,
     * which does not keep it.
     */
    private fun invokeWithScope(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val i = 2 % 2
        val step = callMirror + 115
        callCounter = step % 128
        val parity = step % 2
        // The cast holds because create constructs a NullableCallLambda. Using a fresh instance
        // gives each run its own label, so one run's state does not leak into another.
        val value = (create(scope, continuation) as NullableCallLambda).invokeSuspend(Result.success(Unit))
        val nextStep = callMirror + 43
        callCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Function2 entry point: p1 must be a CoroutineScope and p2 a Continuation, otherwise the
     * casts throw ClassCastException before block runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = 2 % 2
        val step = callMirror + 63
        callCounter = step % 128
        val parity = step % 2
        val value = invokeWithScope(p1 as CoroutineScope, p2 as Continuation<Any?>)
        val nextStep = callCounter + 31
        callMirror = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Builds the instance for a new run. It shares block and uses completion as the continuation
     * that receives the final value; the value argument is not stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = 2 % 2
        // The cast of completion only changes its static type; the same continuation object is
        // passed on.
        val created = NullableCallLambda(block, completion as Continuation<Any?>) as Continuation<Unit>
        val step = callMirror + 105
        callCounter = step % 128
        val parity = step % 2
        return created
    }

    /**
     * State shared by every instance: the tables and key read by decode and decodeName, and
     * counters that all instances update.
     */
    private companion object {
        private val decodeTable = byteArrayOf()
        private const val DECODE_BASE = 152
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var callCounter = 0
        private var callMirror = 1
        private var encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character reflected call in decode.
         */
        private var decodeKey = -3220902540865348449L

        /** Rebuilds an obfuscated string from the encoded character table. */
        private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val i = 2 % 2
            // Two passes over length positions. The first pass converts each encoded char through
            // two reflected static methods: one turns the char code into a Long, and one combines
            // that Long with the position, decodeKey and key. The result is stored in values. The
            // second pass truncates each Long to a Char. Neither loop changes counter.count
            // itself; it advances only through the reflected call that takes the counter twice, so
            // the loops end only if that call increments count.
            val counter = LoopCounter()
            // One slot per output char, filled in position order by the first loop and read back
            // by the second.
            val values = LongArray(length)
            counter.count = 0
            while (counter.count < length) {
                val step = decodeCounter + 111
                decodeMirror = step % 128
                // Both branches make the same three reflected calls. They differ in where they
                // read encodedChars (count*offset here, offset+count in the other branch) and in
                // the platform values passed to loadClass.
                if (step % 2 == 0) {
                    // Captured before the counter advances so the result lands in the slot for
                    // this position.
                    val index = counter.count
                    val encoded = encodedChars[counter.count * offset]
                    val charCode = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // ReflectionCache.methods keeps each resolved Method under an int key. The
                        // class is loaded and the name built by decodeName only on the first miss;
                        // later iterations and the other branch reuse the cached Method.
                        var method = ReflectionCache.methods.get(2033456071)
                        if (method == null) {
                            val classId = 453 - (ViewConfiguration.getTapTimeout() shr 16)
                            val nameLength = ExpandableListView.getPackedPositionChild(0L) + 34
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                classId,
                                nameLength,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = decodeTable.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b, b1, nameOut)
                            // The name comes from decodeName through nameOut. The method must be
                            // public and take one int, or getMethod throws NoSuchMethodException.
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's own exception in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // failure, and a throwable without a cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    val position = counter.count.toLong()
                    val currentKey = decodeKey
                    val decoded = try {
                        // Arguments follow the reflected signature (long, long, long, int): the
                        // converted char, the position, decodeKey, and the key's code.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = currentKey
                        args[1] = position
                        args[0] = charCode
                        var method = ReflectionCache.methods.get(498817154)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1342 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                4 - TextUtils.getOffsetAfter("", 0),
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = decoded
                    // Advances the counter.
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.methods.get(-2093452903)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.loadClass(
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1054,
                                KeyEvent.normalizeMetaState(0) + 27,
                                (TextUtils.getOffsetAfter("", 0) + 63876).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1, (b1 + 1).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Fallback branch with the same steps. It shares cache keys with the branch
                    // above, so whichever branch resolves a Method first fixes it for both.
                    val index = counter.count
                    val encoded = encodedChars[offset + counter.count]
                    val charCode = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods.get(2033456071)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                453 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                ExpandableListView.getPackedPositionType(0L) + 33,
                                View.MeasureSpec.getSize(0).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = decodeTable.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b, b1, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = counter.count.toLong()
                    val currentKey = decodeKey
                    val decoded = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = currentKey
                        args[1] = position
                        args[0] = charCode
                        var method = ReflectionCache.methods.get(498817154)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                1342 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                4 - Color.blue(0),
                                TextUtils.indexOf("", "", 0, 0).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = decoded
                    // Advances the counter.
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.methods.get(-2093452903)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val classId = 1054 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val nameLength = (Process.myPid() shr 22) + 27
                            val complexValue = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.loadClass(
                                classId,
                                nameLength,
                                ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 63876).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1, (b1 + 1).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val nextStep = decodeMirror + 73
                decodeCounter = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Second pass: toInt then toChar keeps only the low 16 bits of each Long. For example,
            // 0x10041L becomes 65601 and then the char with code 0x41.
            val chars = CharArray(length)
            // Reset because the first loop leaves count at length; the same reflected call
            // advances it here.
            counter.count = 0
            while (counter.count < length) {
                val step = decodeMirror + 31
                decodeCounter = step % 128
                val parity = step % 2
                chars[counter.count] = values[counter.count].toInt().toChar()
                // Advances the counter.
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1053 - Color.red(0),
                            27 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 63876).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1, (b1 + 1).toByte(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is returned through out[0] because decode itself returns Unit; callers
            // cast and intern it.
            out[0] = String(chars)
        }

        /** Builds a reflected method name from [decodeTable]. */
        private fun decodeName(offset: Byte, sizeSeed: Byte, seed: Byte, out: Array<Any?>) {
            // The first byte starts at 116 minus seed. Each later byte subtracts the next
            // decodeTable entry from the previous value, reading from position offset*2+4 onward.
            // The array length is 1 - 2*sizeSeed; every call here passes sizeSeed 0, so it yields
            // one byte and breaks before decodeTable is read.
            var value = 116 - seed
            var position = offset * 2 + 4
            val table = decodeTable
            // A positive sizeSeed gives a negative size, and ByteArray then throws
            // NegativeArraySizeException.
            val size = 1 - sizeSeed * 2
            val bytes = ByteArray(size)
            do {
                var delta: Int
                var index: Int
                if (table == null) {
                    delta = value
                    index = 0
                    value = position
                } else {
                    val first = 0
                    index = first + 1
                    bytes[first] = value.toByte()
                    if (index == size) {
                        break
                    }
                    delta = table[position].toInt()
                }
                while (true) {
                    position++
                    value += -delta
                    val current = index
                    index = current + 1
                    bytes[current] = value.toByte()
                    if (index == size) {
                        break
                    }
                    delta = table[position].toInt()
                }
            } while (false)
            // String(bytes, 0) is the byte-array constructor with a high byte of 0. Each byte
            // becomes the char with that byte's value in 0..255, independent of any charset.
            out[0] = java.lang.String(bytes, 0).toString()
        }
    }
}
