package com.torlavia.stockplus.ui.newanddigging.news.screen

/**
 * The news tab's filter: breaking news (FLASH), popular news (HOT) or all news (ALL). Its name is
 * what the screen's "filter" argument carries; [title] is the chip label (FLASH and HOT as the
 * news group tabs name them) and the analytics value of a filter click.
 */
enum class NewsFilterUIType(val title: String) {
    FLASH("AI 속보"),
    HOT("인기"),
    ALL("전체")
}
