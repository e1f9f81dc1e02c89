/*
 * Handles boot, package-replacement and screen on/off broadcasts for the lock screen. Boot
 * broadcasts also refresh app widgets. Boot and package replacement start LockScreenService when
 * the lock screen setting is on. Screen on/off opens LockScreenActivity only when all of these
 * hold: the setting is on, the activity is not already in the foreground, KSApp.needsLock() is
 * true, and MarketStateReceiver.shouldLockScreen approves the saved lock option.
 * createScreenFilter builds the filter for registering the screen actions at runtime.
 */
package com.torlavia.stockplus.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.preference.PreferenceManager
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.service.LockScreenService
import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity
import o.InjectedLockScreenReceiver as BaseLockReceiver
import javax.inject.Inject
import o.SettingPreferences
import common.AppWidgetUpdateBroadcaster as WidgetUpdater
import o.Logger as AppLogger
import app.AppPreferences

class LockScreenManager : BaseLockReceiver() {
    @Inject
    lateinit var globalPref: AppPreferences

    @Inject
    lateinit var sendAppWidgetUpdateBroadcast: WidgetUpdater

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action
        if (action == Intent.ACTION_BOOT_COMPLETED || action == Intent.ACTION_LOCKED_BOOT_COMPLETED) {
            sendAppWidgetUpdateBroadcast.send()
        }
        // The setting is read on every broadcast rather than cached, so a change takes effect from
        // the next event.
        val enableLockscreen = SettingPreferences(context).isEnableLockscreen()
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        AppLogger.log("action=$action, enableLockscreen=$enableLockscreen")
        if (action == Intent.ACTION_BOOT_COMPLETED || action == Intent.ACTION_LOCKED_BOOT_COMPLETED || action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            if (enableLockscreen) {
                LockScreenService.start(context)
            }
        } else {
            if ((action == Intent.ACTION_SCREEN_OFF || action == Intent.ACTION_SCREEN_ON) && enableLockscreen) {
                if (!LockScreenActivity.isForegroundState() && KSApp.needsLock()) {
                    if (MarketStateReceiver.shouldLockScreen(sp, globalPref.lockScreenOption())) {
                        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                        // receiver's context. SINGLE_TOP with CLEAR_TOP reuses an existing
                        // LockScreenActivity on repeated screen events instead of stacking copies.
                        val intentNew = Intent(context, LockScreenActivity::class.java)
                        intentNew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intentNew.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intentNew.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        intentNew.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intentNew.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        context.startActivity(intentNew)
                    }
                }
            }
        }
    }

    companion object {
        const val MAX_SCREEN_EVENTS = 8

        @JvmStatic
        fun createScreenFilter(): IntentFilter {
            // Screen on/off broadcasts reach only receivers registered in code, not ones declared
            // in the manifest, so this filter is built for runtime registration.
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            return filter
        }
    }
}
