package o

/** The rows of a stock list (StockItemAdapter): the stock rows and the footer below them. */
sealed class StockListItem {
    /**
     * One stock row. [actionText] is the line under the title (empty for none); [linkText], when
     * present, makes that line a link. [feedLayout] picks the feed or the list layout icon.
     */
    data class Stock(
        val imageUrl: String?,
        val title: String,
        val selected: Boolean,
        val actionText: String,
        val linkText: String?,
        val showBadge: Boolean,
        val feedLayout: Boolean,
    ) : StockListItem()

    /** The footer; an [expanded] footer shows its text. */
    data class Footer(
        val content: StockItemFooterViewHolder.Content,
        val expanded: Boolean,
    ) : StockListItem()
}
