package com.torlavia.stockplus.model.data.news

object NewsConstant {

    /**
     * Type values are not in numeric order: news is 1 and disclosure is 2, so code must compare
     * against these names, never their positions.
     */
    const val TYPE_ALL = 0 // 전체
    const val TYPE_DISCLOSURE = 2 // 전자공시
    const val TYPE_NEWS = 1 // 뉴스

    const val TYPE_NEWS_NOTICE = 61 // 공지
    const val TYPE_NEWS_AD = 62 // 광고
    const val TYPE_NEWS_INSIGHT = 51 // 인사이트

    /**
     * Internal news and the unknown marker sit outside the other type values, so they never
     * collide with them.
     */
    const val TYPE_NEWS_INTERNAL = 1001 // 자체 뉴스
    const val TYPE_UNKNOWN = -1 // 알 수 없는 속성

    const val SECTION_DISCLOSURE = "disclosure" // 전자공시 섹션
    const val SECTION_NEWS = "news" // 뉴스 섹션

    const val INVALID_ID = -1L // 유효하지 않은 id
}
