package com.torlavia.stockplus.ui.setting

/** The screen's view model, as its split-out dialog actions ask for it. */
internal fun MoreSettingActivity.Companion.viewModelOf(activity: MoreSettingActivity): MoreSettingViewModel =
    activity.viewModel

/** The market-hours-only caution popup's confirm: switches the option as the toggle's own popup does. */
internal fun MoreSettingViewModel.enableMarketHoursOnly() = onMarketTimeToggled()

/** Shows [value] as the value text of the setting item [id]. */
internal fun MoreSettingViewModel.updateItemValue(id: Int, value: String) = updateValueItem(id, value)
