package common

import android.content.SharedPreferences
import realtime.AppPreferences as RealtimePreferences

/** The app's older preference file (realtime.AppPreferences), read where only a flag is needed. */
object LegacyPreferences {
    @JvmStatic
    fun preferences(): SharedPreferences = RealtimePreferences.preferences
}
