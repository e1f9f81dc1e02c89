/*
 * Handles a push-token refresh. It syncs the token through FCMManager using the injected manager,
 * then passes the new token to AppsFlyer as its uninstall server token.
 */
package com.torlavia.stockplus.service

import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.manager.FCMManager
import o.AppLog
import common.Injected
import o.PushService

class FCMIDService : PushService() {

    @Injected lateinit var fcmManager: FCMManager

    /**
     * token 변경
     */
    override fun onNewToken(token: String) {
        AppLog.instance.log("Refreshed token")
        FCMManager.syncToken(fcmManager)

        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.updateServerUninstallToken(applicationContext, token)
    }


}
