/*
 * Handles the continue click of ChoiceFragment. When one of the two radio options is checked, it
 * submits the choice through ChoiceViewModel with a SelectionCallback bound to the same fragment.
 * Otherwise it shows a MessageDialog whose title is rebuilt by decodeChars and whose message is
 * the choice_missing string. decodeChars fetches static methods reflectively and caches each in
 * ReflectionCache.methods under a fixed key, so only a first call resolves it. The companion
 * counters are shared by every instance and are advanced on each call, kept in 0..127 by the
 * modulo.
 */
package o

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import com.torlavia.stockplus.R

/**
 * Implements the one-argument function type so it can be passed straight to
 * ViewClickUtils.setDebouncedClickListener as the click action.
 */
class ExperimentStateHelper(private val fragment: ChoiceFragment) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        val step = sIndex + 55
        sIndexSeed = step % 128
        val parity = step % 2
        handleClick(view)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    private fun handleClick(view: View) {
        val step = sIndex + 7
        sIndexSeed = step % 128
        // The double-bang assumes onCreateView already stored the radio group; a click handled on
        // a fragment whose radioGroup is still null ends in an exception.
        val checkedId = fragment.radioGroup!!.checkedRadioButtonId
        if (checkedId == R.id.option_first || checkedId == R.id.option_second) {
            val viewModel = fragment.obtainViewModel()
            val secondSelected: Boolean
            // Reads the checked id a second time to turn the selection into a flag: option_second
            // gives true and option_first gives false.
            if (fragment.radioGroup!!.checkedRadioButtonId == R.id.option_second) {
                val next = sIndexSeed + 57
                sIndex = next % 128
                secondSelected = true
            } else {
                val next = sIndexSeed + 1
                sIndex = next % 128
                secondSelected = false
            }
            // The flag travels with the view model and the callback in one argument array;
            // SelectionCallback receives the fragment so its result handling acts on this same
            // screen.
            ChoiceViewModel.submitChoice(arrayOf<Any?>(viewModel, secondSelected, SelectionCallback(fragment)),
                739723485, -739723484, System.identityHashCode(viewModel))
        } else {
            // Reached when neither option is checked, including when nothing is selected and
            // RadioGroup reports -1. requireActivity throws if the fragment is detached, so the
            // dialog needs a live activity.
            val context: Context = fragment.requireActivity()
            val length = PointF.length(0.0f, 0.0f)
            val base = 49077 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val rotation = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
            val count = 2 - TextUtils.getOffsetBefore("", 0)
            val out = arrayOfNulls<Any>(1)
            // decodeChars returns its result through out[0], which is why a one-slot array is
            // passed; base, rotation and count come from the platform calls just above.
            decodeChars(base, rotation, false, count, charArrayOf('\ufa38', '\u05c8'), out)
            val title = (out[0] as String).intern()
            getCanRetrieveWindowContentDialog(context, title)
        }
    }

    private fun getCanRetrieveWindowContentDialog(context: Context, title: String) {
        MessageDialog(context, title, fragment.getString(R.string.choice_missing)).show()
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val decodeSeed = 174
        /**
         * sCursor/sCursorSeed and sIndex/sIndexSeed are bumped in pairs by decodeChars and by the
         * click path, each written as a sum modulo 128.
         */
        private var sCursor = 0
        private var sCursorSeed = 1
        private var sIndex = 0
        private var sIndexSeed = 1
        private var sKey = 1398395480

        // Decodes an obfuscated char sequence and stores the resulting string in out[0].
        private fun decodeChars(base: Int, rotation: Int, reverse: Boolean, count: Int, encoded: CharArray, out: Array<Any?>) {
            // state carries the loop position, the current source char and the rotation offset,
            // and is handed to the reflected step method so that method can advance it.
            val state = CharDecodeState()
            var chars = CharArray(count)
            state.position = 0
            while (state.position < count) {
                state.current = encoded[state.position]
                // First stage: shifts each encoded char by base and truncates to 16 bits, e.g.
                // base 10 and a char with code 5 give code 15.
                chars[state.position] = (base + state.current.code).toChar()
                val index = state.position
                val c = chars[index]
                val key = sKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Looks the per-char method up under a fixed key; on a miss it resolves the
                    // class and method name and stores the Method so later chars and later calls
                    // skip the lookup.
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 655,
                            59 - TextUtils.indexOf("", "", 0),
                            (TextUtils.lastIndexOf("", '0') + 11423).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    // Second stage: the shifted char code and sKey go to a static method, whose
                    // Char result replaces the char in place.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; failures without a cause propagate unchanged.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    // Nothing else in this loop body increments state.position, so progress
                    // depends on this step method, which gets the same state object as both
                    // arguments.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 1466
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.resolveClass(classId,
                            39 - elapsedRealtimeNanos.compareTo(0L),
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation shifts the array left by that many places: with count 4 and
            // rotation 1, copy abcd is written as bcd followed by a, giving bcda. Rotation must
            // not exceed count or the copies go out of range.
            if (rotation > 0) {
                val step = sCursorSeed + 97
                sCursor = step % 128
                state.offset = rotation
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                System.arraycopy(copy, 0, chars, count - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, count - state.offset)
            }
            // When requested, fills a new array back to front; in the else branch position p
            // receives chars[count - p - 1], so with count 3 positions 0, 1, 2 take chars 2, 1, 0.
            if (reverse) {
                val step = sCursor + 13
                sCursorSeed = step % 128
                val reversed = CharArray(count)
                state.position = if (step % 2 == 0) 1 else 0
                while (state.position < count) {
                    val next = sCursorSeed + 39
                    sCursor = next % 128
                    if (next % 2 != 0) {
                        reversed[state.position] = chars[count / state.position]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-582734498)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(1465 - ImageFormat.getBitsPerPixel(0),
                                    38 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-582734498, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.position] = chars[count - state.position - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-582734498)
                            if (method == null) {
                                val classId = 1466 - ExpandableListView.getPackedPositionType(0L)
                                val nameLength = Gravity.getAbsoluteGravity(0, 0) + 38
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.resolveClass(classId, nameLength,
                                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-582734498, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                chars = reversed
            }
            val text = String(chars)
            val step = sCursor + 105
            sCursorSeed = step % 128
            if (step % 2 == 0) {
                val unused = 83 / 0
                out[0] = text
                return
            }
            out[0] = text
        }

        // Builds a reflective method name from the encoded byte table and stores it in out[0].
        private fun decodeBytes(count: Byte, start: Byte, offset: Byte, out: Array<Any?>) {
            val source = encodedBytes
            // Output length is count * 2 + 1, so count 0 yields one byte and count 1 yields three.
            val size = count * 2 + 1
            var value = 107 - start * 3
            var position = 4 - offset * 3
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value = -value + position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each pass writes the running value, stops once size bytes exist, and otherwise
                // subtracts the next table entry from the running value; count 1 thus writes three
                // bytes and reads two consecutive table entries.
                bytes[index] = value.toByte()
                if (++index == size) {
                    // The hibyte-0 String constructor maps each byte to the char with its unsigned
                    // value, so negative bytes become chars 128..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = -source!![position] + value
                position++
            }
        }
    }
}
