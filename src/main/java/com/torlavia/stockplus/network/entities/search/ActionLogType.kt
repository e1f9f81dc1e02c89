/*
 * Lists the search action kinds an ActionLogRequest reports; Gson sends each constant's name.
 */
package com.torlavia.stockplus.network.entities.search

/**
 * 검색 행동 로그 타입
 */
enum class ActionLogType {
    AUTO_COMPLETE_STOCK,
    AUTO_COMPLETE_KEYWORD,
    RECENTLY_KEYWORD,
    RECENTLY_MASTER,
    UNIFIED_SEARCH,
    POPULAR_KEYWORD,
    AI_KEYWORD,
    MASTER_SEARCH
}
