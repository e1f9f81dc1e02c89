/*
 * Binds a theme header row of search results, with its height and title visibility fixed at
 * construction by isExpanded.
 */
package o

import common.DimensionUtils

import android.view.View
import android.view.ViewGroup
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener

class SearchThemeHeaderViewHolder(
    private val binding: SearchThemeHeaderBinding,
    private val listener: ItemClickListener,
    private val isExpanded: Boolean = false
) : BaseBindingViewHolder(binding) {

    init {
        // Image clicks are throttled and passed to the listener along with the clicked view.
        binding.imageView.setThrottledClickListener { listener.onViewClicked(it) }
        val containerLp = binding.container.layoutParams as ViewGroup.LayoutParams
        binding.container.layoutParams = containerLp.apply {
            // For example, an expanded header is 50 dp tall and a collapsed one is 40 dp.
            this.height = DimensionUtils.dpToPx(if (isExpanded) 50 else 40)
        }
        binding.titleText.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun bind(item: SearchResultItem) {
        // Other item kinds are ignored, which leaves the previous binding in place.
        if (item !is SearchResultItem.ThemeHeader) return
        binding.item = item
        binding.executePendingBindings()
    }
}
