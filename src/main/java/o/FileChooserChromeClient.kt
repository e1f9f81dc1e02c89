/*
 * Routes WebView file-chooser requests into one overridable hook, handleFileChooser. Requests
 * whose accept types are all image types become an image request with multi-select and capture
 * flags. Every other request becomes a file request carrying the accept types.
 */
package o

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import java.util.Locale

open class FileChooserChromeClient : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        // A null acceptTypes fails the == true test and takes the file path, but an empty array
        // takes the image path, because all over no elements is true.
        if (fileChooserParams.acceptTypes?.all { it?.lowercase(Locale.getDefault())?.startsWith("image") == true } == true) {
            val enumeration = FileChooserRequest.Image(
                fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE,
                fileChooserParams.isCaptureEnabled,
            )

            return handleFileChooser(
                enumeration = enumeration,
                callback = filePathCallback,
            )
        }

        val enumeration = FileChooserRequest.File(
            fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE,
            fileChooserParams.acceptTypes?.toList() ?: emptyList(),
        )

        return handleFileChooser(
            enumeration = enumeration,
            callback = filePathCallback,
        )
    }

    open fun handleFileChooser(
        enumeration: FileChooserRequest,
        callback: ValueCallback<Array<Uri>>,
    ): Boolean {
        // False tells WebView no chooser was shown, so nothing is handled unless a subclass
        // overrides this.
        return false
    }
}
