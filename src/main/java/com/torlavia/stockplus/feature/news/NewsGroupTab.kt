/*
 * Three news group tabs, each holding a fixed Korean title string.
 */
package com.torlavia.stockplus.feature.news

enum class NewsGroupTab(val title: String) {
    FLASH("AI 속보"),
    HOT("인기"),
    MARKET_CONDITIONS("시황")
}
