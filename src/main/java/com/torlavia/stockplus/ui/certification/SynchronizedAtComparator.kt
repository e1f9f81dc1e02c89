/*
 * Stateless singleton comparator that sorts HoldingStockEntity values ascending by
 * DateTimeUtils.toComparable of synchronizedAt; a negative result means the first entity sorts
 * earlier.
 */
package com.torlavia.stockplus.ui.certification

import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import o.DateTimeUtils

internal object SynchronizedAtComparator : Comparator<HoldingStockEntity> {
    override fun compare(first: HoldingStockEntity, second: HoldingStockEntity): Int =
        DateTimeUtils.toComparable(first.synchronizedAt).compareTo(DateTimeUtils.toComparable(second.synchronizedAt))
}
