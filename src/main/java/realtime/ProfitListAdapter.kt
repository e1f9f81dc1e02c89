package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import o.ListItem

/**
 * The rows of the detail profit tab: the no-log title, the holding summary, one row per trade log
 * and the closing row. Taps go to [actions] (the tab's view model).
 * The summary's views are those of viewholder_detail_profit_header, read by id.
 */
class ProfitListAdapter(
    private val actions: ProfitActions,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ListItem.DiffCallback()) {

    /** What the rows' taps ask of the tab. */
    interface ProfitActions {
        fun onAddBuyClick()
        fun onCurrencyClick()
        fun onProfitCalcClick(item: ListItem.ProfitListItem)
        fun onGroupSettingClick()
        fun onLogEditClick()
        fun onLogDeleteClick()
        fun onLogCancelClick()
        fun onLogAllClick()
        fun onLogCheckChanged(item: ListItem.LogItem)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            1 -> R.layout.viewholder_detail_profit_header
            2 -> R.layout.viewholder_detail_profit_item
            6 -> R.layout.viewholder_detail_profit_footer
            else -> R.layout.viewholder_detail_profit_empty
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            is ListItem.Title -> view.findViewById<View>(R.id.buy_first_layout)
                ?.setOnClickListener { actions.onAddBuyClick() }
            is ListItem.ProfitListItem -> bindProfit(view, item)
            is ListItem.LogItem -> bindLog(view, item)
            else -> Unit
        }
    }

    private fun bindProfit(view: View, item: ListItem.ProfitListItem) {
        fun text(id: Int, value: CharSequence) { view.findViewById<TextView>(id)?.text = value }
        text(R.id.count_text, item.countText)
        text(R.id.total_text, item.quantityLabel)
        text(R.id.rate_text, item.rateText)
        text(R.id.ratio_text, item.changeRateText)
        text(R.id.profit_text, item.profitText)
        text(R.id.price_text, item.averageText)
        text(R.id.balance_text, item.unitLabel)
        text(R.id.amount_text, item.commissionText)
        text(R.id.tag_text, item.feeLabel)
        text(R.id.info_text, item.currencyLabel)
        text(R.id.day_text, item.holdingDaysLabel)
        text(R.id.status_text, item.lastCalcLabel)
        view.findViewById<View>(R.id.container)?.visibility = item.buyVisibility
        view.findViewById<View>(R.id.chart_layout)?.visibility = item.sellVisibility
        view.findViewById<View>(R.id.amount_text)?.visibility = item.commissionVisibility
        view.findViewById<View>(R.id.status_text)?.visibility = item.lastCalcVisibility
        view.findViewById<View>(R.id.progress_bar)?.isVisible = item.isLoading
        view.findViewById<View>(R.id.icon_image)?.isVisible = !item.isLoading
        view.findViewById<View>(R.id.info_text)?.setOnClickListener { actions.onCurrencyClick() }
        view.findViewById<View>(R.id.icon_image)?.setOnClickListener { actions.onProfitCalcClick(item) }
        view.findViewById<View>(R.id.arrow_icon)?.setOnClickListener { actions.onGroupSettingClick() }
        view.findViewById<View>(R.id.footer_text)?.apply {
            visibility = item.editVisibility
            setOnClickListener { actions.onLogEditClick() }
        }
        view.findViewById<View>(R.id.extra_text)?.apply {
            visibility = item.logDeleteVisibility
            setOnClickListener { actions.onLogDeleteClick() }
        }
        view.findViewById<View>(R.id.week_text)?.apply {
            visibility = item.cancelVisibility
            setOnClickListener { actions.onLogCancelClick() }
        }
        view.findViewById<View>(R.id.date_text)?.apply {
            visibility = item.tradeVisibility
            isSelected = item.isSelectable
            setOnClickListener { actions.onLogAllClick() }
        }
    }

    private fun bindLog(view: View, item: ListItem.LogItem) {
        fun text(id: Int, value: CharSequence) { view.findViewById<TextView>(id)?.text = value }
        text(R.id.title, item.sideName)
        text(R.id.subtitle, item.executedAt)
        text(R.id.value, item.priceText)
        text(R.id.label, item.quantityText)
        text(R.id.amount, item.amountText)
        view.findViewById<View>(R.id.icon)?.apply {
            visibility = item.checkVisibility
            isSelected = item.isChecked
        }
        view.setOnClickListener { actions.onLogCheckChanged(item) }
    }
}
