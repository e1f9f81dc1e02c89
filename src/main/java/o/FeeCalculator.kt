package o

import common.AssetMaster
import java.math.BigDecimal

/**
 * A market's fee arithmetic: whether it applies to an asset, the base amount of one price and
 * quantity, and the total for two quantities at one price and rate.
 */
interface FeeCalculator {
    fun isSupported(asset: AssetMaster): Boolean

    fun baseAmount(priceOfA: BigDecimal, quantityOfA: BigDecimal): BigDecimal

    fun totalAmount(
        priceOfA: BigDecimal,
        quantityOfA: BigDecimal,
        quantityOfB: BigDecimal,
        aLevel: BigDecimal?
    ): BigDecimal
}
