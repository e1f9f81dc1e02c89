package common

import app.StockMaster
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * The trading type an event log names for [master], the same labels as the search results' event
 * detail: an index before its country, then domestic or US stock; the other asset types by kind.
 * Empty for a kind with no label.
 */
fun tradingTypeOf(master: AssetMaster): String = when (master.assetType) {
    AssetType.Stock -> when {
        master is StockMaster && master.isIndex -> "지수"
        master is StockMaster && master.exchangeCountry() === ExchangeCountry.KOREA -> "국내주식"
        master is StockMaster && master.exchangeCountry() === ExchangeCountry.USA -> "미국주식"
        else -> ""
    }
    AssetType.Forex -> "환율"
    AssetType.Unlisted -> "비상장"
    AssetType.Crix, AssetType.Cryptocurrency -> "디지털자산"
    AssetType.Future -> "선물"
    AssetType.Unknown -> ""
}
