package o

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The reservation-order list's rows: every loaded item ([allItems]), those without a location
 * ([filtered]), and the ones shown ([items]); a tap selects a row (-1 means none) and calls [onSelect].
 */
class ReservationItemAdapter : RecyclerView.Adapter<ReservationItemAdapter.Holder>() {

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    val items: MutableList<ReservationOrderItem> = ArrayList()
    val filtered: MutableList<ReservationOrderItem> = ArrayList()
    val allItems: MutableList<ReservationOrderItem> = ArrayList()

    var isFilterEnabled: Boolean = false
    var selectedPosition: Int = -1
    var selectedItem: ReservationOrderItem? = null

    /** The order amount rows are shown against. */
    var pendingAmount: Double = 0.0

    var onSelect: ((Int) -> Unit)? = null

    /** Shows [list]; the selection is kept only when its item is still in it. */
    fun submit(list: List<ReservationOrderItem>) {
        val snapshot = ArrayList(list)
        items.clear()
        items.addAll(snapshot)
        selectedPosition = selectedItem?.let { items.indexOf(it) } ?: -1
        if (selectedPosition == -1) selectedItem = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.view.text = listOfNotNull(item.categories?.joinToString(", "), item.location, item.schedule?.available)
            .filter { it.isNotEmpty() }
            .joinToString(" · ")
        holder.view.isSelected = position == selectedPosition
        holder.view.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = if (pos == previous) -1 else pos
            selectedItem = items.getOrNull(selectedPosition)
            if (previous != -1) notifyItemChanged(previous)
            if (selectedPosition != -1) notifyItemChanged(selectedPosition)
            onSelect?.invoke(selectedPosition)
        }
    }
}
