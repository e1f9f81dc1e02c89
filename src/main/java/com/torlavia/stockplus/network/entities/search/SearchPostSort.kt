/*
 * Lists the two post sort orders, matching SearchNewsSort in names and labels.
 */
package com.torlavia.stockplus.network.entities.search

enum class SearchPostSort(val displayName: String) {
    SCORE("인기순"),

    NEWEST("최신순");
}
