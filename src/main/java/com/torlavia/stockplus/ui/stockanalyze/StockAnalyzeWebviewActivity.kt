/*
 * Hosts the investment analysis web page in a WebView and links it to native buttons, dialogs and
 * the share sheet. An incoming intent goes through handleIntent. A deep link with path /report and
 * a non-empty data query loads that report. A link with any other path loads the sample page. No
 * link, or an empty data value, falls to handleAnalyzeState, which picks the sample page or the
 * authenticated analysis URL from the state extra. Loads are posted 200 ms later on the main
 * handler, and a set reloadFlag makes AnalyzeWebViewClient clear the history once that page
 * finishes. The page calls back through the StockPlus bridge to toggle the buttons, change the
 * title, open group lists and request data, which is answered by evaluating javascript: URLs.
 */
package com.torlavia.stockplus.ui.stockanalyze

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.activity.viewModels

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.stockanalyze.stock.FavoriteStockListBottomSheetDialogFragment
import com.torlavia.stockplus.util.TooltipType
import com.torlavia.stockplus.util.setOnViewClickListener
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment

import java.util.concurrent.atomic.AtomicBoolean

import databinding.ActivityStockAnalyzeWebviewBinding
import common.AnalyticsLogger
import o.ContextProvider as AppContextProvider
import o.Logger as AppLogger
import common.AuthTokenProvider
import common.BaseBindingActivity
import o.WebAppBridge as BaseJavascriptInterface
import realtime.BaseWebViewClient
import realtime.DefaultPreferences as DefaultPreference
import app.AppPreferences
import app.HeaderProvider
import common.Injected
import common.LiveDataObservers as LiveDataUtil
import o.FirstLaunchDialog as StockAnalyzeGuideDialog
import common.ToastUtil
import common.UserRepository
import realtime.WebUrlProvider
import o.WebViewHelper
import realtime.setThrottledClickListener

/**
 * Holds previewMode and reloadFlag as shared state between the intent handlers, the WebView client
 * and the bridge; handleIntent reads the current intent, so setIntent must run before it on a new
 * intent.
 */
class StockAnalyzeWebviewActivity : o.HiltBaseBindingActivity<ActivityStockAnalyzeWebviewBinding>() {

    /**
     * Injected lateinit fields; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var headerProvider: HeaderProvider

    @Injected
    lateinit var globalPref: AppPreferences

    @Injected
    lateinit var defaultPref: DefaultPreference

    @Injected
    lateinit var userRepository: UserRepository

    override val layoutResId: Int = R.layout.activity_stock_analyze_webview

    // true while the sample report is shown
    private var previewMode = false

    /**
     * The group id copied here from the extra is later overwritten by the page's selectedGroup
     * call, while buildAnalyzeUrl still reads the extra directly.
     */
    internal val viewModel: StockAnalyzeWebviewViewModel by viewModels()

    // set before a new page is requested; its history is cleared once that page has finished loading
    private val reloadFlag = AtomicBoolean(false)

    /**
     * Bound to the main looper: used to delay page loads and to move bridge calls, which WebView
     * delivers on its own background thread, onto the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onBindingReady(binding: ActivityStockAnalyzeWebviewBinding, savedInstanceState: Bundle?) {
        // Missing extra gives -1, the same value createIntent stores for 'no group'.
        viewModel.groupId = intent.getLongExtra(EXTRA_GROUP_ID, -1L)

        setOnViewClickListener(this, binding.titleText, { finish() }, null)

        binding.alarmButton.setThrottledClickListener {
            viewModel.toggleAlarm()
        }

        // On the sample page the visible URL is shared as is, without a title; otherwise the view
        // model is asked for a link, which comes back through shareLink and is shared with the
        // title line.
        binding.shareButton.setThrottledClickListener {
            val currentUrl = binding.webView.url
            if (currentUrl != null && currentUrl.startsWith(sampleUrl)) {
                shareUrl(currentUrl, false)
            } else {
                viewModel.requestShareUrl()
                AnalyticsLogger.logEvent("오늘의투자진단", "투자진단_공유하기클릭")
            }
        }

        with(binding.webView) {
            webViewClient = AnalyzeWebViewClient()
            webChromeClient = AnalyzeChromeClient()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            WebViewHelper.bindToActivity(this, this@StockAnalyzeWebviewActivity)
            WebViewHelper.applySettings(this, false, true)
            // Exposed to page scripts under the name StockPlus, so the page calls e.g.
            // StockPlus.changeTitle('...').
            addJavascriptInterface(StockPlusBridge(), "StockPlus")
        }

        // Marks the tooltip in preferences, the same setting showAlarmGuideIfNeeded checks before
        // showing it.
        binding.alarmGuideText.setOnClickListener {
            binding.alarmGuideText.visibility = View.GONE
            globalPref.markTooltipShown(TooltipType.STOCK_ANALYZE_ALARM_GUIDE)
        }

    }

    /**
     * Only ever makes the guide visible; hiding is left to the tap handler and hideCoachViews.
     */
    private fun showAlarmGuideIfNeeded() {
        if (globalPref.shouldShowTooltip(TooltipType.STOCK_ANALYZE_ALARM_GUIDE)) {
            binding.alarmGuideText.visibility = View.VISIBLE
        }
    }

    override fun observeViewModel() {
        LiveDataUtil.observe(this, viewModel.isAlarmOn) {
            binding.alarmButton.isSelected = it
        }

        // A null link emits nothing; each non-null value opens the chooser with the title
        // prefixed.
        LiveDataUtil.observe(this, viewModel.shareLink) { url ->
            url?.let { shareUrl(it, true) }
        }

        LiveDataUtil.observe(this, viewModel.uiState) { }

        LiveDataUtil.observe(this, viewModel.toastMessage) { message ->
            if (!message.isNullOrEmpty()) ToastUtil.show(message)
        }

        // The launching intent is handled after the observers are registered, so a share link or
        // toast from the view model is not missed.
        handleIntent(intent)
    }

    /**
     * With withTitle true the text is the share title, a newline, then the URL; if no context is
     * available the title part is empty and the text starts with the newline.
     */
    private fun shareUrl(url: String, withTitle: Boolean) {
        AppLogger.print("stock analyze share url ==> $url")
        val shareText = if (withTitle) {
            "${AppContextProvider.context()?.getString(R.string.stock_analyze_share_og_title) ?: ""}\n$url"
        } else {
            url
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        shareIntent.type = "text/plain"
        val chooser = Intent.createChooser(shareIntent, getString(R.string.share))
        // When no app can receive the chooser intent, a toast replaces the share sheet.
        try {
            startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show(getString(R.string.error_message_share_failed))
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Set before routing so that whichever page this intent loads has its history cleared when
        // it finishes.
        reloadFlag.set(true)
        val data = intent?.data ?: run {
            handleAnalyzeState()
            return
        }

        // Example: a link with path /report and data=abc loads stockAnalyzeUrl followed by
        // /v1/main/abc; getQueryParameter has already decoded the value.
        when (data.path) {
            "/report" -> {
                val reportData = data.getQueryParameter("data")
                if(reportData?.isNotEmpty() == true) {
                    val url = buildString {
                        append(WebUrlProvider.stockAnalyzeUrl)
                        append("/v1/main/")
                        append(reportData)
                    }
                    val handler = mainHandler
                    handler.postDelayed({
                        AppLogger.printf("[StockAnalyze] build url : %s", url)
                        binding.webView.loadUrl(url)
                    }, 200)
                }
                else {
                    handleAnalyzeState()
                }
            }
            else -> {
                // Any other path, including a link with no path, goes straight to the sample page
                // and ignores the state extra.
                loadSampleUrl()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so handleAnalyzeState and buildAnalyzeUrl read the new extras
        // rather than the launch ones.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * An empty report is handled exactly like a register request: sample page plus register popup.
     */
    private fun showEmptyReportPopup() {
        showRegisterPopup()
    }

    private fun showErrorDialog() {
        val dialog = OneButtonDialogFragment.newInstance(
            title = getString(R.string.alarm),
            content = getString(R.string.stock_analyze_unknown_error_refresh),
            button = getString(R.string.confirm)
        )
        // Confirm retries the analysis load; cancelling the dialog closes the screen.
        dialog.setButtonCallback { handleAnalyzeState(); false }
        dialog.setCancelCallback { finish() }
        // Showing is skipped once state is saved or the activity is ending, so in those cases the
        // error raises no dialog at all.
        if (!isFinishing && !supportFragmentManager.isDestroyed &&
            !supportFragmentManager.isStateSaved
        ) {
            dialog.show(supportFragmentManager, "stockanalyze_error_refresh")
        }
    }

    /** Whether the sample report is on screen (rather than a shared one). */
    internal fun isSampleScreen(): Boolean = previewMode

    /** The add-holdings popup's confirm: opens the holdings sync screen as the register popup's confirm does. */
    internal fun onAddHoldingDone() {
        startActivity(
            HoldingAssetSyncActivity.createIntent(
                this,
                fromScreen = "투자진단_샘플화면",
                countryTab = "KOREA",
                isFromInvestmentDiagnosis = true
            )
        )
    }

    /**
     * Switches to the sample page 300 ms later; loadSampleUrl does nothing if the sample is
     * already shown.
     */
    private fun showRegisterPopup() {
        binding.webView.postDelayed({ loadSampleUrl() }, 300)

        val dialog = CommonPopupDialogFragment.newInstance(
            title = getString(R.string.stock_analyze_title),
            message = getString(R.string.stock_analyze_regist_dialog_contents),
            dismissTitle = getString(R.string.close),
            confirmTitle = getString(R.string.stock_analyze_item_add_title),
            cancelable = true
        )

        // The analytics label depends on previewMode at the moment of the tap.
        dialog.setOnNegativeClick {
            AnalyticsLogger.logEvent(
                "오늘의투자진단",
                if (previewMode) "투자진단_샘플화면_팝업버튼클릭" else "투자진단_공유화면_팝업버튼클릭",
                "닫기"
            )
        }

        dialog.setOnPositiveClick(AddHoldingAction(dialog, this))

        dialog.show(supportFragmentManager, "stockAnalyzeRegistStock")
    }

    /**
     * Example: with token T, extra group 5 and Korean holding groups 1 and 2 the result is
     * stockAnalyzeUrl?auth_token=T&group_id=5&group_ids=1,2; zero or negative group ids and an
     * empty group list add nothing.
     */
    private fun buildAnalyzeUrl(): String {
        val builder = Uri.parse(WebUrlProvider.stockAnalyzeUrl).buildUpon()
        builder.appendQueryParameter("auth_token", AuthTokenProvider.getAuthToken())

        val groupId = intent.getLongExtra(EXTRA_GROUP_ID, -1L)
        if (groupId > 0) {
            builder.appendQueryParameter("group_id", groupId.toString())
        }

        val groups = loadKoreaSecuritiesGroups()
        if (groups.isNotEmpty()) {
            builder.appendQueryParameter("group_ids", groups.map { it.id }.joinToString(","))
        }
        return builder.toString()
    }

    /**
     * Compares the visible URL with stockAnalyzeUrl/sample; a null URL counts as not on the
     * sample, so it loads.
     */
    private fun loadSampleUrl() {
        var currentUrl: String? = binding.webView.url

        val baseUrl = Uri.parse(WebUrlProvider.stockAnalyzeUrl).buildUpon().appendPath("sample").toString()

        // Only a real switch sets reloadFlag and previewMode and hides the buttons, so repeated
        // calls on the sample page change nothing.
        if(currentUrl?.startsWith(baseUrl) != true) {
            reloadFlag.set(true)
            previewMode = true
            hideCoachViews()
            val url = baseUrl
            val handler = mainHandler
            handler.postDelayed({
                AppLogger.printf("[StockAnalyze] build url : %s", url)
                binding.webView.loadUrl(url)
            }, 200)
        }
    }

    private fun handleAnalyzeState() {
        // A missing extra defaults to ANALYZE; the value is cast, so the extra must hold an
        // AnalyzeState.
        val state = (intent.getSerializableExtra(EXTRA_STATE) ?: AnalyzeState.ANALYZE) as AnalyzeState

        when (state) {
            AnalyzeState.PREVIEW -> {
                loadSampleUrl()
            }
            AnalyzeState.ANALYZE -> {
                // The first-launch guide is offered only for plain launches, never for deep links.
                if (intent.data == null) {
                    if (globalPref.shouldShowStockAnalyzeGuide) {
                        globalPref.markStockAnalyzeGuideShown()
                        StockAnalyzeGuideDialog.newInstance().show(supportFragmentManager, "stock_analyze_first_launch")
                    }
                }

                // The buttons are updated before the load runs, so updateSampleVisibility still
                // sees the URL currently on screen.
                previewMode = false
                updateSampleVisibility()
                val url = buildAnalyzeUrl()
                val handler = mainHandler
                handler.postDelayed({
                    // the query holds the auth token, so only the path is logged
                    AppLogger.printf("[StockAnalyze] build url : %s", url.substringBefore('?'))
                    binding.webView.loadUrl(url)
                }, 200)
            }
        }
    }

    private fun hideCoachViews() {
        binding.shareButton.visibility = View.GONE
        binding.alarmButton.visibility = View.GONE
        binding.alarmGuideText.visibility = View.GONE
    }

    /**
     * On the sample page only sharing is offered; any other page shows both buttons and may show
     * the alarm guide.
     */
    private fun updateSampleVisibility() {
        var currentUrl: String? = binding.webView.url
        val baseUrl = Uri.parse(WebUrlProvider.stockAnalyzeUrl).buildUpon().appendPath("sample").toString()

        if(currentUrl?.startsWith(baseUrl) == true) {
            binding.shareButton.visibility = View.VISIBLE
            binding.alarmButton.visibility = View.GONE
            return
        }

        binding.shareButton.visibility = View.VISIBLE
        binding.alarmButton.visibility = View.VISIBLE
        showAlarmGuideIfNeeded()
    }

    override fun onBackPressed() {
        // Because flagged loads clear history when they finish, Back from a freshly loaded report
        // leaves the screen instead of returning to the previous one.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    inner class AnalyzeWebViewClient : BaseWebViewClient(this@StockAnalyzeWebviewActivity) {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val context = this@StockAnalyzeWebviewActivity
            request?.let {
                // stockplus links are handed to the system as ACTION_VIEW and always consumed,
                // even when starting the activity throws.
                if (it.url.scheme == "stockplus") {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, it.url))
                    } catch (e: Exception) {
                        // no activity handles the link; it is consumed anyway
                    }
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Cleared on the first finished page after the flag was set, so later navigation
            // inside the page keeps its history.
            if (reloadFlag.get()) {
                reloadFlag.set(false)
                binding.webView.clearHistory()
            }
        }

        /**
         * This override receives failed requests for subresources as well as the main page, and
         * each one tries to show the dialog.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            showErrorDialog()
        }
    }

    inner class AnalyzeChromeClient : WebChromeClient()

    /**
     * Bridge methods run off the main thread; those touching views post their work to the main
     * handler or the view.
     */
    inner class StockPlusBridge : BaseJavascriptInterface(binding.webView, this@StockAnalyzeWebviewActivity) {
        @JavascriptInterface
        fun topMenuVisible(visible: Boolean) {
            mainHandler.post {
                if (visible) {
                    updateSampleVisibility()
                } else {
                    hideCoachViews()
                }
            }
        }

        @JavascriptInterface
        fun changeTitle(title: String) {
            binding.titleText.post {
                binding.titleText.text = title
            }
        }

        @JavascriptInterface
        fun selectedGroup(groupId: String) {
            // A non-numeric id leaves the group as -1.
            viewModel.groupId = try { groupId.toLong() } catch (e: Exception) { -1L }
        }

        @JavascriptInterface
        fun showGroupStockLists(groupId: String) {
            // Unknown group ids produce a toast and no bottom sheet.
            val group = FavoriteAssetManager.findGroup(groupId.toLong())
            if (group == null) {
                ToastUtil.show("보유그룹을 찾을 수 없습니다.")
                return
            }
            FavoriteStockListBottomSheetDialogFragment.newInstance(groupId.toLong(), group.name).apply {
                show(this@StockAnalyzeWebviewActivity.supportFragmentManager, "favorite_stock_list")
            }
        }

        @JavascriptInterface
        fun getFavoriteGroupInfos(type: String) {
            // Only the SecuritiesHolding type gets an answer; example: groups 1 and 2 give
            // sendGroupInfos('1,2'), no groups give sendGroupInfos('').
            if (type == "SecuritiesHolding") {
                val groupInfos = loadKoreaSecuritiesGroups()
                    .joinToString(",", transform = { it.id.toString() })

                binding.webView.post {
                    binding.webView.loadUrl("javascript:sendGroupInfos('$groupInfos')")
                }
            }
        }

        @JavascriptInterface
        fun getUserInfo() {
            binding.webView.post {
                // The user id is placed inside single quotes in the evaluated script.
                binding.webView.loadUrl("javascript:sendUserInfo('${userRepository.userId}')")
            }
        }

        @JavascriptInterface
        fun getAppInfo() {
            binding.webView.post {
                binding.webView.loadUrl("javascript:sendAppInfo('${headerProvider.getAppInfo()}')")
            }
        }

        @JavascriptInterface
        fun stockAnalyzeRegistStock() {
            showRegisterPopup()
        }

        @JavascriptInterface
        fun showEmptyStockAnalyzeReport() {
            showEmptyReportPopup()
        }
    }

    companion object {
        /** The one-button dialogs' confirm, as the error dialog's own: the analysis state is loaded again. */
        internal fun onDialogButtonClick(activity: StockAnalyzeWebviewActivity) = activity.handleAnalyzeState()

        /**
         * Key for the AnalyzeState extra that handleAnalyzeState reads.
         */
        protected const val EXTRA_STATE = "state"
        private const val EXTRA_GROUP_ID = "group_id"

        /**
         * Uses -1 for the group, which buildAnalyzeUrl leaves out of the URL.
         */
        fun createIntent(context: Context, state: AnalyzeState): Intent {
            return createIntentWithGroup(context, state, -1L)
        }

        /** The same intent under the name the alarm screens start it by. */
        fun newIntent(context: Context, state: AnalyzeState): Intent = createIntent(context, state)

        fun createIntentWithGroup(context: Context, state: AnalyzeState, groupId: Long): Intent {
            return Intent(context, StockAnalyzeWebviewActivity::class.java).apply {
                putExtra(EXTRA_STATE, state)
                putExtra(EXTRA_GROUP_ID, groupId)
            }
        }

        /**
         * Securities holding groups whose exchange country is KOREA; feeds both the group_ids
         * query parameter and the page's sendGroupInfos reply.
         */
        private fun loadKoreaSecuritiesGroups(): List<FavoriteGroup> =
            FavoriteAssetManager.getGroups(PageGroupInterface.Type.SecuritiesHolding)
                .filter { it.exchangeCountryDefaultKorea == ExchangeCountry.KOREA }

        /**
         * Recomputed on every access as stockAnalyzeUrl with a trailing sample path; the share
         * button prefix-matches the visible URL against it.
         */
        private val sampleUrl: String
            get() = Uri.parse(WebUrlProvider.stockAnalyzeUrl).buildUpon().appendPath("sample").toString()
    }
}

/**
 * The holdings sync opened from the analysis screen: [fromScreen] is where the user came from and
 * [countryTab] the exchange country tab it opens on. The sync screen has no separate option for
 * the investment diagnosis, so [isFromInvestmentDiagnosis] only names the caller.
 */
private fun HoldingAssetSyncActivity.Companion.createIntent(
    context: Context,
    fromScreen: String,
    countryTab: String,
    isFromInvestmentDiagnosis: Boolean,
): Intent = createIntent(context, from = fromScreen, exchangeCountry = countryTab)
