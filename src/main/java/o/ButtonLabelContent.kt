/*
 * Picks a button label string according to the dialog's enabled state and renders it as Compose
 * text. The label is not stored as plain text. It is rebuilt by the companion's decode routine,
 * which copies a key and a table, then runs a per-character loop. The arithmetic steps of that
 * loop are static methods found by reflection. They are cached in ReflectionCache and named by
 * nameOf, so reflection lookup happens only the first time each cache key is missed.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * 대화 상자 버튼에 표시되는 레이블입니다.
 * [ConfirmDialog.isEnabled] 결과에 따라 다른 문자열을 복호화해 표시합니다.
 *
 * @property visibility 레이블 문자열을 고르는 기준이 되는 대화 상자
 */
internal class ButtonLabelContent(
    private val visibility: ConfirmDialog
) {

    @Composable
    fun Content(scope: RowScope) {
        // The two branches differ only in the offset, mask and data passed to decode, and decode
        // writes its result into out[0].
        val label = if (ConfirmDialog.isEnabled(visibility)) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val offset = -1945687316 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val mask = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), offset, charArrayOf(), mask, charArrayOf(), out)
            out[0]
        } else {
            val offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
            val mask = (46274 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), offset, charArrayOf(), mask, charArrayOf('\ue89b', '\u7bdb'), out)
            out[0]
        }
        // The decoded text is interned before display. It is styled with AppTypo.Body1 and the
        // button_label color resource.
        Text(
            text = (label as String).intern(),
            style = AppTypo.Body1,
            color = colorResource(id = R.color.button_label)
        )
    }

    /**
     * These fields live in the companion, so every ButtonLabelContent instance and every decode
     * call shares them. keyChar, keyInt and keyLong are never reassigned in this code.
     */
    companion object {
        private val nameData: ByteArray? = byteArrayOf()
        private var decodeCounter = 0
        private var decodeStep = 1
        private var keyChar = '\u52df'
        private var keyInt = 1028135413
        private var keyLong = 5915167692817963509L

        // key, table, data 배열로 문자열을 복호화합니다.
        // 중간 계산 메서드는 리플렉션으로 찾아 ReflectionCache에 저장해 둡니다.
        private fun decode(
            key: CharArray,
            offset: Int,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // A fresh CipherState is created for each call, so position and current never carry
            // over between decodes.
            val state = CipherState()
            val keyLength = key.size
            // decode works on copies, so the caller's key and table arrays are not changed by the
            // in-place updates below.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key char is masked, and only the table char at index 2 is shifted by
            // the offset. The table therefore needs at least three entries.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.position = 0
            // The loop produces exactly one output char per data char. Empty data gives an empty
            // string.
            while (state.position < dataLength) {
                val step = decodeStep + 31
                decodeCounter = step % 128
                val first: Int
                val second: Int
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    // The lookup is keyed by a fixed int. If nothing is cached, the class is
                    // loaded and the method resolved, then stored under the same key, so later
                    // iterations and calls skip reflection.
                    var firstMethod = ReflectionCache.methods[-1783196429]
                    if (firstMethod == null) {
                        val type = ReflectionCache.loadClass(
                            307 - TextUtils.indexOf("", '0'),
                            Color.red(0) + 11,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val index = base
                        val name = arrayOfNulls<Any>(1)
                        nameOf(base, index.toInt(), index, name)
                        firstMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-1783196429] = firstMethod
                    }
                    // The result is used as an index into tableCopy, so it must fall within the
                    // table's length.
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = ReflectionCache.methods[-17302075]
                    if (secondMethod == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 355,
                            KeyEvent.normalizeMetaState(0) + 33,
                            (36160 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val index = (base + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        nameOf(base, index.toInt(), (index - 3).toByte(), name)
                        secondMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-17302075] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing its cause surfaces the target's own
                    // exception, and the throwable itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // The key index cycles through the first four key chars as position advances: 0,
                // 1, 2, 3, 0, and so on.
                val mixed = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = state
                    var method = ReflectionCache.methods[-770167111]
                    if (method == null) {
                        // Unlike the other lookups, this method takes three arguments (Object,
                        // int, int). Its return value is ignored, so it matters only through its
                        // effect on state.
                        val maxVolume = AudioTrack.getMaxVolume()
                        val from = 1054 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val count = 26 - android.os.Process.getGidForName("")
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            from,
                            count,
                            (63876 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val index = (base + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        nameOf(base, index.toInt(), (index - 2).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-770167111] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = keyCopy[second].code * 32718
                // This reads the same tableCopy slot as tableChar. The call above receives no
                // reference to tableCopy.
                val tableCharNext = tableCopy[first]
                val next: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableCharNext.code
                    args[0] = mixedNext
                    var method = ReflectionCache.methods[-1542043908]
                    if (method == null) {
                        val from = 604 - View.MeasureSpec.getMode(0)
                        val count = AndroidCharacter.getMirror('0').code + 3
                        val complexFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            from,
                            count,
                            (39573 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // base or 9 is 9, so the method name is built with offset 9.
                        nameOf(base, (base.toInt() or 9).toByte().toInt(), base, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1542043908] = method
                    }
                    next = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the copies at index second makes each later char depend on the
                // ones already decoded.
                tableCopy[second] = next
                // state.current is whatever the reflected calls left in CipherState after this
                // iteration.
                keyCopy[second] = state.current
                val index = state.position
                val encoded = data[state.position]
                // The output char is the updated key char xor the data char, further xored with
                // three terms. Each term is a key field xored with the same 64-bit constant. These
                // terms do not depend on position.
                result[index] = ((keyCopy[second].code xor encoded.code).toLong()
                        xor (keyLong xor 0x5216e5ad3d4819f5L)
                        xor (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
                val nextStep = decodeStep + 103
                decodeCounter = nextStep % 128
            }
            out[0] = String(result)
        }

        // nameData에서 리플렉션으로 찾을 메서드 이름을 만듭니다.
        private fun nameOf(base: Byte, offset: Int, count: Byte, out: Array<Any?>) {
            // Every call in decode passes count 0, so end is 0. The buffer then holds one byte,
            // and the loop returns on its first pass without reading nameData. For example, offset
            // 3 gives value 3 + 97 = 100 and a one-character name.
            val end = count * 3
            var pos = 4 - base * 2
            var value = offset + 97
            val bytes = nameData
            val buffer = ByteArray(end + 1)
            var written: Int
            // nameData is initialised to a non-null array, so the else branch is the one taken
            // here.
            if (bytes == null) {
                written = 0
                pos++
                value += -end
            } else {
                written = 0
            }
            while (true) {
                buffer[written] = value.toByte()
                if (written == end) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the name's
                    // chars equal the written byte values.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // bytes is read only when more than one byte is needed, that is, when count is
                // above 0.
                val nextByte = bytes!![pos]
                written++
                pos++
                value += -nextByte
            }
        }
    }
}
