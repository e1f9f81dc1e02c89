package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal

/**
 * One stock of a favourite group as the holdings sheet lists it: its place in the group ([index])
 * and the group's entry. [rate] is the held quantity, [value] the average buy price (null while
 * none is known) and [fallbackValue] the purchase price used in its place.
 */
class FavoriteGroupStock(
    val index: Int,
    val entry: FavoriteAsset,
) {
    val master: StockAsset
        get() = entry.stock

    /** Entries the server deleted are hidden. */
    val isHidden: Boolean
        get() = entry.isDeleted

    val displayName: String?
        get() = entry.displayName.takeIf { it.isNotEmpty() }

    /** The exchange country of the stock; null when it is not known. */
    val exchange: ExchangeCountry?
        get() = entry.stock.exchangeCountry().takeIf { it != ExchangeCountry.UNKNOWN }

    /** Whether the user marked the entry (selected entries are the flagged favourites). */
    val isFavorite: Boolean
        get() = entry.selected

    val rate: Double
        get() = entry.quantity

    val value: BigDecimal?
        get() = entry.averagePrice?.let { BigDecimal(it.toString()) }

    val fallbackValue: Double
        get() = entry.purchasePrice
}
