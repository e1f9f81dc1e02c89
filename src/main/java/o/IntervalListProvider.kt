/*
 * Builds the interval choices for the market trend list, pairing each display label with an
 * IntervalType.
 */
package o

import com.torlavia.stockplus.network.param.IntervalType
import common.MarketTrendListFragment

internal object IntervalListProvider : () -> ArrayList<MarketTrendListFragment.IntervalItem> {
    override fun invoke(): ArrayList<MarketTrendListFragment.IntervalItem> = intervals()

    /**
     * A new five-item list is created on every call, so one caller's edits never reach another.
     */
    fun intervals(): ArrayList<MarketTrendListFragment.IntervalItem> = arrayListOf(
        MarketTrendListFragment.IntervalItem("1일", IntervalType.TODAY),
        MarketTrendListFragment.IntervalItem("1주", IntervalType.DAYS_5),
        MarketTrendListFragment.IntervalItem("1개월", IntervalType.DAYS_20),
        MarketTrendListFragment.IntervalItem("3개월", IntervalType.DAYS_60),
        MarketTrendListFragment.IntervalItem("6개월", IntervalType.DAYS_120)
    )
}
