package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * The stock a disclosure's short code names: its code, the share link of its page when there
 * is one, and its exchange country (Korea when the master gives none).
 */
data class ShortCodeLink(
    val shortCode: String,
    val url: String?,
    private val exchangeCountry: ExchangeCountry?,
) : LinkResult {
    fun country(): ExchangeCountry = exchangeCountry ?: ExchangeCountry.KOREA
}

/** A short code that no stock master holds. */
object UnknownShortCode : LinkResult
