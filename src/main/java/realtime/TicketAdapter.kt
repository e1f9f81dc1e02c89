package realtime

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import o.UsaRealtimeTicketItemViewModel

/**
 * The US real-time ticket list: the head row (tickets in use and expired) at position 0, then one
 * row per ticket (name, period). The screen fills [items] and [header] and notifies itself; the
 * host is told nothing back from here.
 */
class TicketAdapter(private val host: Any) : RecyclerView.Adapter<TicketAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    val items: MutableList<UsaRealtimeTicketItemViewModel> = ArrayList()

    var header: TicketHeaderItem? = null

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_TICKET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = if (position == 0) {
            header?.let { "이용중 ${it.usingCount} · 만료 ${it.expiredCount}" }.orEmpty()
        } else {
            val item = items[position - 1]
            "${item.serviceName}\n${item.period}"
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TICKET = 1
    }
}
