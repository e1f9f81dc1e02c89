package com.torlavia.stockplus.ui.setting

/** Writes the toggled "realtime quotes on Wi-Fi only" value to the lock screen settings. */
internal class MoreSettingViewModelRealtimeWifiCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        model.lockscreenSetting.setEnableLockscreenOnlyWithWifi(checked)
    }
}
