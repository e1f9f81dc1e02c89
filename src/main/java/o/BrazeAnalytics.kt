/*
 * Sends the app's analytics to the Braze SDK. initialize configures Braze, registers its activity
 * lifecycle listener and keeps the instance in braze. Every other call launches a coroutine on
 * scope and reaches Braze through that nullable field. Events go from logEvent or its aliases
 * through launchEvent to logCustomEvent, and attributes go through setUserAttribute, which picks
 * the overload by the value's type. The signup and reactivation flows write date attributes,
 * pause, log an event and then set the marketing-push attribute.
 */
package o

import android.app.Application
import app.PreferenceStore
import androidx.core.content.ContextCompat
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.DeviceKey
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.getTimeFromEpochInSeconds
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.util.agreement.UserAgreementService
import common.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.ContextProvider as AppContext
import java.util.Date
import java.util.EnumSet

class BrazeAnalytics(
    private val application: Application,
    val scope: CoroutineScope,
    private val userSession: UserSession,
    private val themeSettings: PreferenceStore,
    private val agreementRepository: AgreementRepository,
) : AnalyticsSink {

    /**
     * Stays null until initialize assigns it. Every Braze call here goes through ?., so a
     * coroutine that runs before then does nothing and raises no error.
     */
    private var braze: Braze? = null

    override fun initialize() {
        AppLog.logger.debug("braze initialize")
        // Braze.configure must run before Braze.getInstance, or the instance would not use this
        // config. If AppContext.get() is null, the accent color falls back to 0.
        val brazeConfig = BrazeConfig.Builder()
            .setApiKey("YOUR_BRAZE_API_KEY")
            .setCustomEndpoint("sdk.iad-05.braze.com")
            .setDeviceObjectAllowlist(
                EnumSet.of(
                    DeviceKey.ANDROID_VERSION,
                    DeviceKey.CARRIER,
                    DeviceKey.IS_BACKGROUND_RESTRICTED,
                    DeviceKey.LOCALE,
                    DeviceKey.MODEL,
                    DeviceKey.NOTIFICATIONS_ENABLED,
                    DeviceKey.TIMEZONE,
                )
            )
            .setDeviceObjectAllowlistEnabled(true)
            .setHandlePushDeepLinksAutomatically(true)
            .setPushDeepLinkBackStackActivityEnabled(true)
            .setPushDeepLinkBackStackActivityClass(MainActivity::class.java)
            .setSmallNotificationIcon(
                application.resources.getResourceEntryName(R.drawable.icon_push_small)
            )
            .setDefaultNotificationAccentColor(
                AppContext.get()?.let { ContextCompat.getColor(it, R.color.colorPrimary) } ?: 0
            )
            .setDefaultNotificationChannelName("braze")
            .setDefaultNotificationChannelDescription("braze notification")
            .build()

        Braze.configure(application, brazeConfig)
        application.registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                true,
                true,
            )
        )
        // Read only after configure and the listener registration, so the stored instance is the
        // configured one.
        braze = Braze.getInstance(application)
    }

    override fun setUser(data: UserData) {
        scope.launch {
            // The Braze user id comes from userSession.spuid(), and the data argument is not read.
            val spuid = userSession.spuid()
            AppLog.logger.debug("spuid ==> $spuid")
            braze?.changeUser(userSession.spuid())
            // Maps the stored theme mode to a label: 1 gives "dark", 2 gives "light", and any
            // other value, such as 0, gives "device".
            val themeMode = when (themeSettings.getThemeMode()) {
                1 -> "dark"
                2 -> "light"
                else -> "device"
            }
            braze?.currentUser?.setCustomUserAttribute("lab_light/dark_mode_type", themeMode)
        }
    }

    override fun logEvent(name: String, map: Map<String, Any>?) {
        // A null map becomes null properties, so launchEvent logs the bare event name. A non-null
        // map is wrapped in BrazeProperties.
        launchEvent(name, map?.let { BrazeProperties(it) })
    }

    /** A screen's event (the detail and theme screens' name for logEvent). */
    fun trackEvent(name: String, properties: Map<String, Any>?) = logEvent(name, properties)

    /**
     * Same path as logEvent.
     */
    fun track(name: String, properties: Map<String, Any>?) = logEvent(name, properties)

    /** A web page's event: null property values are left out. */
    fun logCustomEvent(name: String, properties: Map<String, Any?>) {
        // filterValues drops entries whose value is null, so {"a" to 1, "b" to null} is sent as
        // {"a" to 1}. The cast only changes the static type.
        @Suppress("UNCHECKED_CAST")
        logEvent(name, properties.filterValues { it != null } as Map<String, Any>)
    }

    /**
     * Same path as setUserAttribute.
     */
    fun setCustomUserAttribute(key: String, value: Any?) = setUserAttribute(key, value)

    private fun launchEvent(
        name: String,
        properties: BrazeProperties?,
    ) {
        scope.launch {
            // The JSON is built only for the debug log. If building it fails, json is null and the
            // event is still logged.
            val json = runCatching {
                properties?.forJsonPut()
            }.getOrNull()
            AppLog.logger.debug("braze event ==> $name || properties ==> $json")
            // Picks the Braze overload with properties or without them.
            if (properties != null) {
                braze?.logCustomEvent(name, properties)
            } else {
                braze?.logCustomEvent(name)
            }
        }
    }

    override fun setUserAttribute(key: String, value: Any?) {
        scope.launch {
            AppLog.logger.debug("braze user attribute ==> $key")
            // Only String, Int, Long, Float, Double and Boolean are forwarded. Any other type, or
            // null, matches no branch and is dropped after the log line.
            when (value) {
                is String -> braze?.currentUser?.setCustomUserAttribute(key, value)

                is Int -> braze?.currentUser?.setCustomUserAttribute(key, value)

                is Long -> braze?.currentUser?.setCustomUserAttribute(key, value)

                is Float -> braze?.currentUser?.setCustomUserAttribute(key, value)

                is Double -> braze?.currentUser?.setCustomUserAttribute(key, value)

                is Boolean -> braze?.currentUser?.setCustomUserAttribute(key, value)
            }
        }
    }

    override fun setPushToken(token: String) {
        scope.launch {
            // Hands the token to Braze through its registeredPushToken property. Nothing happens
            // while braze is null.
            braze?.apply { registeredPushToken = token }
        }
    }

    override fun reset() {
    }

    fun recordLastExecute(date: Date) {
        scope.launch {
            // Braze stores the date in seconds since the epoch, under DATE_OF_LAST_EXECUTE_KEY.
            val timeFromEpochInSeconds = date.getTimeFromEpochInSeconds()
            AppLog.logger.debug("setCustomUserAttributeToSecondsFromEpoch ==> $timeFromEpochInSeconds")
            braze?.currentUser?.setCustomUserAttributeToSecondsFromEpoch(
                DATE_OF_LAST_EXECUTE_KEY,
                date.getTimeFromEpochInSeconds(),
            )
        }
    }

    /**
     * Runs in order: signup date, a 300 ms pause, the "signup" event, another 300 ms pause, then
     * the marketing agreement. One captured now feeds both the signup attribute and join_date, so
     * the two match.
     */
    fun runSignupFlow() {
        scope.launch {
            val now = Date()
            braze?.currentUser?.setCustomUserAttributeToSecondsFromEpoch(
                DATE_OF_SIGNUP_KEY,
                now.getTimeFromEpochInSeconds(),
            )

            // launchEvent and setUserAttribute launch their own coroutines. These delays only
            // space out when each step is started, not when the previous step finishes.
            delay(300)
            launchEvent("signup", BrazeProperties().apply {
                addProperty("join_date", now)
            })

            delay(300)
            val agreement = agreementRepository.loadAgreements(UserAgreementService.Marketing)
            // If loadAgreements returns null, the marketing attribute is left unchanged.
            agreement?.let {
                setUserAttribute(IS_MARKETING_PUSH_ATTR, it.isServiceAgreement)
            }
        }
    }

    /**
     * Writes the nickname, then the signup date from createTime, then the reactivation date. After
     * 300 ms it logs "reactivate" and sets the marketing attribute. createTime goes to Date(Long),
     * so it is read as milliseconds since the epoch.
     */
    fun runReactivationFlow(
        nickName: String,
        createTime: Long,
        isServiceAgreement: Boolean
    ) {
        scope.launch {
            AppLog.logger.debug("braze active nickname ==> $nickName")
            braze?.currentUser?.setCustomUserAttribute(NICKNAME_KEY, nickName)
            braze?.currentUser?.setCustomUserAttributeToSecondsFromEpoch(
                DATE_OF_SIGNUP_KEY,
                Date(createTime).getTimeFromEpochInSeconds(),
            )

            val now = Date()
            braze?.currentUser?.setCustomUserAttributeToSecondsFromEpoch(
                DATE_OF_REACT_KEY,
                now.getTimeFromEpochInSeconds(),
            )

            delay(300)
            launchEvent("reactivate", BrazeProperties().apply {
                addProperty("reactivation_date", now)
            })
            // Unlike the signup flow, the agreement comes from the caller and no repository lookup
            // is made.
            setUserAttribute(
                IS_MARKETING_PUSH_ATTR,
                isServiceAgreement
            )
        }
    }

    /**
     * Attribute keys written on the Braze user profile.
     */
    companion object {
        private const val DATE_OF_SIGNUP_KEY = "date_of_signup"
        private const val DATE_OF_LAST_EXECUTE_KEY = "date_of_last_execute"
        private const val DATE_OF_REACT_KEY = "date_of_reactivation"
        private const val NICKNAME_KEY = "nickname"
        private const val IS_MARKETING_PUSH_ATTR = "is_marketing_push_on"
    }
}
