package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

internal interface CountryResolver {
    suspend operator fun invoke(shortCode: String): Result?

    data class Result(
        val shortCode: String,
        @JvmField val code: String?,
        @JvmField val exchangeCountry: ExchangeCountry?
    )

    companion object {
        /** The exchange country of a stock's info: a domestic stock's is Korea; unknown for others. */
        @JvmStatic
        fun resolve(info: common.StockInfo): ExchangeCountry =
            if (info is common.DomesticStockInfo) ExchangeCountry.KOREA else ExchangeCountry.UNKNOWN
    }
}
