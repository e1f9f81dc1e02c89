/*
 * Fetches quotations for all codes in one comma-joined call.
 */
package com.torlavia.stockplus.ui.appwidget

internal suspend fun StockplusAppWidgetSettingViewModel.requestJoinedCodes(codes: ArrayList<String>) =
    quotationApi.fetchQuotations(codes.joinToString(","))
