/*
 * Supplies a no-op configuration step for item builders.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.model.response.NotificationSettings

/**
 * A single shared instance with no state, so any caller can reuse it.
 */
object StockNotificationSettingFragmentUnshareCollision :
    (NotificationSettings.Item.Builder) -> Unit {
    override fun invoke(value: NotificationSettings.Item.Builder) {
        // Leaves the builder unchanged.
    }
}
