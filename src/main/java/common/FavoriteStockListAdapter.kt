package common

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem

/**
 * The rows of the holdings sheet: per stock its name, price and profit rate, read from the row's
 * view state. The sheet fills [items] itself and tells the adapter what changed.
 */
class FavoriteStockListAdapter : RecyclerView.Adapter<FavoriteStockListAdapter.ViewHolder>() {

    val items: MutableList<FavoriteAssetGroupListItem.StockItem> = mutableListOf()

    class ViewHolder(
        root: LinearLayout,
        val name: TextView,
        val price: TextView,
        val profitRate: TextView,
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val padding = DimensionUtils.dpToPx(16f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, padding, 0)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        fun text(weight: Float, gravity: Int) = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            this.gravity = gravity
            maxLines = 1
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
            root.addView(this)
        }
        val name = text(2f, Gravity.START)
        val price = text(1f, Gravity.END)
        val profitRate = text(1f, Gravity.END)
        return ViewHolder(root, name, price, profitRate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val state = items[position].viewState
        holder.name.text = state.name
        holder.price.text = state.priceText.get().orEmpty()
        holder.profitRate.text = state.profitRateText.get().orEmpty()
        holder.profitRate.visibility = if (state.profitVisibility.get() == View.VISIBLE) View.VISIBLE else View.GONE
        // A row height of 0 leaves the row its natural height; hidden rows take none.
        holder.itemView.visibility = if (state.isHidden) View.GONE else View.VISIBLE
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            height = if (state.isHidden) 0 else state.rowHeight.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun getItemCount(): Int = items.size
}
