/*
 * Holds one ranked quote entry for a category and exchange country, with quote fields that default
 * to empty values; reset returns a copy with those fields back at their defaults.
 */
package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

data class QuoteInfo(
    val categoryId: Int,
    val rank: Int,
    val country: ExchangeCountry,
    val bid: AskBid? = null,
    val price: Double = 0.0,
    val isLimited: Boolean = false,
    val volume: Int = 0,
    val isNew: Boolean = false,
    val isPreMarket: Boolean = false,
    val symbol: String? = null,
    val name: String? = null,
    val market: String? = null,
    val change: Change = Change.UNKNOWN,
    val isAdjusted: Boolean = false,
    val memo: String? = null,
    val note: String? = null,
    val tag: String? = null,
    val source: String? = null,
    val changeRate: Change = Change.UNKNOWN,
    val weight: Float = 0f,
    val isDelayed: Boolean = false,
    val timestamp: Long = -1,
) {
    // Clears the quote data, keeping categoryId, rank, country, isDelayed and timestamp.
    fun reset(): QuoteInfo {
        // Each value here equals the constructor default, so a reset entry compares equal to a
        // fresh QuoteInfo(categoryId, rank, country) with the same isDelayed and timestamp.
        return copy(
            bid = null,
            price = 0.0,
            isLimited = false,
            volume = 0,
            isNew = false,
            isPreMarket = false,
            symbol = null,
            name = null,
            market = null,
            change = Change.UNKNOWN,
            isAdjusted = false,
            memo = null,
            note = null,
            tag = null,
            source = null,
            changeRate = Change.UNKNOWN,
            weight = 0f,
        )
    }

    /**
     * Empty companion object, which lets extension functions be declared on QuoteInfo.Companion.
     */
    companion object
}
