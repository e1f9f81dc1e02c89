package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import common.SellProfitResponse

/** The sold items of the sell-profit list, one row each, in the order the pages came. */
class SellListAdapter(private val context: Context) : RecyclerView.Adapter<SellListAdapter.ItemHolder>() {

    val items: MutableList<SellProfitResponse.SellItem> = ArrayList()

    fun addItems(newItems: List<SellProfitResponse.SellItem>?) {
        if (newItems.isNullOrEmpty()) return
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_sell_list_item, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.stockName.text = item.stockName
        holder.date.text = item.date
        holder.quantity.text = item.quantity
        holder.sellPrice.text = item.sellPrice
        holder.buyPrice.text = item.buyPrice
        holder.fee.text = item.fee
        holder.duty.text = item.duty
        holder.profit.text = item.profit
        holder.rate.text = item.rate
        TextStyles.style(context, holder.profit)
        TextStyles.style(context, holder.rate)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val stockName: TextView = view.findViewById(R.id.stock_name)
        val date: TextView = view.findViewById(R.id.sell_date)
        val quantity: TextView = view.findViewById(R.id.quantity)
        val sellPrice: TextView = view.findViewById(R.id.sell_price)
        val buyPrice: TextView = view.findViewById(R.id.buy_price)
        val fee: TextView = view.findViewById(R.id.fee)
        val duty: TextView = view.findViewById(R.id.duty)
        val profit: TextView = view.findViewById(R.id.profit)
        val rate: TextView = view.findViewById(R.id.rate)
    }
}
