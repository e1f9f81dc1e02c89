package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** A chart item of an asset that may be listed abroad: its exchange country. */
interface OverseasChartItem {
    val country: ExchangeCountry
}
