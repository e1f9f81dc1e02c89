/*
 * Emits a CodeEvent holding the given code through the index emitter.
 */
package com.torlavia.stockplus.ui.notification

import realtime.StockNotificationSettingUiEvent

private suspend fun StockNotificationSettingViewModel.emitCodeEvent(code: String) {
    index.emit(StockNotificationSettingUiEvent.CodeEvent(code))
}
