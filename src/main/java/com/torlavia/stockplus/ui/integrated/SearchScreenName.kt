/*
 * Each constant pairs a search screen or tab with its own label string.
 */
package com.torlavia.stockplus.ui.integrated

enum class SearchScreenName(val screenName: String) {
    RECENT_POPULAR("최근/인기검색"),
    TOTAL("전체탭"),
    STOCK("종목탭"),
    THEME("테마탭"),
    AI_KEYWORD("AI키워드탭"),
    NEWS("뉴스탭"),
    DISCLOSURE("공시탭"),
    COMMUNITY("커뮤니티탭"),
    TAG("태그탭"),
    LEARNING("학습탭"),
    USER("유저탭")
}
