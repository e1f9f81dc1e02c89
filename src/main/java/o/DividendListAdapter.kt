/*
 * Shows dividend detail items in a RecyclerView, choosing a holder and layout from each item's
 * view type. Submitted lists are diffed with DetailDividendListItem.DiffCallback. The view type is
 * the enum ordinal, which onCreateViewHolder turns back into a constant. Holders get the shared
 * listener to forward user actions.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendListItem

class DividendListAdapter(
    private val listener: DividendListener,
) : ListAdapter<DetailDividendListItem, RecyclerView.ViewHolder>(
    DetailDividendListItem.DiffCallback()
) {

    /**
     * The ordinal round-trips through entries[viewType] in onCreateViewHolder, so an item whose
     * type has ordinal 2 is created by the branch for that same constant.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (DetailDividendListItem.ViewType.entries[viewType]) {
            DetailDividendListItem.ViewType.Summary -> {
                DividendViewHolder.SummaryViewHolder(
                    SummaryBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener,
                )
            }
            DetailDividendListItem.ViewType.Calculator -> {
                DividendViewHolder.CalculatorViewHolder(
                    DividendCalculatorBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener,
                )
            }
            // Unlike the summary, calculator and history holders, the trend holder is built
            // without the listener.
            DetailDividendListItem.ViewType.Trend -> {
                DividendViewHolder.TrendViewHolder(
                    FinanceGraphsBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
            DetailDividendListItem.ViewType.History -> {
                DividendViewHolder.HistoryViewHolder(
                    DividendHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                    ),
                    listener,
                )
            }
            // attachToRoot is false because RecyclerView attaches item views itself.
            DetailDividendListItem.ViewType.Footer -> {
                DividendViewHolder.FooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.viewholder_detail_info_footer, parent, false
                    )
                )
            }
        }

    /**
     * The cast requires every holder from onCreateViewHolder to be a DividendViewHolder; any other
     * holder throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DividendViewHolder).bind(getItem(position))
    }

    /**
     * The host implements these callbacks, and the adapter hands one instance to the holders.
     */
    interface DividendListener {
        fun onSummaryClick()
        fun onCalculatorClick()
        fun onTrendClick()
        fun onTipClick(tip: PlusTip)
        fun onHistoryClick()
        fun onFooterClick()
        fun onInfoIndexUpdate()
    }
}
