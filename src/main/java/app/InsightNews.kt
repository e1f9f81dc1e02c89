package app

/**
 * One card of the news tab's insight section: the headline ("[category] text"), its source and
 * thumbnail, the page it opens (type 62 opens without a news id) and the stocks it names.
 */
data class InsightNews(
    val newsId: Long,
    val type: Int,
    val url: String?,
    val title: String?,
    val headline: String,
    val source: String,
    val imageUrl: String?,
    val insightType: InsightType,
    val relatedStocks: List<StockMaster> = emptyList(),
) {
    /** The insight's kind; its title goes into the click event. */
    data class InsightType(val title: String)
}
