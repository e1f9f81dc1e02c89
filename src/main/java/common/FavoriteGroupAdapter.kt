package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import realtime.AverageCalcGroupItem

/**
 * The group list of the average-price calculator's sheet: one row per group holding the stock
 * (group name, held quantity, average price, weight). A tap hands the row to [onItemClickListener].
 */
class FavoriteGroupAdapter(
    private val onItemClickListener: (FavoriteGroupSelection) -> Unit,
) : ListAdapter<AverageCalcGroupItem, FavoriteGroupAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val groupName: TextView = view.findViewById(R.id.text_group_name)
        private val stockCount: TextView = view.findViewById(R.id.text_stock_count)
        private val averagePrice: TextView = view.findViewById(R.id.text_average_price)
        private val profitRate: TextView = view.findViewById(R.id.text_profit_rate)
        private val icon: ImageView = view.findViewById(R.id.image_icon)

        fun bind(item: AverageCalcGroupItem, onClick: (FavoriteGroupSelection) -> Unit) {
            groupName.text = item.groupName
            stockCount.text = item.weight
            averagePrice.text = item.price
            profitRate.text = item.percent
            // The base (holding) group is marked with the icon.
            icon.visibility = if (item.isBaseGroup) View.VISIBLE else View.GONE
            itemView.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_favorite_average_calc_item, parent, false),
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AverageCalcGroupItem>() {
            override fun areItemsTheSame(oldItem: AverageCalcGroupItem, newItem: AverageCalcGroupItem) =
                oldItem.id == newItem.id && oldItem.assetId == newItem.assetId

            override fun areContentsTheSame(oldItem: AverageCalcGroupItem, newItem: AverageCalcGroupItem) =
                oldItem.groupName == newItem.groupName &&
                    oldItem.isBaseGroup == newItem.isBaseGroup &&
                    oldItem.weight == newItem.weight &&
                    oldItem.price == newItem.price &&
                    oldItem.percent == newItem.percent
        }
    }
}
