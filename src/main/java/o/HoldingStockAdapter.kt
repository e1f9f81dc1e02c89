/*
 * Shows a pie chart header followed by one row per holding in a RecyclerView. Position 0 is the
 * chart (view type 1), and each later position maps to holdings[position - 1] (view type 2). With
 * no holdings the list is empty, chart included. Both lists are exposed as mutable, and nothing
 * here calls notify after they change.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.github.mikephil.charting.data.PieEntry
import o.HoldingStockItemViewHolder as HoldingStockViewHolder

class HoldingStockAdapter internal constructor(
    val holdings: MutableList<HoldingStockItem> = mutableListOf(),
    val chartEntries: MutableList<PieEntry> = mutableListOf(),
    private val listener: HoldingStockViewHolder.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /** The holdings tab's names for the rows and the chart's entries. */
    val items: MutableList<HoldingStockItem> get() = holdings
    val extraItems: MutableList<PieEntry> get() = chartEntries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 1 is returned only for position 0, the chart header.
            1 -> {
                ChartHeaderViewHolder(
                    LayoutInflater.from(
                        parent.getContext()
                    ).inflate(R.layout.list_header_holding_stock_chart, parent, false)
                )
            }

// Type 2 and any other type both inflate a holding row that shares the same listener.
2 ->
                HoldingStockViewHolder(
                    LayoutInflater.from(
                        parent.getContext()
                    ).inflate(R.layout.list_item_user_home_holding_stock, parent, false),
                    listener
                )


            else ->
                HoldingStockViewHolder(
                    LayoutInflater.from(
                        parent.getContext()
                    ).inflate(R.layout.list_item_user_home_holding_stock, parent, false),
                    listener
                )

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the header, and the rest shift down by one: position 3 binds holdings[2].
        if (position == 0) {
            (holder as ChartHeaderViewHolder).bind(chartEntries)
        } else {
            (holder as HoldingStockViewHolder).bind(holdings[position - 1])
        }
    }

    override fun getItemCount(): Int {
        // The header adds one item, so 3 holdings give 4. No holdings give 0, which hides the
        // chart even when chartEntries is not empty.
        return if (holdings.isEmpty()) 0 else holdings.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }
}
