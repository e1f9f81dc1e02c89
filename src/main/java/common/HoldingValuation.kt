package common

import com.torlavia.stockplus.core.model.quotation.Change
import java.math.BigDecimal

/** A coin holding's worth in KRW: what it cost and what it is worth now, less the sale commission. */
data class HoldingValuation(
    val krwAmount: Amount,
    /** The coin's quote the valuation was made at. */
    val quote: Quote = Quote(),
) {
    data class Quote(
        val change: Change = Change.UNKNOWN,
        val changeRate: Double = 0.0,
    )

    /** [krwAmount] under the lock-screen page's name. */
    val amount: Amount get() = krwAmount

    data class Amount(
        val purchaseAmount: BigDecimal,
        val evaluationAmount: BigDecimal,
    ) {
        val profitAmount: BigDecimal get() = evaluationAmount - purchaseAmount
    }

    val profit: BigDecimal get() = krwAmount.profitAmount
}
