package realtime

import android.webkit.WebView
import o.WebViewHelper

/** Sets this web view up (o's WebViewHelper.configure): zoom controls, file access, multiple windows. */
fun WebView.configure(zoomControl: Boolean, fileAccess: Boolean, multiWindow: Boolean) =
    WebViewHelper.configure(this, zoomControl, fileAccess, multiWindow)
