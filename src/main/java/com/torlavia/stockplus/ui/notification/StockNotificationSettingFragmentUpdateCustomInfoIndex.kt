/*
 * Supplies a builder configuration step, callable as a plain function, that does no work.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.model.response.NotificationSettings

/**
 * One stateless instance is shared by all callers.
 */
object StockNotificationSettingFragmentUpdateCustomInfoIndex :
    (NotificationSettings.Item.Builder) -> Unit {
    override fun invoke(value: NotificationSettings.Item.Builder) {
        // Leaves the builder unchanged.
    }
}
