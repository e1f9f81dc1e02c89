package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import realtime.ExchangeItemDetail
import realtime.IndexDetail
import realtime.StockItemDetail

/** The category label the detail screens' analytics events give the asset shown (the labels of [tradingTypeOf]). */
object ScreenCategory {
    @JvmStatic
    fun of(symbol: StockDetail): String = when (symbol) {
        is IndexDetail -> "지수"
        is StockItemDetail -> when (symbol.exchangeCountry) {
            ExchangeCountry.KOREA -> "국내주식"
            ExchangeCountry.USA -> "미국주식"
            else -> ""
        }
        is ExchangeItemDetail -> "선물"
        else -> "환율"
    }
}
