package com.torlavia.stockplus.network.entities.search

/**
 * 인기 검색어 피드 순위 변화 여부 상태
 */
enum class PopularKeywordStatus {
    /**
     * Carried by PopularKeywordItem alongside rank to describe the keyword's rank change.
     */
    NEW, UP, DOWN, NOT_CHANGED
}
