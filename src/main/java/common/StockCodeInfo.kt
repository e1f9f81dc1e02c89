package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * A market row's asset as the search start screen shows it: its code, name, kind and the
 * country whose exchange quotes it.
 */
data class StockCodeInfo(
    val code: String,
    val name: String = "",
    val kind: Kind = Kind.STOCK,
    val country: ExchangeCountry = ExchangeCountry.KOREA,
) : Master {
    enum class Kind { STOCK, INDEX, FOREX, FUTURE, CRIX }

    /** The code the realtime feeds key this asset by. */
    fun marketCode(): String = code

    override fun shareName(): String = name

    override fun shareCode(): String = code
}

/** The exchange country whose price format the asset uses. */
fun marketTypeOf(info: StockCodeInfo): ExchangeCountry = info.country
