/*
 * Sorts fundamental summaries in ascending order of their parsed dates; the whole result hinges on
 * DateUtils.parse.
 */
package com.torlavia.stockplus.view.dialog.fundamental

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import java.text.ParseException
import o.DateUtils
import o.Logger

internal object DateComparator : Comparator<FundamentalsSummaryResponse.FundamentalSummary> {
    override fun compare(
            a: FundamentalsSummaryResponse.FundamentalSummary,
            b: FundamentalsSummaryResponse.FundamentalSummary
    ): Int {
        return try {
            val aDate = DateUtils.parse(a.date)
            val bDate = DateUtils.parse(b.date)
            aDate.compareTo(bDate)
        } catch (e: ParseException) {
            // If either date fails to parse, the exception is logged and the pair counts as equal,
            // so sorting goes on without throwing.
            Logger.log(e)
            0
        }
    }
}
