/*
 * Connects a web page shown in the app's WebView to native code, as the object the page calls
 * through its JavaScript interface. Page calls do one of three things: they update the single
 * WebUiState flow the screen draws, they emit a WebEvent for the screen to act on, or they answer
 * the page by handing a javascript: script to handleReload, which also emits it as a Reload event.
 * Scripts that WebActionDispatcher produces take the same handleReload path once init starts
 * collecting them. getHeaders decides what request headers the screen attaches, adding login
 * tokens and initial user data only for hosts that isUrlAllowed accepts.
 */
package com.torlavia.stockplus.feature.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.AppStorage
import o.BrazeAnalytics as BrazeTracker
import common.DebugLog as DebugLogger
import o.GsonProvider
import app.InvestmentLevelRepository
import o.RealtimeTokenRepository as QuotationTokenRepository
import app.AppPreferenceStore as SocialSettings
import common.ToastUtil
import common.UserRepository as UserProfileRepository
import common.UserSession
import common.WebAction
import common.WebActionDispatcher
import common.WebBridgeRepository
import common.WebEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URI
import java.util.Date
import realtime.StockPlusWebEvent

/**
 * Kotlin runs property initializers and init blocks in the order they appear, so init relies on
 * _uiState, _webEventFlow, options and gson being declared above it; moving them below would leave
 * them null when init runs.
 */
class StockPlusWebViewModel @Inject constructor(
    private val webBridgeRepository: WebBridgeRepository,
    private val webActionDispatcher: WebActionDispatcher,
    private val userProfileRepository: UserProfileRepository,
    private val investmentLevelRepository: InvestmentLevelRepository,
    private val appStorage: AppStorage,
    private val quotationTokenRepository: QuotationTokenRepository,
    private val userSession: UserSession,
    private val socialSettings: SocialSettings,
    private val brazeTracker: BrazeTracker,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The interest groups a page's "add group" request goes to. */
    val interestGroupRepository = InterestGroupRepository()

    companion object {
        fun isUrlAllowed(url: String): Boolean {
            val host = URI.create(url).host
            val hostPatterns = listOf(
                "^([^.]+\\.)*service\\.example$".toRegex(),
                "^([^.]+\\.)*staging-service\\.example$".toRegex(),
            )
            return hostPatterns.any { pattern ->
                pattern.matches(host.orEmpty())
            }
        }
    }

    /**
     * The single state that the screen renders. The constructor's init replaces the title, header,
     * loading and height defaults from WebOptions, and page calls through the bridge change the
     * rest.
     */
    data class WebUiState(
        val title: String? = null,
        val showHeader: Boolean = true,
        val isLoading: Boolean = false,
        val canGoBack: Boolean = false,
        val contentHeight: Int = 0,
        val showPostWriteButton: Boolean = false,
        val showScrollTopButton: Boolean = false,
        val pullToRefreshEnabled: Boolean = false,
        val isRefreshing: Boolean = false,
        val overScroll: Boolean = true,
        /** The main page failed to load; the screen shows its network error view. */
        val isNetworkErrorVisible: Boolean = false,
        /** The screen closes when it next comes back to the front. */
        val shouldCloseOnResume: Boolean = false,
        /** A page request started by a pull to refresh is still running. */
        val isApiLoading: Boolean = false,
    )

    /** The attachments a page is given for a post: its id and one url/width/height map per image. */
    data class AttachmentPayload(
        val postId: Long?,
        val items: List<Map<*, *>> = emptyList(),
    ) {
        /**
         * Keeps postId and replaces only the list, so a payload built before its images are known
         * can later be given them.
         */
        companion object {
            @JvmStatic
            fun withItems(payload: AttachmentPayload, items: List<Map<*, *>>): AttachmentPayload = payload.copy(items = items)
        }
    }

    /**
     * Holds mutable fields, unlike the other payload types.
     */
    data class EventPayload(
        var name: String = "",
        var items: List<Map<String, Any?>> = emptyList(),
    )

    /**
     * mutableUiState and _startDestinationArgument return this same instance, so a write through
     * either one reaches uiState observers just as the bridge methods' writes do.
     */
    private val _uiState = MutableStateFlow(WebUiState())
    val uiState: StateFlow<WebUiState> = _uiState.asStateFlow()

    /** The screen updates the state it observes itself (page load errors). */
    internal val mutableUiState: MutableStateFlow<WebUiState> get() = _uiState

    /** The same state under the name the page actions update it by. */
    internal val _startDestinationArgument: MutableStateFlow<WebUiState> get() = _uiState

    /** The JSON writer of the page scripts. */
    internal val jsonSerializer: Gson get() = gson

    /** Uploads the images the page actions carry. */
    internal val imageUploader: WebActionDispatcher get() = webActionDispatcher

    /** Runs a script in the page. */
    internal fun loadScript(script: String) = handleReload(script)

    /**
     * This flow has no replay and no buffer, so emit suspends until every current collector takes
     * the event, and it returns at once with the event lost when nobody is collecting.
     */
    private val _webEventFlow = MutableSharedFlow<WebEvent>()
    val webEventFlow: SharedFlow<WebEvent> = _webEventFlow.asSharedFlow()

    /**
     * The public setter is private, so only activatePullToRefresh changes this value.
     */
    var pullToRefreshEnabled = false
        private set

    /**
     * With no saved options under that key, the defaults of a fresh WebOptions are used.
     */
    private val options: WebOptions =
        savedStateHandle.get<WebOptions>("stock_plus_web_options") ?: WebOptions()

    private val gson: Gson = GsonProvider.gson()

    init {
        // update swaps the state atomically, which matters because the bridge methods below also
        // write it from the WebView's JavaBridge thread.
        _uiState.update {
            it.copy(
                title = options.title,
                showHeader = options.showToolbar,
                isLoading = !webBridgeRepository.isReady(),
                contentHeight = options.contentHeight,
            )
        }
        // This collector lives as long as the view model, and it sends each script from the
        // dispatcher to the page the same way the bridge methods' replies are sent.
        viewModelScope.launch {
            webActionDispatcher.scripts.collect { handleReload(it) }
        }
    }

    fun onAction(action: WebAction) {
        // dispatch can suspend, so it runs in viewModelScope and is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            webActionDispatcher.dispatch(action)
        }
    }

    /**
     * Although the parameter is named url, every caller passes a javascript: script. For example,
     * javascript:StockPlusWeb.setFontSizeLevel(2) is logged as
     * javascript:StockPlusWeb.setFontSizeLevel.
     */
    private fun handleReload(url: String) {
        // Only the script call name is logged, its arguments may carry tokens
        DebugLogger.log("reloadWeb(url: ${url.substringBefore('(')})")
        viewModelScope.launch {
            _webEventFlow.emit(WebEvent.Reload(url))
        }
    }

    /**
     * A URL outside the allowed hosts gets an empty map. An allowed URL always gets the
     * initial-data header, and it gets each token header only when that token is present, so an
     * empty access token adds no Authorization header.
     */
    fun getHeaders(url: String): Map<String, String> {
        val headers: Map<String, String> = buildMap {
            if (StockPlusWebViewModel.isUrlAllowed(url)) {
                userSession.getAccessToken().let {
                    if (it.isNotEmpty()) put("Authorization", "Bearer $it")
                }
                quotationTokenRepository.currentToken().let {
                    if (!it.isNullOrEmpty()) put("X-SP-QUOTATION-TOKEN", it)
                }
                // The initial-data header value is one JSON string. For example, a font level of 2
                // and the feed layout setting produce fields such as "fontSizeLevel":"2" and
                // "socialViewMode":"feed", with both IDs next to them.
                put("X-SP-WEBVIEW-INITIAL-DATA", gson.toJson(buildMap<String, Any?> {
                    put("spId", userProfileRepository.userId)
                    put("spUid", userProfileRepository.spUid)
                    put("fontSizeLevel", webBridgeRepository.getFontSizeLevel().toString())
                    put("socialViewMode", if (socialSettings.getPostFeedLayoutV2()) "feed" else "list")
                }))
            }
        }
        // Header values hold tokens, so only the keys are logged
        DebugLogger.log("getHeaders(url: $url) -> ${headers.keys}")
        return headers
    }

    /// JS Interface

    @JavascriptInterface
    fun share(data: String?) {
        DebugLogger.log("share(data: $data)")
        // Like every emitEvent caller, this returns to the page at once, and the screen receives
        // the event later on the flow.
        emitEvent(WebEvent.Share(data))
    }

    @JavascriptInterface
    fun showToast(message: String) {
        DebugLogger.log("showToast(message: $message)")
        // The meaning of the 0 and true arguments depends on ToastUtil, which is not part of this
        // class.
        ToastUtil.show(message, 0, true)
    }

    @JavascriptInterface
    @Deprecated("해당 함수는 웹팀에서 deprecate 진행하며 postAmplitudeEvent 참고")
    fun trackEvent(
        page: String,
        event: String,
        eventDetail: String?,
        pageDetail: String?,
    ) {
        val message =
            "trackEvent(page=$page, event=$event, eventDetail=$eventDetail, pageDetail=$pageDetail)"
        DebugLogger.log(message)
        // The event is recorded through the repository and then also emitted as a TrackEvent
        // carrying the whole log message.
        webBridgeRepository.trackEvent(page, event, eventDetail, pageDetail)
        emitEvent(WebEvent.TrackEvent(message))
    }

    @JavascriptInterface
    fun postAmplitudeEvent(event: String, jsonObjString: String?) {
        DebugLogger.log("postAmplitudeEvent(event: $event, jsonObjString: $jsonObjString)")
        webBridgeRepository.postAmplitudeEvent(event, jsonObjString)
        // A null JSON string is emitted as an empty string, while the repository receives it
        // unchanged.
        emitEvent(WebEvent.AmplitudeEvent(jsonObjString.orEmpty()))
    }

    @JavascriptInterface
    fun postAppsflyerEvent(name: String, jsonObjString: String?) {
        DebugLogger.log("postAppsflyerEvent(name: $name, jsonObjString: $jsonObjString)")
        // A null or empty string does nothing, and text that JSONObject cannot parse is dropped by
        // runCatching, so no event is emitted in either case.
        if (!jsonObjString.isNullOrEmpty()) {
            runCatching { JSONObject(jsonObjString) }.onSuccess { json ->
                val eventArguments = HashMap<String, Any?>()
                // Only top-level keys are copied, so nested objects and arrays stay JSONObject or
                // JSONArray values inside the map.
                json.keys().forEach {
                    eventArguments[it] = json.opt(it)
                }
                emitEvent(WebEvent.AppsflyerEvent(name, eventArguments))
            }
        }
    }

    @JavascriptInterface
    fun postBrazeEvent(name: String, properties: String?, dateProperties: String?) {
        DebugLogger.log("postBrazeEvent(name: $name, properties: $properties, dateProperties: $dateProperties)")
        // Gson reads untyped JSON numbers as Double here, so {"count":3} arrives as 3.0. Malformed
        // JSON throws from fromJson, because these parses are not wrapped in runCatching.
        val properties = properties?.let {
            gson.fromJson<Map<String, Any?>>(it, object : TypeToken<Map<String, Any?>>() {}.type)
        }
        val dateProperties = dateProperties?.let {
            gson.fromJson<Map<String, String?>>(it, object : TypeToken<Map<String, String?>>() {}.type)
        }
        val composedProperties: MutableMap<String, Any?> = properties?.toMutableMap() ?: mutableMapOf()
        // Each date value is read as epoch milliseconds and overrides any same-named key from
        // properties. For example, {"d":"1000"} becomes Date(1000), and a value that is not a
        // number is skipped.
        dateProperties?.forEach { (key, value) ->
            runCatching { value?.toLongOrNull() }.getOrNull()?.let {
                composedProperties[key] = Date(it)
            }
        }
        brazeTracker.logCustomEvent(name, composedProperties)
    }

    @JavascriptInterface
    fun postBrazeUserAttribute(key: String, value: String?, dateValue: String?) {
        DebugLogger.log("postBrazeUserAttribute(key: $key, value: $value, dateValue: $dateValue)")
        // When dateValue is given, value is ignored and the attribute becomes the parsed Long.
        // Text that is not a number makes it null.
        brazeTracker.setCustomUserAttribute(key, if (dateValue != null) dateValue.toLongOrNull() else value)
    }

    @JavascriptInterface
    fun changeTitle(title: String) {
        DebugLogger.log("changeTitle(title: $title)")
        _uiState.update { it.copy(title = title) }
    }

    @JavascriptInterface
    fun close() {
        DebugLogger.log("close()")
        DebugLogger.log("close()")
        emitEvent(WebEvent.Close())
    }

    @JavascriptInterface
    fun closeAndMove(scheme: String) {
        DebugLogger.log("closeAndMove(scheme: $scheme)")
        emitEvent(WebEvent.Close(scheme))
    }

    @JavascriptInterface
    fun getToken(isRefresh: Boolean) {
        DebugLogger.log("getToken(isRefresh: $isRefresh)")
        // With isRefresh true, the token is sent only when refreshToken reports success, and the
        // page receives no reply otherwise. With isRefresh false, the current token is sent at
        // once, even when it is empty.
        if (isRefresh) {
            viewModelScope.launch {
                if (webBridgeRepository.refreshToken()) {
                    val jwt = userSession.getAccessToken()
                    handleReload("""javascript:StockPlusWeb.setToken("$jwt")""")
                }
            }
        } else {
            val jwt = userSession.getAccessToken()
            handleReload("""javascript:StockPlusWeb.setToken("$jwt")""")
        }
    }

    @JavascriptInterface
    fun getQuotationToken(isRefresh: Boolean) {
        DebugLogger.log("getQuotationToken(isRefresh: $isRefresh)")
        // The refresh branch waits for fetchToken in a coroutine. The other branch sends the
        // cached token, and when that token is null the string template puts the text null inside
        // the quotes.
        if (isRefresh) {
            viewModelScope.launch {
                val token = quotationTokenRepository.fetchToken()
                handleReload("""javascript:StockPlusWeb.setQuotationToken("$token")""")
            }
        } else {
            val token = quotationTokenRepository.currentToken()
            handleReload("""javascript:StockPlusWeb.setQuotationToken("$token")""")
        }
    }

    @JavascriptInterface
    fun syncAccount() {
        DebugLogger.log("syncAccount()")
        emitEvent(WebEvent.SyncAccount)
    }

    @JavascriptInterface
    fun onUpdateStatus(status: String) {
        DebugLogger.log("onUpdateStatus(status: $status)")
        emitEvent(WebEvent.UpdateStatus(status))
    }

    @JavascriptInterface
    fun securityAccountSync() {
        DebugLogger.log("securityAccountSync()")
        emitEvent(WebEvent.SecurityAccountSync)
    }

    @JavascriptInterface
    fun selectedGroup(groupId: String) {
        DebugLogger.log("selectedGroup(groupId: $groupId)")
        emitEvent(WebEvent.SelectedGroup(groupId))
    }

    @JavascriptInterface
    fun showGroupStockLists(groupId: String) {
        DebugLogger.log("showGroupStockLists(groupId: $groupId)")
        emitEvent(WebEvent.ShowGroupStockLists(groupId))
    }

    @JavascriptInterface
    fun showEmptyStockAnalyzeReport() {
        DebugLogger.log("showEmptyStockAnalyzeReport()")
        emitEvent(WebEvent.ShowEmptyStockAnalyzeReport)
    }

    @JavascriptInterface
    fun stockAnalyzeRegistStock() {
        DebugLogger.log("stockAnalyzeRegistStock()")
        emitEvent(WebEvent.StockAnalyzeRegistStock)
    }

    @JavascriptInterface
    fun topMenuVisible(visible: Boolean) {
        DebugLogger.log("topMenuVisible(visible: $visible)")
        emitEvent(WebEvent.TopMenuVisible(visible))
    }

    @JavascriptInterface
    fun getFavoriteGroupInfos(type: String) {
        DebugLogger.log("getFavoriteGroupInfos(type: $type)")
        emitEvent(WebEvent.GetFavoriteGroupInfos(type))
    }

    @JavascriptInterface
    fun getUserInfo() {
        DebugLogger.log("getUserInfo()")
        emitEvent(WebEvent.GetUserInfo)
    }

    @JavascriptInterface
    fun pageLoadClearHistory(url: String) {
        DebugLogger.log("pageLoadClearHistory(url: $url)")
        emitEvent(WebEvent.PageLoadClearHistory(url))
    }

    @JavascriptInterface
    fun upbitLink() {
        DebugLogger.log("upbitLink()")
        emitEvent(WebEvent.UpbitLink)
    }

    @JavascriptInterface
    fun getAlarmState() {
        DebugLogger.log("getAlarmState()")
        val state = webBridgeRepository.isAlarmEnabled()
        // The boolean is written straight into the script, so the page receives
        // setAlarmState(true) or setAlarmState(false).
        handleReload("javascript:StockPlusWeb.setAlarmState($state)")
    }

    @JavascriptInterface
    fun landingSetting() {
        DebugLogger.log("landingSetting()")
        emitEvent(WebEvent.LandingSetting)
    }

    @JavascriptInterface
    fun getEmergencySkip() {
        DebugLogger.log("getEmergencySkip()")
        val emergencySkip = webBridgeRepository.isEmergencySkip()
        handleReload("javascript:StockPlusWeb.setEmergencySkip($emergencySkip)")
    }

    @JavascriptInterface
    fun calendarAddGroup(id: String, name: String) {
        DebugLogger.log("calendarAddGroup(id: $id, name: $name)")
        emitEvent(WebEvent.CalendarAddGroup(id, name))
    }

    @JavascriptInterface
    fun moveToMain() {
        DebugLogger.log("moveToMain()")
        emitEvent(WebEvent.MoveToMain)
    }

    @JavascriptInterface
    fun completeVerification() {
        DebugLogger.log("completeVerification()")
        // The quotation tokens are checked before the event goes out, so the screen's handler runs
        // after that check has started.
        quotationTokenRepository.checkTokens(true)
        emitEvent(WebEvent.CompleteVerification)
    }

    @JavascriptInterface
    fun enableResizeByKeyboard() {
        DebugLogger.log("enableResizeByKeyboard()")
        emitEvent(WebEvent.EnableResizeByKeyboard)
    }

    @JavascriptInterface
    fun setWebContentHeight(height: Int) {
        DebugLogger.log("setWebContentHeight(height: $height)")

        // The equality check means that repeated reports of the same height leave the state
        // untouched.
        if (_uiState.value.contentHeight != height) {
            _uiState.update { state ->
                state.copy(contentHeight = height)
            }
        }
    }

    @JavascriptInterface
    fun getFontSizeLevel() {
        DebugLogger.log("getFontSizeLevel()")
        val level = webBridgeRepository.getFontSizeLevel()
        handleReload("javascript:StockPlusWeb.setFontSizeLevel($level)")
    }

    @JavascriptInterface
    fun getAppInfo() {
        DebugLogger.log("getAppInfo()")
        val data = webBridgeRepository.getAppInfo()
        // The repository's value is placed unquoted as the argument of sendAppInfo, so it must
        // already be valid script text such as a JSON object.
        handleReload("javascript:sendAppInfo($data)")
    }

    @JavascriptInterface
    fun getAssetChartImage(assetCodes: Array<String>) {
        // An array's toString prints its type and identity rather than its elements, so this log
        // does not show the codes themselves.
        DebugLogger.log("getAssetChartImage(assetCodes: $assetCodes)")
        emitEvent(WebEvent.AssetChartImage(assetCodes.toList()))
    }

    @JavascriptInterface
    fun getInvestmentLevelImage() {
        DebugLogger.log("getInvestmentLevelImage()")
        // The lookup runs on ioDispatcher. If it throws or returns null, no image event is emitted
        // and WebAction.Error(null) is dispatched instead.
        viewModelScope.launch(ioDispatcher) {
            runCatching { investmentLevelRepository.getInvestmentLevel() }
                .getOrNull()
                ?.let {
                    // The amount range is built from the level's start and end values. For
                    // example, a start of 1000000 and an end of 5000000 give 1000000L..5000000L.
                    emitEvent(
                        WebEvent.InvestmentLevelImage(
                            userSession.getNickname(),
                            level = it.key,
                            evaluationAmount = it.evaluationAmount.toLong(),
                            evaluationAmountRange = it.startEvaluationAmountRange.toLong()..it.endEvaluationAmountRange.toLong()
                        )
                    )
                } ?: onAction(WebAction.Error(null))
        }
    }

    @JavascriptInterface
    fun showPostTagFilterBottomSheet(spUid: String, selectedTag: String?) {
        DebugLogger.log("showPostTagFilterBottomSheet(spUid: $spUid, selectedTag: $selectedTag)")
        emitEvent(WebEvent.ShowPostTagFilterBottomSheet(spUid, selectedTag))
    }

    @JavascriptInterface
    fun showFollowingBottomSheetIfFirst(type: String, name: String?, key: String) {
        DebugLogger.log("showFollowingBottomSheetIfFirst(type: $type, name: $name, key: $key)")
        // The repository check may suspend, so it runs in a coroutine, and nothing is emitted when
        // it says the sheet should not be shown.
        viewModelScope.launch {
            if (userProfileRepository.shouldShowFollowingBottomSheet()) {
                // A type of "user" sets isMe. Any other type, including different case, sets it
                // false, and key is passed as the profile image URL.
                emitEvent(
                    WebEvent.ShowFollowingBottomSheet(
                        isMe = type == "user",
                        profileName = name,
                        profileImageUrl = key
                    )
                )
            }
        }
    }

    @JavascriptInterface
    fun halfView(url: String, title: String, subtitle: String?, height: Int, type: String) {
        DebugLogger.log("halfView(url: $url, title: $title, subtitle: $subtitle, height: $height, type: $type)")
        emitEvent(
            WebEvent.HalfView(
                eventUrl = url,
                title = title,
                subtitle = subtitle,
                height = height,
                type = type
            )
        )
    }

    @JavascriptInterface
    fun setDeviceBack(enabled: Boolean) {
        DebugLogger.log("setDeviceBack(enabled: $enabled)")
        emitEvent(WebEvent.SetDeviceBack(enabled))
    }

    @JavascriptInterface
    fun showPostWriteButton(scheme: String) {
        DebugLogger.log("showPostWriteButton(scheme: $scheme)")
        // The scheme argument is not stored, so this only turns the button on.
        _uiState.update { it.copy(showPostWriteButton = true) }
    }

    @JavascriptInterface
    fun hidePostWriteButton() {
        DebugLogger.log("hidePostWriteButton()")
        _uiState.update { it.copy(showPostWriteButton = false) }
    }

    @JavascriptInterface
    fun setVisibleScrollTopButton(visible: Boolean) {
        DebugLogger.log("setVisibleScrollTopButton(visible: $visible)")
        _uiState.update { it.copy(showScrollTopButton = visible) }
    }

    @JavascriptInterface
    fun setAppStorageData(key: String, value: String) {
        DebugLogger.log("setAppStorageData(key: $key, value: $value)")
        // Keys and values come from the page as they are and are written to shared app storage
        // under the same key that getAppStorageData reads.
        appStorage.put(key, value)
    }

    @JavascriptInterface
    fun getAppStorageData(key: String) {
        DebugLogger.log("getAppStorageData(key: $key)")
        val data = appStorage.get(key)
        // JSONObject.quote escapes quotes and backslashes so that key and value stay valid script
        // strings. A missing value is sent as the text "null".
        handleReload("javascript:StockPlusWeb.sendAppStorageData(${JSONObject.quote(key)}, ${JSONObject.quote("$data")})")
    }

    @JavascriptInterface
    fun dispatchUpdateEvent(key: String, value: String) {
        DebugLogger.log("dispatchUpdateEvent(key: $key, value: $value)")
        // The update is dispatched inside a coroutine, so this returns before the dispatcher has
        // handled it.
        viewModelScope.launch {
            webActionDispatcher.dispatchUpdateEvent(key, value)
        }
    }

    @JavascriptInterface
    fun activatePullToRefresh(isHandleByWeb: Boolean) {
        DebugLogger.log("activatePullToRefresh(isHandleByWeb: $isHandleByWeb)")
        // The property keeps the isHandleByWeb argument, while the state flag is set to true
        // whichever value arrives.
        pullToRefreshEnabled = isHandleByWeb
        _uiState.update { it.copy(pullToRefreshEnabled = true) }
    }

    @JavascriptInterface
    fun completePullToRefresh() {
        DebugLogger.log("completePullToRefresh()")
        // Only isRefreshing is cleared here, and isApiLoading keeps whatever value it had.
        _uiState.update { it.copy(isRefreshing = false) }
    }

    @JavascriptInterface
    fun setEnableContainerHorizontalScroll(enable: Boolean) {
        DebugLogger.log("setEnableContainerHorizontalScroll(enable: $enable)")
        emitEvent(WebEvent.SetContainerHorizontalScroll(enabled = enable))
    }

    @JavascriptInterface
    fun openUrl(url: String) {
        DebugLogger.log("openUrl(url: $url)")
        emitEvent(WebEvent.OpenUrl(eventUrl = url))
    }

    @JavascriptInterface
    fun setOverScroll(enable: Boolean) {
        DebugLogger.log("setOverScroll(enable: $enable)")
        _uiState.update { it.copy(overScroll = enable) }
    }

    @JavascriptInterface
    fun expandToolbar() {
        DebugLogger.log("expandToolbar()")
        emitEvent(WebEvent.ExpandToolbar)
    }

    @JavascriptInterface
    fun collapseToolbar() {
        DebugLogger.log("collapseToolbar()")
        emitEvent(WebEvent.CollapseToolbar)
    }

    @JavascriptInterface
    fun getAttachmentItems() {
        DebugLogger.log("getAttachmentItems()")
        emitEvent(WebEvent.GetAttachmentItems)
    }

    /**
     * Each event gets its own coroutine, so a bridge call never blocks the page while the screen
     * is slow to collect.
     */
    private fun emitEvent(event: WebEvent) {
        viewModelScope.launch {
            _webEventFlow.emit(event)
        }
    }

    private val stockPlusWebEventFlow = MutableSharedFlow<StockPlusWebEvent>()

    // Gson type token for reading a JSON object as a string-keyed map
    private val mapTypeToken = object : TypeToken<Map<String, Any>>() {}

    /**
     * Emits into the private typed flow with the same launch-and-emit pattern as emitEvent.
     */
    fun sendEvent(event: StockPlusWebEvent) {
        viewModelScope.launch {
            stockPlusWebEventFlow.emit(event)
        }
    }
}
