package o

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A web view in a frame that follows its [lifecycleOwner]: the page is paused and resumed with the
 * screen and the web view is destroyed with it.
 */
class LifecycleWebViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Holds the layout's web view. */
    class WebViewHolder(val webView: WebView)

    val webViewHolder = WebViewHolder(WebView(context).also {
        it.settings.javaScriptEnabled = true
        it.settings.domStorageEnabled = true
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    })

    private val observer = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = webViewHolder.webView.onResume()

        override fun onPause(owner: LifecycleOwner) = webViewHolder.webView.onPause()

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            webViewHolder.webView.destroy()
        }
    }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.lifecycle?.removeObserver(observer)
            field = value
            value?.lifecycle?.addObserver(observer)
        }
}
