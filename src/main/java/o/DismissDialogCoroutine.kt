/*
 * Empties and dismisses an ItemListDialog after a call through ItemStore.dispatch finishes, inside
 * a two-argument suspend lambda. invoke casts its arguments and hands them to runSuspend, which
 * makes a fresh instance through create and starts invokeSuspend with a successful Unit result.
 * invokeSuspend is a state machine on label: state 0 starts the dispatch and may suspend, state 1
 * resumes after it, and any other state throws with a message built by decode. The companion
 * fields counter and parity are rewritten around the instance methods. decode and decodeName find
 * helper methods by reflection and cache them in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")

package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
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
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 passed to SuspendLambda matches Function2: a CoroutineScope receiver and the completion
 * Continuation. unspecified is the dialog whose adapter is cleared and which is dismissed at the
 * end.
 */
internal class DismissDialogCoroutine(private val unspecified: ItemListDialog, continuation: Continuation<*>) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * Passing anything other than a CoroutineScope and a Continuation fails with
     * ClassCastException at the casts below. The result is whatever runSuspend returns, either
     * COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(value: Any?, value1: Any?): Any? {
        val unused = 2 % 2
        // Each new counter or parity value is taken modulo 128, so both stay in 0..127; for
        // example counter 0 gives entry 41 and parity 41.
        val entry = counter + 41
        parity = entry % 128
        val entryParity = entry % 2
        val outcome = runSuspend(value as CoroutineScope, value1 as Continuation<Unit>)
        val exit = parity + 43
        counter = exit % 128
        val exitParity = exit % 2
        return outcome
    }

    /**
     * State-machine position: 0 before the first run, 1 once the dispatch has been started.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unused = 2 % 2
        val entry = counter + 21
        parity = entry % 128
        val entryParity = entry % 2
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // Any label other than 0 or 1 throws IllegalStateException. The key is 19333 shifted by
        // the sign of TypedValue.complexToFloat(0) (+1, 0 or -1), and the char array handed to
        // decode is empty, so both of its loops are skipped.
        if (state != 0) {
            if (state != 1) {
                val complex = TypedValue.complexToFloat(0)
                val key = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 19333
                val chars = charArrayOf()
                val message = arrayOfNulls<Any>(1)
                decode(key, chars, message)
                throw IllegalStateException((message[0] as String).intern())
            }
            // Resume path: throwOnFailure rethrows an exception the dispatch resumed with;
            // otherwise control falls through to the clear-and-dismiss steps.
            result.throwOnFailure()
        } else {
            // The continuation passed in args is this coroutine, so ItemStore.dispatch can later
            // resume it through invokeSuspend.
            result.throwOnFailure()
            val args = arrayOf<Any?>(this as Continuation<*>)
            // label is set before the call so that a resume enters the state-1 branch and does not
            // start the dispatch a second time.
            label = 1
            // The numeric arguments are passed as they stand; the last one is the current time in
            // milliseconds truncated to Int.
            val outcome = ItemStore.dispatch(args, 1490350941, -1490350940, System.currentTimeMillis().toInt())
            // Returning the COROUTINE_SUSPENDED marker tells the caller this coroutine has
            // suspended; the remaining steps run only when it is resumed.
            if (outcome === suspended) {
                val step = counter + 125
                parity = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return suspended
            }
        }
        // Empty the dialog's list, refresh it and close the dialog.
        val adapter = ItemListDialog.adapterOf(unspecified)
        // Both the direct path and the resume path reach here. Clearing comes before
        // notifyDataSetChanged so the refreshed list shows no items, and dismiss comes last.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        unspecified.dismiss()
        val exit = parity + 17
        counter = exit % 128
        val exitParity = exit % 2
        return Unit
    }

    /**
     * Every invoke goes through create, so each run starts on a new instance with label 0 rather
     * than reusing this one's state.
     */
    private fun runSuspend(coroutine: CoroutineScope, value: Continuation<in Unit>): Any? {
        val unused = 2 % 2
        val entry = parity + 27
        counter = entry % 128
        val entryParity = entry % 2
        val outcome = (create(coroutine, value) as DismissDialogCoroutine).invokeSuspend(Result.success(Unit))
        val exit = parity + 99
        counter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * The scope argument is ignored; only the dialog reference and the completion continuation are
     * carried into the new instance.
     */
    override fun create(value: Any?, value1: Continuation<*>): Continuation<Unit> {
        val unused = 2 % 2
        val copy = DismissDialogCoroutine(unspecified, value1) as Continuation<Unit>
        val exit = parity + 75
        counter = exit % 128
        val exitParity = exit % 2
        return copy
    }

    companion object {
        /**
         * Read by decodeName as successive deltas starting at the position it computes.
         */
        private val shiftTable: ByteArray? = byteArrayOf()
        private const val SHIFT_SEED = 66
        private var decodeCounter = 0
        private var decodeParity = 1
        private var counter = 0
        private var parity = 1
        /**
         * XORed with a fixed constant and then with every long produced by the first reflected
         * call in decode.
         */
        private var cipherKey = 5317119859285348568L

        // Decodes an obfuscated string through cipher steps looked up by reflection.
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            val unused = 2 % 2
            // Two passes over chars share one CipherState. The first pass turns each char code
            // into a long through a reflected static method (int, Object, Object) and then calls a
            // second reflected method (Object, Object). The second pass turns the stored longs
            // into chars, calling the second method again after each one. The text ends up in
            // out[0].
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // position is copied before the reflected calls, which receive state and may
                // change state.index, so values is written at the index read at the start of this
                // step.
                val position = state.index
                val c = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // On a cache miss the class is loaded through ReflectionCache.loadClass with
                    // arguments derived from platform calls, and the method name comes from
                    // decodeName. The method is cached under this key, so the lookup runs only
                    // while the entry is absent.
                    var method = ReflectionCache.methods.get(570271308)
                    if (method == null) {
                        val first = 997 - TextUtils.lastIndexOf("", '0')
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val packed1 = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(first,
                                50 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                (64610 - (if (packed1 < 0L) -1 else if (packed1 == 0L) 0 else 1)).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), b1, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception. A throwable with no
                    // cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The long is masked with cipherKey XOR the constant before being stored at
                // position.
                values[position] = value xor (cipherKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val first = AndroidCharacter.getMirror('0').code + 1245
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.loadClass(first,
                                4 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (22758 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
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
            val result = CharArray(length)
            state.index = 0
            val step = decodeCounter + 69
            decodeParity = step % 128
            if (step % 2 == 0) {
                val unusedRemainder = 4 % 5
            }
            // Both branches store the same char and call the same cached method; they differ only
            // in how the class-loading arguments are computed on a cache miss.
            while (state.index < chars.size) {
                val loopStep = decodeCounter + 37
                decodeParity = loopStep % 128
                if (loopStep % 2 == 0) {
                    // toInt().toChar() keeps only the low 16 bits of the stored long.
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(801759352)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1293,
                                    -16777212 - Color.rgb(0, 0, 0),
                                    (22757 - View.getDefaultSize(0, 0)).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), (b1 - 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(801759352, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val unusedQuotient = 83 / 0
                } else {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(801759352)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ReflectionCache.loadClass(1293
                                    - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 4,
                                    (KeyEvent.getDeadChar(0, 0) + 22757).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), (b1 - 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(801759352, method)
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
            }
            // The decoded text is returned through the one-element out array rather than as a
            // return value.
            out[0] = String(result)
        }

        // Builds a member name from the shift table.
        private fun decodeName(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
            // Byte count is 1 - 2*b1 and the start position is 3*b + 4. Every call here passes b
            // and b1 as 0, so one byte is produced, position is 4, and value starts at i*4+105.
            var value = i * 4 + 105
            val table = shiftTable
            val size = 1 - b1 * 2
            var position = b * 3 + 4
            val bytes = ByteArray(size)
            run fill@{
                var delta: Int
                var written: Int
                // With no table, delta and value are set from position and size, and the loop
                // writes from index 0. Otherwise the first byte is the start value, and the method
                // returns at once when size is 1, before reading the table.
                if (table == null) {
                    delta = position
                    value = size
                    written = 0
                } else {
                    written = 1
                    bytes[0] = value.toByte()
                    if (written == size) {
                        return@fill
                    }
                    delta = table[position].toInt()
                }
                // Each step subtracts the current delta from value and stores its low byte; the
                // loop stops once written reaches size, reading the next delta only when another
                // byte is still needed.
                while (true) {
                    position++
                    value += -delta
                    bytes[written++] = value.toByte()
                    if (written == size) {
                        break
                    }
                    delta = table!![position].toInt()
                }
            }
            // java.lang.String(bytes, 0) is the constructor whose second argument is the high
            // byte, so each byte becomes a char with a zero high byte.
            out[0] = java.lang.String(bytes, 0) as String
        }
    }
}
