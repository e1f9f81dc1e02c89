/*
 * Renders the trailing label row of an integrated search result section. bind stores the item and
 * chooses a label from its result type. A throttled click on the row then publishes the stored
 * item to the view model's separatorState. A click before the first bind does nothing, because the
 * item is still null.
 */
package app

import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener
import com.torlavia.stockplus.core.model.news.News
import com.torlavia.stockplus.core.model.notice.Notice
import com.torlavia.stockplus.network.entities.search.Theme
import o.BaseViewHolder
import o.SearchTotalMoreBinding
import shared.CompanyInfo

class SearchTotalMoreViewHolder(
    private val binding: SearchTotalMoreBinding,
    private val model: IntegratedSearchViewModel
) : BaseViewHolder(binding) {

    /**
     * This is replaced on every bind, so after the view holder is recycled a click reports the
     * most recently bound item.
     */
    private var item: SearchResultItem? = null

    init {
        // Forward the bound item to the view model on click, once one has been bound
        binding.root.setThrottledClickListener {
            item?.let { model.separatorState.value = it }
        }
    }

    override fun bind(item: SearchResultItem) {
        this.item = item
        // Any item type not matched below falls back to the generic label.
        binding.moreText.text = when (item) {
            is SearchResultItem.Stock -> "종목 더보기"
            is SearchResultItem.StockInfo -> "종목정보 더보기"
            is SearchResultItem.CompanyInfo -> "기업정보 더보기"
            is SearchResultItem.Theme -> "테마 더보기"
            is SearchResultItem.AiRelated -> "AI 연관 종목·키워드 더보기"
            is SearchResultItem.News -> "뉴스 더보기"
            is SearchResultItem.Notice -> "공시 더보기"
            is SearchResultItem.Community -> "커뮤니티 더보기"
            is SearchResultItem.Study -> "학습 더보기"
            else -> "더보기"
        }
    }
}
