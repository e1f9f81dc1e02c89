/*
 * Function object that returns the text of a setting item's name.
 */
package com.torlavia.stockplus.ui.notification

import realtime.NotificationSettingState

object ItemLabelSelector : (NotificationSettingState.Item.Name) -> CharSequence {
    override fun invoke(name: NotificationSettingState.Item.Name): CharSequence =
        name.text
}
