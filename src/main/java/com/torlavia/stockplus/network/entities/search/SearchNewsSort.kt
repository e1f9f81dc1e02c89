/*
 * Lists the two news sort orders, each with a user-facing label.
 */
package com.torlavia.stockplus.network.entities.search

enum class SearchNewsSort(val displayName: String) {
    SCORE("인기순"),

    NEWEST("최신순");
}
