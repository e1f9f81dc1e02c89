/*
 * Shows a paged dividend history in a RecyclerView, with rows diffed through BaseListAdapter using
 * DividendHistoryDetailListItem.DiffCallback. Each item's ViewType ordinal serves as the
 * RecyclerView view type, and onCreateViewHolder maps it back to a header, detail or divider
 * holder. Binding a row near the end of the list calls onLoadMore so the owner can append more
 * rows.
 */
package o

import o.ContextProvider as AppContext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailListItem
import com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailListItem.ViewType
import o.DividendHistoryDetailViewHolder as DividendViewHolder
import o.EmptyRowBinding as DividendHeaderBinding
import o.DetailRowBinding as DividendItemBinding

class DividendHistoryAdapter(private val onLoadMore: () -> Unit) :
    BaseListAdapter<DividendHistoryDetailListItem, RecyclerView.ViewHolder>(
        DividendHistoryDetailListItem.DiffCallback()
    ) {
    /**
     * True only for LoadMore instances. Every other item type counts as ordinary content.
     */
    override fun isLoadMoreItem(item: DividendHistoryDetailListItem): Boolean {
        return item is DividendHistoryDetailListItem.LoadMore
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds for all three view types because onCreateViewHolder only returns
        // DividendViewHolder subclasses. onLoadMore runs again on every bind or rebind of those
        // positions, so the callback must tolerate repeated calls. For example, with itemCount 20,
        // binding positions 18 and 19 both trigger it.
        val dividendViewHolder = (holder as DividendViewHolder)
        dividendViewHolder.bind(getItem(position))
        // Asks for more rows once one of the last two items is bound.
        if (position >= itemCount - 2) {
            onLoadMore()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Indexing entries by the value from getItemViewType inverts the ordinal, so both always
        // follow the same enum order.
        return when (DividendHistoryDetailListItem.ViewType.entries[viewType]) {
            ViewType.Header -> DividendViewHolder.EmptyRow(
                DividendHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            ViewType.Item -> DividendViewHolder.Detail(
                DividendItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            ViewType.Divider -> with(View(parent.context)) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (10F * AppContext.get().resources.displayMetrics.density).toInt())
                setBackgroundColor(ContextCompat.getColor(context, com.torlavia.stockplus.R.color.bg_ground))
                DividendViewHolder.Placeholder(this)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }
}
