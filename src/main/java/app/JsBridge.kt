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

    private var listener: Listener? = null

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
