/*
 * Singleton handler that receives a settings group entry and ignores it without any effect.
 */
package com.torlavia.stockplus.ui.notification

import model.NotificationSettingModel

internal object NoOpItemPropertyAction : (NotificationSettingModel.Group.Entry) -> Unit {
    override fun invoke(entry: NotificationSettingModel.Group.Entry) = Unit
}
