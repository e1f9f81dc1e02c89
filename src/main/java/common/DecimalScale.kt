package common

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

/**
 * The number of decimal places prices and quantities of an asset are shown with.
 */
open class DecimalScale(val priceScale: Int, val quantityScale: Int) {
    companion object {
        /** Crypto quoted in KRW is shown in whole won; other quotes keep eight places. */
        @JvmStatic
        fun from(master: CrixMaster): DecimalScale =
            if (master.quoteCurrencyCode == "KRW") DecimalScale(0, 8) else DecimalScale(8, 8)
    }
}

/** The scale used when an asset's own scale is not known. */
object DefaultDecimalScale : DecimalScale(0, 8)
