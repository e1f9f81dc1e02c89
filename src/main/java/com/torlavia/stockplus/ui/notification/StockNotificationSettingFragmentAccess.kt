package com.torlavia.stockplus.ui.notification

/** The stock tab's view model, as the screen's split-out actions ask for it. */
internal fun StockNotificationSettingFragment.getViewModel(): StockNotificationSettingViewModel = viewModel

/** The stock tab's view model, as the screen's split-out collectors ask for it. */
internal fun StockNotificationSettingFragment.viewModelOf(): StockNotificationSettingViewModel = viewModel
