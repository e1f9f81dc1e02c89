/*
 * Opens the trade setting screen. It reads the title, link state and realtime flag on the caller's
 * context, builds the intent on a dispatcher looked up from KSApp, then starts the intent once
 * that work returns.
 */
package com.torlavia.stockplus.ui.main

import android.content.Context
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import realtime.TradeSettingHelper

suspend fun MainActivity.startTradeSetting() {
    val tradeTitle = TradeSettingHelper.tradeTitle
    val linked = TradeSettingHelper.isAccountLinked()
    val realtimeEnabled = TradeSettingHelper.realtimeEnabled
    // The dispatcher comes from a keyed lookup on KSApp; the last key is derived from a string resource at runtime.
    val dispatcher = KSApp.invokeByKey(
        arrayOf<Any?>(KSApp.Companion.dispatcherToken()),
        1500794680,
        -1500794660,
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.stockplus_trade_setting_realtime_account_title)
            .substring(0, 33).codePointAt(19) + 864977424
    ) as CoroutineDispatcher
    // withContext suspends until the intent is built, so startActivity runs back on the caller's
    // context. A null intent means nothing is started.
    val intent = withContext(dispatcher) { tradeSettingIntent(context = this@startTradeSetting, tradeTitle = tradeTitle, linked = linked, realtimeEnabled = realtimeEnabled) }
    intent?.let { startActivity(it) }
}
