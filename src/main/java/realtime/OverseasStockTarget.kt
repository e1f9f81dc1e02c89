package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.StockTarget

/** A stock of the detail screen listed in [exchangeCountry]; [label] is the name it is shown under. */
interface OverseasStockTarget : StockTarget {
    val exchangeCountry: ExchangeCountry

    val label: String
}
