package common

import android.content.Context
import androidx.core.content.edit

/**
 * Whether the chart settings screen's unsaved edits are in force; the splash clears it on each
 * start, so a new run begins from the saved settings.
 */
class ChartSettings(context: Context) {
    private val prefs = context.getSharedPreferences("chart_settings", Context.MODE_PRIVATE)

    fun setActive(active: Boolean) {
        prefs.edit { putBoolean("active", active) }
    }

    companion object {
        /** The zone the charts' days and times are read in: the Korean market's. */
        @JvmStatic
        fun timeZone(): java.time.ZoneId = java.time.ZoneId.of("Asia/Seoul")
    }
}
