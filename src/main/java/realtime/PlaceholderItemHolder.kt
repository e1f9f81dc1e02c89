/*
 * Fills a list slot with a view holder whose bind leaves the view unchanged for every item.
 */
package realtime

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class PlaceholderItemHolder(
    private val binding: PlaceholderBinding
) : BaseItemHolder(binding) {
    override fun bind(item: SearchResultItem) {
        // Nothing to do
    }
}
