/*
 * Renders a row text element whose string is built at runtime by decryptString, styled with
 * AppTypo.Body1 and the body_text colour. decryptString walks the data array one position at a
 * time, using a shared DecodeState that reflectively loaded methods read and update. Those methods
 * are looked up once, cached in DynamicLoader.methodCache under fixed integer keys, and reused on
 * later passes. The key fields combined into every output character are set by initKeys from the
 * init block, before bodyText can run.
 */
package ui

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.RowScope
import o.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.DecodeState
import o.DynamicLoader

/**
 * Holds the composable together with the key fields and helpers it needs to produce its string.
 */
object BodyText {
    private const val decodeSeed = 198
    /**
     * sTickA to sTickD are only ever assigned values reduced modulo 128, so they stay in the range
     * 0 to 127.
     */
    private var sTickA: Int = 0
    private var sTickB: Int = 1
    private var sTickC: Int = 0
    private var sTickD: Int = 1
    /**
     * keyChar, keyInt and keyLong start at zero and take their working values from initKeys during
     * init; each one feeds the XOR mask applied to every output character.
     */
    private var keyChar: Char = '\u0000'
    private var keyInt: Int = 0
    private var keyLong: Long = 0L
    /**
     * decodeString reads from this array, but only when nonce is above zero.
     */
    private val encodedBytes = byteArrayOf()
    /**
     * The lambda decodes its text on every composition and passes it to Text.
     */
    val bodyText: @Composable (RowScope) -> Unit = {
        val color = colorResource(
            id = R.color.body_text,
        )
        val maxVolume = AudioTrack.getMaxVolume()
        val decoded = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
            charArrayOf(),
            (41800 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            charArrayOf('\u454d', '\u7257'),
            decoded,
        )
        Text(
            text = (decoded[0] as String).intern(),
            style = AppTypo.Body1,
            color = color,
        )
    }

    /**
     * Running initKeys here lets the key fields hold their values before any decryptString call
     * reads them.
     */
    init {
        initKeys()
        val tick = sTickD + 1
        sTickC = tick % 128
    }

    // Decodes [data] with the cipher steps loaded through reflection; the result is stored in outArray[0].
    private fun decryptString(
        obf: CharArray,
        offset: Int,
        key: CharArray,
        seed: Char,
        data: CharArray,
        outArray: Array<Any?>,
    ) {
        // state.position is the loop cursor, and the reflective methods read it; state.result
        // carries back the value written into obfCopy.
        val state = DecodeState()
        val obfLen = obf.size
        val obfCopy = CharArray(obfLen)
        val keyLen = key.size
        val keyCopy = CharArray(keyLen)
        // The work happens on copies because obfCopy and keyCopy are overwritten during the loop,
        // and the caller's arrays must stay unchanged.
        System.arraycopy(obf, 0, obfCopy, 0, obfLen)
        System.arraycopy(key, 0, keyCopy, 0, keyLen)
        // seed is XORed into the first element and offset is added to the third element before the
        // loop begins.
        val _obfVal = obfCopy[0].code
        obfCopy[0] = (_obfVal xor seed.code).toChar()
        val _keyVal = keyCopy[2].code
        keyCopy[2] = (_keyVal + offset).toChar()
        val dataLen = data.size
        val result = CharArray(dataLen)
        state.position = 0
        val tick = sTickB + 1
        sTickA = tick % 128
        // Each pass fills result at state.position, so the output has the same length as data.
        while (state.position < dataLen) {
            val firstIndex = try {
                // The method is resolved on the first call only; after that the cached Method is
                // reused.
                var method = DynamicLoader.methodCache[-1783196429]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val loaded = DynamicLoader.loadClass(
                        elapsedRealtime.compareTo(0L) + 307,
                        11 - (ViewConfiguration.getTouchSlop() shr 8),
                        (packedPosition.compareTo(0L) + 1).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0.toByte(), name)
                    method = loaded.getMethod(name[0] as String, Any::class.java)
                    DynamicLoader.methodCache[-1783196429] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // An exception thrown inside an invoked method arrives with the real error as its
                // cause, so that cause is rethrown; an error with no cause is rethrown as it is.
                throw e.cause ?: e
            }
            // This second index chooses which obfCopy and keyCopy slots the pass writes back into.
            val secondIndex = try {
                var method = DynamicLoader.methodCache[-17302075]
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val loaded = DynamicLoader.loadClass(
                        TextUtils.indexOf("", "", 0, 0) + 354,
                        33 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (36161 - elapsedCpuTime.compareTo(0L)).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 3.toByte(), name)
                    method = loaded.getMethod(name[0] as String, Any::class.java)
                    DynamicLoader.methodCache[-17302075] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Because the index is position % 4, passes cycle through the first four obfCopy
            // entries; for example, position 5 reads obfCopy[1].
            val mixed = obfCopy[state.position % 4].code * 32718
            val keyAtFirst = keyCopy[firstIndex]
            try {
                var method = DynamicLoader.methodCache[-770167111]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val loaded = DynamicLoader.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1053,
                        27 - TextUtils.getOffsetAfter("", 0),
                        (TextUtils.lastIndexOf("", '0') + 63877).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 2.toByte(), name)
                    method = loaded.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    DynamicLoader.methodCache[-770167111] = method
                }
                (method as Method).invoke(null, state, mixed, keyAtFirst.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each product is passed on as an Int; multiplying a char code by 32718 cannot
            // overflow an Int.
            val mixedSecond = obfCopy[secondIndex].code * 32718
            val keyAtFirstAgain = keyCopy[firstIndex]
            // Returns the Char that replaces keyCopy[secondIndex].
            val nextKey = try {
                var method = DynamicLoader.methodCache[-1542043908]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val complexToFloat1 = TypedValue.complexToFloat(0)
                    val complexToFloat2 = TypedValue.complexToFloat(0)
                    val loaded = DynamicLoader.loadClass(
                        604 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1) + 51,
                        (39573 - (if (complexToFloat2 > 0.0f) 1 else if (complexToFloat2 == 0.0f) 0 else -1)).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 9.toByte(), name)
                    method = loaded.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    DynamicLoader.methodCache[-1542043908] = method
                }
                (method as Method).invoke(null, mixedSecond, keyAtFirstAgain.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing the new key and state.result back into the arrays makes later passes depend
            // on earlier ones, so passes must run in order.
            keyCopy[secondIndex] = nextKey
            obfCopy[secondIndex] = state.result.toChar()
            // Each output char is the XOR of the updated obfCopy slot, the data char and the three
            // key terms, each key term XORed with the same 64-bit constant. The keyInt term is cut
            // to 32 bits, the keyChar term to 16 bits, and the final value to its low 16 bits.
            val position = state.position
            val dataChar = data[state.position]
            result[position] = (
                obfCopy[secondIndex].code.toLong()
                    xor dataChar.code.toLong()
                    xor (keyLong xor 0x5216e5ad3d4819f5L)
                    xor (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()
                ).toInt().toChar()
            state.position++
        }
        val text = String(result)
        // sTickA is updated again from sTickB and kept below 128.
        val endTick = sTickB + 105
        sTickA = endTick % 128
        outArray[0] = text
    }

    /**
     * The values must be set before decryptString runs, because its XOR mask depends on them.
     */
    private fun initKeys() {
        keyChar = '\u19f5'
        keyInt = -2030055739
        keyLong = 5915167692817963509L
    }

    // Builds a method name from [encodedBytes]; the result is stored in outArray[0].
    private fun decodeString(secret: Int, nonce: Int, kind: Byte, outArray: Array<Any?>) {
        // The first output byte is kind + 97, and each later byte adds the next encodedBytes entry
        // to a running sum.
        var value = kind + 97
        // The output holds nonce * 4 + 1 bytes. With nonce 0 the loop writes one byte and returns
        // before it reads encodedBytes.
        val _total = nonce * 4
        // _idx starts at 3 - secret * 3 and advances on every pass, so the reads begin just past
        // that start.
        var _idx = 3 - secret * 3
        val _enc = encodedBytes
        val _clear = ByteArray(_total + 1)
        var j = 0

        if (_enc == null) {
            value = _idx + _total
        }

        while (true) {
            _idx++
            _clear[j] = value.toByte()
            val next = j + 1
            if (j == _total) {
                // ISO_8859_1 turns each byte into exactly one char, so the name length equals the
                // byte count.
                outArray[0] = String(_clear, Charsets.ISO_8859_1)
                return
            }
            value += _enc[_idx]
            j = next
        }
    }
}
