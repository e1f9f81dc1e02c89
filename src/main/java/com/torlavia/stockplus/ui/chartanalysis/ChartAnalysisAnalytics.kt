package com.torlavia.stockplus.ui.chartanalysis

import common.AnalyticsLogger

/**
 * The chart-analysis screens' events by their parts: [eventName] is the screen, [funcName] the
 * action, [c] the item id, and the tab [type] and detail [d] make the item title.
 */
internal fun AnalyticsLogger.logEvent(
    funcName: String,
    eventName: String,
    type: String? = null,
    c: String? = null,
    d: String? = null,
) = AnalyticsLogger.logEvent(eventName, funcName, c, listOfNotNull(type, d).joinToString("/").ifEmpty { null })
