/*
 * Maps a security master to a fixed price limit by its concrete type: Korean non-index stocks get
 * 999,999,999, while other stocks and standard or extended masters get 999,999.99.
 */
package app

import com.torlavia.stockplus.core.model.master.ExchangeCountry

import javax.inject.Inject

class PriceLimitProvider @Inject constructor() {
    companion object {
        fun priceLimit(item: SecurityMaster): Double {
            return when (item) {
                is StockMaster -> {
                    if (!item.isIndex && ExchangeCountry.KOREA == item.exchangeCountryType()) {
                        9.99999999E8
                    } else {
                        999999.99
                    }
                }
                is StandardMaster,
                is ExtendedMaster -> {
                    999999.99
                }
                else -> {
                    // Unrecognised types get 0.0.
                    0.0
                }
            }
        }
    }
}
