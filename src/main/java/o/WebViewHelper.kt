/*
 * Applies one baseline of WebView settings and adds optional behaviour through flags. The baseline
 * covers third-party cookies, JavaScript, DOM storage, wide viewport with overview mode, a fixed
 * text zoom of 100 and a hardware layer by default. The optional flags cover zoom controls, file
 * access, multi-window, media gestures and cache mode. The app tag is then appended to the user
 * agent. The bind methods attach a WebViewLifecycleObserver to a lifecycle, using a fragment's
 * view lifecycle and marking dialog fragments as not general web. The remaining methods are
 * presets over configure.
 */
package o

import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object WebViewHelper {
  @JvmStatic
  fun configure(
    view: WebView,
    zoomControl: Boolean,
    fileAccess: Boolean,
    multiWindow: Boolean = false,
    media: Boolean = true,
    cacheMode: Int? = null,
    hw: Boolean = true
  ) {
    val cm = CookieManager.getInstance()
    cm.setAcceptThirdPartyCookies(view, true)

    // 네트워크 상태 변경
    view.setNetworkAvailable(true)

    if (hw) {
      view.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
    }
    
    // The suffix starts with "; " so that it reads as an extra segment when appended to the
    // existing agent string.
    val appCodeName = "; StockPlus-And/7.55.0_${BuildInfo.buildNumber}"
    view.settings.apply {
      mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
      javaScriptEnabled = true
      setSupportZoom(true)
      textZoom = 100
      loadWithOverviewMode = true
      useWideViewPort = true
      domStorageEnabled = true
      // A null cacheMode leaves the WebView's current cache mode unchanged.
      cacheMode?.let { this.cacheMode = it }
      if (zoomControl) {
        builtInZoomControls = true
        displayZoomControls = false
      }
      // File and content access are turned on, but scripts loaded from file URLs still cannot
      // reach other files or other origins.
      if (fileAccess) {
        allowFileAccess = true
        allowFileAccessFromFileURLs = false
        allowUniversalAccessFromFileURLs = false
        allowContentAccess = true
      }
      if (multiWindow) {
        setSupportMultipleWindows(true)
        javaScriptCanOpenWindowsAutomatically = true
      }
      // The media flag passes straight through, so media=true requires a user gesture before
      // playback. configureWithCache passes false, which allows autoplay.
      mediaPlaybackRequiresUserGesture = media
      userAgentString += appCodeName
      WebLogger.log("web agent ==> $userAgentString")
    }
  }
  // bind with activity
  @JvmStatic
  fun bindToActivity(view: WebView, activity: FragmentActivity) = bindToOwner(view, activity, true)

  // bind with fragment
  @JvmStatic
  fun bindToFragment(view: WebView, fragment: Fragment) = bindToOwner(view, fragment.viewLifecycleOwner, fragment !is DialogFragment)

  // bind with owner
  @JvmStatic
  fun bindToOwner(view: WebView, owner: LifecycleOwner, generalWeb: Boolean) = owner
    .lifecycle
    .addObserver(WebViewLifecycleObserver(view, generalWeb))

  // config with cache
  @JvmStatic
  fun configureWithCache(view: WebView, mode: Int?) = configure(view, multiWindow = true, fileAccess = true, zoomControl = true, media = false, cacheMode = mode)
  /**
   * Turns zoom controls on and leaves file access off. The defaults give no multi-window,
   * gesture-gated media, an untouched cache mode and a hardware layer.
   */
  @JvmStatic
  fun configureDefault(view: WebView) = configure(view, zoomControl = true, fileAccess = false)
  /**
   * Behaves the same as configure with only the two flags set, so every other option keeps its
   * default.
   */
  @JvmStatic
  fun applySettings(view: WebView, zoomControl: Boolean, fileAccess: Boolean) = configure(view, zoomControl, fileAccess)
}
