package app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import o.CustomWebViewClient
import o.WebViewHelper

/**
 * The SMS identity check that an event page opens: shows the check page at the URL it is given.
 * When the page hands its response on (`SPInternal.smsAuthComplete(response)`), the screen returns
 * it to its caller under [resultExtraKey]; going back cancels.
 */
class SmsAuthActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView = WebView(this)
        setContentView(webView)
        WebViewHelper.configure(webView, true, true)
        webView.webViewClient = CustomWebViewClient(this)
        webView.addJavascriptInterface(ResultInterface(), "SPInternal")
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    inner class ResultInterface {
        @JavascriptInterface
        fun smsAuthComplete(response: String?) {
            runOnUiThread {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, response))
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_URL = "sms_auth_url"
        private const val EXTRA_RESULT = "sms_auth_result"

        @JvmStatic
        fun createIntent(context: Context, url: String?): Intent =
            Intent(context, SmsAuthActivity::class.java).putExtra(EXTRA_URL, url)

        /** The result intent's extra that holds the page's response. */
        @JvmStatic
        fun resultExtraKey(): String = EXTRA_RESULT
    }
}
