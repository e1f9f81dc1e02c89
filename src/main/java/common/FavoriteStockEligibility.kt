package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** Which favourite rows the holdings sheet shows as coin rows. */
object FavoriteStockEligibility {
    /**
     * A row is a coin row when it has a code and no exchange country (coins trade on no stock
     * exchange); [isFavorite] rows are the user's own entries, the only ones that qualify.
     */
    fun check(code: String, exchange: ExchangeCountry, isFavorite: Boolean): Boolean =
        code.isNotEmpty() && exchange == ExchangeCountry.UNKNOWN && isFavorite
}
