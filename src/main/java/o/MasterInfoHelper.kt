package o

import app.StockMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** What the detail chart logs and offers for an asset's master. */
object MasterInfoHelper {

    /** The event label an asset's events are logged under: its code. */
    @JvmStatic
    fun analyticsLabel(master: MasterInfo): String = master.code()

    /** The item title an asset's events carry: its name. */
    @JvmStatic
    fun analyticsParams(master: MasterInfo): String = master.name

    /** Simple orders are offered for stocks listed in Korea or the USA. */
    @JvmStatic
    fun isSimpleOrderSupported(master: MasterInfo): Boolean =
        master is StockMaster &&
            (master.exchangeCountry() == ExchangeCountry.KOREA || master.exchangeCountry() == ExchangeCountry.USA)
}
