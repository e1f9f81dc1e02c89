/*
 * Fetches a quotation list for comma-joined codes; any thrown failure yields an empty list
 * instead.
 */
package com.torlavia.stockplus.ui.appwidget

internal suspend fun StockplusAppWidgetSettingViewModel.requestJoinedCodesSafely(codes: List<String>) =
    codes.joinToString(",").let { joinedCodes ->
        runCatching {
            quotationApi.fetchQuotationList(joinedCodes).toList()
        }.getOrDefault(emptyList())
    }
