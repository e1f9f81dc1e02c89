/*
 * Computes a commission for two quantities at one price by flooring price × quantity × aLevel to
 * whole units for each and summing them. It reports every asset as unsupported and its base amount
 * as zero.
 */
package o

import common.AssetMaster
import java.math.BigDecimal
import java.math.RoundingMode

object AmountCalculator : FeeCalculator {

    override fun isSupported(asset: AssetMaster): Boolean =
        false

    override fun baseAmount(priceOfA: BigDecimal, quantityOfA: BigDecimal): BigDecimal =
        BigDecimal.ZERO

    override fun totalAmount(
        priceOfA: BigDecimal,
        quantityOfA: BigDecimal,
        quantityOfB: BigDecimal,
        aLevel: BigDecimal?
    ): BigDecimal {
        // aLevel이 양수일 때만 두 수량의 금액을 각각 내림하여 합산
        if (aLevel != null && aLevel > BigDecimal.ZERO) {
            val bCommission = calculateCommission(priceOfA, quantityOfA, aLevel)
            val wholesaleCommission = calculateCommission(priceOfA, quantityOfB, aLevel)

            return bCommission + wholesaleCommission
        } else {
            return BigDecimal.ZERO
        }
    }

    private fun calculateCommission(
        price: BigDecimal,
        quantity: BigDecimal,
        aLevel: BigDecimal
    ): BigDecimal {

        // FLOOR rounds toward negative infinity, so 1000 × 3 × 0.0015 = 4.5 becomes 4, and two
        // such legs total 8 rather than 9.
        val commission = (price * quantity * aLevel).setScale(0, RoundingMode.FLOOR)

        return commission
    }
}
