package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** A held security that the profit calculator computes for; [code] is its quote code. */
interface Holding {
    val code: String?
}

/** A holding listed abroad, in [country]. */
class OverseasHolding(override val code: String?, val country: ExchangeCountry) : Holding
