// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import common.IndexHolder

/**
 * Byte table that decodeBytes walks as a series of deltas added to a running value.
 */
private val ENCODED_BYTES = byteArrayOf()

/**
 * rotateSeed and rotateIndex are written only by decodeChars, each update taking a sum modulo 128,
 * so both stay in 0..127.
 */
private var rotateSeed: Int = 1

private var rotateIndex: Int = 0

/**
 * sideSeed and sideIndex are stepped by every ReportTask method: each adds a constant, stores the
 * sum modulo 128 in the other counter, and tests the unreduced sum's parity.
 */
private var sideSeed: Int = 1

private var sideIndex: Int = 0

private val cipherKey: Int = 232

/**
 * Source characters for decodeChars; when non-null, each is first mapped through a reflectively
 * found one-int method before slicing.
 */
private var encodedChars: CharArray? = charArrayOf()

/**
 * Coroutine body of arity two (scope and continuation) that, on its first resumption, sends the
 * request to Reporter along with the controller's target, maximum elevation and options.
 */
internal class ReportTask(
    private val request: RequestData,
    private val key: String,
    private val controller: PanelController,
    completion: Continuation<in ReportTask>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // State-machine label; the body never suspends, so only 0 is a valid entry, and any other
    // value ends in an IllegalStateException whose message decodeChars builds.
    private var label: Int = 0

    // Rethrows a failed result before doing any work, skips the report when the payload is null,
    // and returns Unit either way.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val step = sideIndex + 51
        sideSeed = step % 128
        // With sideIndex 0, step is 51, so sideSeed becomes 51 and the odd sum passes; an even sum
        // throws NullPointerException before the label is checked.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (label == 0) {
            // getOrThrow rethrows the exception carried by a failed Result, so a failed resumption
            // never reaches the report.
            result.getOrThrow()
            if (request.payload != null) {
                val next = sideSeed + 23
                sideIndex = next % 128
                // Monitor.current() is read at report time rather than when the task is built.
                Reporter.report(Monitor.current(), key, request, PanelController.targetOf(controller), controller.maxElevation, controller.options())
            }
            return Unit
        }
        // Single-slot array used as an out-parameter that decodeChars fills with the message.
        val message = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(), byteArrayOf(), message)
        throw IllegalStateException((message[0] as String).intern())
    }

    // Builds a fresh task bound to the given continuation and runs it at once with a successful
    // Unit result, returning whatever invokeSuspend returns.
    private fun start(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val step = sideIndex + 61
        sideSeed = step % 128
        val task = create(scope, continuation) as ReportTask
        val outcome = task.invokeSuspend(Result.success(Unit))
        // The parity check runs after the body, so the report may already have been sent when this
        // throws.
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = sideSeed + 43
        sideIndex = step % 128
        val outcome = start(p1 as CoroutineScope, p2 as Continuation<Unit>)
        val next = sideIndex + 41
        sideSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = ReportTask(request, key, controller, completion as Continuation<in ReportTask>) as Continuation<Unit>
        val step = sideIndex + 7
        sideSeed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return task
    }
}

// Decodes an obfuscated string into out[0].
private fun decodeChars(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
    // params supplies offset, count, shift and rotation in that order; holder carries the loop
    // index so a reflective call can advance it.
    val holder = IndexHolder()
    val offset = params[0]
    val count = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = encodedChars
    if (source != null) {
        val length = source.size
        val mapped = CharArray(length)
        for (i in 0 until length) {
            val code = source[i].code
            mapped[i] = try {
                // Lookups are cached in ReflectionCache.methods under fixed keys, so class loading
                // and name building happen once per key.
                var method = ReflectionCache.methods[239555709]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1443,
                        4 - View.combineMeasuredStates(0, 0),
                        (TextUtils.indexOf("", "", 0) + 46078).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[239555709] = method
                }
                (method as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                // InvocationTargetException wraps what the invoked method threw; rethrowing its
                // cause surfaces that exception instead of the wrapper.
                throw e.cause ?: e
            }
        }
        // source now refers to the mapped copy; the shared encodedChars array itself is not
        // modified.
        source = mapped
    }

    var chars = CharArray(count)
    // Takes count characters starting at offset, e.g. offset 3 and count 4 copy source[3..6]; an
    // out-of-range slice or a null source makes arraycopy throw.
    System.arraycopy(source, offset, chars, 0, count)
    // With flags present, each char goes through one of two two-int methods chosen by whether its
    // flag is 1, together with the previously decoded char.
    if (flags != null) {
        val decoded = CharArray(count)
        holder.index = 0
        rotateIndex = (rotateSeed + 9) % 128
        // previous starts as the zero char, so the first character is combined with code 0.
        var previous = '\u0000'
        while (holder.index < count) {
            if (flags[holder.index].toInt() == 1) {
                val position = holder.index
                val current = chars[holder.index]
                decoded[position] = try {
                    var method = ReflectionCache.methods[-1437533432]
                    if (method == null) {
                        val classId = 997 - ImageFormat.getBitsPerPixel(0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            classId,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 50,
                            ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 64610).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1437533432] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = holder.index
                val current = chars[holder.index]
                decoded[position] = try {
                    var method = ReflectionCache.methods[1470903126]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1504,
                            (KeyEvent.getMaxKeyCode() shr 16) + 19,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1470903126] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // previous takes the decoded value rather than the input char, chaining each output to
            // the one before it.
            previous = decoded[holder.index]
            // The reflective call advances holder.index.
            try {
                var method = ReflectionCache.methods[1614150256]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        147 - AndroidCharacter.getMirror('0').code,
                        View.MeasureSpec.getSize(0) + 54,
                        TextUtils.getOffsetBefore("", 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1614150256] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        chars = decoded
    }

    // Rotates left by rotation, e.g. count 5 and rotation 2 turn "abcde" into "cdeab"; rotation
    // must not exceed count.
    if (rotation > 0) {
        rotateIndex = (rotateSeed + 43) % 128
        val copy = CharArray(count)
        System.arraycopy(chars, 0, copy, 0, count)
        val split = count - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }

    // Reversal runs after rotation, so with the example above "cdeab" becomes "baedc".
    if (reverse) {
        val reversed = CharArray(count)
        holder.index = 0
        while (holder.index < count) {
            rotateIndex = (rotateSeed + 33) % 128
            reversed[holder.index] = chars[count - holder.index - 1]
            holder.index = holder.index + 1
        }

        chars = reversed
    }

    // Subtracts shift from every char code as the last step, e.g. shift 3 turns 'd' into 'a';
    // reordering these steps changes every result.
    if (shift > 0) {
        rotateSeed = (rotateIndex + 1) % 128
        holder.index = 0
        while (holder.index < count) {
            chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
            holder.index = holder.index + 1
        }
    }

    // The string is handed back through out[0] because the function returns nothing.
    out[0] = String(chars)
}

// Builds a method name from ENCODED_BYTES into out[0].
private fun decodeBytes(length: Int, start: Int, seed: Short, out: Array<Any?>) {
    // The running value starts at seed*3+117, so seed 1 gives 120 as the first byte; later bytes
    // add successive table entries read from index 4-start*2, producing length*2+1 bytes in all.
    var current = seed * 3 + 117
    val source: ByteArray? = ENCODED_BYTES
    val size = length * 2 + 1
    var index = 4 - start * 2
    val bytes = ByteArray(size)
    var position = 0
    // With a null table the start value is raised by index and reading begins one entry later.
    if (source == null) {
        current += index
        index++
    }
    while (true) {
        val next = position + 1
        bytes[position] = current.toByte()
        // The size check precedes the table read, so the last byte written needs no further delta
        // and exactly size bytes are produced.
        if (next == size) {
            // ISO-8859-1 maps each byte one-to-one onto chars U+0000..U+00FF, with negative bytes
            // landing in the upper half.
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        current += source!![index]
        index++
        position = next
    }
}
