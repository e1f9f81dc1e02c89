/*
 * Shows one section with a header built from a SummaryHeader and a row for each LeagueSummaryItem.
 * The header and the rows use separate layout resources. Callers assign header and edit items
 * directly, and both are read at bind time. The row count always equals items.size.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.league.LeagueSummaryItem
import com.torlavia.stockplus.ui.widget.adapter.Section

class LeagueSummaryAdapter(
    private val textStyle: SummaryHeaderStyle,
    private val listener: SummaryHeaderViewHolder.Listener
) : Section(
    SectionParameters(
        SectionParameters.Builder(0.toByte()).apply {
            itemResourceId = R.layout.viewholder_holding_summary
            headerResourceId =
                R.layout.viewholder_user_home_return_summary_header
        },
        0.toByte()
    )
) {
    // Starts as an empty list with a false flag until a caller assigns real data.
    var header: SummaryHeader =
        SummaryHeader(emptyList(), false)
    val items: MutableList<LeagueSummaryItem> = mutableListOf()

    override fun getItemCount() = items.size

    override fun createViewHolder(
        view: View
    ): RecyclerView.ViewHolder = SummaryItemViewHolder(
        view
    )

    // Each header holder gets the style and listener passed to the constructor.
    override fun getHeaderViewHolder2(
        view: View
    ): RecyclerView.ViewHolder {
        return SummaryHeaderViewHolder(
            view,
            textStyle,
            listener
        )
    }

    // Only the final row is flagged as last. With three items, indexes 0 and 1 get false and index
    // 2 gets true. A holder of any other type fails the cast.
    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        (holder as SummaryItemViewHolder).bindItem(
            items[i],
            i == items.size - 1
        )
    }

    override fun onBindHeaderViewHolder(
        holder: RecyclerView.ViewHolder
    ) {
        (holder as SummaryHeaderViewHolder).bindHeader(
            header
        )
    }
}
