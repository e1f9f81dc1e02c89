package com.torlavia.stockplus.core.repository.calendar

import app.MainApi
import com.torlavia.stockplus.core.model.calendar.CalendarEventsPreviewResponse
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import javax.inject.Inject

/** The stock calendar's events: the days around today that carry events of the asked kinds. */
class CalendarRepository @Inject internal constructor(private val api: MainApi) {

    /**
     * The events of the comma-joined categories and priorities, [futureMonths] ahead, with the
     * server's current date.
     */
    suspend fun getCalendarEvents(
        category: String,
        priority: String,
        futureMonths: Int,
    ): StockResponseWrapper<CalendarEventsPreviewResponse> =
        api.getCalendarEventsPreview(category, priority, futureMonths)
}
