package common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The import-holdings grid: one [HoldingSyncItemView] per row of [items] (the screen fills the
 * list and notifies); a tap on a cell goes to [onClickTradingButton].
 */
class HoldingSyncAdapter(
    private val onClickTradingButton: HoldingSyncItemView.OnTradeClickListener,
) : RecyclerView.Adapter<HoldingSyncAdapter.ViewHolder>() {

    val items: MutableList<ImportRow> = mutableListOf()

    class ViewHolder(val view: HoldingSyncItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(HoldingSyncItemView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.bind(items[position], onClickTradingButton)
    }

    override fun getItemCount(): Int = items.size
}
