package o

import com.torlavia.stockplus.core.model.realtime.IndexData
import common.InvestorIndexPoint

/** Turns a realtime index tick into the point the investor chart shows for the market index. */
object InvestorMapper {
    /** [expected] takes the expected trade price while the tick is an expected one. */
    @JvmStatic
    fun map(data: IndexData, expected: Boolean): InvestorIndexPoint = InvestorIndexPoint(
        price = if (expected && data.isExpected) data.expectedTradePrice else data.tradePrice,
        changePrice = data.changePrice,
        changeRate = data.changeRate,
        timestamp = data.tradeTimestamp,
    )
}
