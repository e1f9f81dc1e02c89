/*
 * Reacts to result events by casting each observed value to ResultEvent and branching on its
 * status inside handleEvent. On status 1 it marks the screen state done, passes the payload to a
 * reporting method that is found by reflection and cached in EventClassLoader.methods, then
 * notifies the fragment's callback. On any other status it refreshes the head and shows a dialog
 * whose title is built by decode. decode turns encoded characters into a string in two passes over
 * one CipherState, calling routines loaded through CipherClassLoader and named by decodeName. The
 * counters and caches live in the companion, so every handler instance advances the same values.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * Observes result events for [RequestFragment]: on status 1 it updates the screen state,
 * reports the payload and notifies the fragment's result callback; otherwise it shows an error dialog.
 */
class TabSelectionEventHandler
    /**
     * The fragment supplies the view model, activity, strings and callback, and is also the first
     * argument passed to that callback.
     */
    internal constructor(private val listener: RequestFragment) : ValueObserver {

    // A null value or a value of another type makes the unchecked cast to ResultEvent throw before
    // any handling.
    override fun onChanged(value: Any?) {
        // Reducing modulo 128 keeps each counter within 0..127; for example, changeCounter 0 gives
        // next 21 and stepCounter 21.
        val next = changeCounter + 21
        stepCounter = next % 128
        val parity = next % 2
        handleEvent(value as ResultEvent)
        if (parity == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val crash = 41 / 0
        }
        // handleEvent may have changed changeCounter, so this final stepCounter depends on what
        // the handling did.
        stepCounter = (changeCounter + 125) % 128
    }

    private fun handleEvent(event: ResultEvent) {
        stepCounter = (changeCounter + 51) % 128
        // Status 1 is the only value treated as success; every other status reaches the error
        // dialog at the end.
        if (event.status == 1) {
            // For example, stepCounter 51 gives step 172, so changeCounter becomes 44; the step is
            // even, so the second success block runs.
            val step = stepCounter + 121
            changeCounter = step % 128
            if (step % 2 != 0) {
                listener.viewModel().state().setValue(ScreenState.Status.DONE)
                val reporter = EventReporting.reporter()
                val payload = event.payload
                // The reporting method is looked up by name on a class loaded at runtime.
                try {
                    val args = arrayOf<Any?>(payload)
                    var method: Any? = EventClassLoader.methods.get(-1400946087)
                    if (method == null) {
                        method = (EventClassLoader.loadClass(
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 38,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 150
                        ) as Class<*>)
                            .getMethod("isCompatVectorFromResourcesEnabled", ResultPayload::class.java)
                        EventClassLoader.methods.put(-1400946087, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                listener.resultCallback()
                throw NullPointerException()
            }
            // The state is set to done before reporting, so observers see completion even when the
            // reporting call later throws.
            listener.viewModel().state().setValue(ScreenState.Status.DONE)
            val reporter = EventReporting.reporter()
            val payload = event.payload
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the reporter's own exception; failures without a
            // cause, such as a missing method, are rethrown as they are.
            try {
                val args = arrayOf<Any?>(payload)
                // The class load and getMethod run only when nothing is cached under this key;
                // later events reuse the stored Method, which both success blocks share.
                var method: Any? = EventClassLoader.methods.get(-1400946087)
                if (method == null) {
                    val symbol = (-1 - Process.getGidForName("")).toChar()
                    val size = (ViewConfiguration.getJumpTapTimeout() shr 16) + 38
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (EventClassLoader.loadClass(symbol, size, complexToFloat.compareTo(0.0f) + 150) as Class<*>)
                        .getMethod("isCompatVectorFromResourcesEnabled", ResultPayload::class.java)
                    EventClassLoader.methods.put(-1400946087, method)
                }
                (method as Method).invoke(reporter, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The callback may be absent; when present it receives the fragment and a null second
            // argument.
            val callback = listener.resultCallback()
            if (callback != null) {
                callback.onResult(listener, null)
            }
            return
        }
        // The error branch refreshes the head through the view model before it builds the dialog.
        listener.viewModel().updateHead()
        // The activity is null when the fragment is detached, and it is passed to the dialog
        // unchanged.
        val activity: Context? = listener.activity
        val message = listener.getString(R.string.request_failed)
        // decode writes the title into out[0] instead of returning it, so the slot is read and
        // cast to String after the call.
        val key = 61091 - KeyEvent.keyCodeFromString("")
        val encoded = charArrayOf('\u82ec', '\u10bf')
        val out = arrayOfNulls<Any>(1)
        decode(key, encoded, out)
        val title = (out[0] as String).intern()
        MessageDialog(activity, title, message).show()
    }

    private companion object {
        /**
         * Offsets that decodeName adds, one per step, to move from one byte to the next.
         */
        private val nameTable = byteArrayOf()
        /**
         * These counters are companion fields, shared by every handler, and each update reduces
         * them modulo 128.
         */
        private var outerCounter = 0
        private var innerCounter = 1
        private var changeCounter = 0
        private var stepCounter = 1
        /**
         * Combined by xor with a fixed constant to mask each value produced in the first pass of
         * decode.
         */
        private var cipherKey = 8186155904023810224L

        // Decodes an encoded string by running each character through cipher routines called by reflection.
        private fun decode(key: Int, input: CharArray, out: Array<Any?>) {
            // One CipherState carries the key and the current index and is passed to every
            // reflective routine; neither loop increments state.index itself, so each relies on
            // the routine called after each character to advance it.
            val state = CipherState()
            state.key = key
            val length = input.size
            // One long per input character, filled by the first pass and read by the second.
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < input.size) {
                val position = state.index
                val symbol = input[state.index]
                val mixedValue: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    // The routine receives the character code first and the same state object in
                    // both remaining slots.
                    args[0] = symbol.code
                    // The lookup is cached under a fixed key, so the class load and name building
                    // run only on a cache miss.
                    var method: Any? = CipherClassLoader.methodCache.get(570271308)
                    if (method == null) {
                        val type = CipherClassLoader.load(
                            ExpandableListView.getPackedPositionGroup(0L) + 998,
                            51 - TextUtils.getCapsMode("", 0, 0),
                            (64611 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val shifted = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // seed 0 and shifted -1 give the arguments 0, -1 and 1; a lengthSeed of 0
                        // makes decodeName build a one-byte name.
                        decodeName(seed.toInt(), shifted.toInt(), (-shifted).toByte().toInt(), name)
                        // The method is resolved with an int and two Object parameters and is
                        // invoked with a null receiver, so it must be static; its result is cast
                        // to Long.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherClassLoader.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is rebuilt from both constants on every character; the xor only changes
                // the value if cipherKey differs from the constant.
                mixed[position] = mixedValue xor (cipherKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = CipherClassLoader.methodCache.get(801759352)
                    if (method == null) {
                        val type = CipherClassLoader.load(
                            Gravity.getAbsoluteGravity(0, 0) + 1293,
                            ExpandableListView.getPackedPositionChild(0L) + 5,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22757).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val shifted = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here the arguments are 0, -1 and 0, so the name differs from the first
                        // routine's only in its starting byte value.
                        decodeName(seed.toInt(), shifted.toInt(), (shifted + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherClassLoader.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass truncates each long to its low 16 bits through toInt and then toChar
            // to get one character per input character.
            val chars = CharArray(length)
            // The index is reset so the same advancing routine drives the second pass from the
            // start.
            state.index = 0
            while (state.index < input.size) {
                innerCounter = (outerCounter + 23) % 128
                chars[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // After a non-empty first pass the Method for this key is already cached, so
                    // this fallback lookup is skipped; on empty input neither loop runs.
                    var method: Any? = CipherClassLoader.methodCache.get(801759352)
                    if (method == null) {
                        val pidPart = (Process.myPid() shr 22) + 1293
                        val colorPart = -16777212 - Color.rgb(0, 0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = CipherClassLoader.load(
                            pidPart,
                            colorPart,
                            (elapsedRealtimeNanos.compareTo(0L) + 22756).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val shifted = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), shifted.toInt(), (shifted + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherClassLoader.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The characters are read in input order, so the output has the same length as the
            // encoded input.
            val result = String(chars)
            val next = innerCounter + 97
            outerCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        // Builds a short method name from the seed values and the name table.
        private fun decodeName(lengthSeed: Int, indexSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // index is incremented before each table read, so the first offset read is
            // table[indexSeed + 5].
            var index = indexSeed + 4
            // This is the code of the first byte; each later byte adds the next table offset to
            // the previous value.
            var value = 109 - valueSeed * 4
            val table = nameTable
            val scaled = lengthSeed * 3
            // The length is 1 - 3 * lengthSeed, so lengthSeed 0 gives one byte and lengthSeed -1
            // gives four; last is the final position, so for four bytes last is 3.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (table == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            // The loop writes a byte, stops right after writing position last, and otherwise reads
            // the next offset; toByte wraps values outside the byte range.
            while (true) {
                index++
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has one
                    // character per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // This read happens only while more bytes remain, so a one-byte name reads no
                // table entry; longer names need the table to cover every index read.
                val delta = table[index]
                position = nextPosition
                value += delta
            }
        }
    }
}
