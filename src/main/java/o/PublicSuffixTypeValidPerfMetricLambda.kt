/*
 * Runs a two-argument suspend lambda that hands a list of ListEntry values to a ListProcessor and,
 * once that work completes, calls PublicSuffixType.applyValidPerfMetric with the captured type,
 * flag and processor. A call goes from invoke to runSuspend, which uses create to build a fresh
 * instance with its own label and then drives invokeSuspend, the resumable state machine. The
 * companion object holds counters that every method updates modulo 128, plus two helpers that
 * build strings. The helper decode gets its character mappings through reflection, resolving each
 * Method once and caching it in TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe under a
 * fixed integer key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE")

package o

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The four captured values are passed unchanged into every copy made by create, so each run of the
 * lambda works on the same processor, list, type and flag.
 */
internal class PublicSuffixTypeValidPerfMetricLambda(
    internal val bounds: ListProcessor,
    internal val list: ArrayList<ListEntry>,
    internal val type: PublicSuffixType,
    internal val flag: Boolean,
    continuation: Continuation<in PublicSuffixTypeValidPerfMetricLambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /**
     * Resume point of the state machine: 0 before process is called, 1 once process has been
     * called; any other value leads to the IllegalStateException branch.
     */
    internal var label = 0

    /**
     * Both branches converge on applyValidPerfMetric. With label 0 it starts process and may
     * return early; with label 1 it is being resumed after process suspended and only checks the
     * outcome.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val zero = 2 % 2
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // Counter step: the new callState is (callSeed + 125) mod 128, so a callSeed of 1
            // gives 126.
            val round = callSeed + 125
            callState = round % 128
            val parity = round % 2
            // A label other than 0 or 1 means the continuation was resumed in an unexpected state;
            // the exception message is built through decode.
            if (state != 1) {
                val params = intArrayOf()
                val mask = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(false, params, mask, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // getOrThrow rethrows any failure that process resumed this continuation with, so
            // applyValidPerfMetric runs only after a successful process.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val target = bounds
            val entries: List<ListEntry> = list
            val continuation: Continuation<Any?> = this
            // The label is set before calling process so that, if process suspends and later
            // resumes this continuation, invokeSuspend takes the state-1 branch instead of
            // starting process again.
            label = 1
            // An identity check against the COROUTINE_SUSPENDED marker; any other return value
            // means process finished without suspending, and execution continues to
            // applyValidPerfMetric in the same call.
            if (target.process(entries, continuation) === suspended) {
                val round = callSeed + 33
                callState = round % 128
                val parity = round % 2
                return suspended
            }
        }
        PublicSuffixType.applyValidPerfMetric(type, flag, bounds)
        val unit = Unit
        val round = callSeed + 49
        callState = round % 128
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * The result is either COROUTINE_SUSPENDED, passed up to the caller, or Unit once the whole
     * body has finished.
     */
    private fun runSuspend(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val zero = 2 % 2
        // With the starting callState of 0, round is 101 and parity is 1, so execution skips the
        // parity-0 branch and reaches the invokeSuspend call after it.
        val round = callState + 101
        callSeed = round % 128
        val parity = round % 2
        val lambda = create(scope, continuation) as PublicSuffixTypeValidPerfMetricLambda
        val unit = Unit
        if (parity == 0) {
            lambda.invokeSuspend(Result.success(unit))
            throw NullPointerException()
        }
        val outcome = lambda.invokeSuspend(Result.success(unit))
        val next = callState + 117
        callSeed = next % 128
        val nextParity = next % 2
        return outcome
    }

    /**
     * Coroutine machinery calls this with the scope first and the completion continuation second;
     * arguments of any other type fail the casts with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val zero = 2 % 2
        val round = callState + 11
        callSeed = round % 128
        val parity = round % 2
        val outcome = runSuspend(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val next = callSeed + 69
        callState = next % 128
        val nextParity = next % 2
        return outcome
    }

    /**
     * The scope argument is not stored; only completion is kept, and the new instance starts at
     * label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val zero = 2 % 2
        val copy: Continuation<Unit> = PublicSuffixTypeValidPerfMetricLambda(
            bounds, list, type, flag,
            completion as Continuation<in PublicSuffixTypeValidPerfMetricLambda>
        )
        val round = callSeed + 19
        callState = round % 128
        val parity = round % 2
        return copy
    }

    /**
     * These are shared static counters, updated by every instance and by every call to decode.
     * Each update takes a sum modulo 128, which keeps the values in the range 0 to 127.
     */
    companion object {
        private val byteTable: ByteArray? = byteArrayOf()
        private const val BYTE_SEED = 115
        private var decodeSeed = 0
        private var decodeState = 1
        private var callState = 0
        private var callSeed = 1
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds an obfuscated string from the shared character table and stores it in out[0].
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            // params must hold at least four entries (offset, length, shift, rotation); fewer
            // causes ArrayIndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val round = decodeSeed + 67
                decodeState = round % 128
                val size = source.size
                val mapped = CharArray(size)
                var index = if (round % 2 == 0) 1 else 0
                while (index < size) {
                    val original = source[index]
                    val charValue = try {
                        // The Method is looked up only when the cache has no entry under this key;
                        // later calls reuse the cached Method and skip class resolution and
                        // getMethod.
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(239555709)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                1443 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                4 - View.combineMeasuredStates(0, 0),
                                (46079 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(239555709, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method, so the cause is
                        // rethrown to surface the original error, or the throwable itself if it
                        // has no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                // The mapped copy replaces source locally; encodedChars itself is not written
                // back.
                source = mapped
            }
            var result = CharArray(length)
            // offset + length must lie within source, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val round = decodeSeed + 81
                    decodeState = round % 128
                    val parity = round % 2
                    // A mask byte of 1 selects the method cached under -1437533432; any other byte
                    // selects the one under 1470903126. mask must have at least length entries.
                    if (mask[cursor.index] == 1.toByte()) {
                        val inner = decodeSeed + 101
                        decodeState = inner % 128
                        val innerParity = inner % 2
                        val position = cursor.index
                        val current = result[cursor.index]
                        val charValue = try {
                            var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1437533432)
                            if (method == null) {
                                val classId = TextUtils.indexOf("", "", 0) + 998
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                    classId,
                                    51 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (64612 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val charValue = try {
                            var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1470903126)
                            if (method == null) {
                                method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                    1503 - TextUtils.lastIndexOf("", '0', 0),
                                    Process.getGidForName("") + 20,
                                    TextUtils.indexOf("", "", 0, 0).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1470903126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    }
                    // previous is taken from the output array, not the input, so each step chains
                    // on the transformed character.
                    previous = masked[cursor.index]
                    // The loop relies on this call to move cursor.index forward, because nothing
                    // else in the loop changes it.
                    try {
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1614150256)
                        if (method == null) {
                            method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                99 - TextUtils.getTrimmedLength(""),
                                TextUtils.getOffsetBefore("", 0) + 54,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1614150256, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, and
            // "abcde" becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal writes result[length - 1 - i] into slot i, so "abc" becomes "cba".
            if (reverse) {
                val round = decodeSeed + 83
                decodeState = round % 128
                val reversed: CharArray
                if (round % 2 == 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                val next = decodeSeed + 63
                decodeState = next % 128
                val parity = next % 2
                result = reversed
            }
            // Each character code is lowered by params[2], which is the same value as shift; a
            // shift of 4 turns code 101 into 97.
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    result[cursor.index] = result[cursor.index] - params[2]
                    next = cursor.index + 1
                }
            }
            val text = String(result)
            val round = decodeState + 51
            decodeSeed = round % 128
            if (round % 2 != 0) {
                throw NullPointerException()
            }
            // The text is returned through out[0] because the function itself returns Unit;
            // callers read it back with a String cast.
            out[0] = text
        }

        // Builds a short name from the byte table; each character is the running difference of table entries.
        private fun decodeName(first: Int, second: Short, third: Byte, out: Array<Any?>) {
            // size is the number of characters produced: a third of 0 gives 1 character and a
            // third of 1 gives 5. start is the first character code, and index is where table
            // reading begins.
            val size = third * 4 + 1
            val start = 120 - second * 3
            val index = first * 4 + 4
            val table = byteTable
            val bytes = ByteArray(size)
            var position: Int
            var step: Int
            var written: Int
            var value = index
            var done = false
            if (table == null) {
                position = index
                step = size
                written = 0
            } else {
                // The first output is start itself; when size is 1 nothing is read from the table.
                written = 1
                bytes[0] = start.toByte()
                position = index
                step = 0
                if (written == size) {
                    done = true
                } else {
                    // Each further character is the previous value minus the next table entry:
                    // starting at 100, entries 3 and -2 give 100, 97, 99.
                    step = table[index].toInt()
                    value = start
                }
            }
            if (!done) {
                while (true) {
                    position++
                    value -= step
                    bytes[written++] = value.toByte()
                    if (written == size) {
                        break
                    }
                    step = table!![position].toInt()
                }
            }
            // Masking with 0xff maps negative bytes to codes 128 to 255 instead of letting them
            // sign-extend into large char values.
            out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
