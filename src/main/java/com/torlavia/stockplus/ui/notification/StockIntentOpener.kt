/*
 * Starts the activity that IntentRouter builds for the "stock" route, using the fragment's
 * context, and launches it from the fragment.
 */
package com.torlavia.stockplus.ui.notification

import realtime.IntentRouter

internal class StockIntentOpener(
    private val fragment: StockNotificationSettingFragment,
) : () -> Unit {

    override fun invoke() {
        val intent = IntentRouter.createIntent(fragment.requireContext(), "stock")
        fragment.startActivity(intent)
    }
}
