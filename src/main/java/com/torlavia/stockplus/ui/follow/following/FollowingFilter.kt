/*
 * Defines two following filters with display labels and their ordinal positions.
 */
package com.torlavia.stockplus.ui.follow.following

enum class FollowingFilter(val filterName: String) {
    USER("유저"), TAG("태그");

    companion object {
        /**
         * Position follows declaration order, so USER gives 0 and TAG gives 1.
         */
        fun FollowingFilter.indexInEntries() = entries.indexOf(this)
    }
}
