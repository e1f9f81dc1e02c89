/*
 * Runs a coroutine body that reads a date range and query settings from a DateRangeViewModel and
 * starts a report fetch whose outcome arrives through DateRangeViewModelFetchCallback. The class
 * follows the suspend-lambda shape: invoke casts its arguments, create builds a fresh instance
 * with the given completion, and invokeSuspend runs the state machine from label 0. The body never
 * suspends; it starts the request and returns Unit at once. The companion rebuilds strings from
 * shared tables, mapping characters through helper methods found by reflection and cached in
 * ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Method
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope

internal class DateRangeViewModelFetch(private val firstName: String,
                                       private val secondName: String,
                                       private val type: DateRangeViewModel,
                                       completion: Continuation<Any?>?) : SuspendLambda(2, completion),
        Function2<Any?, Any?, Any?> {
    /**
     * State-machine position; only 0 is handled, and nothing in this class assigns it, so any
     * other value reaches the throwing branch.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure passed in on resume before any work starts.
                result.getOrThrow()
                val service = ApiProvider.getService()
                val args = arrayOfNulls<Any?>(1)
                args[0] = type
                // The start date comes from the LiveData returned by dispatch and the end date
                // from endDate; both values must be non-null Calendars, or the !! and casts throw
                // before any request is made.
                val time = DateFormatter.decodeDate(((DateRangeViewModel.dispatch(args, -1024315053, 1024315057,
                        System.identityHashCode(args[0])) as MutableLiveData<*>).value!!
                        as Calendar).getTime())
                val time2 = DateFormatter.decodeDate((type.endDate().value!!
                        as Calendar).getTime())
                val filter = DateRangeViewModel.getFilter(type)
                val optionKind = DateRangeViewModel.getOptionKind(type)
                // Starts the request with a callback bound to this view model and its request
                // context; the outcome goes to the callback and is not returned here.
                ReportRequests.fetch(
                        service, firstName,
                        secondName, time, time2,
                        filter, optionKind,
                        DateRangeViewModelFetchCallback(type), type.requestContext()
                )
                return Unit
            }
            else -> {
                // Any label other than 0 ends in an IllegalStateException whose message is built
                // by decodeChars and then interned.
                val message = arrayOfNulls<Any?>(1)
                decodeChars(true, intArrayOf(), byteArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
    }

    private fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Builds a new instance for the scope and runs it from the start with a successful Unit
        // result.
        return (create(scope, continuation) as DateRangeViewModelFetch).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return execute(scope as CoroutineScope, completion as Continuation<in Unit>)
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The receiver value is ignored; the copy keeps the same names and view model but starts
        // again at label 0.
        return DateRangeViewModelFetch(firstName, secondName, type, completion as Continuation<Any?>)
    }

    companion object {
        /**
         * Only the low three bits are used, as DECODE_KEY and 7; 105 and 7 is 1, so the seed
         * passed to decodeString is 1 and its offset is -1.
         */
        private val DECODE_KEY: Int = 105
        private val DECODE_TABLE: ByteArray = byteArrayOf()
        /**
         * The source that decodeChars maps one char at a time before slicing; this class reads it
         * but never writes it.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from a slice of the shared char table, using helper methods looked up by reflection
        private fun decodeChars(flag: Boolean, params: IntArray, bytes: ByteArray?, objArr: Array<Any?>) {
            // One cursor object serves all three loops, so each loop resets index to 0 before it
            // starts.
            val cursor = DecodeCursor()
            // params holds start, length, offset and rotation in that order; the slice taken is
            // source[start, start + length).
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val args = arrayOf<Any?>(source[i].code)
                    mapped[i] = try {
                        // The mapping method is looked up once and cached under a fixed key, so
                        // later chars and later calls skip the reflective lookup.
                        var method = ReflectionCache.methods[239555709]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(1443 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (46078 - View.getDefaultSize(0, 0)).toChar()) as Class<*>
                            val key = (DECODE_KEY and 7).toByte()
                            val negated = (-key).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            // Seed 1 gives offset -1 and count 0; count 0 makes last 0, so
                            // decodeString stores one byte and returns before reading its table.
                            decodeString(key.toInt(), negated, (negated + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[239555709] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception, and the same
                        // pattern repeats for each reflected call below.
                        throw e.cause ?: e
                    }
                }
                // Later steps read the mapped copy, leaving the shared table itself unchanged.
                source = mapped
            }
            var result = CharArray(length)
            // Throws if start or length runs past the end of the source.
            System.arraycopy(source, start, result, 0, length)
            // When bytes is given, each position picks one of two two-argument helpers that
            // combine the current char with the previously decoded one; without bytes the slice is
            // kept as copied.
            if (bytes != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // The first char is combined with char code 0 as its predecessor.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val args = arrayOf<Any?>(result[cursor.index].code, previous.code)
                    if (bytes[cursor.index].toInt() == 1) {
                        decoded[position] = try {
                            var method = ReflectionCache.methods[-1437533432]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(ViewConfiguration.getGlobalActionKeyTimeout().sign + 997,
                                        ExpandableListView.getPackedPositionForChild(0, 0).sign + 52,
                                        (64611 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>
                                val key = 0.toByte()
                                val negated = (key - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                // Key 0 gives offset -1 and count 0, so this name is again a
                                // single byte.
                                decodeString(key.toInt(), negated, (negated + 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-1437533432] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = ReflectionCache.methods[1470903126]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 1504,
                                        19 - (Process.myTid() shr 22),
                                        TextUtils.indexOf("", "", 0, 0).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1470903126] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The decoded char, not the input char, becomes the predecessor for the next
                    // position.
                    previous = decoded[cursor.index]
                    // The loaded helper updates the cursor position
                    try {
                        var method = ReflectionCache.methods[1614150256]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(98 - ExpandableListView.getPackedPositionChild(0L),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 54,
                                    TextUtils.indexOf("", "").toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1614150256] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, and the order matters: abcde rotated by 2 and then
            // reversed gives baedc.
            if (flag) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                result = reversed
            }
            if (offset > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Char minus Int yields a Char, so codes below offset wrap around within the
                    // 16-bit char range.
                    result[cursor.index] = result[cursor.index] - offset
                    cursor.index = cursor.index + 1
                }
            }
            objArr[0] = String(result)
        }

        private fun decodeString(seed: Int, offset: Byte, count: Short, objArr: Array<Any?>) {
            // Builds count * 3 + 1 bytes: the first is 120 - 3 * seed, and each later one is the
            // running value minus the table byte at the advancing index, the first read being at
            // offset + 5.
            var value = 120 - seed * 3
            var index = offset + 4
            val last = count * 3
            val table = DECODE_TABLE
            // For example, count 1 gives last 3, a four-byte array and three table reads.
            val bArr = ByteArray(last + 1)
            var position = 0
            while (true) {
                index++
                bArr[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -table[index] + value
            }
        }
    }
}
