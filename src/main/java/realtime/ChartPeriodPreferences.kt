package realtime

import android.content.SharedPreferences

/**
 * The last tick and minute period chosen on each chart of the chart screens, kept per chart index
 * in the app's shared preferences; 0 (nothing stored) means no period was chosen yet.
 */
object ChartPeriodPreferences {

    val preferences: Lazy<SharedPreferences> = lazy { AppSingletons.getPreferences() }

    fun tickPeriodKey(chartId: Int): String = "chart_tick_period_$chartId"

    fun minutePeriodKey(chartId: Int): String = "chart_minute_period_$chartId"

    fun saveTickPeriod(chartId: Int, period: Int) {
        preferences.value.edit().putInt(tickPeriodKey(chartId), period).apply()
    }

    fun saveMinutePeriod(chartId: Int, period: Int) {
        preferences.value.edit().putInt(minutePeriodKey(chartId), period).apply()
    }
}
