/*
 * Predicate that keeps notification setting items whose asset code appears in the supplied list.
 */
package com.torlavia.stockplus.ui.notification

import realtime.NotificationSettingState

class AssetCodeInFilter(private val assetCodes: List<String>) : (NotificationSettingState.Item) -> Boolean {
    override fun invoke(item: NotificationSettingState.Item): Boolean =
        assetCodes.contains(item.assetCode)
}
