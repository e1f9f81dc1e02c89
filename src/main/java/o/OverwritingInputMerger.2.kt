package o

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import java.lang.reflect.Method
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope

private val encodedBytes: ByteArray = byteArrayOf()
private val offsetBase: Int = 2
private var seedValue: Int = 1398395588

internal suspend fun CoroutineScope.verifyAndReport(
    payload: RequestPayload?,
    result: ResultModel,
    name: String?
) {
    val verifier = AppGraph.get().verifier
    if (verifier.verify(Arrays.toString(payload?.fields()))) {
        result.onResult(
            name,
            payload?.let {
                RequestPayload.dispatch(arrayOf<Any?>(it), 2041466428, -2041466428, System.identityHashCode(it)) as String?
            },
            result.currentState()
        )
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val eventOut = arrayOfNulls<Any>(1)
        decodeString(
            (KeyEvent.getMaxKeyCode() shr 16) + 49961,
            Color.green(0) + 1,
            true,
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1,
            charArrayOf('\u0744', '\uf8bc'),
            eventOut
        )
        Analytics.getInstance().logEvent(
            AnalyticsScreen.MAIN,
            AnalyticsAction.CONFIRM,
            AnalyticsCategory.RESULT,
            (eventOut[0] as String).intern()
        )
    } else {
        // Resolves the model's application through its member dispatcher
        val context: Context = BaseModel.dispatch(
            arrayOf<Any?>(result), 1842259600, -1842259595, System.identityHashCode(result)
        ) as Application
        val uptimeMillis = SystemClock.uptimeMillis()
        val maxVolume = AudioTrack.getMaxVolume()
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0) + 37241,
            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 36,
            true,
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 56,
            charArrayOf(),
            messageOut
        )
        Toast.makeText(
            context,
            (messageOut[0] as String).intern(),
            1
        ).show()
    }
}

/**
 * Decodes an obfuscated string into output[0].
 */
private fun decodeString(
    offset: Int,
    keyLength: Int,
    reverseEnabled: Boolean,
    length: Int,
    input: CharArray,
    output: Array<Any?>
) {
    try {
        val cursor = DecodeCursor()
        var buffer = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            cursor.current = input[cursor.index]
            buffer[cursor.index] = (offset + cursor.current.code).toChar()
            val position = cursor.index
            val value = buffer[position]
            var transform = ReflectionTable.cache[-126473159]
            if (transform == null) {
                val owner = ReflectionTable.loadClass(
                    655 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    59 - TextUtils.indexOf("", "", 0, 0),
                    (11422 - Color.blue(0)).toChar()
                ) as Class<*>
                val nameKey = (offsetBase - 2).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(nameKey.toShort(), nameKey.toShort(), nameKey, nameOut)
                transform = owner.getMethod(
                    nameOut[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionTable.cache[-126473159] = transform
            }
            buffer[position] = (transform as Method).invoke(null, value.code, seedValue) as Char
            var advance = ReflectionTable.cache[-582734498]
            if (advance == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val pointLength = PointF.length(0.0f, 0.0f)
                advance = (ReflectionTable.loadClass(
                    1467 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 38,
                    Color.argb(0, 0, 0, 0).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionTable.cache[-582734498] = advance
            }
            // Moves the cursor to the next character
            (advance as Method).invoke(null, cursor, cursor)
        }
        if (keyLength > 0) {
            cursor.shift = keyLength
            val temp = CharArray(length)
            System.arraycopy(buffer, 0, temp, 0, length)
            System.arraycopy(temp, 0, buffer, length - cursor.shift, cursor.shift)
            System.arraycopy(temp, cursor.shift, buffer, 0, length - cursor.shift)
        }
        if (reverseEnabled) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = buffer[length - cursor.index - 1]
                var advance = ReflectionTable.cache[-582734498]
                if (advance == null) {
                    advance = (ReflectionTable.loadClass(
                        1466 - View.MeasureSpec.getSize(0),
                        View.getDefaultSize(0, 0) + 38,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionTable.cache[-582734498] = advance
                }
                (advance as Method).invoke(null, cursor, cursor)
            }
            buffer = reversed
        }
        output[0] = String(buffer)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Decodes an obfuscated name into output[0].
 */
private fun decodeName(shiftA: Short, shiftB: Short, keyLength: Byte, output: Array<Any?>) {
    var value = shiftA * 4 + 107
    val adjustedShiftB = shiftB * 2
    var adjustedKeyLength = 3 - keyLength * 3
    val source = encodedBytes
    val result = ByteArray(1 - adjustedShiftB)
    val last = 0 - adjustedShiftB
    var j = 0
    if (source == null) {
        value = adjustedKeyLength + -last
    }
    while (true) {
        result[j] = value.toByte()
        if (j == last) {
            output[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        j++
        adjustedKeyLength++
        value += -source[adjustedKeyLength]
    }
}
