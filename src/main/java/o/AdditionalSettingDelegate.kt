package o

import com.torlavia.stockplus.ui.setting.MoreSettingActivity
import shared.SettingItem

/**
 * Extra handling of a settings row click; the settings screen hands it every click that reaches
 * the end of its own handling, with the screen itself.
 */
interface AdditionalSettingDelegate {
    fun handleClick(item: SettingItem, activity: MoreSettingActivity)
}
