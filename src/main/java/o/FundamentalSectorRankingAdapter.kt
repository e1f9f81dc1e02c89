/*
 * Feeds FundamentalSectorRankingListItem rows to a RecyclerView and diffs each new list with the
 * item's DiffCallback. Each item's ViewType ordinal becomes its view type. onCreateViewHolder maps
 * that ordinal back to a header holder or an item holder, and both holders get the same Listener
 * for clicks and "more" actions.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.torlavia.stockplus.ui.fundamental.sector.FundamentalSectorRankingListItem
import com.torlavia.stockplus.ui.fundamental.sector.FundamentalSectorRankingListItem.ViewType

class FundamentalSectorRankingAdapter(private val listener: Listener) : ListAdapter<FundamentalSectorRankingListItem, RankingViewHolder>(
    FundamentalSectorRankingListItem.DiffCallback()
) {
    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        return holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        // Reverses getItemViewType by indexing ViewType.entries with the ordinal. A value that
        // getItemViewType did not produce would throw an index exception.
        return when (ViewType.entries[viewType]) {
            ViewType.Header -> RankingViewHolder.HeaderHolder(
                RankingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )
            ViewType.Item -> RankingViewHolder.ItemHolder(
                RankingItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )
        }
    }

    interface Listener {

        fun onItemClick(item: FundamentalSectorRankingListItem.Data)

        fun onHeaderClick()

        fun onItemMore()

        fun onHeaderMore()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }
}
