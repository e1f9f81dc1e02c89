package app

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * JavaScript interface of the web screen: the page posts JSON messages, which are parsed and
 * handed to the [Listener] on the main thread. A message that is not JSON reaches it as null.
 */
class JsBridge {

    interface Listener {
        fun onMessage(message: JsonElement?)
    }

    /** The page's calls by name: each reaches every added callback on the main thread. */
    interface Callback {
        fun onClose()
        fun onNavigate(jsInput: JsonElement?)
        fun onOpenLink(jsInput: JsonElement?)
        fun onEvent(jsInput: JsonElement?)
        fun onMessage(s: String?)
        fun onNotify(jsInput: JsonElement?)
        fun onSetTitle(jsInput: JsonElement?)
        fun onReport(jsInput: JsonElement?)
        fun onResult(s: String?, jsInput: JsonElement?)
        fun onReady()
        fun onCommand(s: String?, jsInput: JsonElement?)
    }

    private var listener: Listener? = null

    private val callbacks = mutableListOf<Callback>()

    fun addCallback(callback: Callback) {
        callbacks += callback
    }

    private fun parse(json: String?): JsonElement? =
        json?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }

    private fun dispatch(call: Callback.() -> Unit) {
        mainHandler.post { callbacks.toList().forEach { it.call() } }
    }

    @JavascriptInterface
    fun close() = dispatch { onClose() }

    @JavascriptInterface
    fun navigate(json: String?) = parse(json).let { dispatch { onNavigate(it) } }

    @JavascriptInterface
    fun openLink(json: String?) = parse(json).let { dispatch { onOpenLink(it) } }

    @JavascriptInterface
    fun event(json: String?) = parse(json).let { dispatch { onEvent(it) } }

    @JavascriptInterface
    fun message(s: String?) = dispatch { onMessage(s) }

    @JavascriptInterface
    fun notify(json: String?) = parse(json).let { dispatch { onNotify(it) } }

    @JavascriptInterface
    fun setTitle(json: String?) = parse(json).let { dispatch { onSetTitle(it) } }

    @JavascriptInterface
    fun report(json: String?) = parse(json).let { dispatch { onReport(it) } }

    @JavascriptInterface
    fun result(s: String?, json: String?) = parse(json).let { dispatch { onResult(s, it) } }

    @JavascriptInterface
    fun ready() = dispatch { onReady() }

    @JavascriptInterface
    fun command(s: String?, json: String?) = parse(json).let { dispatch { onCommand(s, it) } }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    @JavascriptInterface
    fun postMessage(message: String?) {
        val element = message?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
        mainHandler.post { listener?.onMessage(element) }
    }
}
