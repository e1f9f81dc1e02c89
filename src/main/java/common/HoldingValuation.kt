package common

import java.math.BigDecimal

/** A coin holding's worth in KRW: what it cost and what it is worth now, less the sale commission. */
data class HoldingValuation(
    val krwAmount: Amount,
) {
    data class Amount(
        val purchaseAmount: BigDecimal,
        val evaluationAmount: BigDecimal,
    ) {
        val profitAmount: BigDecimal get() = evaluationAmount - purchaseAmount
    }

    val profit: BigDecimal get() = krwAmount.profitAmount
}
