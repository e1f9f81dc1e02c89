/*
 * Builds and starts report and record requests for a ReportModel, and produces fallback text
 * through a char transform. reportRequest returns a suspend block that reads the model's count and
 * its start and end dates, then passes them to ReportRepository with a ReportLoadCallback. When
 * RecordsRequestCallback gets a result, it reads two shared string refs and a settings flag and
 * starts RecordRepository.fetchRecords. ResultForwarder writes that fetch's outcome into the
 * model's result LiveData. decode and methodName are private helpers whose reflected methods are
 * looked up once and kept in RuntimeClasses.methodCache.
 */
package report

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import o.CipherState
import o.RuntimeClasses

private const val CHAR_KEY = 1398395490

private val NAME_BYTES = byteArrayOf()

/**
 * Nothing runs until the returned block is invoked in a coroutine scope, and each invocation reads
 * the model afresh.
 */
internal fun reportRequest(
    primaryKey: String,
    secondaryKey: String,
    model: ReportModel
): suspend CoroutineScope.() -> Unit = {
    val service = ApiProvider.service()
    val args = arrayOfNulls<Any>(1)
    args[0] = model
    val count = (ReportModel.dispatch(args, 1228646375, -1228646368, System.identityHashCode(model)) as MutableLiveData<*>).value as Int?
    val countText = count?.toString() ?: decode(
        TextUtils.lastIndexOf("", '0', 0, 0) + 60,
        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1,
        true,
        1 - Gravity.getAbsoluteGravity(0, 0),
        charArrayOf('\u0000')
    ).intern()
    val from = DateFormats.format(model.startDate().value!!.time)
    val to = DateFormats.format(model.endDate().value!!.time)
    ReportRepository.fetchReport(
        service,
        primaryKey,
        secondaryKey,
        countText,
        from,
        to,
        ReportModel.options(model),
        ReportModel.statusObserver(model),
        ReportLoadCallback(model),
        model.requestContext()
    )
}

// Builds a string by shifting each char, passing it through reflectively loaded helpers, then rotating and optionally reversing the result.
private fun decode(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray): String {
    val state = CipherState()
    var result = CharArray(length)
    state.index = 0
    // No line in this loop body increments state.index, so how the loop advances depends on what
    // the cached helper does with state.
    while (state.index < length) {
        state.current = chars[state.index]
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val transformed = try {
            // The reflective lookup runs only on a cache miss, and later calls reuse the stored
            // Method.
            var method = RuntimeClasses.methodCache.get(-126473159)
            if (method == null) {
                val type = RuntimeClasses.load(
                    655 - Gravity.getAbsoluteGravity(0, 0),
                    Gravity.getAbsoluteGravity(0, 0) + 59,
                    (11422 - Color.alpha(0)).toChar()
                ) as Class<*>
                method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                RuntimeClasses.methodCache.put(-126473159, method)
            }
            (method as Method).invoke(null, result[position].code, CHAR_KEY) as Char
        } catch (e: Throwable) {
            // Unwraps the InvocationTargetException from Method.invoke so that callers see the
            // helper's own exception.
            throw e.cause ?: e
        }
        result[position] = transformed
        try {
            var method = RuntimeClasses.methodCache.get(-582734498)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                method = (RuntimeClasses.load(
                    1467 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                    TextUtils.indexOf("", "", 0) + 38,
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                RuntimeClasses.methodCache.put(-582734498, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". A shift
        // larger than length makes arraycopy throw.
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        // As in the first loop, nothing here advances state.index except whatever the helper does
        // with state.
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            try {
                var method = RuntimeClasses.methodCache.get(-582734498)
                if (method == null) {
                    method = (RuntimeClasses.load(
                        Color.red(0) + 1466,
                        38 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (android.os.Process.myPid() shr 22).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(-582734498, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = reversed
    }
    return String(result)
}

private fun methodName(seed: Short, start: Byte, size: Byte): String {
    var value = seed * 4 + 107
    val source = NAME_BYTES
    var position = start * 2 + 4
    val length = size * 3 + 1
    val bytes = ByteArray(length)
    var count = 0
    // The first byte is written before the length check, so size 0 yields a one-byte result
    // without reading source. Each later byte adds the next source byte to the running value.
    while (true) {
        bytes[count] = value.toByte()
        count++
        if (count == length) {
            return java.lang.String(bytes, 0).toString()
        }
        value += source[position]
        position++
    }
}

/**
 * Ignores the value it receives and starts a records fetch using two shared string refs and the
 * model's settings flag.
 */
class RecordsRequestCallback internal constructor(
    private val firstRef: Ref.ObjectRef<String>,
    private val secondRef: Ref.ObjectRef<String>,
    private val model: ReportModel
) : ResultCallback {

    override fun onResult(value: Any?) {
        val service = ApiProvider.service()
        // The refs are read when the result arrives, not at construction, so changes made to them
        // in between are seen.
        val first = firstRef.element
        val second = secondRef.element
        val state = (ReportModel.dispatch(arrayOf<Any?>(model), 325614082, -325614066, System.currentTimeMillis().toInt()) as StateHolder).currentState()
        val settings = state?.settings
        // A missing state or missing settings makes the flag false.
        val enabled = if (settings != null) {
            Settings.dispatch(arrayOf<Any?>(settings), -552673135, 552673140, System.identityHashCode(settings)) as Boolean
        } else {
            false
        }
        RecordRepository.fetchRecords(
            service,
            first,
            second,
            enabled,
            ReportModel.statusObserver(model),
            ResultForwarder(model),
            model.requestContext()
        )
    }
}

class ResultForwarder internal constructor(private val model: ReportModel) : ResultCallback {

    override fun onResult(value: Any?) {
        val result = value as ReportResult
        // LiveData.setValue must run on the main thread, and a value that is not a ReportResult
        // throws at the cast above.
        ReportModel.resultData(model).setValue(result)
    }
}
