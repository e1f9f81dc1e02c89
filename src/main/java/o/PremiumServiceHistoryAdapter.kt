package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import common.CountHeader
import common.PurchaseHistoryItem
import common.ServiceUsageItem

/**
 * The premium history list of [PremiumServiceHistoryFragment], in four row types: the header of the
 * services in use (0, always the first row), those services (1), the header of the purchases (2)
 * and the purchases (3).
 */
class PremiumServiceHistoryAdapter : RecyclerView.Adapter<PremiumServiceHistoryAdapter.RowHolder>() {

    /** The header of the services in use. */
    var allowedState: CountHeader? = null

    val services = mutableListOf<ServiceUsageItem>()

    /** The header of the purchases. */
    var accessState: CountHeader? = null

    /** The purchases, page after page. */
    val items = mutableListOf<PurchaseHistoryItem>()

    override fun getItemCount(): Int = services.size + items.size + 2

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> 0
        position <= services.size -> 1
        position == services.size + 1 -> 2
        else -> 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = if (viewType == 0 || viewType == 2) R.layout.item_premium_history_header else R.layout.item_premium_history_row
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> holder.bindHeader(allowedState)
            1 -> holder.bindService(services[position - 1])
            2 -> holder.bindHeader(accessState)
            else -> holder.bindPurchase(items[position - services.size - 2])
        }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val headerTitle: TextView? = view.findViewById(R.id.header_title)
        private val title: TextView? = view.findViewById(R.id.row_title)
        private val content: TextView? = view.findViewById(R.id.row_content)
        private val date: TextView? = view.findViewById(R.id.row_date)
        private val status: TextView? = view.findViewById(R.id.row_status)
        private val amount: TextView? = view.findViewById(R.id.row_amount)

        fun bindHeader(header: CountHeader?) {
            headerTitle?.text = header?.title
        }

        fun bindService(item: ServiceUsageItem) {
            title?.text = item.title
            content?.text = item.content
            date?.text = item.period
            status?.visibility = View.GONE
            amount?.visibility = View.GONE
        }

        fun bindPurchase(item: PurchaseHistoryItem) {
            title?.text = item.title
            content?.text = item.content
            date?.text = item.date
            status?.visibility = View.VISIBLE
            status?.text = item.orderId
            amount?.visibility = View.VISIBLE
            amount?.text = item.amount
            amount?.setTextColor(item.amountColor)
        }
    }
}
