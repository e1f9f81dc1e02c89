package realtime

import com.torlavia.stockplus.model.response.simulated_investment.HoldStock

/**
 * Which holdings the stock board asks the holder detail for: only a held stock (a short code and
 * a quantity left) has a holder detail to fetch.
 */
object ConfigContainer {

    fun isValid(holding: HoldStock?): Boolean =
        holding != null && !holding.shortCode.isNullOrBlank() && holding.quantity > 0
}
