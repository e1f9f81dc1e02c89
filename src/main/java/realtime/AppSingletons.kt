/*
 * Holds lazily built, app-wide managers and the shared preferences, and stores chart intervals and
 * finder values there. Each instance is created on first use from the main application context, so
 * it must be ready before any accessor or setter is called; Kotlin's default lazy is synchronized,
 * so each holder is built once.
 */
package realtime

import android.content.SharedPreferences

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType

/**
 * 공통 싱글톤 시스템 홀더.
 */
object AppSingletons {

    private var INVALID_INTERVAL = -1

    /* ─── SharedPreferences 인스턴스 (공유) ─── */
    private val preferencesHolder: SharedPreferences by lazy {
        // Reading preferences forces the app component holder first, so both resolve together on
        // first use.
        searchInfo().preferences.value
    }

    fun getPreferences(): SharedPreferences = preferencesHolder

    /* ─── Lazy factory 훅 (공유) ─── */
    private val searchInfoHolder: AppComponent by lazy { KSApp.mainContext().appComponent() }
    private val rotationHolder: RotationManager by lazy {
        RotationManager(KSApp.mainContext())
    }
    private val popupHolder: PopupManager by lazy {
        PopupManager(KSApp.mainContext())
    }
    private val offlineSettingsHolder: OfflineSettingsManager by lazy {
        OfflineSettingsManager(KSApp.mainContext())
    }

    /* ─── Lazy trampoline accessors ─── */
    fun searchInfo(): AppComponent = searchInfoHolder
    fun rotation(): RotationManager = rotationHolder
    fun popup(): PopupManager = popupHolder
    fun offlineSettings(): OfflineSettingsManager = offlineSettingsHolder


    fun putTickChartInterval(index: Int, interval: Int) {
        val editor = preferencesHolder.edit()
        // apply() commits in memory at once and writes to disk asynchronously.
        editor.putInt(tickChartIntervalKey(index), interval).apply()
    }

    /**
     * Index 0 keeps the unsuffixed key; for example, index 2 gives "TICK_CHART_INTERVAL_2".
     */
    fun tickChartIntervalKey(index: Int): String {
        return if (index == 0) "TICK_CHART_INTERVAL" else "TICK_CHART_INTERVAL_$index"
    }

    fun putMinuteChartInterval(index: Int, interval: Int) {
        val editor = preferencesHolder.edit()
        editor.putInt(minuteChartIntervalKey(index), interval).apply()
    }

    /**
     * Same scheme as tickChartIntervalKey: index 3 gives "MINUTE_CHART_INTERVAL_3".
     */
    fun minuteChartIntervalKey(index: Int): String {
        return if (index == 0) "MINUTE_CHART_INTERVAL" else "MINUTE_CHART_INTERVAL_$index"
    }

    fun putAiFinderValue(type: AIFinderType, value: String) {
        val editor = preferencesHolder.edit()
        editor.putString(type.preferenceKey, value).apply()
    }

    fun getAiFinderValue(type: AIFinderType): String {
        // A missing key and a stored null both return the same fixed sentinel, so callers cannot
        // tell them apart.
        return preferencesHolder.getString(type.preferenceKey, "eRroR!") ?: "eRroR!"
    }

}
