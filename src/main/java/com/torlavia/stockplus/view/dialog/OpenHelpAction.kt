/*
 * Opens a web screen whose title is the app name and whose address comes from decode. invoke calls
 * openHelp, which builds the intent through WebViewActivity.newIntent and starts it from the
 * fragment. decode walks the data chars with a shared CipherState. For each char it calls four
 * reflected methods, which are looked up once by name and kept in ReflectionCache.methodCache.
 * decodeName produces those method names. The companion's counters and keys are shared by every
 * instance.
 */
package com.torlavia.stockplus.view.dialog

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.platform.ComposeView
import com.torlavia.stockplus.R
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache
import common.WebIntentFactory as WebViewActivity

/**
 * The fragment starts the activity, and the ComposeView supplies the context and resources. The
 * help screen receives this as its click action.
 */
internal class OpenHelpAction
    (
    private val fragment: ProfitHelpBottomSheetDialogFragment,
    private val view: ComposeView

) : () -> Unit {

    // callCount is set to callSeed plus a constant, modulo 128, before and after openHelp. With
    // callSeed at 1 it becomes 68, then 88.
    override fun invoke() {

        val step = callSeed + 67
        callCount = step % 128
        val odd = step % 2

        openHelp()

        if (odd != 0) {
            4 / 0
        }
        val nextStep = callSeed + 87
        callCount = nextStep % 128
        if (nextStep % 2 != 0) {
            42 / 0
        }
    }

    // Reads the title and context from the view and gets the address string from decode. The
    // intent is then launched with fragment.startActivity.
    fun openHelp() {

        val step = callSeed + 59
        callCount = step % 128

        val context = view.context
        val title = view.context.getString(R.string.app_name)

        val key = charArrayOf()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction maps to 1, 0 or -1 and is added to a fixed negative
        // constant. decode adds this offset to tableCopy[2].
        val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1243122055
        val table = charArrayOf()
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign of the timeout, minus 1, is converted to a Char. A positive timeout gives 0 and
        // a zero timeout gives -1 as a Char. decode XORs this into keyCopy[0].
        val seed = ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1).toChar()
        val data = charArrayOf()
        // decode writes its only result into slot 0. Slot 0 is then cast to String and interned.
        val decoded = arrayOfNulls<Any>(1)
        decode(key, offset, table, seed, data, decoded)

        val intent = WebViewActivity
            .newIntent(context, title, (decoded[0] as String).intern())

        fragment.startActivity(intent)

        val nextStep = callSeed + 7
        callCount = nextStep % 128
        if (nextStep % 2 != 0) {
            10 / 0
        }
    }

    // Everything here is static, so the counters and key fields are shared across all
    // OpenHelpAction instances.
    private companion object {

        private val keyBytes = byteArrayOf()
        private const val NAME_KEY = 254

        // Counters updated on each call; they do not affect the results.
        private var loopCountIn = 0
        private var loopCountOut = 1
        private var callCount = 0
        private var callSeed = 1

        /**
         * These three values are each XORed with the same 64-bit mask inside decode. That yields
         * one fixed value, which is XORed into every output char.
         */
        private var charKey = '\ufa9c'
        private var intKey = 1028135413
        private var longKey = 5915167692817963509L

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(key: CharArray, offset: Int, table: CharArray, seed: Char, data: CharArray, out: Array<Any?>) {
            // decode works on copies, so the caller's key and table arrays stay unchanged. state
            // carries index and value between the reflected calls within one iteration.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Before the loop, seed changes the first key char and offset changes the third table
            // char. Both changes affect every char that follows.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // The loop produces one result char per data char, so the output length equals
            // data.size.
            while (state.index < dataLength) {
                loopCountOut = (loopCountIn + 119) % 128

                // Methods are resolved by reflection and cached under fixed keys.
                val first = try {
                    // The Method is resolved only when the cache has nothing under this integer
                    // key. Later iterations and later calls reuse the cached Method.
                    var indexMethod = ReflectionCache.methodCache.get(-1783196429)
                    if (indexMethod == null) {
                        val type = ReflectionCache.loadClass(
                            307 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 11,
                            ExpandableListView.getPackedPositionGroup(0L).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(9, 0, 0, name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1783196429, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var positionMethod = ReflectionCache.methodCache.get(-17302075)
                    if (positionMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 353,
                            33 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (36160 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(NAME_KEY and 7, 0, 0, name)
                        positionMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-17302075, positionMethod)
                    }
                    (positionMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // first and second come from the state after the two reflected calls. They index
                // tableCopy and keyCopy directly, so they must stay within those arrays' bounds.
                val keyMix = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var stepMethod = ReflectionCache.methodCache.get(-770167111)
                    if (stepMethod == null) {
                        val type = ReflectionCache.loadClass(
                            1053 - TextUtils.indexOf("", "", 0, 0),
                            27 - (ViewConfiguration.getTapTimeout() shr 16),
                            (63875 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(7, 0, 0, name)
                        stepMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-770167111, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyMix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondMix = keyCopy[second].code * 32718
                val tableValue = tableCopy[first]
                val nextChar = try {
                    var mixMethod = ReflectionCache.methodCache.get(-1542043908)
                    if (mixMethod == null) {
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 604,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 51,
                            (TextUtils.getCapsMode("", 0, 0) + 39573).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        mixMethod = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1542043908, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, secondMix, tableValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The mixed char is written back into the table and the state value into the key.
                // Each output char therefore depends on every earlier iteration.
                tableCopy[second] = nextChar
                keyCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output char is the updated key char XOR the data char XOR the fixed key
                // value, truncated to 16 bits.
                result[position] = (keyCopy[second].code.toLong() xor dataChar.code.toLong()
                        xor (longKey xor 0x5216e5ad3d4819f5L)
                        xor (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                loopCountIn = (loopCountOut + 23) % 128
            }
            // The result is a new String built from the whole result array.
            out[0] = String(result)
        }

        // Decodes a reflected method name and stores it in out[0].
        private fun decodeName(shift: Int, half: Int, start: Int, out: Array<Any?>) {
            // Builds half * 2 + 1 bytes, starting from 106 - shift and subtracting successive
            // keyBytes entries. The bytes are then read as ISO-8859-1. With half 0, as in each
            // call here, it stores a single byte and returns before reading keyBytes.
            var code = 106 - shift
            val source = keyBytes
            var position = 4 - start * 2
            val last = half * 2
            val bytes = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                code = last + -position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = code.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                code += -source[position]
                position++
            }
        }
    }
}
