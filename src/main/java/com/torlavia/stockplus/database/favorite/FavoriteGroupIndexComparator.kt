package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup

// Orders groups by the position of their ids in the given list.
internal class FavoriteGroupIndexComparator(private val list: List<Long>) : Comparator<FavoriteGroup> {
    override fun compare(first: FavoriteGroup, second: FavoriteGroup): Int {
        // An id absent from the list gets index -1, so it sorts before every listed group.
        val ex = list.indexOf(first.id)
        val local = list.indexOf(second.id)

        return when {
            ex < local -> -1
            ex == local -> 0
            else -> 1
        }
    }
}
