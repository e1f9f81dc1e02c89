/*
 * Loads a URL into the activity's WebView, built from a decoded prefix, the log's string form and
 * a decoded suffix. Invoking the callback casts its argument to Log and calls loadUrl. loadUrl
 * posts the work to the WebView, so loadLogUrl runs later on the view's thread rather than inline.
 * loadLogUrl gets each text piece from decodeString, which runs a keyed per-character transform
 * through helper methods found by reflection. Each helper Method is cached in
 * ReflectionCache.methodCache under a fixed number, and decodeName supplies the helper names.
 */
package o

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class LoadUrlAction(private val delegate: WebViewActivity) : Lambda<Unit>(1),
    Function1<Any, Unit> {
    companion object {
        private var xorChar: Char = '\u0000'
        private var xorInt: Int = 0
        private var xorLong: Long = 1L

        private val `encodedBytes`: ByteArray = byteArrayOf()
        private val `encodedKey`: Int = 188

        /**
         * The init block runs once, when the companion is first used, and sets the three values
         * that decodeString later combines with a fixed constant.
         */
        init {
            xorChar = '\u19f5'
            xorInt = -1953313476
            xorLong = 5915167692817963509L
        }

        /**
         * These counters live in the companion, so every instance shares them; each update takes
         * the value modulo 128, keeping it in 0..127.
         */
        private var `stateA`: Int = 0
        private var `stateB`: Int = 1
        private var `stateC`: Int = 0
        private var `stateD`: Int = 1

        // Decodes the characters of data into out[0], using reflectively resolved helpers.
        private fun decodeString(
            key: CharArray,
            offset: Int,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop position in index and is passed to every reflective
            // helper; the loop reads its value field after the helpers run.
            val state = DecodeState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // The transform works on copies, so the in-place writes to keyCopy and tableCopy below
            // never change the caller's key and table arrays.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key char is masked and only the third table char is shifted, e.g. an
            // offset of 1 raises tableCopy[2] by one code point.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            `stateA` = (`stateB` + 25) % 128
            while (state.index < dataLength) {
                `stateA` = (`stateB` + 91) % 128
                // Each helper is resolved on first use from a class index, a name length and a
                // char via ReflectionCache.resolveClass and decodeName, then reused from
                // methodCache for later characters and later calls.
                val first = try {
                    var method = ReflectionCache.methodCache.get(-1783196429)
                    if (method == null) {
                        // The sign tests reduce each platform result to -1, 0 or 1 before it is
                        // added to a base value.
                        val classIndex = 308 - KeyEvent.normalizeMetaState(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.resolveClass(
                            classIndex,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 11,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 9, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the helper's own exception, while a lookup
                    // failure with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(-17302075)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            KeyEvent.normalizeMetaState(0) + 354,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33,
                            (36160 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 6, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The first helper's result indexes tableCopy and the second helper's result
                // indexes keyCopy, so both must stay within those arrays.
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methodCache.get(-770167111)
                    if (method == null) {
                        val classIndex = 1053 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val nameLength = Drawable.resolveOpacity(0, 0) + 27
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.resolveClass(
                            classIndex,
                            nameLength,
                            (63877 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 7, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                // tableCopy is not touched between the two reads of index first, so this is the
                // same char as tableChar.
                val secondTableChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1542043908)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.resolveClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 605,
                            MotionEvent.axisFromString("") + 52,
                            (39572 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into tableCopy and keyCopy lets each character's result depend on
                // earlier ones, so characters have to be processed in index order.
                tableCopy[second] = mixed
                keyCopy[second] = state.value
                val index = state.index
                val dataChar = data[state.index]
                // Each of xorLong, xorInt and xorChar is xored with the same 64-bit constant, and
                // the int and char parts are narrowed; the final toChar keeps only the low 16
                // bits.
                val mixedKey = keyCopy[second].code.toLong() xor dataChar.code.toLong() xor
                        (xorLong xor 0x5216e5ad3d4819f5L)
                result[index] = ((xorInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor mixedKey xor
                        (xorChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // out is a one-element holder, and callers read the decoded text from out[0].
            out[0] = String(result)
        }

        // Decodes a reflective method name into out[0].
        private fun decodeName(start: Byte, base: Byte, span: Short, out: Array<Any?>) {
            // The buffer holds 1 - 2*span bytes: the first is 106 - base, and each next one
            // subtracts encodedBytes[position], starting at 4 - 2*start. With span 0, as every
            // call here passes, the name is one byte long and encodedBytes is never read.
            val bytes = `encodedBytes`
            var position = 4 - start * 2
            var value = 106 - base
            val doubled = span * 2
            val buffer = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                buffer[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as the buffer has bytes.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -bytes[position]
                position++
            }
        }

        @JvmStatic
        private fun `loadLogUrl`(`delegate`: WebViewActivity, `log`: Log) {
            // The binding is fetched when the posted task runs, so the view used is whatever the
            // binding holds at that moment.
            val webView: WebView = WebViewActivity.getBinding(`delegate`).webView
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The offset and the mask become decodeString's shift of tableCopy[2] and its mask on
            // keyCopy[0].
            val prefixOffset = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val prefixMask = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), prefixOffset, charArrayOf(), prefixMask, charArrayOf(), prefixOut)
            // intern returns the pooled String instance for the decoded text.
            val prefix = (prefixOut[0] as String).intern()
            // StringBuilder.append(Any) uses the log's toString, placing it between the decoded
            // prefix and suffix.
            val builder = StringBuilder(prefix).append(`log`)
            val complexToFloat = TypedValue.complexToFloat(0)
            val suffixOffset = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
            val maxVolume = AudioTrack.getMaxVolume()
            val suffixMask = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 52853).toChar()
            val suffixOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), suffixOffset, charArrayOf(), suffixMask, charArrayOf('\u3d71', '\u604b'), suffixOut)
            // decodeString's output is as long as its data array, so the suffix has two chars.
            webView.loadUrl(builder.append((suffixOut[0] as String).intern()).toString())
            `stateC` = (`stateD` + 99) % 128
        }
    }

    /**
     * The call returns as soon as the task is posted, so exceptions thrown inside the task surface
     * on the UI thread and never reach this caller.
     */
    fun `loadUrl`(`log`: Log) {
        // Runs on the WebView's UI thread.
        WebViewActivity.getBinding(delegate).webView.post {
            val counter = `stateD` + 83
            `stateC` = counter % 128
            val parity = counter % 2
            loadLogUrl(delegate, `log`)
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = `stateC` + 23
            `stateD` = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
        // This update runs on the calling thread right after post returns, before the posted task
        // executes.
        `stateC` = (`stateD` + 47) % 128
    }

    /**
     * Any argument that is not a Log fails the cast with ClassCastException before loadUrl is
     * reached.
     */
    override fun `invoke`(p1: Any) {
        `stateD` = (`stateC` + 73) % 128
        `loadUrl`(p1 as Log)
        val next = `stateD` + 53
        `stateC` = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
