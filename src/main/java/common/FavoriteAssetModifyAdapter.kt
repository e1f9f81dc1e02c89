package common

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import o.FavoriteAssetItem
import realtime.FavoriteItemListener

/**
 * The asset edit list: one row per [FavoriteAssetItem] with its name, price texts and mark. A tap
 * on the row hands it to [listener]; touching the side handle starts a drag on [itemTouchHelper].
 * Every item's [FavoriteAssetItem.index] follows its row.
 */
class FavoriteAssetModifyAdapter(
    private val listener: FavoriteItemListener,
    private val itemTouchHelper: ItemTouchHelper,
) : RecyclerView.Adapter<FavoriteAssetModifyAdapter.ItemHolder>() {

    val items: MutableList<FavoriteAssetItem> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<FavoriteAssetItem>) {
        items.clear()
        items.addAll(list)
        items.forEachIndexed { position, item -> item.index = position }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_favorite_asset_modify, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val root: View = view.findViewById(R.id.root_layout) ?: view
        private val checked: CheckedTextView = view.findViewById(R.id.checked_text)
        private val name: TextView = view.findViewById(R.id.nameText)
        private val price: TextView = view.findViewById(R.id.price_text)
        private val rate: TextView = view.findViewById(R.id.rate_text)
        private val handle: View = view.findViewById(R.id.side_layout)

        fun bind(item: FavoriteAssetItem) {
            name.text = item.displayName
            checked.isChecked = item.isSelected
            price.visibility = item.priceVisibility
            price.text = item.tradePriceText
            rate.text = item.changeRateText
            root.setOnClickListener { listener.toggleSelection(item) }
            handle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(this)
                false
            }
        }
    }
}
