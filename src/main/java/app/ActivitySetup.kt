package app

import android.app.Activity
import common.AnalyticsLogger

/** What every screen does when it is created, before it handles its intent. */
object ActivitySetup {

    /** Reads the settings the screen applies while it shows (see [SettingsProvider]). */
    @JvmStatic
    fun prepare(activity: Activity) {
        SettingsProvider.load(activity)
    }

    /** Starts a new visit in the event log, so the screen's events belong to it. */
    @JvmStatic
    fun configure(activity: Activity) {
        AnalyticsLogger.onActivityStart()
    }
}
