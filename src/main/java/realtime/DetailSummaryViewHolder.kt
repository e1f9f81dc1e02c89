package realtime

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab
import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem
import o.AssetListViewHolder
import o.DetailSummaryBindingInvestOpinion
import o.DetailSummaryFinanceBinding
import o.DetailSummaryThemeBinding
import o.DividendViewHolder
import o.ViewholderDetailSummaryCompanyBinding
import o.ViewholderDetailSummaryHeaderBinding
import java.util.Locale

/** The rows of the summary tab; each binds the item of its own view type. */
sealed class DetailSummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: DetailSummaryListItem)

    /** Name, market cap and rank, sector and homepage, the topic tags and the foldable extra rows. */
    class Header(
        private val binding: ViewholderDetailSummaryHeaderBinding,
        private val listener: DetailSummaryAdapter.Listener,
    ) : DetailSummaryViewHolder(binding.root) {
        override fun bind(item: DetailSummaryListItem) {
            item as DetailSummaryListItem.Header
            binding.priceText.text = item.title
            binding.valueText.text = item.value?.let { format(it, 0) }
            binding.subtitleText.text = item.subtitle
            binding.noteText.text = item.description
            binding.noteText.setOnClickListener { listener.onUrlClick(item.description) }
            binding.unitText.text = item.marketInfo?.let { "${it.market.name} ${it.id}" }
            binding.unitText.setOnClickListener { item.marketInfo?.let(listener::onMarketRankClick) }
            val context = binding.root.context
            binding.contentLayout.removeAllViews()
            item.tags.forEach { tag ->
                binding.contentLayout.addView(Chip(context).apply {
                    text = tag.name
                    setOnClickListener { listener.onHeaderThemeClick(tag) }
                })
            }
            binding.detailLayout.removeAllViews()
            if (item.isExpanded) {
                item.moreData.forEach { data ->
                    binding.detailLayout.addView(AppCompatTextView(context).apply {
                        text = "${data.label}  ${data.value ?: "-"}"
                        setOnClickListener { listener.onMoreDataClick(data) }
                    })
                }
            }
            binding.detailLayout.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            binding.arrowImage.rotation = if (item.isExpanded) 180f else 0f
            binding.arrowImage.setOnClickListener { listener.onToggle(!item.isExpanded) }
        }
    }

    /** Sales, profits and margins of the chosen terms, with PER and PBR against the sector. */
    class Finance(
        private val binding: DetailSummaryFinanceBinding,
        private val listener: DetailSummaryAdapter.Listener,
    ) : DetailSummaryViewHolder(binding.root) {
        override fun bind(item: DetailSummaryListItem) {
            item as DetailSummaryListItem.Finance
            binding.titleText.text = item.label
            binding.titleText.setOnClickListener { listener.onFinanceHelpClick() }
            binding.subtitleText.text = if (item.terms == FinancialTerms.Years) "연간" else "분기"
            binding.subtitleText.setOnClickListener {
                listener.onFinancialTermsClick(
                    if (item.terms == FinancialTerms.Years) FinancialTerms.entries.first { it != FinancialTerms.Years }
                    else FinancialTerms.Years
                )
            }
            binding.valueText.text = format(item.value1, 0)
            binding.changeText.text = percent(item.value2)
            binding.highText.text = format(item.value3, 0)
            binding.lowText.text = percent(item.value4)
            binding.openText.text = format(item.value5, 0)
            binding.closeText.text = percent(item.value6)
            binding.volumeText.text = percent(item.value7)
            binding.amountText.text = percent(item.value8)
            binding.per1Text.text = format(item.value9, 2)
            binding.per2Text.text = format(item.value10, 2)
            binding.per3Text.text = format(item.value11, 2)
            binding.per4Text.text = format(item.value12, 2)
            binding.container.setOnClickListener { listener.onChildTabClick(DetailInfoChildTab.Finance) }
        }
    }

    /** The brokers' high, average and low target prices against the current price. */
    class InvestOpinion(
        private val binding: DetailSummaryBindingInvestOpinion,
    ) : DetailSummaryViewHolder(binding.root) {
        override fun bind(item: DetailSummaryListItem) {
            item as DetailSummaryListItem.InvestOpinion
            binding.textHigh.text = format(item.high.toDouble(), 0)
            binding.textPrice.text = format(item.average.toDouble(), 0)
            binding.textLow.text = format(item.low.toDouble(), 0)
            binding.textClose.text = item.current?.let { format(it.toDouble(), 0) }
        }
    }

    /** Main business and its sales share, the largest holder and the foreign ownership. */
    class Company(
        private val binding: ViewholderDetailSummaryCompanyBinding,
        private val listener: DetailSummaryAdapter.Listener,
    ) : DetailSummaryViewHolder(binding.root) {
        override fun bind(item: DetailSummaryListItem) {
            item as DetailSummaryListItem.Company
            binding.titleText.text = item.title
            binding.label1.text = percent(item.value1)
            binding.subtitleText.text = item.subtitle
            binding.label2.text = item.count?.let { "외 ${it}인" }
            binding.valueText.text = percent(item.value2)
            binding.rateText.text = percent(item.value3)
            binding.changeText.text = percent(item.value4)
            binding.labelText.setOnClickListener { listener.onCompanyHelpClick() }
            binding.container.setOnClickListener { listener.onChildTabClick(DetailInfoChildTab.Company) }
        }
    }

    /** A titled list of related stocks (an ETF's components or unlisted stocks). */
    class AssetList(
        private val binding: AssetListViewHolder,
        private val listener: DetailSummaryAdapter.Listener,
    ) : DetailSummaryViewHolder(binding.root) {
        private val stocks = StockItemAdapter(listener)

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerView.adapter = stocks
        }

        override fun bind(item: DetailSummaryListItem) {
            item as DetailSummaryListItem.AssetList
            binding.title.text = item.title
            // Only the unlisted stocks' list carries rates (relation 2); an ETF's components carry none (relation 1).
            stocks.submit(item.assetList, relationType = if (item.assetList.any { it.value != null }) 2 else 1)
        }
    }

    /** The closing row, which opens the stock analysis tab. */
    class Footer(view: View) : DetailSummaryViewHolder(view) {
        override fun bind(item: DetailSummaryListItem) = Unit
    }

    /** A related topic: its name, rate and stock count over its stocks. */
    class Theme(
        private val binding: DetailSummaryThemeBinding,
        private val listener: DetailSummaryAdapter.Listener,
    ) : DetailSummaryViewHolder(binding.root) {
        private val stocks = StockItemAdapter(listener)

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerView.adapter = stocks
        }

        override fun bind(item: DetailSummaryListItem) {
            item as DetailSummaryListItem.Theme
            binding.titleText.visibility = if (item.isVisibleTitle) View.VISIBLE else View.GONE
            binding.subtitleText.text = item.name
            binding.valueText.text = percent(item.changeRate)
            binding.priceText.text = "${item.stockCount}종목"
            binding.container.setOnClickListener { listener.onThemeClick(item) }
            stocks.submit(item.assetList, relationType = 0)
        }
    }

    /** Dividend yields, DPS and payout ratios. */
    class Dividend(
        private val binding: DividendViewHolder,
        private val listener: DetailSummaryAdapter.Listener,
    ) : DetailSummaryViewHolder(binding.root) {
        override fun bind(item: DetailSummaryListItem) {
            item as DetailSummaryListItem.Dividend
            binding.textDividendRate.text = percent(item.value1)
            binding.textDividendEarningRateAverage.text = percent(item.value2)
            binding.textDividendPrice.text = format(item.value3, 0)
            binding.textProperty.text = percent(item.value4)
            binding.textPropertyAverage3year.text = percent(item.value5)
            binding.textTitle.setOnClickListener { listener.onDividendHelpClick() }
            binding.frameGoDetail.setOnClickListener { listener.onChildTabClick(DetailInfoChildTab.Dividend) }
        }
    }

    /** The stocks of a topic or list: name and rate, a click opening the stock. */
    class StockItemAdapter(
        private val listener: DetailSummaryAdapter.Listener,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<DetailSummaryListItem.StockItem> = emptyList()
        private var relationType = 0

        fun submit(items: List<DetailSummaryListItem.StockItem>, relationType: Int) {
            this.items = items
            this.relationType = relationType
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(AppCompatTextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val stock = items[position]
            (holder.itemView as AppCompatTextView).text =
                listOfNotNull(stock.name, stock.value?.let { percent(it) }).joinToString("  ")
            holder.itemView.setOnClickListener {
                listener.onRelatedStockClick(DetailSummaryListItem.RelatedStock(relationType, stock.code, stock.code))
            }
        }
    }

    private companion object {
        fun format(value: Double?, digits: Int): String? =
            value?.let { String.format(Locale.KOREA, "%,.${digits}f", it) }

        fun percent(value: Double?): String? = value?.let { String.format(Locale.KOREA, "%.2f%%", it) }
    }
}
