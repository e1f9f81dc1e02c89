package com.torlavia.stockplus.ui.newanddigging.news.screen

/**
 * The news tab's filter: breaking news (FLASH), popular news (HOT) or all news (ALL). Its name is
 * what the screen's "filter" argument carries.
 */
enum class NewsFilterUIType {
    FLASH,
    HOT,
    ALL
}
