/*
 * Supplies a WebView chrome client whose console-message handling simply defers to the platform
 * default.
 */
package o

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class ConsoleWebChromeClient internal constructor() : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {

        return super.onConsoleMessage(consoleMessage)
    }
}
