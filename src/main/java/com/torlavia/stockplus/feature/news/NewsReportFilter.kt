/*
 * Two filter choices for news reports, RECENT and HOT.
 */
package com.torlavia.stockplus.feature.news

enum class NewsReportFilter {
    /** 최신순 */
    RECENT,

    HOT
}
