package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.AssetMaster

/**
 * An asset listed on an exchange that reports when its trading day rolls over: the chart splits
 * days at [dateChangeInfo] (see [DateChangeTimeZones]); null means the exchange gives none.
 */
abstract class ExchangeMaster(val dateChangeInfo: DateChangeInfo?) : AssetMaster {

    abstract fun exchangeCountry(): ExchangeCountry

    /**
     * The exchange's date change: [dateChangeTime] is the local time of day in HHmmss form, in the
     * zone [timeZoneId] (e.g. "America/New_York").
     */
    data class DateChangeInfo(
        val dateChangeTime: String,
        val timeZoneId: String,
    )
}
