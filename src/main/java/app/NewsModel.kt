package app

import com.torlavia.stockplus.core.model.news.News

/**
 * A news or disclosure row of a favourite group's feed: the news with what the row shows and
 * opens (title, subtitle, link, whether a disclosure has a detail page), whether the user has read
 * it, and the group's asset codes it mentions.
 */
class NewsModel private constructor(
    val news: News,
    val isMarked: Boolean,
    val codes: List<String>,
) {
    val id: Long get() = news.id
    val newsId: Long get() = news.id
    val newsType: Int get() = news.type
    val title: String get() = news.getTitle()
    val subtitle: String? get() = news.subTitle
    val source: String? get() = news.publisher
    val section: String? get() = news.section
    val linkUrl: String get() = news.newsUrl
    val hasDetail: Boolean get() = news.hasDetail == true
    val publishedAt: String get() = news.publishedDate

    companion object {
        /** No row for a news that mentions none of the group's assets. */
        fun create(news: News, isMarked: Boolean, codes: List<String>): NewsModel? =
            if (codes.isEmpty()) null else NewsModel(news, isMarked, codes)
    }
}
