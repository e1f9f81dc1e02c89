package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.R

/**
 * Builds a [PriceSnapshot] from this source, falling back to [AssetSource.fallbackChangeRate],
 * an empty name and [ExchangeCountry.UNKNOWN] when those values are missing.
 */
fun AssetSource.toPriceSnapshot(): PriceSnapshot = PriceSnapshot(
    id = id,
    isFavorite = isFavorite,
    isHalted = isHalted,
    price = price,
    changeRate = changeRate?.toDouble() ?: fallbackChangeRate,
    asset = asset,
    updatedAt = updatedAt,
    rank = rank,
    name = name ?: "",
    country = country ?: ExchangeCountry.UNKNOWN,
    isRepresentative = isRepresentative,
    isVisible = isVisible,
    isLocked = isLocked,
    isSelected = isSelected
)
