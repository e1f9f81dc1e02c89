/*
 * Pairs each league filter choice with its filter string, null for ALL.
 */
package com.torlavia.stockplus.ui.community.league.type

enum class FilterType(val filter: String?) {
    ALL(null),
    FOLLOWING("following"),
    MAJOR("major")
}
