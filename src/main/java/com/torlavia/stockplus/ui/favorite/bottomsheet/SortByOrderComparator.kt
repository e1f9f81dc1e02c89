/*
 * Orders favorite groups by ascending position, which sets the sheet's display order.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

import kotlin.comparisons.compareValues
import o.FavoriteGroup2

class SortByOrderComparator : Comparator<FavoriteGroup2> {
    override fun compare(o1: FavoriteGroup2, o2: FavoriteGroup2) = compareValues(o1.position, o2.position)
}
