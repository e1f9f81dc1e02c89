package app

/** A stock tagged on a news article: the name its tag shows and the code its detail screen opens. */
interface TaggedStock {
    fun stockName(): String

    fun stockCode(): String
}

/** A tagged stock as the news layouts hand it to their click handlers (read by property). */
data class TaggedStockItem(
    val stockCode: String,
    val stockName: String,
) : TaggedStock {
    override fun stockName(): String = stockName

    override fun stockCode(): String = stockCode
}
