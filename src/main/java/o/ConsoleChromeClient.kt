/*
 * Passes each console message straight to the default WebChromeClient handling.
 */
package o

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class ConsoleChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}
