package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ForeignHoldingsBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyListItem
import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyListItem.ViewType
import o.CompanyItemBinding
import o.DataBindingBaseWithContent
import o.DetailCompanySalesCompositionBinding
import o.InvestmentStatusBinder
import o.ViewholderDetailCompanyCommentsBinding
import o.ViewholderDetailCompanyShareholdersItemBinding
import java.util.Locale

/** The company tab's rows: one holder per DetailCompanyListItem view type, clicks handed to [listener]. */
class DetailCompanyAdapter(
    private val listener: Listener,
) : ListAdapter<DetailCompanyListItem, RecyclerView.ViewHolder>(DetailCompanyListItem.DiffCallback()) {

    interface Listener {
        /** A comment tab was chosen: 0 for the overview comments, 1 for the results. */
        fun onCommentClick(position: Int)

        fun onSalesInfoHelpIconClick()

        fun onShowMoreClick(item: DetailCompanyListItem.SalesComposition)

        /** The shareholders section's help. */
        fun onHelpIconClick()

        /** The affiliates' full list: [isOpen] for the companies invested in, else those investing. */
        fun onShowAffiliatesInfoClick(isOpen: Boolean)

        fun onShowImagesClick(item: DetailCompanyListItem.InvestmentStatus)

        fun onPlusTipClick(tip: PlusTip)

        /** An affiliate's stock: [isAffiliate] for a company invested in, else one investing. */
        fun onStockClick(item: DetailCompanyListItem.InvestmentStatus.Item, isAffiliate: Boolean)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.entries[viewType]) {
            ViewType.Comments -> CommentsHolder(ViewholderDetailCompanyCommentsBinding.inflate(inflater, parent), listener)
            ViewType.SalesComposition ->
                SalesCompositionHolder(DetailCompanySalesCompositionBinding.inflate(inflater, parent), listener)
            ViewType.Shareholders ->
                ShareholdersHolder(inflater.inflate(R.layout.viewholder_detail_company_shareholders, parent, false), listener)
            ViewType.InvestmentStatus -> InvestmentStatusHolder(InvestmentStatusBinder.inflate(inflater, parent), listener)
            ViewType.CirculatingStocksAndForeignHoldings ->
                CirculatingStocksHolder(ForeignHoldingsBinding.inflate(inflater, parent), listener)
            ViewType.Footer -> FooterHolder(inflater.inflate(R.layout.viewholder_detail_info_footer, parent, false))
            ViewType.Overview -> OverviewHolder(inflater.inflate(R.layout.viewholder_detail_company_overview, parent, false))
        }
    }

    abstract class Holder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: DetailCompanyListItem)
    }

    /** The company comments, one tab (overview or results forecast) at a time. */
    class CommentsHolder(
        private val binding: ViewholderDetailCompanyCommentsBinding,
        private val listener: Listener,
    ) : Holder(binding.root) {
        override fun bind(item: DetailCompanyListItem) {
            item as DetailCompanyListItem.Comments
            binding.titleView.text = item.baseDate
            val lines = if (item.tabIndex == 0) item.comments else item.forecastComment
            binding.contentView.text = lines.orEmpty().joinToString("\n")
            binding.titleView.setOnClickListener {
                item.tabIndex = if (item.tabIndex == 0) 1 else 0
                listener.onCommentClick(item.tabIndex)
                bind(item)
            }
        }
    }

    /** The sales by product: the first [DetailCompanyListItem.SalesComposition.visibleCount] rows, all of them after "more". */
    class SalesCompositionHolder(
        private val binding: DetailCompanySalesCompositionBinding,
        private val listener: Listener,
    ) : Holder(binding.root) {
        private var expanded = false

        override fun bind(item: DetailCompanyListItem) {
            item as DetailCompanyListItem.SalesComposition
            binding.titleText.text = item.title
            binding.titleText.setOnClickListener { listener.onSalesInfoHelpIconClick() }
            binding.container.removeAllViews()
            val shown = if (expanded) item.items else item.items.take(item.visibleCount)
            shown.forEach { sales ->
                val row = DataBindingBaseWithContent.inflate(LayoutInflater.from(itemView.context))
                row.title.text = sales.name
                row.content.text = percent(sales.percent)
                binding.container.addView(row.root)
            }
            binding.valueText.visibility = if (!expanded && item.items.size > item.visibleCount) View.VISIBLE else View.GONE
            binding.valueText.setOnClickListener {
                listener.onShowMoreClick(item)
                expanded = true
                bind(item)
            }
        }
    }

    /** The largest shareholders, folded to the first five until opened. */
    class ShareholdersHolder(view: View, private val listener: Listener) : Holder(view) {
        private val title: TextView = view.findViewById(R.id.text_title)
        private val toggle: TextView = view.findViewById(R.id.text_percent_count)
        private val rows: LinearLayout = view.findViewById(R.id.linear_items)
        private val empty: TextView = view.findViewById(R.id.text_empty)
        private val tips: ViewGroup = view.findViewById(R.id.plus_tip_layout)

        override fun bind(item: DetailCompanyListItem) {
            item as DetailCompanyListItem.Shareholders
            title.setOnClickListener { listener.onHelpIconClick() }
            rows.removeAllViews()
            val shown = if (item.expanded) item.items else item.items.take(FOLDED_COUNT)
            shown.forEach { holder ->
                val row = ViewholderDetailCompanyShareholdersItemBinding.inflate(LayoutInflater.from(itemView.context))
                val size = holder.groupSize
                row.textView2.text = if (size != null && size > 1) "${holder.name} 외 ${size - 1}인" else holder.name
                row.textView3.text = percent(holder.percent)
                row.textView1.text = percent(holder.percentChange)
                rows.addView(row.root)
            }
            empty.visibility = if (item.items.isEmpty()) View.VISIBLE else View.GONE
            toggle.visibility = if (item.items.size > FOLDED_COUNT) View.VISIBLE else View.GONE
            toggle.setOnClickListener {
                item.expanded = !item.expanded
                bind(item)
            }
            bindTips(tips, item.tips, listener)
        }

        private companion object {
            const val FOLDED_COUNT = 5
        }
    }

    /** The affiliates: the companies invested in (top) and those investing (bottom), the relation chart behind a click. */
    class InvestmentStatusHolder(
        private val binding: InvestmentStatusBinder,
        private val listener: Listener,
    ) : Holder(binding.root) {
        private val investees = StockAdapter(listener, isAffiliate = true)
        private val investors = StockAdapter(listener, isAffiliate = false)

        init {
            binding.investeeRecycler.layoutManager = LinearLayoutManager(itemView.context)
            binding.investeeRecycler.adapter = investees
            binding.investorRecycler.layoutManager = LinearLayoutManager(itemView.context)
            binding.investorRecycler.adapter = investors
            binding.investeeViewMoreText.setOnClickListener { listener.onShowAffiliatesInfoClick(true) }
            binding.investorViewMoreText.setOnClickListener { listener.onShowAffiliatesInfoClick(false) }
        }

        override fun bind(item: DetailCompanyListItem) {
            item as DetailCompanyListItem.InvestmentStatus
            investees.items = item.topItems.orEmpty()
            investors.items = item.bottomItems.orEmpty()
            binding.investeeEmptyText.visibility = if (item.topItems.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.investorEmptyText.visibility = if (item.bottomItems.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.updateAtText.text = item.labels?.joinToString(" ")
            binding.viewTreeLayout.visibility = if (item.imageUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.viewTreeLayout.setOnClickListener { listener.onShowImagesClick(item) }
            bindTips(binding.plusTipLayout, item.tips, listener)
        }
    }

    /** One list of affiliate stocks. */
    class StockAdapter(
        private val listener: Listener,
        private val isAffiliate: Boolean,
    ) : RecyclerView.Adapter<StockAdapter.StockHolder>() {
        var items: List<DetailCompanyListItem.InvestmentStatus.Item> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class StockHolder(val binding: CompanyItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockHolder =
            StockHolder(CompanyItemBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: StockHolder, position: Int) {
            val stock = items[position]
            holder.binding.nameText.text = stock.name
            holder.binding.marketText.text = stock.market
            holder.binding.percentText.text = percent(stock.percent)
            holder.binding.root.setOnClickListener { listener.onStockClick(stock, isAffiliate) }
        }
    }

    /** The free-float shares and the foreign holdings. */
    class CirculatingStocksHolder(
        private val binding: ForeignHoldingsBinding,
        private val listener: Listener,
    ) : Holder(binding.root) {
        override fun bind(item: DetailCompanyListItem) {
            item as DetailCompanyListItem.CirculatingStocksAndForeignHoldings
            binding.textView1.text = count(item.shares)
            binding.textView2.text = item.ratio?.let { percent(it) }
            binding.textView3.text = item.foreignShares?.let { count(it) }
            binding.textView4.text = percent(item.foreignRatio)
            binding.textView5.text = count(item.listedShares)
            binding.textView6.text = percent(item.changeRate)
            binding.textView7.text = count(item.totalShares)
            binding.textView8.text = percent(item.closingRate)
            binding.textView9.text = count(item.volume)
            binding.textView10.text = item.tips.firstOrNull()?.title
            binding.textView10.setOnClickListener { item.tips.firstOrNull()?.let(listener::onPlusTipClick) }
        }
    }

    class FooterHolder(view: View) : Holder(view) {
        override fun bind(item: DetailCompanyListItem) = Unit
    }

    /** The company profile: its date, summary and description. */
    class OverviewHolder(view: View) : Holder(view) {
        private val date: TextView = view.findViewById(R.id.company_overview_date)
        private val summary: TextView = view.findViewById(R.id.company_overview_summary)
        private val description: TextView = view.findViewById(R.id.company_overview_description)

        override fun bind(item: DetailCompanyListItem) {
            item as DetailCompanyListItem.Overview
            date.text = item.date
            summary.text = item.summary.orEmpty().joinToString("\n")
            description.text = item.description.orEmpty().joinToString("\n")
        }
    }

    private companion object {
        fun percent(value: Double): String = String.format(Locale.KOREA, "%.2f%%", value)

        fun count(value: Long): String = String.format(Locale.KOREA, "%,d", value)

        /** The section's tips as a column of clickable titles inside [container]. */
        fun bindTips(container: ViewGroup, tips: List<PlusTip>, listener: Listener) {
            container.removeAllViews()
            if (tips.isEmpty()) return
            val column = LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL }
            tips.forEach { tip ->
                column.addView(AppCompatTextView(container.context).apply {
                    text = tip.title
                    setOnClickListener { listener.onPlusTipClick(tip) }
                })
            }
            container.addView(column)
        }
    }
}
