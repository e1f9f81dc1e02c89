package shared

import com.torlavia.stockplus.core.model.news.DisclosureCategoryItem
import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState

/** One-off requests of the stock detail news list to its screen. */
sealed interface DetailNewsEvent {

    /** The category already shown was chosen again: the list goes back to its top. */
    data object ReselectCategory : DetailNewsEvent

    /** Show the category picker over [items], with [selected] marked. */
    data class ShowCategoryPicker(
        val items: List<DisclosureCategoryItem>,
        val selected: DisclosureCategoryItem,
    ) : DetailNewsEvent

    /** Open the news article of [item]. */
    data class OpenNews(val item: DetailNewsItemUiState.News) : DetailNewsEvent
}
