/*
 * Hosts a web event page in a WebView whose setup is read from the launching intent's URI query
 * parameters, such as the event code, the back-key behaviour, the close button, a minimum SDK and
 * a required trading-app version, and the page URL itself. onBindingReady hands the binding to
 * setUpContent, which can finish the screen early, then installs CustomWebViewClient,
 * CustomWebChromeClient and a JsBridge named "StockPlus" before loading the URL. Popup windows
 * opened by the page become extra WebViews stacked in popupContainer, and onBackPressed unwinds
 * them. File choosing goes through the single pending filePathCallback, answered by the
 * activity-result launchers or the PhotoChooser callbacks. The companion object turns seeds and
 * char arrays into strings through methods it finds by reflection and caches in ReflectionCache.
 */
package com.torlavia.stockplus.ui.event

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.common.file.PhotoChooser
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import com.torlavia.stockplus.model.data.JavascriptBeginParam
import com.torlavia.stockplus.model.data.JavascriptEndParam
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.util.setBackIcon
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

import o.AbiGuard
import databinding.ActivityEventWebViewBinding
import o.AppContextHolder
import app.BaseBindingActivity
import o.WebAppBridge as BaseJavascriptBridge
import o.WebViewHelper as WebViewConfigurator
import o.FileChooserChromeClient as BaseWebChromeClient
import o.CustomWebViewClient as BaseWebViewClient
import app.DecoderCursor
import app.DeepLinkLauncher
import io.reactivex.disposables.CompositeDisposable as DisposableContainer
import io.reactivex.internal.functions.Functions
import realtime.EventLogger
import common.WebViewUrlHandler
import o.FileChooserRequest as FileChooserType
import o.GsonProvider
import app.HeaderProvider
import common.Injected
import io.reactivex.schedulers.Schedulers
import app.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import realtime.GetMultipleFilesContract as MultipleContentContract
import app.PairCursor
import o.PermissionRequester as PermissionHelper
import o.ReflectionCache
import common.SecurityCheckManager
import realtime.GetFileContract as SingleContentContract
import o.StockPlusApi as StockApiService
import app.PlayStoreLauncher as StoreLauncher
import common.HoldingAccountSyncLauncher
import realtime.toFileChooserResult
import realtime.toFileChooserResults
import common.UserRepository

import org.json.JSONObject

class EventWebViewActivity : BaseBindingActivity<ActivityEventWebViewBinding>() {

    //region: Fields
    override val layoutResId: Int = R.layout.activity_event_web_view

    /**
     * Kept as a field so onBackPressed can ask whether a fullscreen custom view is showing; the
     * same instance is also shared with every popup WebView.
     */
    private var webChromeClient: CustomWebChromeClient? = null
    /**
     * Read from the intent in setUpContent and later appended to the deep link built in
     * JsBridge.gotoKakaopayCerti when it is not empty.
     */
    private var firmKey: String? = null

    @Injected
    lateinit var favoriteAssetRepository: FavoriteAssetRepository

    @Injected
    lateinit var headerProvider: HeaderProvider

    private var eventCode: String? = null

    @Injected
    lateinit var securityCheckManager: SecurityCheckManager

    /**
     * The one pending WebView file-chooser request. Every result path calls onReceiveValue once
     * and then sets this to null, so a later or duplicate result finds null and is dropped.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    @Injected
    lateinit var stockApiService: StockApiService

    @Injected
    lateinit var upbitHoldingAccountSyncManager: UpbitHoldingAccountSyncManager

    @Injected
    lateinit var userRepository: UserRepository

    /**
     * Holds the transferData subscriptions so that onDestroy can dispose them together.
     */
    private val compositeDisposable = DisposableContainer()

    private val photoChooser = PhotoChooser(this)
    /**
     * Permission helper, passed to the camera launch and used in onPermissionRequest to ask for
     * the camera permission.
     */
    private val fileChooser =
        PermissionHelper(this)

    /**
     * 뒤로가기 key event 처리 활성화 여부에 따라 백버튼 동작 처리
     */
    private var backKeyEnabled = true

    /**
     * Contract instance kept in a field because handleFileChooser refills its mimeTypes list just
     * before launching singleFileLauncher.
     */
    private val mimeTypeHolder = SingleContentContract()
    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires. A null uri (the user
     * cancelled) is still passed to toFileChooserResult, so the page always gets an answer.
     */
    private val singleFileLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(mimeTypeHolder) { uri: Uri? ->
            filePathCallback?.let { callback ->
                callback.onReceiveValue(toFileChooserResult(this, uri))
                filePathCallback = null
            }
        }

    /**
     * Same role as mimeTypeHolder, but for the multiple-file launcher.
     */
    private val fileTypeHolder = MultipleContentContract()
    /**
     * Multiple-file counterpart of singleFileLauncher; the list, possibly null, is converted by
     * toFileChooserResults and delivered once.
     */
    private val multiFileLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(fileTypeHolder) { uris: List<Uri>? ->
            filePathCallback?.let { callback ->
                callback.onReceiveValue(toFileChooserResults(this, uris))
                filePathCallback = null
            }
        }

    /**
     * Set in pageLoadClearHistory and consumed in onPageFinished. It is atomic because it is
     * written inside a posted runnable and read from a WebView client callback.
     */
    private val clearHistoryFlag = AtomicBoolean(false)
    //endregion

    //region: Interface callbacks
    override fun onBindingReady(binding: ActivityEventWebViewBinding, savedInstanceState: Bundle?) {
        setUpContent(binding as ActivityEventWebViewBinding)
    }
    //endregion

    //region: Private functions
    /**
     * 화면 구성을 위한 세팅
     */
    private fun setUpContent(binding: ActivityEventWebViewBinding) {
        // Every setting below comes from this URI's query, so without it there is nothing to show
        // and the activity finishes at once.
        val data = this.intent?.data
        if (data == null) {
            finish()
            return
        }

        /**
         * 이벤트코드 파라미터
         */
        this.eventCode = data.getQueryParameter("event_code")

        /**
         * 펌키 지정
         */
        val firmKeyParamLength = (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.dx_notification_msg).substring(4, 5).codePointAt(0) - 31
        // The query parameter name comes from decodeString, with a length taken from one character
        // of a string resource minus 31. The result is interned and can be null when the parameter
        // is absent.
        this.firmKey = data.getQueryParameter(decodeString(firmKeyParamLength, charArrayOf()).intern())

        /**
         * 지원가능 sdk 파라미터
         */
        val supportSdk = data.getQueryParameter("support_sdk")
        // A missing or empty support_sdk means no SDK restriction is applied.
        if (!TextUtils.isEmpty(supportSdk)) {
            supportSdk?.let { sdkStr ->
                try {
                    // A non-numeric value throws here. The catch below only logs it, and the
                    // screen carries on as if there were no limit.
                    val sdkInt = Integer.parseInt(sdkStr)
                    // Example: support_sdk=26 on a device with SDK_INT 24 shows the dialog. Its
                    // left button finishes the activity, but the setup below still runs behind the
                    // dialog.
                    if (Build.VERSION.SDK_INT < sdkInt) {
                        // 이벤트 불가 처리
                        val dialog = CommonPopupDialogFragment.create(
                            "",
                            "죄송합니다. 해당 단말기는 서비스 불가 단말기 입니다.",
                            ""
                        )
                        dialog.setOnLeftButtonClick {
                            finish()
                        }
                        // Not cancelable, so the user cannot dismiss the dialog and stay on an
                        // unsupported device.
                        dialog.isCancelable = false
                        dialog.show(this.supportFragmentManager, null)
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }
        }

        val backKeyStr = data.getQueryParameter("back_key_enable")
        // Missing or empty keeps the default of true. Otherwise parseBoolean accepts only "true"
        // in any case, so a value such as "yes" or "1" turns back handling off and routes back
        // presses to the cancel dialog.
        this.backKeyEnabled = if (!TextUtils.isEmpty(backKeyStr)) java.lang.Boolean.parseBoolean(backKeyStr) else backKeyEnabled
        // The back icon in the title only appears when back navigation is allowed. Otherwise its
        // compound drawables are cleared.
        if (backKeyEnabled) {
            setBackIcon(this, binding.titleText, null, null)
        } else {
            binding.titleText.setCompoundDrawables(null, null, null, null)
        }

        /**
         * 거래앱 버전체크
         */
        val tradingApp = data.getQueryParameter("trading_app")
        if (!TextUtils.isEmpty(tradingApp)) {
            val packageManager: PackageManager = this.packageManager
            try {
                val maxVolume = AudioTrack.getMaxVolume()
                // The sign of AudioTrack.getMaxVolume() is mapped to 1, 0 or -1 and used as the
                // length for decodeString. The decoded, interned name is the package whose version
                // is compared.
                val packageNameLength = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                val pInfo = packageManager.getPackageInfo(
                    decodeString(packageNameLength, charArrayOf()).intern(), 0
                )
                // 거래앱 version code 가 높지 않을 경우 이벤트가 진행되지 않도록 처리
                if (pInfo.versionCode < Integer.parseInt(tradingApp)) {
                    // Reached when the installed version code is lower than trading_app. For
                    // example, an installed 120 against trading_app=130 shows the toast, opens the
                    // store page and finishes before the WebView is created.
                    Toast.makeText(
                        this,
                        "거래앱 업데이트 후 '뒤로' 버튼을 눌러 이벤트를 계속 진행하세요",
                        Toast.LENGTH_LONG
                    ).show()
                    // Store page target name, built by decodeString with a length derived from one
                    // character of another string resource.
                    val marketLength = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.uninstall_unknown_message).substring(27, 28).codePointAt(0) - 31
                    StoreLauncher.openAppPage(decodeString(marketLength, charArrayOf()).intern())
                    finish()
                    return
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // getPackageInfo throws NameNotFoundException when the package is not installed.
                // The user is sent to the store page and the activity finishes, so no event page
                // loads.
                Toast.makeText(
                    this,
                    "거래앱 설치 후 '뒤로' 버튼을 눌러 이벤트를 계속 진행하세요",
                    Toast.LENGTH_LONG
                ).show()
                // A different length expression is used here, but it again feeds decodeString to
                // get the store target.
                val marketLength = -TextUtils.indexOf("", '0', 0)
                StoreLauncher.openAppPage(decodeString(marketLength, charArrayOf()).intern())
                finish()
                return
            }
        }

        /**
         * 즐겨찾기 최신화가 필요한 이벤트의 경우 즐겨찾기 fetch 처리
         */
        val forceFetchFavoriteStr = data.getQueryParameter("refreshFavorite")
        // Only a value equal to "true", ignoring case, starts a favorites sync. Any other value or
        // no value skips it.
        if (forceFetchFavoriteStr != null && forceFetchFavoriteStr.equals("true", ignoreCase = true)) {
            // refresh
            favoriteAssetRepository.syncFavorites(false)
        }

        /**
         * 제목 표시를 위한 파라미터
         */
        val titleParamLength = 1 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        // The parameter name comes from decodeString. Its value becomes the header text, and an
        // empty or missing value hides the whole header.
        val title = data.getQueryParameter(decodeString(titleParamLength, charArrayOf()).intern())
        if (TextUtils.isEmpty(title)) {
            binding.headerLayout.visibility = View.GONE
        } else {
            // With a title present, the action bar's own title and up button are turned off so
            // only the header layout shows navigation.
            binding.titleText.text = title
            val actionBar = this.supportActionBar
            actionBar?.setDisplayShowTitleEnabled(false)
            actionBar?.setDisplayHomeAsUpEnabled(false)
        }

        /**
         * 이벤트 종료처리 버튼 표시 파라미터 : true 인 경우에만 표시
         */
        val hideCloseBtnStr = data.getQueryParameter("visible_close")
        var showCloseBtn = false
        try {
            // parseBoolean never throws and returns false for null, so the close button stays
            // hidden unless visible_close is "true" in any case.
            showCloseBtn = java.lang.Boolean.parseBoolean(hideCloseBtnStr)
        } catch (ignore: Exception) {
        }

        // The close button does not close directly. requestClose asks for confirmation first.
        binding.closeButton.visibility = if (showCloseBtn) View.VISIBLE else View.GONE
        binding.closeButton.setOnClickListener {
            requestClose()
        }

        // Created before the WebView is configured because onCreateWindow and onBackPressed reach
        // it through this field.
        this.webChromeClient = CustomWebChromeClient()

        // Set before any URL is loaded so that the first navigation already goes through the
        // custom scheme handling.
        binding.webView.webViewClient = CustomWebViewClient(this)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The helper configuration is applied before the chrome client and the JavaScript bridge
        // are attached, and before loadUrl.
        WebViewConfigurator.bindToActivity(binding.webView, this)
        WebViewConfigurator.configureWithCache(binding.webView, 2)
        binding.webView.webChromeClient = webChromeClient

        // Exposes the @JavascriptInterface methods of JsBridge to page scripts under the name
        // "StockPlus". Popup WebViews get their own bridge with the same name in onCreateWindow.
        binding.webView.addJavascriptInterface(
            JsBridge(
                binding.webView,
                this
            ), "StockPlus"
        )

        val urlParamLength = (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(11) - 114
        // The page URL itself is a query parameter whose name is decodeString's output, with the
        // length taken from a character of the package name minus 114.
        val eventUrl = data.getQueryParameter(decodeString(urlParamLength, charArrayOf()).intern())

        binding.webView.loadUrl(
            eventUrl
        )

        // The loading view is shown after loadUrl starts. It is hidden again by onPageFinished, by
        // progress above 80, or in onDestroy.
        this.updateLoadingView()

        Logger.logDebug("loadUrl=%s", eventUrl)

        EventLogger.log("이벤트페이지", "", eventCode)
    }

    /**
     * When back handling is enabled, one press undoes one thing, in this order: main WebView
     * history, then the fullscreen video view, then the topmost popup (its own history first, then
     * removing it), then the default back behaviour. When it is disabled, every press opens the
     * cancel dialog instead.
     */
    override fun onBackPressed() {
        val binding = binding as ActivityEventWebViewBinding
        if (backKeyEnabled) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else if (webChromeClient!!.fullscreenView != null) {
                webChromeClient!!.onHideCustomView()
            } else if (binding.popupContainer.childCount > 1) {
                // Only used when popupContainer has more than one child. The last child is the
                // most recently added popup from onCreateWindow and is cast to WebView.
                val childWebView =
                    binding.popupContainer.getChildAt(binding.popupContainer.childCount - 1) as WebView

                if (childWebView.canGoBack()) {
                    childWebView.goBack()
                } else {
                    // Removing the popup from the container is enough for back navigation here.
                    // onCloseWindow, unlike this branch, also destroys the view.
                    binding.popupContainer.removeView(childWebView)
                }
            } else {
                super.onBackPressed()
            }
        } else {
            // With back_key_enable false, the page cannot be left by back presses without
            // confirming.
            showCancelDialog()
        }
    }

    /**
     * Called by the close button. Closing always goes through the confirmation dialog.
     */
    fun requestClose() {
        showCancelDialog()
    }

    /**
     * Only the right button is wired, and it finishes the activity. Any other way out of the
     * dialog keeps the page open.
     */
    private fun showCancelDialog() {
        val dialog = CommonPopupDialogFragment.create(
            "", "정말 중단하시겠습니까?", "", "", null, true, null, false
        )
        // finish() runs the normal lifecycle, so onDestroy still disposes subscriptions and logs
        // the event.
        dialog.setOnRightButtonClick {
            finish()
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Counterpart of hideLoadingView. Both go through the binding, so they must only run once it
     * exists.
     */
    private fun updateLoadingView() {
        (binding as ActivityEventWebViewBinding).loadingView.visibility = View.VISIBLE
    }

    /**
     * Called from several callbacks. Hiding an already hidden view has no further effect.
     */
    private fun hideLoadingView() {
        (binding as ActivityEventWebViewBinding).loadingView.visibility = View.GONE
    }

    /**
     * The PhotoChooser callbacks answer the same pending filePathCallback as the file launchers,
     * so image picking and camera results reach the page the same way.
     */
    override fun setupObservers() {
        // A single picked or captured image is delivered as a one-element array.
        photoChooser.successCallback = { uri ->
            filePathCallback?.let {
                it.onReceiveValue(arrayOf(uri))
                filePathCallback = null
            }
        }
        photoChooser.successMultipleCallback = { list ->
            filePathCallback?.let {
                it.onReceiveValue(list.toTypedArray())
                filePathCallback = null
            }
        }
        // Errors and cancellations both answer with an empty array rather than leaving the
        // callback unanswered, so the page's file input can be used again.
        photoChooser.errorCallback = {
            filePathCallback?.let {
                it.onReceiveValue(arrayOf())
                filePathCallback = null
            }
        }
        photoChooser.cancelCallback = {
            filePathCallback?.let {
                it.onReceiveValue(arrayOf())
                filePathCallback = null
            }
        }
    }

    override fun onDestroy() {
        (binding as ActivityEventWebViewBinding).webViewContainer.removeAllViews()
        // Disposing ends any transferData request still in flight, so its logging callbacks do not
        // run after the activity is gone.
        compositeDisposable.dispose()
        hideLoadingView()
        // The same event-page log call is made at setup, at the bridge's begin and end, and here
        // at teardown, each tagged with eventCode.
        EventLogger.log("이벤트페이지", "", eventCode)
        super.onDestroy()
    }
    //endregion

    inner class CustomWebViewClient(activity: AppCompatActivity) :
        BaseWebViewClient(
            activity
        ) {
        /**
         * Uses the String overload only. The WebResourceRequest overload is left to the base
         * client.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null url skips the custom handling and goes to the base client.
            if (url == null) return super.shouldOverrideUrlLoading(view, null as String?)
            // Any URL with this prefix is handed to the system as ACTION_VIEW and consumed. If no
            // app handles it, control falls through to the base client at the end of the method.
            if (url.startsWith("stockplus")) {
                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                    return true
                } catch (e: ActivityNotFoundException) {
                }
            } else if (url.startsWith("openaccountforkakao")) {
                // If no app can open this scheme, the store page is opened for a name produced by
                // decodeClientString. The URL is reported as handled either way.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (ignore: ActivityNotFoundException) {
                    StoreLauncher.openAppPage(
                        decodeClientString(-MotionEvent.axisFromString(""), charArrayOf()).intern()
                    )
                }
                // Returning true keeps the WebView from trying to load this scheme itself, even
                // when the launch failed.
                return true
            } else {
                // Any other URL is offered to WebViewUrlHandler first; it is consumed only when
                // the handler returns true.
                if (WebViewUrlHandler.handleUrl({ startActivity(it) }, view, Uri.parse(url))) {
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Runs for the main WebView and for popups alike, since both use this client, but the
         * history clearing always targets the main WebView.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            hideLoadingView()
            // The flag is reset before clearing, so only the first page finished after
            // pageLoadClearHistory clears the back list, and back presses cannot return to pages
            // before it.
            if (clearHistoryFlag.get()) {
                clearHistoryFlag.set(false)
                (binding as ActivityEventWebViewBinding).webView.clearHistory()
            }
        }
    }

    /**
     * One instance serves the main WebView and every popup, so fullscreen state and file-chooser
     * handling are shared among them.
     */
    inner class CustomWebChromeClient : BaseWebChromeClient() {
        /**
         * Non-null only while a fullscreen custom view is attached to the decor view.
         * onBackPressed and onShowCustomView check it.
         */
        var fullscreenView: View? = null
        private var customView: CustomWebChromeClient.FullscreenContainer? = null
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null
        /**
         * Orientation recorded when fullscreen starts and restored in onHideCustomView.
         */
        private var originalOrientation = 0

        /**
         * Replaces the browser alert with an app dialog. The title and button text fall back to ""
         * when no application context is available.
         */
        override fun onJsAlert(
            view: WebView, url: String, message: String, result: JsResult?
        ): Boolean {
            val dialog = OneButtonDialogFragment.newInstance(
                if (AppContextHolder.getContext() == null) "" else AppContextHolder.getContext().getString(R.string.app_name),
                message,
                if (AppContextHolder.getContext() == null) "" else AppContextHolder.getContext().getString(R.string.confirm)
            )
            // Every alert must finish with confirm or cancel on its JsResult, or the page script
            // stays blocked. The button confirms and a dismissal cancels.
            dialog.buttonCallback = {
                result?.confirm()
                false
            }
            dialog.cancelCallback = {
                result?.cancel()
            }
            dialog.show(this@EventWebViewActivity.supportFragmentManager, "js_alert")
            // Returning true tells the WebView the dialog is handled here, so no default alert is
            // shown.
            return true
        }

        /**
         * Same pattern as onJsAlert, with two buttons whose labels come from the cancel and
         * confirm strings.
         */
        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult?
        ): Boolean {
            val dialog = TwoButtonDialogFragment.newInstance(
                if (AppContextHolder.getContext() == null) "" else AppContextHolder.getContext().getString(
                    R.string.app_name
                ), message,
                if (AppContextHolder.getContext() == null) "" else AppContextHolder.getContext().getString(
                    R.string.cancel
                ),
                if (AppContextHolder.getContext() == null) "" else AppContextHolder.getContext().getString(
                    R.string.confirm
                )
            )
            // The left button resolves the page's confirm() to false through result.cancel(), and
            // the right button resolves it to true through result.confirm().
            dialog.leftButtonCallback = {
                result?.cancel()
                false
            }
            dialog.rightButtonCallback = {
                result?.confirm()
                false
            }
            // Dismissing the dialog also counts as cancel, so the script is never left waiting.
            dialog.cancelCallback = {
                result?.cancel()
            }
            dialog.show(this@EventWebViewActivity.supportFragmentManager, "js_confirm")
            return true
        }

        /**
         * Only one fullscreen view can be shown at a time. A second request is rejected right away
         * by reporting it hidden.
         */
        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            super.onShowCustomView(view, callback)
            if (fullscreenView != null) {
                callback.onCustomViewHidden()
                return
            }
            originalOrientation = requestedOrientation
            // The view is placed over the whole window in a black container attached to the decor
            // view, not inside the layout.
            val decor: ViewGroup = window.decorView as FrameLayout
            // The container swallows all touches, so nothing under the fullscreen view reacts
            // while it is shown.
            customView = FullscreenContainer(this@EventWebViewActivity)
            customView!!.addView(view, -1)
            decor.addView(customView, -1)
            fullscreenView = view
            customViewCallback = callback
            requestedOrientation = originalOrientation
        }

        /**
         * Returns early when nothing is shown, so a second call, for example from onBackPressed,
         * does nothing.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            if (fullscreenView == null) return
            val decor = window.decorView as FrameLayout
            decor.removeView(customView)
            customView = null
            fullscreenView = null
            // The WebView is told the custom view is gone only after it has been removed and the
            // state cleared.
            customViewCallback?.onCustomViewHidden()
            requestedOrientation = originalOrientation
        }

        /**
         * Each window opened by the page gets a new WebView with the same clients and its own
         * "StockPlus" bridge, handed back to the opener through WebViewTransport and stacked on
         * top of popupContainer.
         */
        override fun onCreateWindow(
            view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
        ): Boolean {
            val newWebView = WebView(this@EventWebViewActivity)

            newWebView.webViewClient =
                CustomWebViewClient(this@EventWebViewActivity)
            newWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            WebViewConfigurator.configureWithCache(newWebView, 2)
            // Uses the shared chrome client, so nested popups and fullscreen requests are handled
            // the same way as in the main view.
            newWebView.webChromeClient = webChromeClient
            newWebView.addJavascriptInterface(
                JsBridge(
                    newWebView,
                    this@EventWebViewActivity
                ), "StockPlus"
            )

            // Without a message, no opener receives the new view, but it is still added to the
            // container.
            if (resultMsg != null) {
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.setWebView(newWebView)
                resultMsg.sendToTarget()
            }

            (binding as ActivityEventWebViewBinding).popupContainer.addView(
                newWebView,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )

            // Returning true reports that a window was created.
            return true
        }

        /**
         * Destroys and removes whatever popup is topmost in popupContainer, then also destroys the
         * view being closed.
         */
        override fun onCloseWindow(view: WebView) {
            super.onCloseWindow(view)

            val popupContainer = (binding as ActivityEventWebViewBinding).popupContainer
            // Takes the last child, which is the newest popup, not necessarily the view passed in.
            val child =
                popupContainer.getChildAt(popupContainer.childCount - 1) as WebView
            child.destroy()
            popupContainer.removeView(child)
            view.destroy()
        }

        /**
         * Hides the loading view before the page has fully finished. For example, progress 81
         * hides it and progress 80 does not.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress > 80) {
                hideLoadingView()
            }
        }

        /**
         * Stores the WebView's callback first, then picks a picker by request type. The answer
         * arrives later through the launchers or the PhotoChooser callbacks, and returning true
         * means the request was taken.
         */
        override fun handleFileChooser(
            type: FileChooserType,
            filePathCallback: ValueCallback<Array<Uri>>
        ): Boolean {
            this@EventWebViewActivity.filePathCallback = filePathCallback
            try {
                // Image requests use the photo picker unless the request has usePhotoPicker off
                // and capture on, in which case the camera is launched.
                if (type is FileChooserType.Image) {
                    if (type.usePhotoPicker) {
                        // One image: the single-pick launcher.
                        photoChooser.pickImageLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    } else {
                        // The camera is started through the permission helper, which is passed in
                        // so the camera permission can be asked for.
                        if (type.isCaptureEnabled) {
                            photoChooser.launchCamera(this@EventWebViewActivity, fileChooser, false)
                        } else {
                            photoChooser.pickImageLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        }
                    }
                } else if (type is FileChooserType.File) {
                    if (type.allowMultiple) {
                        val acceptTypes = type.acceptTypes
                        // Cleared every time so types from an earlier chooser request do not carry
                        // over.
                        fileTypeHolder.mimeTypes.clear()
                        if (acceptTypes != null) {
                            fileTypeHolder.mimeTypes.addAll(acceptTypes)
                        }
                        multiFileLauncher.launch("*/*")
                    } else {
                        val acceptTypes = type.acceptTypes
                        mimeTypeHolder.mimeTypes.clear()
                        if (acceptTypes != null) {
                            mimeTypeHolder.mimeTypes.addAll(acceptTypes)
                        }
                        singleFileLauncher.launch("*/*")
                    }
                } else {
                    // An unexpected type throws here so that it goes through the same cleanup as a
                    // launch failure.
                    throw Exception("Invalid type $type")
                }
            } catch (e: Exception) {
                // On failure, the pending callback is dropped and false is returned, so the
                // WebView handles its callback itself instead of waiting for an answer from here.
                Logger.logError(e)
                this@EventWebViewActivity.filePathCallback = null
                return false
            }
            return true
        }

        /**
         * Only a video-capture request is acted on. The runtime camera permission is asked for,
         * and the result is passed to the request.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            for (resource in request.resources) {
                if (resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                    fileChooser.request(
                        this@EventWebViewActivity,
                        AppPermission.Runtime.Camera, false
                    ) { permission, granted ->
                        o.PermissionGrantAction(request).invoke(permission, granted)
                        // When the user refuses, the page's request is denied explicitly after
                        // PermissionGrantAction has run.
                        if (!granted) request.deny()
                    }
                    // A request listing video capture is handled once, whatever other resources it
                    // includes.
                    break
                }
            }
        }

        /**
         * Black full-window backdrop for fullscreen web content.
         */
        private inner class FullscreenContainer(context: Context) : FrameLayout(context) {
            init {
                setBackgroundColor(context.resources.getColor(android.R.color.black))
            }

            /**
             * Consuming every touch stops it from reaching the activity's views under the overlay.
             */
            override fun onTouchEvent(event: MotionEvent): Boolean {
                return true
            }
        }
    }

    inner class JsBridge(
        view: WebView, private val activity: AppCompatActivity
    ) : BaseJavascriptBridge(view, activity) {
        /**
         * Begin signal from the page. Empty data skips every check.
         */
        @JavascriptInterface
        fun begin(data: String?) {
            EventLogger.log("이벤트페이지", "", eventCode)
            // data 가 없는 경우는 체크하지 않음
            if (!TextUtils.isEmpty(data)) {
                val beginParam =
                    GsonProvider.getGson().fromJson(data, JavascriptBeginParam::class.java)

                // A versionCode of 0 or below means no requirement. Above 968 the store page opens
                // and the activity finishes; for example, 970 triggers it and 968 does not.
                if (beginParam.versionCode > 0) {
                    // 요구 버전이 968 보다 높으면 업데이트 후 종료
                    if (beginParam.versionCode > 968) {
                        EventLogger.log("이벤트페이지", "시작_앱_업데이트", eventCode)
                        StoreLauncher.openAppPage()
                        finish()
                    }
                }
            }
        }

        /**
         * End signal from the page. When data is present, it tries to open endParam.redirect and
         * finishes on success.
         */
        @JavascriptInterface
        fun end(data: String?) {
            EventLogger.log("이벤트페이지", "", eventCode)
            // data 가 없는 경우는 체크하지 않음
            if (!TextUtils.isEmpty(data)) {
                val endParam =
                    GsonProvider.getGson().fromJson(data, JavascriptEndParam::class.java)

                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Any failure here, such as a null or unusable redirect or no app able to open
                    // it, lands in the catch. The activity then stays open and only opens the
                    // store page when packageName is set.
                    intent.data = Uri.parse(endParam.redirect)
                    activity.startActivity(intent)
                    EventLogger.log("이벤트페이지", "종료_리다이렉트", eventCode)
                    finish()
                } catch (e: Exception) {
                    // activity 이동 처리하고 no activity 발생하는 경우 업데이트
                    if (!TextUtils.isEmpty(endParam.packageName)) {
                        StoreLauncher.openAppPage(endParam.packageName)
                        EventLogger.log("이벤트페이지", "종료_앱_업데이트", eventCode)
                    }
                }
            }

        }

        /**
         * Sends keyStr, or "" when null, to the API. The result is only logged, with a value read
         * from keyStr parsed as JSON under a name produced by decodeBridgeString.
         */
        @JavascriptInterface
        fun transferData(keyStr: String?) {
            // The request runs on the io scheduler and its callbacks run on the main thread.
            val source = stockApiService.transferData(keyStr ?: "")
            // Sent on the io scheduler, the outcome logged on the main thread.
            val observedSource = source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Added to the composite so onDestroy can dispose it. The completion action and
            // subscribe hook are left empty.
            compositeDisposable.add(
                observedSource.subscribe(
                    {
                        try {
                            // A keyStr that is not JSON, or lacks the field, throws and is
                            // ignored, so logging never breaks the request callbacks.
                            val value = if (keyStr == null) null else JSONObject(keyStr).getString(
                                decodeBridgeString(7 - Color.red(0), charArrayOf()).intern()
                            )
                            EventLogger.log("이벤트페이지", "비대면계좌개설완료_서버전송_성공", value)
                        } catch (e: Exception) {
                        }
                    },
                    {
                        try {
                            val value = if (keyStr == null) null else JSONObject(keyStr).getString(
                                decodeBridgeString(7 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf()).intern()
                            )
                            EventLogger.log("이벤트페이지", "비대면계좌개설완료_서버전송_실패", value)
                        } catch (e: Exception) {
                        }
                    },
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
            )
        }

        /**
         * Opens a login deep link. It runs only when AbiGuard.runIfSupported runs the block, and
         * it passes the current security state along.
         */
        @JavascriptInterface
        fun gotoKakaopayCerti() {
            try {
                AbiGuard.runIfSupported {
                    // firmKey is added as a query parameter only when present, so an empty key
                    // gives the bare link.
                    val wffSignatureTarget = if (TextUtils.isEmpty(firmKey)) "stockplustrade://kakaopaylogin" else "stockplustrade://kakaopaylogin?firmKey=$firmKey"
                    DeepLinkLauncher.launch(activity, Uri.parse(wffSignatureTarget), securityCheckManager.securityState.value)
                }
            } catch (e: ActivityNotFoundException) {
                // Shown when no app can open the deep link. Its right button opens the store page
                // for a name produced by decodeBridgeString.
                val dialog = TwoButtonDialogFragment.newInstance(
                    "", "안정적인 서비스 이용을 위해\n앱 설치 및 업데이트가 필요합니다.\n\n앱 설치 및 최신버전으로 업데이트 하시겠습니까?", "", ""
                )
                dialog.rightButtonCallback = {
                    StoreLauncher.openAppPage(
                        decodeBridgeString(18 - View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern()
                    )
                    false
                }
                dialog.show(this@EventWebViewActivity.supportFragmentManager, null)
            }
        }

        /**
         * Starts the holding-asset sync screen on top of this one. The event page stays
         * underneath.
         */
        @JavascriptInterface
        fun securityAccountSync() {
            startActivity(
                HoldingAssetSyncActivity.newIntent(this@EventWebViewActivity, "")
            )
        }

        /**
         * Called off the main thread, so the new title is posted to the title view. A null title
         * clears the text.
         */
        @JavascriptInterface
        fun changeTitle(title: String?) {
            (binding as ActivityEventWebViewBinding).titleText.post {
                (binding as ActivityEventWebViewBinding).titleText.text = title
            }
        }

        /**
         * Replies asynchronously by running sendUserInfo in the main WebView with the user id as a
         * quoted string argument.
         */
        @JavascriptInterface
        fun getUserInfo() {
            (binding as ActivityEventWebViewBinding).webView.post {
                (binding as ActivityEventWebViewBinding).webView.loadUrl(
                    String.format(
                        "javascript:sendUserInfo('%s')",
                        userRepository.userId.toString()
                    )
                )
            }
        }

        /**
         * Same reply pattern as getUserInfo, passing headerProvider's app info to sendAppInfo.
         */
        @JavascriptInterface
        fun getAppInfo() {
            (binding as ActivityEventWebViewBinding).webView.post {
                (binding as ActivityEventWebViewBinding).webView.loadUrl(
                    String.format(
                        "javascript:sendAppInfo('%s')",
                        headerProvider.getAppInfo()
                    )
                )
            }
        }

        /**
         * Loads str in the main WebView and arranges, through clearHistoryFlag, for history to be
         * cleared once that page finishes.
         */
        @JavascriptInterface
        fun pageLoadClearHistory(str: String?) {
            (binding as ActivityEventWebViewBinding).webView.post {
                // The flag is set before loadUrl so that the onPageFinished for this load sees it.
                clearHistoryFlag.set(true)
                (binding as ActivityEventWebViewBinding).webView.loadUrl(str)
            }
        }

        /**
         * Hands the Upbit account sync and opening the main screen to HoldingAccountSyncLauncher.
         */
        @JavascriptInterface
        fun upbitLink() {
            HoldingAccountSyncLauncher.syncAndOpenMain(this@EventWebViewActivity, upbitHoldingAccountSyncManager)
        }

        @JavascriptInterface
        fun onUpdateStatus(statusString: String?) {

        }
    }

    /**
     * Seeds, masks, round keys and byte tables used only by the string-building helpers below.
     */
    companion object {
        /**
         * Used twice in decodeString: xored with STRING_MASK as the prepare seed, and passed as is
         * to the per-character method.
         */
        private const val STRING_SEED = 6324216883121933825L
        private const val CLIENT_STRING_SEED = 7444198828549123673L
        private val STRING_MASK = 0xaffb532e2249ab5euL.toLong()
        private val BRIDGE_MASK = 0xea3e5308874d9d2euL.toLong()
        private const val FIRST_ROUND_KEY = '\u6671'
        private const val FIRST_ROUND_ARG = '\u36ba'
        private const val SECOND_ROUND_KEY = '\ub551'
        private const val SECOND_ROUND_ARG = '\u40a9'
        /**
         * Byte tables read by the method-name builders. They are only indexed when a call asks for
         * more than one output byte.
         */
        private val NAME_BYTES = byteArrayOf()
        private val BRIDGE_NAME_BYTES = byteArrayOf()
        private val CLIENT_NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string; each character is transformed through reflectively loaded helpers
        private fun decodeString(length: Int, chars: CharArray): String {
            // The cursor carries index and offset between this loop and the reflected methods,
            // which receive the cursor itself.
            val cursor = DecoderCursor()
            // prepare builds the working array from the masked seed, chars and length. The first
            // four entries act as a key, and the returned string skips them.
            val decoded = DecoderCursor.prepare(STRING_SEED xor STRING_MASK, chars, length)
            // Starts after the four key entries. Each later entry is first xored with key entry
            // index % 4; for example, index 9 uses entry 1.
            cursor.index = 4
            // This loop never changes cursor.index itself, so it ends only because the second
            // reflected call, which receives the cursor, moves it forward.
            while (cursor.index < decoded.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Combines the current entry with its key entry before the reflected transform.
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = STRING_SEED
                try {
                    // The method is looked up once and cached under this integer key.
                    // decodeClientString uses the same key, so whichever runs first fills the
                    // cache for both.
                    var method = ReflectionCache.methods.get(886304751)
                    // On a cache miss, the class comes from ReflectionCache.loadClass with three
                    // computed arguments, and the method name from methodName.
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1442 - TextUtils.indexOf("", '0'),
                            4 - (ViewConfiguration.getScrollBarSize() shr 8),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 46078).toChar()
                        ) as Class<*>
                        method = type.getMethod(
                            methodName(-1, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(886304751, method)
                    }
                    // The reflected method returns the decoded character for this position from
                    // the mixed value, the offset and the seed.
                    decoded[position] = (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // original error.
                    throw e.cause ?: e
                }
                // Second reflected step, given the cursor twice; its cached key is also shared
                // with decodeClientString.
                try {
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1080,
                            TextUtils.getTrimmedLength("") + 10,
                            KeyEvent.getDeadChar(0, 0).toChar()
                        ) as Class<*>
                        method = type.getMethod(methodName(-1, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key entries and returns only the decoded part.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a method name byte by byte. The first byte is 66 - shift, and each later byte
         * subtracts the next NAME_BYTES entry. With half 0 the loop writes one byte and returns,
         * so source is never read.
         */
        private fun methodName(start: Int, half: Int, shift: Int): String {
            // The source null branch below resets this start value, but NAME_BYTES is a non-null
            // array here.
            var value = 66 - shift
            var index = start + 4
            // Output length is half * 2 + 1. For example, half 0 gives one byte and half 2 gives
            // five.
            val last = half * 2
            val source: ByteArray? = NAME_BYTES
            val out = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value = index + -last
            }
            // Returns once the last position is written, converting the bytes with asciiString.
            while (true) {
                position++
                index++
                out[position] = value.toByte()
                if (position == last) {
                    return asciiString(out)
                }
                value += -source!![index]
            }
        }

        // Decodes an obfuscated string used by the web view client
        private fun decodeClientString(length: Int, chars: CharArray): String {
            // Same loop and cursor contract as decodeString, with CLIENT_STRING_SEED in place of
            // STRING_SEED and the name taken from clientMethodName.
            val cursor = DecoderCursor()
            val decoded = DecoderCursor.prepare(CLIENT_STRING_SEED xor STRING_MASK, chars, length)
            cursor.index = 4
            while (cursor.index < decoded.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = CLIENT_STRING_SEED
                try {
                    // Shares cache key 886304751 with decodeString, so the loadClass arguments
                    // here only matter when this method fills the cache first.
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            1444 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            4 - KeyEvent.normalizeMetaState(0),
                            (46078 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>
                        method = type.getMethod(
                            clientMethodName(0, 1, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(886304751, method)
                    }
                    decoded[position] = (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.blue(0) + 1080,
                            10 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        method = type.getMethod(clientMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // As in decodeString, the four leading key entries are dropped.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Like methodName, but the first byte is base + 65 and each later byte adds the next
         * CLIENT_NAME_BYTES entry.
         */
        private fun clientMethodName(half: Int, base: Int, shift: Int): String {
            var value = base + 65
            // Output length is half * 2 + 1. With half 0 only the first byte is written, for
            // example base 1 gives a single character whose code is 66.
            val last = half * 2
            val source: ByteArray? = CLIENT_NAME_BYTES
            var index = 4 - shift * 4
            val out = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                index++
                value += last
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return asciiString(out)
                }
                position++
                val next = source!![index]
                index++
                value += next
            }
        }

        // Decodes an obfuscated string used by the javascript bridge (16 rounds per character pair)
        private fun decodeBridgeString(length: Int, chars: CharArray): String {
            // Works on chars two at a time through a PairCursor, whose index the third reflected
            // call moves forward.
            val cursor = PairCursor()
            val out = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Reads chars[index + 1] every pass, so chars needs an even length.
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 after
                // each round, and each round updates pair[1] and then pair[0].
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The first half's value is mixed with sum and a round key, derived from
                    // FIRST_ROUND_KEY and BRIDGE_MASK, before being passed to the reflected
                    // four-int method.
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (FIRST_ROUND_KEY.code.toLong() xor BRIDGE_MASK).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val firstArg = FIRST_ROUND_ARG
                    val firstResult: Char
                    try {
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 287,
                                ((Process.getThreadPriority(0) + 20) shr 6) + 21,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 17865).toChar()
                            ) as Class<*>
                            method = type.getMethod(
                                bridgeMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        // Returns the new second half from the old second half, the two mixed
                        // values and FIRST_ROUND_ARG.
                        firstResult = (method as Method).invoke(
                            null, second.code, mixedFirst, shiftedFirst, firstArg.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new second half is written first, because the second step below mixes
                    // firstResult, not the old value.
                    pair[1] = firstResult
                    val current = pair[0]
                    val mixedSecond = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (SECOND_ROUND_KEY.code.toLong() xor BRIDGE_MASK).toInt().toChar().code)
                    val shiftedSecond = firstResult.code ushr 5
                    val secondArg = SECOND_ROUND_ARG
                    val secondResult: Char
                    try {
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 287,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 21,
                                (ExpandableListView.getPackedPositionType(0L) + 17865).toChar()
                            ) as Class<*>
                            method = type.getMethod(
                                bridgeMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        secondResult = (method as Method).invoke(
                            null, current.code, mixedSecond, shiftedSecond, secondArg.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second step's result replaces the first half, completing one round.
                    pair[0] = secondResult
                    sum -= 40503
                    round++
                }
                // The pair after 16 rounds is stored at the same positions it was read from.
                out[cursor.index] = pair[0]
                out[cursor.index + 1] = pair[1]
                // Cached under its own key, this call receives the cursor and moves on to the next
                // pair.
                try {
                    var method = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 1,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are returned, so length must not exceed chars.size.
            return String(out, 0, length)
        }

        /**
         * Method-name builder for decodeBridgeString. The first byte is base * 2 + 98, and each
         * later byte subtracts the next BRIDGE_NAME_BYTES entry.
         */
        private fun bridgeMethodName(base: Int, shift: Int, half: Int): String {
            val source: ByteArray? = BRIDGE_NAME_BYTES
            // Output length is half * 4 + 1. With half 0 a single byte is returned and the table
            // is never read.
            val last = half * 4
            var index = 4 - shift * 3
            var value = base * 2 + 98
            val out = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return asciiString(out)
                }
                position++
                value += -source!![index]
                index++
            }
        }

        // Each byte becomes one character with a zero high byte
        private fun asciiString(bytes: ByteArray): String {
            // Masking with 0xff maps each signed byte to 0..255; for example, byte -1 becomes
            // character code 255 rather than a negative value.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
