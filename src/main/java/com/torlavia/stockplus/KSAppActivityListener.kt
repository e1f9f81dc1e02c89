package com.torlavia.stockplus

import android.app.Activity
import android.widget.Toast
import dagger.Lazy
import realtime.ActivityTracker
import realtime.MaintenanceNoticeActivity
import common.ServiceMaintenanceRepository as ServiceMaintenanceManager

class KSAppActivityListener internal constructor(private val app: KSApp) : ActivityTracker.Listener {
    // 애플리케이션내의 모든 액티비티에 해당되는 라이프사이클 콜백 메소드들을 정의한다.
    override fun onAppInitialized() {
        // The preloader is created only when preloading is enabled.
        if (app.appSettings.isPreloadEnabled()) {
            // Requesting the lazy instance creates it.
            app.preloader.get()
        }
    }

    /**
     * Skipped on the maintenance notice screen itself, so showing it never triggers another check.
     */
    override fun onActivityResumed(activity: Activity) {
        // activity Resume 이벤트가 발생될 때
        if (activity !is MaintenanceNoticeActivity) {
            // The debug toast only reports the setting; the check below still runs.
            if (app.appSettings.isMaintenanceCheckSkipped()) {
                Toast.makeText(app.applicationContext, "[DEBUG] 긴급점검 공지 체크 안함", Toast.LENGTH_SHORT)
                    .show()
            }
            // Resolves the lazily injected maintenance manager through the app's dispatcher.
            val args = arrayOfNulls<Any>(1)
            args[0] = app
            ((KSApp.dispatch(args, -1836287221, 1836287235, System.identityHashCode(args[0])) as Lazy<*>)
                .get() as ServiceMaintenanceManager).checkServiceMaintenance()
        }
    }

    /**
     * Hands the pause to the app's dispatcher with the app as its sole argument.
     */
    override fun onActivityPaused(activity: Activity) {
        // activity Pause 이벤트가 발생될 때
        KSApp.dispatch(arrayOf<Any?>(app), 680583133, -680583122, System.currentTimeMillis().toInt())
    }
}
