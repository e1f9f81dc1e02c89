package o

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem

/**
 * Callback that forwards one tag of a news item to the listener
 */
internal class NewsItemClickAction(
    private val factory: NewsViewHolder,
    private val tag: ChartAnalysisNewsListItem.News.Tag
) : () -> Unit {
    /**
     * Lets this object serve directly as a no-argument function callback.
     */
    override fun invoke() {
        dispatch()
    }

    /**
     * Passes the associated tag to the listener.
     */
    fun dispatch() {
        // Sends only this tag, not the whole news item.
        factory.listener.onTagClick(tag)
    }
}
