package app

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/** Chrome client of the web screen: forwards the page's console messages to the log. */
class WebViewActivityChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        android.util.Log.d("WebViewActivity", "${consoleMessage.sourceId()}:${consoleMessage.lineNumber()} ${consoleMessage.message()}")
        return true
    }
}
