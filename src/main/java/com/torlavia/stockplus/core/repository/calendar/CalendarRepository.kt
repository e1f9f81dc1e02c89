package com.torlavia.stockplus.core.repository.calendar

import app.MainApi
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.calendar.CalendarEventsPreviewResponse
import javax.inject.Inject

/**
 * The stock calendar's events from the main API's calendar preview: the server's current date
 * and the dates carrying events of the given categories and priorities (each joined by commas).
 */
class CalendarRepository @Inject internal constructor(private val mainApi: MainApi) {

    /** futureMonths is the preview's count: how far ahead the dates reach. */
    suspend fun getCalendarEvents(
        category: String,
        priority: String,
        futureMonths: Int,
    ): StockResponseWrapper<CalendarEventsPreviewResponse> =
        mainApi.getCalendarEventsPreview(categories = category, priorities = priority, count = futureMonths)
}
