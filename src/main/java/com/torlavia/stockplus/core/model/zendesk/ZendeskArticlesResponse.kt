/*
 * A count with a list of articles, each holding only an id and a title.
 */
package com.torlavia.stockplus.core.model.zendesk

data class ZendeskArticlesResponse(val count: Int, val articles: List<Article>) {

    data class Article(val id: Long, val title: String)
}
