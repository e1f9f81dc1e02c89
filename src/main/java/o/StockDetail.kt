package o

import app.StockMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.SecurityGroup

/**
 * A stock's master sorted by kind, as the recent-stock editor groups them: a domestic stock (common
 * or preferred), an overseas stock, an ETF or ETN, or anything else (indices).
 */
abstract class StockDetail(val master: StockMaster) {
    /** The short code: the recent stocks are recorded, subscribed and deleted by it. */
    fun code(): String = master.shortCode

    fun name(): String = master.name

    companion object {
        @JvmStatic
        fun of(master: StockMaster): StockDetail = when {
            master.isIndex -> OtherStock(master)
            master.securityGroupType == SecurityGroup.ETF || master.securityGroupType == SecurityGroup.ETN -> EtfStock(master)
            master.exchangeCountry() != ExchangeCountry.KOREA -> OverseasStock(master)
            // A Korean common share's short code ends in 0; its preferred shares end in another character.
            else -> DomesticStock(master, isPreferred = master.shortCode.lastOrNull().let { it != null && it != '0' })
        }
    }
}

class DomesticStock(master: StockMaster, val isPreferred: Boolean) : StockDetail(master)

class OverseasStock(master: StockMaster) : StockDetail(master)

class EtfStock(master: StockMaster) : StockDetail(master)

class OtherStock(master: StockMaster) : StockDetail(master)
