/*
 * Opens the store listing for a package by trying a market: URI first and falling back to the web
 * listing URL when no activity handles it.
 */
package app

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torlavia.stockplus.KSApp

object PlayStoreLauncher {
    @JvmStatic
    fun openAppPage(
        storePage: String = "com.torlavia.stockplus"
    ) = openStorePage(storePage, false)

    @JvmStatic
    fun openStorePage(
        storePage: String,
        appContext: Boolean
    ) {
        val context: Context
        // When appContext is true the application instance is used. Otherwise the current activity
        // is used, and the call returns silently if there is none or it is finishing.
        if (appContext) {
            context = KSApp.instance()
        } else {
            val activity: Activity? = KSApp.currentActivity()
            if (activity == null || activity.isFinishing) return
            context = activity
        }

        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$storePage"))
            // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK,
            // while an Activity context needs no flag.
            if (context is Application) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The fallback launch is not caught, so an ActivityNotFoundException thrown here
            // reaches the caller.
            val fallbackIntent = Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=$storePage"))
            if (context is Application) fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(fallbackIntent)
        }

    }

    @JvmStatic
    fun openDefaultStorePage() = openStorePage(storePage = "com.torlavia.stockplus", appContext = false)
}
