package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

internal interface CountryResolver {
    suspend operator fun invoke(shortCode: String): Result?

    data class Result(
        val shortCode: String,
        @JvmField val code: String?,
        @JvmField val exchangeCountry: ExchangeCountry?
    )
}
