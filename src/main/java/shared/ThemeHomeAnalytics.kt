package shared

import androidx.fragment.app.Fragment
import common.ScreenLogger

/** Logs a theme home tab's screen view: [screenName], its [contentType] and the tab's [itemName] (sort). */
fun Fragment.setAnalyticsHomeTheme(screenName: String, contentType: String, itemName: String) =
    ScreenLogger.logScreen(screenName, contentType, itemName)
