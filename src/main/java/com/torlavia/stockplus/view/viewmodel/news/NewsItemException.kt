/*
 * Wraps a News item in an exception whose message names its id and title.
 */
package com.torlavia.stockplus.view.viewmodel.news

import com.torlavia.stockplus.core.model.news.News

data class NewsItemException(val news: News) : Exception() {
    /**
     * No message is passed to Exception, so the trailing part renders as null.
     */
    override val message: String
        get() = "NewsItem exception newsId:${news.id} || title:${news.getTitle()} \n ${super.message}"

    override fun toString(): String {
        return "NewsItemException(ProtoBufTypeBuilder=$news)"
    }
}
