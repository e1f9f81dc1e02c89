/*
 * Wraps MoreSettingActivity.onClickItem as a bound one-argument function reference, forwarding
 * each invoked setting item to the receiver activity. The receiver must be a MoreSettingActivity,
 * or the cast throws.
 */
package com.torlavia.stockplus.ui.setting

import shared.SettingItem as MoreSettingItem
import kotlin.jvm.internal.FunctionReferenceImpl
import realtime.SettingItem

internal class MoreSettingActivityItemClickReference(
    receiver: Any?
) : (MoreSettingItem) -> Any?,
    FunctionReferenceImpl(
        1,
        receiver,
        com.torlavia.stockplus.ui.setting.MoreSettingActivity::class.java,
        "onClickItem",
        "onClickItem(Lcom/torlavia/stockplus/ui/setting/MoreSettingItem;)V",
        0
    ) {
    override fun invoke(item: MoreSettingItem) {
        (receiver as MoreSettingActivity).onClickItem(item)
    }
}
