/*
 * Implements ModuleDependencyBridge so code behind that interface can reach app-level services:
 * event logging, UI mode changes, the activity-embedding split-screen setting, a session
 * disconnect and the back long-click handler. The event tracker, user-attribute tracker and
 * session manager come in through constructor injection, while preferences are read from the KSApp
 * component. setUiMode records the choice in both trackers before the theme manager applies it.
 * setSwitchEnabled rebuilds the split rules and then restarts the app from the splash screen.
 */
package com.torlavia.stockplus.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.window.embedding.RuleController
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.feature.experiment.ModuleDependencyBridge
import com.torlavia.stockplus.manager.StockMarketDataManager as SessionManager
import com.torlavia.stockplus.startup.SplitInitializer
import com.torlavia.stockplus.ui.splash.SplashActivity
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import common.FenvoZaInitializer as ThemeManager
import common.Injected as ConstructorInjection
import o.AmplitudeTracker as EventTracker
import o.BrazeAnalytics as UserAttributeTracker
import org.json.JSONObject
import java.util.Date

class ModuleDependencyBridgeImpl @ConstructorInjection constructor(
    private val context: Context,
    private val eventTracker: EventTracker,
    private val attributeTracker: UserAttributeTracker,
    private val sessionManager: SessionManager
) : ModuleDependencyBridge {
    override fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: String?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        extra4: String?
    ) {
        eventTracker.logEvent(
            category,
            action,
            label,
            value,
            extra1,
            extra2,
            extra3,
            extra4
        )
    }

    override fun setUiMode(uiMode: UiMode) {
        // Korean label used as both the event value and the user property. Any mode other than
        // LIGHT or DARK is reported as the device setting.
        val settingValue = when(uiMode) {
            UiMode.LIGHT -> { "라이트" }
            UiMode.DARK -> { "다크" }
            else -> { "기기 설정값" }
        }

        eventTracker.trackEvent(
            "설정_클릭",
            "실험실",
            "라이트/다크 모드 설정",
            settingValue
        )

        val jsonObject = JSONObject(mapOf("lab_light/dark_mode" to settingValue))
        eventTracker.amplitude.setUserProperties(
            jsonObject.keys().asSequence().associateWith { jsonObject.get(it) }
        )
        attributeTracker.logCustomEvent(
            "set_lab_light/dark_mode",
            mapOf("last_set_date" to Date())
        )

        // Separate English value for the custom attribute, with the same fallback to "device" for
        // any other mode.
        val uiModeType = when(uiMode) {
            UiMode.LIGHT -> { "light" }
            UiMode.DARK -> { "dark" }
            else -> { "device" }
        }
        attributeTracker.setCustomUserAttribute("lab_light/dark_mode_type", uiModeType)
        ThemeManager.updateDarkMode(context)
    }

    override fun isSwitchEnabled(): Boolean {
        return KSApp.component().appPreferences().isActivityEmbeddingSplitScreen()
    }

    override fun refresh() {
        sessionManager.disconnect("ModuleDependencyBridge")
    }

    override fun defaultBackLongClickCallback(activity: Activity) {
        defaultBackLongClickCallback.invoke(activity)
    }

    override fun setSwitchEnabled(enabled: Boolean) {
        // Rules are cleared first, so a disabled switch leaves no split rules. They are registered
        // again only when the switch is enabled.
        RuleController.getInstance(context).clearRules()
        if (enabled) SplitInitializer.registerSplitRules(context)
        SplashActivity.createIntent(context).let {
            // NEW_TASK is required to start an activity from a non-activity Context. CLEAR_TASK
            // drops the existing stack, so the app restarts from the splash screen under the new
            // rules.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(it)
        }
    }
}
