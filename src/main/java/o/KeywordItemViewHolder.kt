/*
 * Wraps one keyword row, fixing its height at 30dp when asked, and forwards the currently bound
 * item to the shared listener on each tap.
 */
package o

import common.DimensionUtils

import androidx.core.view.updateLayoutParams
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewholderRecommendPopularKeywordItemBinding

class KeywordItemViewHolder(
    val binding: ViewholderRecommendPopularKeywordItemBinding,
    val hasFixedHeight: Boolean,
    val listener: PopularKeywordListener
) : RecyclerView.ViewHolder(binding.root) {

    var item: PopularKeywordItem? = null

    init {
        if (hasFixedHeight) {
            binding.root.updateLayoutParams {
                height = DimensionUtils.dpToPx(30.0f)
            }
        }
        binding.root.setOnClickListener {
            // Taps before the adapter's first bind find item null and do nothing.
            item?.let {
                listener.onPopularKeyword(it)
            }
        }
    }

}
