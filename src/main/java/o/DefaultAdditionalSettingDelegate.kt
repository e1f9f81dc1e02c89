package o

import com.torlavia.stockplus.ui.setting.MoreSettingActivity
import javax.inject.Inject
import shared.SettingItem

/**
 * The settings screen's [AdditionalSettingDelegate] in this build: it contributes no rows of its
 * own, and every row the screen builds (MoreSettingViewModel.buildItems) is handled by the screen
 * itself before the click reaches here, so there is nothing left to do with it.
 */
class DefaultAdditionalSettingDelegate @Inject constructor() : AdditionalSettingDelegate {
    override fun handleClick(item: SettingItem, activity: MoreSettingActivity) = Unit
}
