package app

import common.SellProfitResponse

/**
 * One page of the sell-profit list as the screen shows it: the period's totals (profit, profit
 * rate, fees, taxes, as sent) and the page's sold items.
 */
class SellSummary(
    var amount: String? = null,
    var netAmount: String? = null,
    var count: String? = null,
    var extraCount: String? = null,
    val sellList: List<SellProfitResponse.SellItem>? = null,
) {
    companion object {
        /** The totals and items of one [response] page. */
        @JvmStatic
        fun of(response: SellProfitResponse): SellSummary = SellSummary(
            amount = response.totProfit,
            netAmount = response.totRate,
            count = response.totFee,
            extraCount = response.totDuty,
            sellList = response.sellList,
        )
    }
}
