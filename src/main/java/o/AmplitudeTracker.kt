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
        configuration.findIgnoreUnknownProperties = TrackingDefaults(true, true)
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
        eventDetail1: String? = null,
        eventDetail2: String? = null,
        from: String? = null,
    ) {
        trackEvent(
            event = event,
            page = page,
            parameters = EventParams(
                pageDetail = pageDetail,
                eventLabel1 = eventLabel1,
                eventLabel2 = eventLabel2,
                eventDetail1 = eventDetail1,
                eventDetail2 = eventDetail2,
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

    fun logClick(eventName: String, screenName: String, pageDetail: String, properties: Map<String, Any> = emptyMap()) {
        trackEvent(event = eventName, page = screenName, pageDetail = pageDetail, properties = properties)
    }

    /** A click whose chosen option or button text goes with it as the event's detail. */
    fun logClick(eventName: String, screenName: String, pageDetail: String, eventDetail: String) {
        trackEvent(event = eventName, page = screenName, pageDetail = pageDetail, eventDetail1 = eventDetail)
    }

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
    ) {
        val map: Map<String, String> = listOf(
            "pageDetail" to pageDetail,
            "eventLabel_1" to eventLabel1,
            "eventLabel_2" to eventLabel2,
            "eventDetail_1" to eventDetail1,
            "eventDetail_2" to eventDetail2,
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

    class Properties(eventLabel: String? = null, viewLabel: String? = null) {
        val map: Map<String, String> = EventProperties(pageDetail = viewLabel, eventLabel1 = eventLabel).map
    }

    companion object {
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
