/*
 * Hosts a WebView that loads a URL resolved from the bridge service and gives page scripts a
 * JsBridge object under a name decoded at runtime. When the page sends a message whose name
 * matches another decoded string, the listener reads the pending request from RequestRepository.
 * From there the request is reset, answered locally with a label, or handed to the bridge service.
 * The service answers through onResult, which returns the result to the calling activity and
 * finishes it. Helper methods are found by reflection, and each Method is cached in
 * ReflectionCache under a fixed integer key, so the lookup runs once per process.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.torlavia.trading.BaseFragment

import java.lang.reflect.Method
import o.CharCipherState
import o.LongCipherState

/**
 * Implements BridgeService.Callback so the bridge service can report back through onResult;
 * webView is set in onCreateView and torn down in onDestroyView.
 */
class BridgeWebViewFragment : BaseFragment(), BridgeService.Callback {
    private var webView: WebView? = null
    /**
     * Receives page messages from JsBridge; its private helpers build the strings that incoming
     * message names are compared against.
     */
    private val messageListener: JsBridge.Listener = object : JsBridge.Listener {
        // Byte table read by lookupName, starting four past its start argument.
        private val lookupBytes: ByteArray = byteArrayOf()
        // Passed with every character code to the reflected char method in rotateDecode.
        private val rotateKey: Int = 1398395605

        override fun onMessage(name: String?, message: BridgeMessage?) {
            val decoded = arrayOfNulls<Any>(1)
            rotateDecode(293, 1, true, 13, charArrayOf(), decoded)
            // Only a message whose name equals the decoded string is handled; a null or different
            // name is ignored silently.
            if (name == (decoded[0] as String).intern()) {
                val request = RequestRepository.getPendingRequest()
                // An invalid pending request clears the shared PendingRequest state and returns
                // without executing anything.
                if (!request.isValid()) {
                    PendingRequest.reset()
                    return
                }
                val key = request.getKey()
                val payload = request.getPayload()
                // An empty target skips the bridge service entirely and shows the currently
                // selected item's label, or null when nothing is selected.
                if (request.getTarget().length == 0) {
                    val fragment: BaseFragment = this@BridgeWebViewFragment
                    val selected = RequestRepository.getSelectionStore().getSelected()
                    val label = if (selected != null) selected.getLabel() else null
                    fragment.showMessage(label)
                    return
                }
                // Hands over the host activity, the request key and payload, and the raw page
                // message; this fragment is the callback that later receives onResult.
                ServiceLocator.bridgeService()
                    .execute(
                        requireActivity(),
                        key,
                        payload,
                        message,
                        this@BridgeWebViewFragment
                    )
            }
        }

        // Decodes chars into out[0] through the reflective char cipher, then rotates and optionally reverses the result.
        private fun rotateDecode(
            base: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // Shared loop state: index is the position being decoded and current is the input char
            // at that position.
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each output char starts as base plus the input char's code, then is overwritten
                // by the reflected method's result for that char and rotateKey.
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val value = try {
                    val args = arrayOf<Any?>(c.code, rotateKey)
                    var method: Any? = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(655, 59, 11422.toChar()) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        lookupName(-1, 0, 0, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception, so the cause is rethrown to
                    // surface the real error; a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                result[position] = value
                // The loop never increments state.index itself; it relies on advance to move it
                // forward.
                advance(state)
            }
            // Rotates left by shift, which must not exceed length: with length 5 and shift 2,
            // "abcde" becomes "cdeab", because copy[0..1] lands at the end and copy[2..4] at the
            // front.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so with both enabled "abcde" ends as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        private fun advance(state: CharCipherState) {
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methods.get(-582734498)
                if (method == null) {
                    method = (ReflectionCache.loadClass(1466, 38, 0.toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-582734498, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string of 1 - 4*count bytes, read as ISO-8859-1: the first byte is offset*3 +
        // 107, and each later byte is the previous value minus the next table entry. With count 0
        // the loop stores one byte and returns without reading the table.
        private fun lookupName(start: Int, count: Byte, offset: Short, out: Array<Any?>) {
            var source = start + 4
            val size = count * 4
            val table = lookupBytes
            var value = offset * 3 + 107
            val bytes = ByteArray(1 - size)
            val last = 0 - size
            var index: Int
            if (table == null) {
                index = 0
                value = -source + value
            } else {
                index = 0
            }
            while (true) {
                source++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -table[source] + value
            }
        }
    }

    /**
     * Configures the WebView fully before any load: software layer, DOM storage and JavaScript on,
     * a BridgeWebViewClient, the bridge registered, and the cache cleared.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val inflate: View = inflater.inflate(
            R.layout.fragment_web_bridge,
            container,
            false
        )
        webView = inflate.findViewById<View>(R.id.web_view) as WebView
        webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView?.settings?.setDomStorageEnabled(true)
        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = BridgeWebViewClient(requireActivity())
        val bridge = JsBridge()
        bridge.setListener(messageListener)
        val decoded = arrayOfNulls<Any>(1)
        xorDecode(40693, charArrayOf(), decoded)
        // The interface is registered before loadUrl so the first page load already sees the
        // bridge object under the decoded name.
        webView?.addJavascriptInterface(bridge, (decoded[0] as String).intern())
        webView?.clearCache(true)
        // The chrome client only delegates console messages to the default handling.
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }
        val args = arrayOfNulls<Any>(1)
        args[0] = ServiceLocator.bridgeService()
        // resolveUrl receives the service in a one-element array together with two constants and
        // the service's identity hash; a null result makes the WebView load an empty URL.
        val url = BridgeService.resolveUrl(
            args,
            1233106090,
            -1233106089,
            System.identityHashCode(args[0])
        ) as String?
        webView?.loadUrl(url ?: "")
        return inflate
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // The page is navigated away and the WebView destroyed before the superclass tears down
        // the view; the field still references the destroyed instance afterwards.
        webView?.loadUrl("")
        webView?.destroy()
        super.onDestroyView()
    }

    /**
     * Stores the bridge result under a decoded extra key, sets it with result code -1
     * (Activity.RESULT_OK) and closes the host activity.
     */
    override fun onResult(str: String?) {
        val intent = Intent()
        val decoded = arrayOfNulls<Any>(1)
        xorDecode(37171, charArrayOf(), decoded)
        intent.putExtra((decoded[0] as String).intern(), str)
        requireActivity().setResult(-1, intent)
        requireActivity().finish()
    }

    // Resumes through the static bridge, which calls super.onResume().
    override fun onResume() {
        dispatchOnResume(arrayOf<Any?>(this), -1325439447, 1325439447, System.identityHashCode(this))
    }

    /**
     * Lets the companion object reach Fragment's onResume, since super can only be called from
     * inside the instance.
     */
    private fun superOnResume() {
        super.onResume()
    }

    companion object {
        /**
         * Byte table read by methodName when it builds a reflected method name.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()
        /**
         * Combined with a fixed mask and XORed into every value produced in xorDecode.
         */
        private val xorKey: Long = 4165814242386016956L

        /**
         * Ignores first, second and hash and forwards args to resumeFragment, which requires
         * args[0] to be a BridgeWebViewFragment.
         */
        @JvmStatic
        fun dispatchOnResume(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            return resumeFragment(args)
        }

        private fun resumeFragment(args: Array<Any?>): Any? {
            // A different element type fails here with a ClassCastException before onResume runs.
            val fragment: BaseFragment = args[0] as BridgeWebViewFragment
            (fragment as BridgeWebViewFragment).superOnResume()
            return null
        }

        // Decodes chars into out[0] through the reflective long cipher.
        private fun xorDecode(key: Int, chars: CharArray, out: Array<Any?>) {
            // The cipher state is seeded with key and shared, together with each char code, with
            // the reflected method on every step.
            val state = LongCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method: Any? = ReflectionCache.methods.get(570271308)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(998, 51, 64611.toChar()) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(1, 0, 0, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is constant, so each position is XORed with the same 64-bit value no
                // matter what its index is.
                values[position] = value xor (xorKey xor 0x77e78d67f0f91710L)
                // As in rotateDecode, next is the only thing that moves state.index, in both
                // loops.
                next(state)
            }
            // Second pass keeps only the low 16 bits of each long, turning it into one char.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                next(state)
            }
            out[0] = String(result)
        }

        private fun next(state: LongCipherState) {
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methods.get(801759352)
                if (method == null) {
                    val type = ReflectionCache.loadClass(1293, 4, 22757.toChar()) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(801759352, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds half*2 + 1 ISO-8859-1 bytes: the first is 109 - 4*shift and each later byte adds
         * the next table entry, read from offset*2 + 5 onward. With half 0 a single byte is stored
         * and the table is never read.
         */
        private fun methodName(shift: Int, half: Int, offset: Short, out: Array<Any?>) {
            var source = offset * 2 + 4
            val table = methodNameBytes
            var value = 109 - shift * 4
            val last = half * 2
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                value = source + value
                source++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table[source]
                index++
                value += b
                source++
            }
        }
    }
}
