package o

import com.torlavia.stockplus.feature.favorite.Profit
import java.math.BigDecimal

/** The brokerage commission rate in percent: the firm charge the user set. */
object FeeRates {

    @JvmStatic
    fun commissionRate(): BigDecimal = Profit.getDefaultCommissionRate()

    /** The same rate through the numbered entry the profit tables call (no arguments). */
    @JvmStatic
    fun lookup(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any = commissionRate()
}
