/*
 * Shows the certificate renewal warning dialog, whose primary and secondary texts are produced at
 * run time by decodeString rather than held as literals. Calling an instance runs
 * launchCertification, which builds a CertificationLauncherCallback from the same launcher,
 * context and state, decodes both texts and passes them to CommonDialog.create before showing the
 * dialog. decodeString walks a span of encodedChars and passes each char through three methods
 * found by reflection and cached in ReflectionCache.methodCache. decodeName builds those method
 * names from nameBytes. All decoding state sits in the companion, so every instance shares it.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import com.torlavia.stockplus.designsystem.trade.ComposableDialogContent
import com.torlavia.trading.manager.certification.CertificationData

import java.lang.reflect.Method

/**
 * 인증서 갱신 경고 다이얼로그를 띄운다
 */
internal class CertificationLauncherAction(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val state: MutableState<CertificationData?>,
) : () -> Unit {
    /**
     * Being a () -> Unit, an instance can be handed over as a plain callback, as
     * CertificationStateHandler does; the dialog work is the launchCertification call.
     */
    override fun invoke() {
        val spare = 2 % 2
        val step = invokeSeed + 83
        invokeCounter = step % 128
        val parity = step % 2
        launchCertification()
        if (parity != 0) {
            val quotient = 6 / 0
        }
    }

    fun launchCertification() {
        val spare = 2 % 2
        // Runs when the dialog is confirmed, with the same launcher, context and certification
        // state this action was built with.
        val confirmAction = CertificationLauncherCallback(
            launcher,
            context,
            state
        )
        val content = ComposableDialogContent.RENEWAL_CERTIFICATION_WARNING
        // The length, offset and key for each decodeString call are computed from platform calls
        // at run time; the primary key also depends on the calling thread's id.
        val primaryLength = 1 - TextUtils.indexOf("", '0', 0)
        val primaryOffset = ViewConfiguration.getPressedStateDuration() shr 16
        val primaryKey = ((Process.myTid() shr 22) + 42169).toChar()
        val primaryOut = arrayOfNulls<Any>(1)
        decodeString(primaryLength, primaryOffset, primaryKey, primaryOut)
        // decodeString fills out[0] with a String before it returns, so this cast holds; intern
        // returns the pooled instance of that text.
        val primary = (primaryOut[0] as String).intern()
        val secondaryLength = TextUtils.getCapsMode("", 0, 0) + 2
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume, mapped to 1, 0 or -1, is subtracted from 2 to give the
        // offset.
        val secondaryOffset = 2 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val secondaryKey = (Process.myTid() shr 22).toChar()
        val secondaryOut = arrayOfNulls<Any>(1)
        decodeString(secondaryLength, secondaryOffset, secondaryKey, secondaryOut)
        // Both texts are decoded before create is called, and the dialog is shown at once with
        // this action's context.
        CommonDialog.create(
            primaryText = primary,
            secondaryText = (secondaryOut[0] as String).intern(),
            onConfirm = confirmAction,
            content = content,
        ).show(context)
        val step = invokeSeed + 83
        invokeCounter = step % 128
        val parity = step % 2
    }

    private companion object {
        /**
         * Source for decodeName: each name byte after the first is the previous byte minus the
         * next entry here.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_BASE = 220
        private var flowCounter = 0
        private var flowToggle = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        /**
         * Source chars for decodeString, read from offset through offset + length - 1.
         */
        private var encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character transform.
         */
        private var decodeKey = 1033494286844358217L

        // 암호화된 문자 배열을 리플렉션으로 찾은 메서드로 복호화한다
        fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Works in two passes over one DecodeCursor: the first turns each source char into a
            // Long in values, and the second narrows those Longs into chars; a length of 0 runs
            // neither loop and gives a zero-length string.
            val spare = 2 % 2
            val cursor = DecodeCursor()
            val values = LongArray(length)
            // cursor.index changes only inside the reflective call that receives the cursor, so
            // each loop ends only if that call moves it forward.
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // offset + length must not exceed the size of encodedChars, or this read throws.
                val encoded = encodedChars[offset + cursor.index]
                val widened = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The Method is resolved on first use and stored under this key, so later
                    // characters and later calls skip loadClass and getMethod.
                    var method = ReflectionCache.methodCache[2033456071]
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            453 - KeyEvent.keyCodeFromString(""),
                            33 - KeyEvent.normalizeMetaState(0),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        // lengthSeed is 0, so decodeName returns a one-byte name without reading
                        // nameBytes.
                        decodeName(first.toShort(), second, (second - 1).toByte().toInt(), nameOut)
                        // The method is called with a null receiver, so it must be static and take
                        // a single int, here the char's code.
                        method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2033456071] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause gives callers the original
                    // error, and any other failure is rethrown as it is.
                    throw e.cause ?: e
                }
                // The position is taken before the cursor moves, so the transform for character i
                // receives i.
                val index = cursor.index.toLong()
                val keyValue = decodeKey
                val decoded = try {
                    // The slots are filled last to first but end up in parameter order: the
                    // converted value, the index, decodeKey and the key's char code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = index
                    args[0] = widened
                    var method = ReflectionCache.methodCache[498817154]
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            1342 - Color.blue(0),
                            ExpandableListView.getPackedPositionChild(0L) + 5,
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>
                        val size = nameBytes.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), size, (size - 5).toByte().toInt(), nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[498817154] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored by the position captured before the call, not by the cursor's current
                // value.
                values[position] = decoded
                try {
                    // The cursor is passed as both arguments; no other code in this loop can
                    // change cursor.index.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-2093452903]
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1053,
                            26 - TextUtils.indexOf("", '0', 0, 0),
                            (63876 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, (second - 4).toByte().toInt(), nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = flowToggle + 27
                flowCounter = next % 128
                if (next % 2 != 0) {
                    val spareStep = 3 % 2
                }
            }
            // Each Long is narrowed to its low 16 bits by toInt().toChar(); for example, 65601
            // becomes char code 65.
            val chars = CharArray(length)
            // Reset because the first pass leaves the cursor at or past length.
            cursor.index = 0
            while (cursor.index < length) {
                val step = flowCounter + 23
                flowToggle = step % 128
                if (step % 2 == 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache[-2093452903]
                        if (method == null) {
                            val packed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1053
                            val elapsed = SystemClock.elapsedRealtime()
                            val target = ReflectionCache.loadClass(
                                packed,
                                28 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                (Color.red(0) + 63876).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 4).toByte().toInt(), nameOut)
                            method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-2093452903] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-2093452903]
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val target = ReflectionCache.loadClass(
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 1053,
                            27 - TextUtils.getCapsMode("", 0, 0),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 63876).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, (second - 4).toByte().toInt(), nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns the text through the single-slot out array, since the function itself
            // returns Unit.
            out[0] = String(chars)
        }

        // 바이트 배열로부터 리플렉션에 쓸 메서드 이름을 만든다
        fun decodeName(lengthSeed: Short, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
            var value = valueSeed + 112
            // The name has lengthSeed * 3 + 1 bytes; lengthSeed 0 gives one byte and lengthSeed 2
            // gives seven. The first byte comes from valueSeed alone.
            val last = lengthSeed * 3
            val bytes = nameBytes
            // index is incremented before it is used, so the first entry read from nameBytes is
            // indexSeed + 5.
            var index = indexSeed + 4
            val result = ByteArray(last + 1)
            var count: Int
            if (bytes == null) {
                value = -value + last
                count = 0
            } else {
                count = 0
            }
            // Each pass stores the current value as a byte, so values outside the byte range wrap
            // (300 is stored as 44). The loop returns once the last slot is filled, and otherwise
            // subtracts the next nameBytes entry to get the following byte.
            while (true) {
                index++
                result[count] = value.toByte()
                if (count == last) {
                    // String(byte[], int) with hibyte 0 maps each byte to the char with the same
                    // low 8 bits, so a byte of -1 becomes char 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                count++
                value = -bytes[index] + value
            }
        }
    }
}
