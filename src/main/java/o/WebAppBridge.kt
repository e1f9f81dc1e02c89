/*
 * Exposes native actions to web content in a WebView: sharing text, toasts, analytics events,
 * closing the screen, and handing the access token and an emergency-skip flag back to the page.
 * Screen actions go through a ScreenLauncher, so activities and fragments share one bridge. Values
 * return to the page as javascript: URLs that call page functions.
 */
package o

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.SessionTokenStore
import com.torlavia.stockplus.KSApp
import kotlinx.coroutines.launch
import o.ToastHelper as ToastUtil

/**
 * 웹앱 호출을 위한 자바스크립트 인터페이스
 */
open class WebAppBridge(
    private val webView: WebView,
    private val launcher: ScreenLauncher
) {
    companion object {}

    constructor(
        webView: WebView,
        activity: FragmentActivity
    ) : this(webView, ActivityScreenLauncher(activity))

    constructor(
        webView: WebView,
        fragment: Fragment
    ) : this(webView, FragmentScreenLauncher(fragment))

    @JavascriptInterface
    fun share(data: String?) {
        AppLog.Default.log("share(data=$data)")
        // JavascriptInterface methods run on a WebView background thread, so UI work is posted to
        // the view's thread.
        webView.post {
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, data)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(intent, "공유")
            launcher.startActivity(shareIntent)
        }
    }

    @JavascriptInterface
    fun showToast(message: String) {
        AppLog.Default.log("showToast(message=$message)")
        webView.post {
            ToastUtil.show(message, 0)
        }
    }

    @JavascriptInterface
    @Deprecated("해당 함수는 웹팀에서 deprecate 진행하며 postAmplitudeEvent 참고")
    fun trackEvent(page: String, event: String, eventDetail: String?, pageDetail: String?) {
        AppLog.Default.log("trackEvent(page=$page, event=$event, eventDetail=$eventDetail, pageDetail=$pageDetail)")
        // Unlike most methods here, this one runs directly on the bridge thread without posting.
        EventTracker.track(page, event, eventDetail, pageDetail)
    }

    @JavascriptInterface
    fun postAmplitudeEvent(event: String, jsonObjString: String?) {
        // The event is dropped silently when the WebView has no lifecycle owner or the JSON string
        // is null. The coroutine is cancelled along with that owner's lifecycle.
        webView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            jsonObjString?.let {
                KSApp.appComponent().analyticsTracker().logEvent(event, it)
            }
        }
    }

    @JavascriptInterface
    fun close() {
        AppLog.Default.log("close()")
        webView.post {
            launcher.finish()
        }
    }

    @JavascriptInterface
    fun getToken(isRefresh: Boolean) {
        AppLog.Default.log("getToken(isRefresh=$isRefresh)")
        // isRefresh is only logged. The stored token is read directly and placed inside double
        // quotes as the argument to the page's setToken.
        val token = SessionTokenStore.accessToken()
        webView.post { webView.loadUrl("javascript:setToken(\"$token\")") }
    }

    @JavascriptInterface
    fun getEmergencySkip() {
        webView.post {
            // The Boolean is interpolated as the literal true or false in the JavaScript call.
            webView.loadUrl("javascript:StockPlusWeb.setEmergencySkip(${KSApp.appComponent().emergencySettings().isSkipEnabled()})")
        }
    }
}
