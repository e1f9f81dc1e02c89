/*
 * Builds the trend filter choices, pairing each display label with a TrendType from UPPER_LIMIT
 * down to LOWER_LIMIT.
 */
package o

import com.torlavia.stockplus.network.param.TrendType
import common.MarketTrendListFragment

internal object TrendTypeListProvider : () -> ArrayList<MarketTrendListFragment.TrendItem> {
    override fun invoke(): ArrayList<MarketTrendListFragment.TrendItem> = list()

    /**
     * A fresh five-item list is made on each call, so edits by one caller never affect another.
     */
    fun list(): ArrayList<MarketTrendListFragment.TrendItem> = arrayListOf(
        MarketTrendListFragment.TrendItem("상한가", TrendType.UPPER_LIMIT),
        MarketTrendListFragment.TrendItem("상승", TrendType.RISE),
        MarketTrendListFragment.TrendItem("보합", TrendType.EVEN),
        MarketTrendListFragment.TrendItem("하락", TrendType.FALL),
        MarketTrendListFragment.TrendItem("하한가", TrendType.LOWER_LIMIT)
    )
}
