package o

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity

/**
 * The shareholder expiry sheet's holdings: a header with the list's name (when [headerTitle] is
 * set), then one row per holding group with its name and when it was last synced. A tap on a row
 * hands its holding to [onItemClick].
 */
class ExpireStockAdapter(
    private val onItemClick: (HoldingStockEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<HoldingStockEntity> = emptyList()

    /** Shows [list] (none for null) in place of the rows shown. */
    fun submitList(list: List<HoldingStockEntity>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    /** The header's text; null shows no header. */
    var headerTitle: String? = null
        set(value) {
            val hadHeader = field != null
            field = value
            when {
                hadHeader && value == null -> notifyItemRemoved(0)
                !hadHeader && value != null -> notifyItemInserted(0)
                value != null -> notifyItemChanged(0)
            }
        }

    private val headerCount: Int get() = if (headerTitle != null) 1 else 0

    override fun getItemCount(): Int = items.size + headerCount

    override fun getItemViewType(position: Int): Int = if (position < headerCount) TYPE_HEADER else TYPE_ROW

    class HeaderHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    class RowHolder(row: LinearLayout, val name: TextView, val date: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        if (viewType == TYPE_HEADER) {
            val title = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                setPadding(0, padding, 0, padding)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return HeaderHolder(title)
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, padding, 0, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val name = TextView(context)
        val date = TextView(context)
        row.addView(name)
        row.addView(date)
        return RowHolder(row, name, date).also { holder ->
            row.setOnClickListener {
                val position = holder.bindingAdapterPosition - headerCount
                if (position in items.indices) onItemClick(items[position])
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.title.text = headerTitle
            is RowHolder -> {
                val holding = items[position - headerCount]
                holder.name.text = holding.listName
                // The sync date shows as a two-digit year date, e.g. 24.03.15.
                holder.date.text = holder.date.context.getString(
                    R.string.certification_bottom_sheet_connect_update_time,
                    DateFormatter.format(DateFormatter.toDate(holding.synchronizedAt), "yy.MM.dd")
                )
            }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ROW = 1
    }
}
