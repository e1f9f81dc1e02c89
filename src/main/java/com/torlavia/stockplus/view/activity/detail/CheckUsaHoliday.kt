/*
 * Asks the holiday checker whether the USA exchange is closed and emits the answer as
 * HolidayChanged.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.view.activity.detail.DetailViewModel.Events

suspend fun checkUsaHoliday(model: DetailViewModel) {
    val usa = model.holidayChecker.isHoliday(ExchangeCountry.USA)
    model.eventsFlow.emit(Events.HolidayChanged(usa))
}
