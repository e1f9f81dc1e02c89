/*
 * Hosts a single WebView page whose address arrives as an intent extra, and returns the page's
 * answer to the caller when a script on the page calls back. createIntent stores the URL under a
 * key string that decodeKey computes at runtime. setupWebView later reads it under a key that
 * decodeString computes, so the two must yield the same string or the non-null assertion throws.
 * Both decoders find their helper methods by reflection on a cache miss, store them in
 * ReflectionCache.methodCache under fixed integer ids, and reuse a cached entry when one is
 * present.
 */
package app

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupTitleView
import java.lang.reflect.Method
import databinding.ActivityOnlyWebviewBinding
import o.WebViewHelper

class TeleditWebViewActivity : WebViewNavigator<ActivityOnlyWebviewBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_only_webview

    /**
     * No observers are registered; the page reports back only through JsBridge.
     */
    override fun setupObservers() {
    }

    /**
     * WebView setup waits for the binding because setupWebView dereferences its views.
     */
    override fun onBindingReady(binding: ActivityOnlyWebviewBinding, savedInstanceState: Bundle?) {
        setupWebView(binding)
    }

    /**
     * Back walks the WebView's own history first, one page per press; only when there is no
     * history left does the default handling close the activity.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView(binding: ActivityOnlyWebviewBinding) {
        with(this) {
            binding.header.title.text = ""
            setupTitleView(this, binding.header.title)
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            WebViewHelper.bindToActivity(binding.webView, this)
            WebViewHelper.configure(binding.webView, true, true)
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.webViewClient = ProgressWebViewClient(this)
            // Exposes JsBridge to page scripts as the global object TeleditApp, and only
            // @JavascriptInterface methods are callable. The object appears on the next page load,
            // so it is registered before loadUrl.
            binding.webView.addJavascriptInterface(JsBridge(), "TeleditApp")
            // The seed of the URL extra key depends on the installed package name.
            val seed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(12) - 115
            // Single-slot output parameter: decodeString writes the decoded key into key[0].
            val key = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), key)
            // getStringExtra returns null when no extra exists under the key, and !! then throws
            // NullPointerException. The activity therefore has to be launched with an intent built
            // by createIntent.
            binding.webView.loadUrl(intent.getStringExtra((key[0] as String).intern())!!)
        }
    }

    /**
     * Inner so that Result can reach the activity's setResult and finish. The WebView calls
     * interface methods on a background thread, not the main thread.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun Result(tid: String?) {
            // -1 is Activity.RESULT_OK; the page's tid, which may be null, is returned under
            // extraKey(). The result is set before finish so the caller receives it.
            setResult(-1, Intent().putExtra(extraKey(), tid))
            finish()
        }
    }

    companion object {
        /**
         * decodeString XORs this key with a fixed constant before expand, and passes it unchanged
         * to the per-character helper.
         */
        private val stringSeed = -6540225576281313235L
        private val nameBytes = byteArrayOf()
        private val keyNameBytes = byteArrayOf()
        /**
         * decodeKey XORs each of the three keyMask values with the same 64-bit constant and folds
         * them into every output character.
         */
        private val keyMaskChar = '\u19f5'
        private val keyMaskInt = 1028135413
        private val keyMaskLong = -5809620862731128599L

        /**
         * A val initialised to a constant, so extraKey() returns the same string on every call.
         */
        private val _extraKey: String = ""

        @JvmStatic
        fun extraKey(): String = _extraKey

        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, TeleditWebViewActivity::class.java)
            val key = arrayOfNulls<Any>(1)
            // The shift and salt arguments mix fixed numbers with platform values, so the
            // resulting key depends on them as well as on the three char arrays.
            decodeKey(
                charArrayOf(),
                -1751403475 - (ViewConfiguration.getLongPressTimeout() shr 16),
                charArrayOf(),
                (KeyEvent.getDeadChar(0, 0) + 47758).toChar(),
                charArrayOf(),
                key
            )
            intent.putExtra((key[0] as String).intern(), url)
            return intent
        }

        // Decodes an obfuscated string; the per-character steps are resolved by reflection and cached.
        private fun decodeString(seed: Int, data: CharArray, out: Array<Any?>) {
            // state carries position and offset through the loop and is handed to the second
            // helper on every round.
            val state = StringDecoderState()
            val chars = StringDecoderState.expand(stringSeed xor 0xaffb532e2249ab5eUL.toLong(), data, seed)
            // The first four characters of chars form a prefix that is never decoded: decoding
            // starts at index 4, and the prefix is reused as a rotating mask.
            state.position = 4
            while (state.position < chars.size) {
                // offset is the zero-based output index, so position 4 gives offset 0.
                state.offset = state.position - 4
                val position = state.position
                // Each character is XORed with prefix character position % 4 before decoding;
                // position 6, for example, uses chars[2].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringSeed
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var method: Any? = ReflectionCache.methodCache.get(886304751)
                    if (method == null) {
                        // Only the sign of elapsedCpuTime is used (-1, 0 or 1), so the first
                        // loadClass argument is 1441, 1442 or 1443.
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val decoderClass = ReflectionCache.loadClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1442,
                            4 - (KeyEvent.getMaxKeyCode() shr 16),
                            (View.getDefaultSize(0, 0) + 46078).toChar()
                        ) as Class<*>
                        // b is -1 and b1 is 0, so decodeName receives start -1, length 0 and base
                        // 0.
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the helper's own exception, or the original
                    // exception when there is no cause.
                    throw e.cause ?: e
                }
                // Writes back in place; the prefix is untouched because position never drops below
                // 4.
                chars[position] = decoded
                // position is not advanced anywhere in this method, so the loop relies on this
                // helper call to move state.position forward.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-789587392)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            1080 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            10 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // base is 1 here instead of 0, so decodeName starts from a different first
                        // byte and yields a different method name.
                        decodeName(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt(), name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-character prefix, leaving chars.size - 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes the name of a reflected decoder method from nameBytes.
        private fun decodeName(start: Int, length: Short, base: Int, out: Array<Any?>) {
            // The result has 1 - count bytes and stops at index last. With length 0, count and
            // last are both 0, so the first pass writes 66 - base at index 0 and returns without
            // reading the table.
            val count = length * 2
            var value = 66 - base
            var position = start + 4
            val table = nameBytes
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            if (table == null) {
                index = -1
                value = position + value
            }
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char that has the same low eight bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each following byte is the previous value plus the next table byte, and toByte
                // wraps any overflow.
                value = table[position] + value
            }
        }

        // Decodes an obfuscated intent extra key; the per-character steps are resolved by reflection and cached.
        private fun decodeKey(
            mask: CharArray,
            shift: Int,
            table: CharArray,
            salt: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            val state = KeyDecoderState()
            val maskLength = mask.size
            // The method works on copies, so the caller's mask and table arrays stay unchanged.
            val masks = CharArray(maskLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(mask, 0, masks, 0, maskLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The salt is XORed into the first mask character only.
            masks[0] = (masks[0].code xor salt.code).toChar()
            // toChar keeps the low 16 bits of shift before it is added to table entry 2.
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // One output character is produced per data character, and state.index advances at the
            // end of each pass.
            while (state.index < dataLength) {
                // first selects the table entry that is read; second selects the mask and table
                // slots that are overwritten at the end of the pass.
                val first = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methodCache.get(-1783196429)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 308,
                            11 - View.resolveSize(0, 0),
                            (TextUtils.indexOf("", '0') + 1).toChar()
                        ) as Class<*>
                        // keyNameBytes[1] serves as start and length, and each helper ORs a
                        // different small constant into base so that it decodes its own method
                        // name.
                        val b = keyNameBytes[1]
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(b.toInt(), (b.toInt() or 9).toByte().toShort(), b.toInt(), name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methodCache.get(-17302075)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            354 - (ViewConfiguration.getTapTimeout() shr 16),
                            KeyEvent.getModifierMetaStateMask().toByte() + 34,
                            (36208 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>
                        val b = keyNameBytes[1]
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(b.toInt(), (b.toInt() or 6).toByte().toShort(), b.toInt(), name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask index rotates over four entries; index 5, for example, uses masks[1].
                val scaled = masks[state.index % 4].code * 32718
                val current = tableCopy[first]
                // This helper's return value is ignored; it acts through state, whose value is
                // read after the fourth helper.
                try {
                    val args = arrayOf<Any?>(state, scaled, current.code)
                    var method: Any? = ReflectionCache.methodCache.get(-770167111)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            1053 - (Process.myPid() shr 22),
                            (Process.myPid() shr 22) + 27,
                            (63876 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        ) as Class<*>
                        val b = keyNameBytes[1]
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(b.toInt(), (b.toInt() or 7).toByte().toShort(), b.toInt(), name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = masks[second].code * 32718
                // Same entry as current, since tableCopy is not written between the two reads.
                val next = tableCopy[first]
                val decoded = try {
                    val args = arrayOf<Any?>(scaledSecond, next.code)
                    var method: Any? = ReflectionCache.methodCache.get(-1542043908)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            604 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            51 - Gravity.getAbsoluteGravity(0, 0),
                            (((Process.getThreadPriority(0) + 20) shr 6) + 39573).toChar()
                        ) as Class<*>
                        val b = keyNameBytes[1]
                        val name = arrayOfNulls<Any>(1)
                        // base is b itself here, with no OR applied.
                        decodeKeyName(b.toInt(), b.toShort(), b.toInt(), name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Feedback step: the decoded char replaces table slot second and state.value
                // replaces mask slot second, so each later character depends on the earlier ones.
                tableCopy[second] = decoded
                masks[second] = state.value
                val index = state.index
                val encoded = data[state.index]
                // Each keyMask value is XORed with the shared constant and narrowed (to Int, and
                // further to Char for keyMaskChar) before being combined; toInt().toChar() then
                // truncates the result to 16 bits.
                result[index] = ((masks[second].code xor encoded.code).toLong() xor
                        (keyMaskLong xor 0x5216e5ad3d4819f5L) xor
                        (keyMaskInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                        (keyMaskChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes the name of a reflected decoder method from keyNameBytes.
        private fun decodeKeyName(start: Int, base: Short, length: Int, out: Array<Any?>) {
            // The result has count + 1 bytes. With length 0, one byte of value 106 - base is
            // written and returned before the table is read.
            val count = length * 2
            var position = 4 - start * 4
            var value = 106 - base
            val table = keyNameBytes
            val result = ByteArray(count + 1)
            var index: Int
            if (table == null) {
                index = 0
                position++
                value += -count
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == count) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each step subtracts the next table byte, mirroring the additions in decodeName.
                val b = table[position]
                index++
                position++
                value += -b
            }
        }
    }
}
