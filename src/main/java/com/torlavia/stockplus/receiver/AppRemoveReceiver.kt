/*
 * Turns package-removal broadcasts into an Event.AppRemoveEvent on the injected EventBus2. The
 * event carries the bare package name.
 */
package com.torlavia.stockplus.receiver

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.event.Event
import o.InjectedAppRemoveReceiver as BaseReceiver
import o.EventBus2
import javax.inject.Inject

class AppRemoveReceiver : BaseReceiver() {
    @Inject
    lateinit var flowEventBus: EventBus2

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_PACKAGE_FULLY_REMOVED || intent.action == Intent.ACTION_PACKAGE_REMOVED) {
            // intent.data is a package URI, so package:com.example.app becomes com.example.app. A
            // null data yields the text null, since Kotlin's toString on null gives that.
            var rawPackageName = intent.data.toString()
            if (rawPackageName.startsWith("package:")) {
                rawPackageName = rawPackageName.replace("package:", "")
            }
            flowEventBus.post(Event.AppRemoveEvent(rawPackageName))
        }
    }
}
