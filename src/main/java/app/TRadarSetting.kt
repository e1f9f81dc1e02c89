package app

import android.content.Context
import common.FenvoZaInitializer

/** The T-Radar chart setting: turning it on adds the T-Radar indicator to every chart's settings. */
object TRadarSetting {
    @JvmStatic
    fun turnOn(context: Context) {
        FenvoZaInitializer.addTRadarToAllChart(context)
    }
}
