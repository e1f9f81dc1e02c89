/*
 * Handles the result delivered for a problem screen and, depending on its status, either reports
 * it or shows a dialog. On status 1 it sets the view model's screen state to SUCCESS, passes the
 * result's log to a reporter method found by reflection, then notifies the fragment's listener if
 * there is one. On any other status it refreshes the head state and shows a MessageDialog whose
 * title comes from decodeString and whose body is a string resource. Reflected methods are looked
 * up once and cached by integer key, and two pairs of static counters change on each pass.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import com.torlavia.stockplus.R

class ProblemDialogCallback internal constructor(private val fragment: ProblemFragment) : ResultCallback {

    /**
     * The argument must be a ProblemResult; any other type makes the cast throw ClassCastException
     * before handleProblem runs.
     */
    override fun onResult(fake: Any?) {
        // Steps the shared counter pair. For example, with stateB at its initial 1, tick is 70 and
        // stateA becomes 70. The parity of 70 is 0, so the check after handleProblem does not
        // throw.
        val tick = stateB + 69
        stateA = tick % 128
        val odd = tick % 2
        handleProblem((fake as ProblemResult)
        )
        if (odd != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The two branches are exclusive: status 1 leads to reporting and the listener, and every
     * other status leads to the dialog.
     */
    private fun handleProblem(problem: ProblemResult) {
        if (problem.status == 1) {
            fragment.viewModel()
                .screenState().setValue(ScreenStates.State.SUCCESS)
            val reporter = ProblemReporter.reporter()
            val log = problem.log
            try {
                // The reporting method is resolved by reflection and cached
                var reportMethod = ReportRuntime.methodCache.get(-1400946087)
                if (reportMethod == null) {
                    // The loadClass arguments are computed at runtime from platform values
                    // combined with constants, and together they select the class that declares
                    // the reporting method.
                    val classKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    reportMethod = (ReportRuntime.loadClass(
                        classKey,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38,
                        150 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>)
                        .getMethod("isCompatVectorFromResourcesEnabled", ProblemLog::class.java)
                    ReportRuntime.methodCache.put(-1400946087, reportMethod)
                }
                (reportMethod as Method).invoke(reporter, log)
            } catch (e: Throwable) {
                // Method.invoke wraps the called method's exception in InvocationTargetException.
                // Rethrowing the cause passes the original exception to the caller instead of the
                // wrapper.
                throw e.cause ?: e
            }
            // With a listener present, the method notifies it and returns early, so the counter
            // step at the end runs only when there is no listener or the status is not 1.
            val listener = fragment.listener()
            if (listener != null) {
                val tick = stateA + 27
                stateB = tick % 128
                // The fragment is passed as a HostScreen together with a null second argument. The
                // cast throws if ProblemFragment is not a HostScreen.
                listener.onProblemHandled(fragment as HostScreen, null)
                return
            }
        } else {
            fragment.viewModel().updateHead()
            // The fragment must be attached: if activity is null, the non-null cast to Context
            // throws.
            val activity = fragment.activity as Context
            val message = fragment.getString(R.string.problem_message)
            val length = 2 - TextUtils.indexOf("", "", 0, 0)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Offset is the sign of the fraction (-1, 0 or 1), and it is used as the start index
            // into encodedChars.
            val offset = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
            val key = TextUtils.getTrimmedLength("").toChar()
            val decoded = arrayOfNulls<Any>(1)
            // decodeString writes its result into the one-slot array instead of returning it, so
            // decoded[0] holds the dialog title afterwards.
            decodeString(length, offset, key, decoded)
            val dialog =
                MessageDialog(
                    activity,
                    (decoded[0] as String).intern(),
                    message
                )
            dialog.show()
        }
        // Steps the other counter. For example, with stateA at 70, tick is 73, stateB becomes 73,
        // and because 73 is odd there is no throw.
        val tick = stateA + 3
        stateB = tick % 128
        if (tick % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * tickA and tickB are read and written only inside decodeString. stateA and stateB are
         * shared by onResult and handleProblem. All four keep values in 0..127 because each update
         * takes % 128.
         */
        private var tickA = 0
        private var tickB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * decodeBytes reads its steps from this array, and its size is passed as the start value
         * when the first decoder method name is built.
         */
        private val encodedData: ByteArray =
            byteArrayOf()
        private val mask = 31
        private val encodedChars = charArrayOf(
            '\u4506',
            '\u9be1',
        )
        /**
         * Fixed key passed to every call of the reflected mix method in decodeString.
         */
        private val longKey = -3269761729330666915L

        /**
         * Builds a method name from [encodedData], starting at [start] and taking [half] * 2 steps.
         */
        private fun decodeBytes(base: Byte, half: Short, start: Short, out: Array<Any?>) {
            // Position is pre-incremented before each read, so with base -1 the first element read
            // from data is at index 4.
            var position = base + 4
            var current = 116 - start
            // The output has last + 1 bytes: the starting value plus one byte for each of the last
            // steps.
            val last = half * 2
            val data = encodedData
            val result = ByteArray(last + 1)
            var count = 0
            if (data == null) {
                current = position + last
            }
            // Each pass stores the running value, then adds the next signed byte of data to it.
            // With half 0, last is 0, so a single byte is stored and data is never read.
            while (true) {
                position++
                result[count] = current.toByte()
                if (count == last) {
                    // This String constructor uses each byte as the low half of a char and the
                    // second argument (0) as the high half.
                    out[0] = java.lang.String(result, 0) as String
                    return
                }
                val delta = data[position]
                count++
                current += delta
            }
        }

        /**
         * Decodes [length] characters of [encodedChars] from [offset] with [key] through reflected helpers.
         */
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            try {
                // The cursor holds the loop index, and the reflected advance method is the only
                // thing that moves it forward. Both loops depend on that call to end.
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val tick = tickA + 79
                    tickB = tick % 128
                    val position = cursor.index
                    // Each iteration reads one encoded char at offset + index. Offset plus length
                    // must stay within encodedChars, or the read throws
                    // ArrayIndexOutOfBoundsException.
                    val encoded = encodedChars[offset + cursor.index]
                    var charMethod = DecoderRuntime.methodCache.get(2033456071)
                    if (charMethod == null) {
                        val runtimeClass = DecoderRuntime.loadClass(
                            453 - Drawable.resolveOpacity(0, 0),
                            33 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (-1 - Process.getGidForName("")).toChar()
                        ) as Class<*>
                        val base = (-1).toByte()
                        val size = encodedData.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The method name is rebuilt only on a cache miss, then looked up with a
                        // single int parameter and cached under its key.
                        decodeBytes(base, (base + 1).toByte().toShort(), size.toShort(), name)
                        charMethod = runtimeClass.getMethod(name[0] as String, Int::class.java)
                        DecoderRuntime.methodCache.put(2033456071, charMethod)
                    }
                    // The char's code is passed as an int, and the reflected method returns a
                    // long, which is unboxed here.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    var mixMethod = DecoderRuntime.methodCache.get(498817154)
                    if (mixMethod == null) {
                        val runtimeClass = DecoderRuntime.loadClass(
                            View.MeasureSpec.getSize(0) + 1342,
                            (Process.myTid() shr 22) + 4,
                            TextUtils.getOffsetAfter("", 0).toChar()
                        ) as Class<*>
                        val base = (-1).toByte()
                        val zero = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base, zero.toShort(), zero.toShort(), name)
                        mixMethod = runtimeClass.getMethod(
                            name[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        DecoderRuntime.methodCache.put(498817154, mixMethod)
                    }
                    // Each value combines the char value, its index, longKey and the key char's
                    // code, so the same encoded char can give different results at different
                    // positions.
                    values[position] = (mixMethod as Method).invoke(null, charValue, index, longKey, key.code) as Long
                    var advanceMethod = DecoderRuntime.methodCache.get(-2093452903)
                    if (advanceMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val runtimeClass = DecoderRuntime.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1053,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27,
                            ((Process.myTid() shr 22) + 63876).toChar()
                        ) as Class<*>
                        val base = (-1).toByte()
                        val zero = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base, zero.toShort(), (zero + 1).toByte().toShort(), name)
                        advanceMethod = runtimeClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-2093452903, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // The second pass keeps only the low 16 bits of each long value, turning it into a
                // char.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val tick = tickB + 99
                    tickA = tick % 128
                    // On an odd tick this branch stores the char and advances the cursor, then
                    // throws NullPointerException, which the catch below passes on unchanged.
                    if (tick % 2 != 0) {
                        chars[cursor.index] = values[cursor.index].toInt().toChar()
                        var advanceMethod = DecoderRuntime.methodCache.get(-2093452903)
                        if (advanceMethod == null) {
                            val runtimeClass = DecoderRuntime.loadClass(
                                1053 - TextUtils.indexOf("", "", 0, 0),
                                27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (63876 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val base = (-1).toByte()
                            val zero = (base + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(base, zero.toShort(), (zero + 1).toByte().toShort(), name)
                            advanceMethod = runtimeClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-2093452903, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                        throw NullPointerException()
                    }
                    // On an even tick the char is stored, the cursor is advanced the same way, and
                    // the loop continues.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advanceMethod = DecoderRuntime.methodCache.get(-2093452903)
                    if (advanceMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val runtimeClass = DecoderRuntime.loadClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1052,
                            View.getDefaultSize(0, 0) + 27,
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 63876).toChar()
                        ) as Class<*>
                        val base = (-1).toByte()
                        val zero = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base, zero.toShort(), (zero + 1).toByte().toShort(), name)
                        advanceMethod = runtimeClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-2093452903, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // The finished string goes into out[0] only if the final parity check does not
                // throw.
                val decoded = String(chars)
                val tick = tickB + 73
                tickA = tick % 128
                if (tick % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = decoded
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException produced by the reflected calls and
                // rethrows the underlying exception; exceptions without a cause are rethrown as
                // they are.
                throw e.cause ?: e
            }
        }
    }
}
