/*
 * Callable action that marks the view model's favorite settings as changed, then posts a
 * setting-change event on the default EventBus for its subscribers.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.event.FavoriteAssetSettingChangeEvent
import org.greenrobot.eventbus.EventBus

internal class SettingChangedAction(
    private val fragment: UpbitHoldingGroupFragment
) : () -> Unit {
    override fun invoke() {
        onSettingChanged()
    }

    fun onSettingChanged() {
        fragment.viewModel.favoriteSettings.setChanged(true)
        EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
    }
}
