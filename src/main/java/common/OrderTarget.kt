package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/** Something an order can be placed for (UpbitLauncher decides where the order goes). */
interface OrderTarget

/** An asset listed on an exchange: its market country, its symbol and whether it is a derivative. */
interface ExchangeTarget : OrderTarget {
    fun country(): ExchangeCountry

    val isDerivative: Boolean

    fun symbol(): String
}
