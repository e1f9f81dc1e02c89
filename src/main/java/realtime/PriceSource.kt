package realtime

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

/**
 * The market whose quotes price a digital asset, named by its quote currency. Assets without a
 * known market (and the tether row) use [Default], the KRW market.
 */
enum class PriceSource(val quoteCurrency: String) {
    Default("KRW"),
    Btc("BTC"),
    Usdt("USDT");

    companion object {
        fun fromMaster(master: CrixMaster): PriceSource =
            values().firstOrNull { it.quoteCurrency.equals(master.quoteCurrencyCode, ignoreCase = true) } ?: Default
    }
}
