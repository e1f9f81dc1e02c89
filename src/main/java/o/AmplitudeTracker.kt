package o

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.amplitude.android.Configuration
import com.torlavia.stockplus.core.model.ServerMode
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.core.model.user.UserData
import org.json.JSONObject
import com.torlavia.stockplus.core.model.social.AssetComponent
import realtime.AppPreferences
import o.Logger as AppLogger
import app.PreferenceStore as ThemeSetting
import app.TicketProvider
import common.UserSession as NotificationIntentProvider

/**
 * Amplitude 로 이벤트와 사용자 속성을 전송하는 [AnalyticsTracker] 구현.
 */
class AmplitudeTracker(
    private val context: Context,
    private val notificationIntent: NotificationIntentProvider,
    private val themeSetting: ThemeSetting,
    lifecycle: ActivityLifecycleMonitor,
    private val permissionChecker: AppPermissionChecker,
) : AnalyticsTracker {
    val amplitude: AmplitudeClient

    init {
        val configuration = Configuration(apiKey = "YOUR_AMPLITUDE_API_KEY", context = context)
        configuration.defaultTracking = TrackingDefaults(true, true)
        amplitude = AmplitudeClient(configuration)
        // 액티비티 콜백 시점에 권한 속성을 다시 보낸다.
        lifecycle.registerActivityLifecycleCallbacks(object : ActivityLifecycleMonitor.ActivityCallbacks {
            // Every pause re-sends the permission set, so changes made in system settings reach
            // the user properties without waiting for another identify.
            override fun onActivityPaused(activity: Activity) {
                sendPermissions()
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onLifecycleEnd() {}
        })
    }

    override fun initialize() {
        AppLogger.debug("amplitude initialize")
    }

    override fun identify(data: UserData) {
        amplitude.setUserId(notificationIntent.spuid())
        amplitude.identify(UserProps().apply {
            // A stored referrer is sent as utm_source only when it is non-empty. A missing or
            // blank value leaves the property untouched.
            AppPreferences.preferences.getString("APP_REFERRER_SAVE_PREFERENCE_KEY", null)?.run {
                if (isNotEmpty()) put("utm_source", this)
            }
            data.selectedSecurityFirms.run {
                // An empty or null firm list removes the property, so a stale value from an
                // earlier identify doesn't remain.
                if (isNullOrEmpty()) remove("selected_security_firms")
                else put("selected_security_firms", this)
            }
            put("env", when (ServerConfig.serverMode) {
                ServerMode.DEV_MODE -> "development"
                ServerMode.STAGING_MODE -> "staging"
                ServerMode.PRODUCTION_MODE -> "production"
            })
            put("device_agent", "${Build.MANUFACTURER} ${Build.BRAND} ${Build.MODEL}")
            put("device_mobile", "true")
            put("device_os", "Android ${Build.VERSION.SDK_INT} ${Build.VERSION.CODENAME}")
            put("quotation_ticket", TicketProvider.quotationTicket())

            addPermissions()

            put(
                "lab_light/dark_mode", when (themeSetting.getThemeMode()) {
                    1 -> "라이트"
                    2 -> "다크"
                    else -> "기기 설정값"
                }
            )
        })
    }

    /** The realtime protocol changed: the user's property follows [common.RealtimeProtocolConfig.currentProtocol]. */
    fun onProtocolChanged() {
        amplitude.identify(UserProps().put("realtime_protocol", common.RealtimeProtocolConfig.currentProtocol.key))
    }

    override fun resetUser() {
        // Sends a clear operation, which drops all user properties set on this user.
        amplitude.identify(UserProps().clear())
    }

    /**
     * 화면 계측. [pageDetail]이 비어 있지 않으면 함께 보내고, [properties]를 덧붙인다.
     */
    fun trackEvent(
        event: String,
        page: String,
        pageDetail: String? = null,
        properties: Map<String, Any> = emptyMap(),
    ) {
        // Map + keeps the right-hand value on a duplicate key. For example, page="홈" with
        // properties {"page":"x"} sends page="x".
        val base = mapOf("page" to page) +
            (if (pageDetail.isNullOrEmpty()) emptyMap<String, String>() else mapOf("pageDetail" to pageDetail)) +
            properties
        amplitude.track(event, base.toMap())
        AppLogger.debug("AmplitudeTracker ==> event=$event, properties=$base")
    }

    /**
     * 화면 세부·레이블·상세·출처를 개별 인자로 받아 [EventParams]로 묶어 보낸다.
     */
    fun trackEvent(
        event: String,
        page: String,
        pageDetail: String? = null,
        eventLabel1: String? = null,
        eventLabel2: String? = null,
        eventDetail1: Any? = null,
        eventDetail2: Any? = null,
        from: String? = null,
    ) {
        trackEvent(
            event = event,
            page = page,
            parameters = EventParams(
                pageDetail = pageDetail,
                eventLabel1 = eventLabel1,
                eventLabel2 = eventLabel2,
                eventDetail1 = eventDetail1?.toString(),
                eventDetail2 = eventDetail2?.toString(),
                from = from,
            ),
        )
    }

    /**
     * 화면 세부·레이블·상세·출처를 한 번에 넘길 때 사용한다.
     */
    fun trackEvent(
        event: String,
        page: String,
        parameters: EventParams? = null,
    ) {
        // "page" goes in first, so a "page" key can't come from EventParams, whose map never
        // produces one.
        val base = buildMap<String, Any> {
            put("page", page)
            parameters?.map?.let { putAll(it) }
        }
        AppLogger.debug("AmplitudeTracker ==> event=$event, properties=$base")
        amplitude.track(event, base.toMap())
        // 일부 이벤트는 사용자 속성(identify)으로도 보낸다.
        if (event.equals("관심종목추가_버튼클릭", ignoreCase = true) || event.equals(
                "검색_버튼클릭", ignoreCase = true
            ) ||
            event.equals("잔고동기화_버튼클릭", ignoreCase = true) || event.equals(
                "항목선택", ignoreCase = true
            ) ||
            event.equals("종목선택", ignoreCase = true)
        ) {
            // The action name joins the event and page, so "검색_버튼클릭" on page "홈" becomes
            // "검색_버튼클릭_홈".
            amplitude.identify(UserProps().addAction("${event}_$page"))
        }
        // "관심종목추가_버튼클릭" matches both checks, so it sends two identify calls: one per page and one
        // under the shared name.
        if (event.equals("관심종목전체추가_버튼클릭", ignoreCase = true) || event.equals(
                "관심종목추가_버튼클릭", ignoreCase = true
            )
        ) {
            amplitude.identify(UserProps().addAction("통합관심종목추가"))
        }
    }

    fun trackEvent(
        event: String,
        page: String,
        pageDetail: String,
        assetComponent: AssetComponent?,
        properties: Map<String, Any>? = null,
    ) {
        // A null component is still wrapped in a one-element list, and the result depends on
        // AssetComponents.toMaps.
        trackAssetEvent(event, page, pageDetail, AssetComponents.toMaps(listOf(assetComponent)), properties ?: emptyMap())
    }

    fun trackEventAsset(
        event: String,
        page: String,
        pageDetail: String,
        assetComponents: List<AssetComponent>,
        properties: Map<String, Any>? = null,
    ) {
        trackAssetEvent(event, page, pageDetail, AssetComponents.toMaps(assetComponents), properties ?: emptyMap())
    }

    private fun trackAssetEvent(
        event: String,
        page: String,
        pageDetail: String,
        assetComponents: List<Map<String, String>>,
        properties: Map<String, Any>,
    ) {
        // The given properties are added last and can override page, pageDetail or
        // assetComponents.
        val base = mapOf("page" to page, "pageDetail" to pageDetail, "assetComponents" to assetComponents) + properties
        amplitude.track(event, base.toMap())
        AppLogger.debug("AmplitudeTracker ==> event=$event, properties=$base")
    }

    /**
     * properties must be a JSON object string. If parsing fails the whole call does nothing,
     * without sending env or the event.
     */
    fun postEvent(
        event: String,
        properties: String,
    ) {
        runCatching {
            AppLogger.debug("postAmplitudeEvent(event=$event, properties=$properties")

            JSONObject(properties).let { json ->
                fun parseProperties() = json.keys().asSequence().associateWith { json.get(it) }

                parseProperties()
            }
        }.onSuccess { properties ->
            amplitude.setUserProperties(
                mapOf(
                    "env" to when (ServerConfig.serverMode) {
                        ServerMode.DEV_MODE -> "development"
                        ServerMode.STAGING_MODE -> "staging"
                        ServerMode.PRODUCTION_MODE -> "production"
                    }
                )
            )

            amplitude.track(event, properties)
        }
    }

    private fun UserProps.addPermissions(): UserProps = apply {
        // Each granted permission maps to a fixed label, and the labels are joined in this list
        // order. For example, Camera and Notification give "Camera,Notification".
        listOf(AppPermission.Runtime.Album, AppPermission.Runtime.Sms, AppPermission.Runtime.Phone, AppPermission.Runtime.Camera, AppPermission.Runtime.Mic, AppPermission.Normal.CanOverlay, AppPermission.Runtime.Notification).mapNotNull { appPermission ->
            val granted = when (appPermission) {
                AppPermission.Runtime.Notification -> {
                    // Notification counts as granted only when the permission is granted and the
                    // system still allows notifications, since the user can turn them off
                    // separately.
                    permissionChecker(appPermission) && NotificationManagerCompat.from(context).areNotificationsEnabled()
                }

                else -> permissionChecker(appPermission)
            }
            if (granted) when (appPermission) {
                AppPermission.Runtime.Album -> "Files"
                AppPermission.Runtime.Sms -> "SMS"
                AppPermission.Runtime.Phone -> "Phone"
                AppPermission.Runtime.Camera -> "Camera"
                AppPermission.Runtime.Mic -> "Microphone"
                AppPermission.Runtime.Notification -> "Notification"
                AppPermission.Normal.CanOverlay -> "Overlay"
                else -> null
            } else null
        }.joinToString(",").run { if (isEmpty()) remove("permission") else put("permission", this) }
    }

    private fun sendPermissions() {
        amplitude.identify(UserProps().addPermissions())
    }

    class EventParams(
        pageDetail: String? = null,
        eventLabel1: String? = null,
        eventLabel2: String? = null,
        eventLabel3: String? = null,
        eventLabel4: String? = null,
        eventDetail1: String? = null,
        eventDetail2: String? = null,
        eventDetail3: String? = null,
        eventDetail4: String? = null,
        from: String? = null,
    ) {
        /**
         * Null and empty values are both left out, so the map only carries arguments that have
         * text. With all defaults it is empty and the event carries only "page".
         */
        val map = buildMap<String, String> {
            pageDetail?.run {
                if (isNotEmpty()) put("pageDetail", this)
            }

            eventLabel1?.run {
                if (isNotEmpty()) put("eventLabel_1", this)
            }

            eventLabel2?.run {
                if (isNotEmpty()) put("eventLabel_2", this)
            }

            eventLabel3?.run {
                if (isNotEmpty()) put("eventLabel_3", this)
            }

            eventLabel4?.run {
                if (isNotEmpty()) put("eventLabel_4", this)
            }

            eventDetail1?.run {
                if (isNotEmpty()) put("eventDetail_1", this)
            }

            eventDetail2?.run {
                if (isNotEmpty()) put("eventDetail_2", this)
            }

            eventDetail3?.run {
                if (isNotEmpty()) put("eventDetail_3", this)
            }

            eventDetail4?.run {
                if (isNotEmpty()) put("eventDetail_4", this)
            }

            from?.run {
                if (isNotEmpty()) put("from", this)
            }
        }
    }

    /** Screen event with its detail fields, in the form most screens call. */
    fun logEvent(eventName: String, screenName: String, properties: EventProperties? = null) {
        trackEvent(event = eventName, page = screenName, properties = properties?.map ?: emptyMap())
    }

    fun logEvent(eventName: String, screenName: String, pageDetail: String) {
        trackEvent(event = eventName, page = screenName, pageDetail = pageDetail, properties = emptyMap())
    }

    fun track(eventName: String, screenName: String, properties: EventProperties? = null) =
        logEvent(eventName, screenName, properties)

    fun logClick(eventName: String, screenName: String, pageDetail: String, properties: Map<String, Any?> = emptyMap()) {
        trackEvent(event = eventName, page = screenName, pageDetail = pageDetail, properties = properties.filterValues { it != null }.mapValues { it.value!! })
    }

    /** A click whose chosen option or button text goes with it as the event's detail. */
    fun logClick(eventName: String, screenName: String, pageDetail: String, eventDetail: String) {
        trackEvent(event = eventName, page = screenName, pageDetail = pageDetail, eventDetail1 = eventDetail)
    }

    /** A popup's event with only its page detail. */
    fun logSimpleEvent(eventName: String, screenName: String, pageDetail: String) =
        logEvent(eventName, screenName, pageDetail)

    /** An event whose entered or chosen value goes with it as the event's detail. */
    fun logEventWithValue(eventName: String, screenName: String, pageDetail: String, value: String) =
        logClick(eventName, screenName, pageDetail, value)

    fun trackClick(eventName: String, screenName: String) {
        trackEvent(event = eventName, page = screenName, parameters = null)
    }

    /** A click on a search screen: the category is the event, the sub page its detail, the tab and the picked item its label and detail. */
    fun trackSearchClick(category: String, page: String, subPage: String, tabInfo: String, action: String? = null) {
        trackEvent(event = category, page = page, pageDetail = subPage, eventLabel1 = tabInfo, eventDetail1 = action)
    }

    fun logScreenView(eventName: String, screenName: String, pageDetail: String = "") {
        trackEvent(event = eventName, page = screenName, pageDetail = pageDetail, properties = emptyMap())
    }

    /** A screen's event with its detail and extra properties, in the settings screens' form. */
    @JvmName("logScreenEventWithProperties")
    fun logScreenEvent(eventName: String, screenName: String, pageDetail: String, properties: Map<String, Any>) {
        trackEvent(event = eventName, page = screenName, pageDetail = pageDetail, properties = properties)
    }

    /**
     * A click on a settings item: [target] is the item, [section] the sheet or group it is in, and
     * [value] what was chosen.
     */
    fun logEvent(event: String, screen: String, target: String, value: String? = null, section: String? = null) {
        trackEvent(event = event, page = screen, pageDetail = target, eventLabel1 = section, eventDetail1 = value)
    }

    /**
     * Sends [event] on [page] with the given detail fields (Amplitude's keys), leaving out null and
     * empty values as [EventParams] does. The screens' call forms below all come here.
     */
    private fun send(event: String, page: String, vararg fields: Pair<String, Any?>) {
        val properties = fields.mapNotNull { (key, value) -> value?.toString()?.takeIf { it.isNotEmpty() }?.let { key to it } }.toMap()
        trackEvent(event = event, page = page, properties = properties)
    }

    /** A content click with its fields (the same event as the three-argument form). */
    @JvmName("logEventWithProps")
    fun logEvent(name: String, page: String, props: EventProperties) = logEvent(eventName = name, screenName = page, properties = props)

    /** A screen entry or a click with no detail. */
    fun logEvent(eventName: String, screenName: String) = trackEvent(event = eventName, page = screenName, parameters = null)

    /** The four-field event (event, page, page detail, label): sent to Amplitude, not only to the debug log. */
    override fun logEvent(type: String, screen: String, category: String?, contentId: String?) =
        send(type, screen, "pageDetail" to category, "eventLabel_1" to contentId)

    /** Event, page and detail fields by position, or by the names some screens give them. */
    fun logEvent(
        event: String, page: String = "", pageDetail: String? = null, eventLabel1: String? = null,
        eventLabel2: String? = null, eventDetail1: String? = null, id: Any? = null, itemId: Any? = null,
        keywordName: String? = null, item: String? = null, section: String? = null, publisher: String? = null,
        keyword: String? = null,
    ) = send(
        event, page, "pageDetail" to (pageDetail ?: section), "eventLabel_1" to (eventLabel1 ?: item ?: publisher),
        "eventLabel_2" to eventLabel2, "eventDetail_1" to (eventDetail1 ?: id ?: itemId ?: keywordName ?: keyword),
    )

    /** A search result tab's event: the tab and sub tab, what was picked and its code. */
    fun logEvent(target: String, screen: String, tab: String?, subTab: String?, symbol: Any? = null, action: String? = null, code: Any? = null) =
        send(target, screen, "pageDetail" to tab, "eventLabel_1" to subTab, "eventLabel_2" to symbol, "eventDetail_1" to action, "eventDetail_2" to code)

    /** A settings click: the item ([target]) with its sheet ([section]) when it has one, and the value set. */
    fun logEvent(event: String, screen: String, target: String?, value: Any? = null, section: String? = null) =
        send(event, screen, "pageDetail" to (section ?: target), "eventLabel_1" to target.takeIf { section != null }, "eventDetail_1" to value)

    /** A search screen's event: [screenPath] is the screen the search was opened from. */
    @JvmName("logSearchScreenEvent")
    fun logEvent(action: String, label: String, screenPath: String?, category: String?, addition: String? = null) =
        send(action, label, "pageDetail" to category, "eventLabel_1" to addition, "from" to screenPath)

    /** A search result's event: [eventType] is the page, [screenName] the tab, then the item and its stock. */
    fun logEvent(eventName: String, eventType: String, screenName: String, newsId: String?, itemCode: Any? = null) =
        send(eventName, eventType, "pageDetail" to screenName, "eventDetail_1" to newsId, "eventDetail_2" to itemCode)

    /** A search screen's action with no detail but where the search was opened from. */
    fun logActionEvent(action: String, label: String, screenPath: String?) = send(action, label, "from" to screenPath)

    /** A search screen's entry. */
    fun logScreenEvent(appAction: String, appCategory: String) = send(appAction, appCategory)

    fun logAction(event: String, page: String, pageDetail: String?, eventLabel1: String?) =
        send(event, page, "pageDetail" to pageDetail, "eventLabel_1" to eventLabel1)

    fun logEventWithLabels(event: String, page: String, pageDetail: String?, eventLabel1: String?, eventDetail1: Any? = null) =
        send(event, page, "pageDetail" to pageDetail, "eventLabel_1" to eventLabel1, "eventDetail_1" to eventDetail1)

    /** An event whose detail fields come as a map of Amplitude keys; null values are left out. */
    fun logEvent(event: String, page: String, pageDetail: String?, properties: Map<String, Any?>) =
        send(event, page, "pageDetail" to pageDetail, *properties.toList().toTypedArray())

    /** A pick in a dropdown: the item's name and its tags go as the event's labels. */
    fun logDetailEvent(event: String, page: String, pageDetail: String?, name: String? = null, tags: Any? = null) =
        send(event, page, "pageDetail" to pageDetail, "eventLabel_1" to name, "eventLabel_2" to tags)

    /** A scrapped item opened: where, its keyword and sub category, its id and first stock. */
    fun logEncounter(name: String, location: String, keyword: String?, sub: String? = null, option: String? = null, stocks: String? = null) =
        send(name, location, "pageDetail" to keyword, "eventLabel_1" to sub, "eventDetail_1" to option, "eventDetail_2" to stocks)

    /** A block or report click: the target, what is blocked and its id. */
    fun logClick(clickName: String, label: String, target: String, eventId: String, value: String?) =
        send(clickName, label, "pageDetail" to target, "eventLabel_1" to eventId, "eventDetail_1" to value)

    /** A market trend tab's event: the tab, the tab name chosen, or the ticker's name and code. */
    fun trackTabEvent(eventName: String, balanceType: String, rankingType: String?, adminName: String? = null, tickerName: String? = null, tickerCode: Any? = null) =
        send(eventName, balanceType, "pageDetail" to rankingType, "eventLabel_1" to (adminName ?: tickerName), "eventDetail_1" to tickerCode)

    fun trackClick(title: String, label: String, screenName: String) = send(title, label, "pageDetail" to screenName)

    fun trackEvent(name: String, category: String, subTitle: String?, keyword: String?) =
        send(name, category, "pageDetail" to subTitle, "eventLabel_1" to keyword)

    fun trackEvent(eventName: String, screenName: String, properties: Properties) =
        trackEvent(event = eventName, page = screenName, properties = properties.map)

    fun track(event: String, page: String) = trackEvent(event = event, page = page, parameters = null)

    fun track(event: String, page: String, properties: Properties) = trackEvent(eventName = event, screenName = page, properties = properties)

    fun track(event: String, page: String, popupName: String?) = send(event, page, "pageDetail" to popupName)

    fun track(event: String, page: String, pageDetail: String?, eventLabel1: String?) =
        send(event, page, "pageDetail" to pageDetail, "eventLabel_1" to eventLabel1)

    /** A search result's click with the kind of asset picked. */
    fun track(event: String, page: String, pageDetail: String?, eventLabel1: String?, assetType: Any?) =
        send(event, page, "pageDetail" to pageDetail, "eventLabel_1" to eventLabel1, "eventLabel_2" to assetType)

    fun track(event: String, page: String, pageDetail: String?, itemCode: Any?) =
        send(event, page, "pageDetail" to pageDetail, "eventDetail_1" to itemCode)

    fun track(event: String, page: String, pageDetail: String?, eventLabel1: String?, eventLabel2: String?, eventDetail1: Any?) =
        send(event, page, "pageDetail" to pageDetail, "eventLabel_1" to eventLabel1, "eventLabel_2" to eventLabel2, "eventDetail_1" to eventDetail1)

    /** The sheet or menu clicks of [AnalyticsTracker]: sent to Amplitude with their fields. */
    override fun track(click: String, pageName: String, location: String, target: String?, name: String?, code: String?) =
        track(click, pageName, location, target, name, code as Any?)

    override fun track(click: String, pageName: String, location: String, target: String?, name: String?, code: String?, group: String?) =
        send(click, pageName, "pageDetail" to location, "eventLabel_1" to target, "eventLabel_2" to name, "eventDetail_1" to code, "eventDetail_2" to group)

    /** An event whose properties are a map (the user's info and the like), sent as they are. */
    fun track(sceneName: String, screenName: String, label: String? = null, properties: Map<String, Any?>) =
        trackEvent(event = sceneName, page = screenName, pageDetail = label, properties = properties.filterValues { it != null }.mapValues { it.value!! })

    /** A search result's click: its tab, the key picked and the stock's name, category and country. */
    fun track(title: String, label: String, screenName: String, key: String?, stockName: String? = null, categories: Any? = null, exchangeCountry: Any? = null) =
        send(title, label, "pageDetail" to screenName, "eventLabel_1" to key, "eventLabel_2" to stockName, "eventDetail_1" to categories, "eventDetail_2" to exchangeCountry)

    /** A screen entry, with the stock or list it shows when there is one. */
    fun trackScreenView(event: String, page: String, pageDetail: String? = null) = send(event, page, "pageDetail" to pageDetail)

    fun trackScreen(event: String, page: String, properties: EventProperties) =
        trackEvent(event = event, page = page, properties = properties.map)

    /** A click with up to two labels and two details by position (the calendar's form). */
    fun logClick(event: String, page: String, pageDetail: String?, eventLabel1: String?, eventLabel2: String?, eventDetail1: Any?, eventDetail2: Any? = null) =
        send(event, page, "pageDetail" to pageDetail, "eventLabel_1" to eventLabel1, "eventLabel_2" to eventLabel2, "eventDetail_1" to eventDetail1, "eventDetail_2" to eventDetail2)

    /** An event whose properties are a map, by the names the follow lists give them. */
    fun trackEvent(eventName: String, screenName: String, properties: Map<String, Any?>) =
        track(sceneName = eventName, screenName = screenName, properties = properties)

    /** A news tab's event: the path clicked, the tab, the item and the id it concerns. */
    fun track(path: String, label: String, abbreviation: String?, name: String?, entityId: Any?, searchKeyword: String? = null, socialMediaTitle: Any? = null) =
        send(path, label, "pageDetail" to abbreviation, "eventLabel_1" to name, "eventLabel_2" to searchKeyword, "eventDetail_1" to entityId, "eventDetail_2" to socialMediaTitle)

    /** The same feed-style event by the names the trading trends tabs give it; [pageDetail] overrides the event's area. */
    fun track(name: String, screenClass: String, properties: Event, pageDetail: String? = null) =
        trackEvent(event = name, page = screenClass, properties = properties.map + listOfNotNull(pageDetail?.let { "pageDetail" to it }))

    fun trackEvent(action: String, category: String, event: Event) = track(eventNameValue = action, screenName = category, event = event)

    /** A push message received: the screen code it opens and what the message carried. */
    fun logEvent(eventName: String, screenName: String, urlData: EventData) =
        trackEvent(event = eventName, page = screenName, properties = urlData.map)

    /** A friends' feed event: the area and what was done to which post. */
    fun track(eventNameValue: String, screenName: String, event: Event) = trackEvent(event = eventNameValue, page = screenName, properties = event.map)

    /**
     * Detail fields of an event by the names the screens give them; empty ones are left out, like
     * in [EventParams].
     */
    class EventProperties(
        pageDetail: String? = null,
        eventLabel1: String? = null,
        eventLabel2: String? = null,
        eventDetail1: String? = null,
        eventDetail2: String? = null,
        tabName: String? = null,
        botName: String? = null,
        areaName: String? = null,
        stockCode: String? = null,
        stockName: String? = null,
        location: String? = null,
        chart_category: String? = null,
        screenName: String? = null,
        section: String? = null,
        itemId: String? = null,
        itemName: String? = null,
        // The same fields under the names other screens give them.
        eventCategory: String? = null,
        eventLabel: String? = null,
        eventAction: Any? = null,
        eventValue: String? = null,
        followStatus: String? = null,
        cellType: String? = null,
        name: String? = null,
        channel: String? = null,
        feedId: String? = null,
        feedSection: Any? = null,
        assetCode: Any? = null,
        code: Any? = null,
        category: Any? = null,
        position: Any? = null,
        tradingType: String? = null,
        menu: String? = null,
        submenu: String? = null,
    ) {
        val map: Map<String, String> = listOf(
            "pageDetail" to (pageDetail ?: eventCategory ?: name ?: menu),
            "eventLabel_1" to (eventLabel1 ?: eventLabel ?: channel ?: submenu),
            "eventLabel_2" to (eventLabel2 ?: eventValue ?: followStatus),
            "eventDetail_1" to (eventDetail1 ?: eventAction?.toString() ?: feedId),
            "eventDetail_2" to (eventDetail2 ?: cellType ?: feedSection?.toString()),
            "assetCode" to assetCode?.toString(),
            "code" to code?.toString(),
            "category" to category?.toString(),
            "position" to position?.toString(),
            "tradingType" to tradingType,
            "tabName" to tabName,
            "botName" to botName,
            "areaName" to areaName,
            "stockCode" to stockCode,
            "stockName" to stockName,
            "location" to location,
            "chart_category" to chart_category,
            "screenName" to screenName,
            "section" to section,
            "itemId" to itemId,
            "itemName" to itemName,
        ).filter { !it.second.isNullOrEmpty() }.associate { it.first to it.second!! }
    }

    class Properties(
        eventLabel: String? = null,
        viewLabel: String? = null,
        eventLabel2: String? = null,
        eventDetail1: String? = null,
        contentId: Any? = null,
        assetCode: Any? = null,
        code: Any? = null,
        origin: String? = null,
    ) {
        val map: Map<String, String> = EventProperties(
            pageDetail = viewLabel, eventLabel1 = eventLabel, eventLabel2 = eventLabel2, eventDetail1 = eventDetail1,
            eventDetail2 = contentId?.toString(), assetCode = assetCode, code = code, location = origin,
        ).map
    }

    /** A push message's fields under their own names; empty ones are left out. */
    class EventData(
        state: String? = null,
        time: String? = null,
        assetType: Any? = null,
        count: Any? = null,
        amount: String? = null,
        period: String? = null,
    ) {
        val map: Map<String, String> = listOf(
            "state" to state, "time" to time, "assetType" to assetType?.toString(), "count" to count?.toString(),
            "amount" to amount, "period" to period,
        ).filter { !it.second.isNullOrEmpty() }.associate { it.first to it.second!! }
    }

    /** A friends' feed event: the list area, how it is shown, the reaction and the post it concerns. */
    class Event(
        event: String? = null,
        feedType: String? = null,
        reactionValue: String? = null,
        iconMode: Any? = null,
        postId: String? = null,
        contentValue: Any? = null,
        eventName: String? = null,
        itemName: String? = null,
        valueStr: String? = null,
    ) {
        val map: Map<String, String> = EventProperties(
            pageDetail = event ?: eventName ?: itemName, eventLabel1 = feedType ?: reactionValue ?: valueStr,
            eventLabel2 = iconMode?.toString(), eventDetail1 = postId, eventDetail2 = contentValue?.toString(),
        ).map
    }

    companion object {
        /**
         * A click on a screen: [action] on [eventBarValue], with the [module] it came from and an
         * optional [label].
         */
        @JvmStatic
        fun logEvent(mixPanelApi: AmplitudeTracker, action: String, eventBarValue: String, module: String? = null, label: String? = null) =
            mixPanelApi.trackEvent(event = action, page = eventBarValue, eventLabel1 = module, eventLabel2 = label)

        /**
         * The eight-field [trackEvent] with a mask: a set bit n leaves field n (0 = event) at its
         * default, as a call that omits it would.
         */
        @JvmStatic
        fun getDefaultImpl(
            tracker: AmplitudeTracker,
            event: String,
            page: String,
            pageDetail: String?,
            eventLabel1: String?,
            eventLabel2: String?,
            eventDetail1: String?,
            eventDetail2: String?,
            from: String?,
            mask: Int,
        ) {
            fun <T> pick(bit: Int, value: T): T? = if (mask and (1 shl bit) != 0) null else value
            tracker.trackEvent(
                event = event,
                page = page,
                pageDetail = pick(2, pageDetail),
                eventLabel1 = pick(3, eventLabel1),
                eventLabel2 = pick(4, eventLabel2),
                eventDetail1 = pick(5, eventDetail1),
                eventDetail2 = pick(6, eventDetail2),
                from = pick(7, from),
            )
        }
    }
}
