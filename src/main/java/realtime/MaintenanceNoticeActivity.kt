package realtime

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * The service maintenance notice: shows the notice page whose address the starting intent
 * carries as its data. While it is on screen no further maintenance check runs.
 */
class MaintenanceNoticeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.data?.let { webView.loadUrl(it.toString()) }
    }
}
