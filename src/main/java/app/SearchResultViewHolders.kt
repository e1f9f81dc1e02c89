package app

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import fcl.garnetec.ChartCandleDataManager
import o.ChartEventListener

/*
 * The stock tab's rows for app.SearchResultAdapter: one view holder per kind of SearchResultItem
 * it lays out. The rows have no layout files in the tree, so each row binding builds the same
 * plain views: a bold title, a second line and a row of choices (periods, categories).
 */

/** A stock-tab row's views. */
abstract class SearchRowBinding(val root: LinearLayout, val title: TextView, val subtitle: TextView, val choices: LinearLayout) {
    /** Replaces the row's choices with [labels]; the selected one is bold, a tap hands its index. */
    fun setChoices(labels: List<String>, selected: Int, onClick: (Int) -> Unit) {
        choices.removeAllViews()
        choices.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
        val density = root.resources.displayMetrics.density
        labels.forEachIndexed { index, label ->
            choices.addView(TextView(root.context).apply {
                text = label
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                if (index == selected) setTypeface(typeface, Typeface.BOLD)
                setPadding((8 * density).toInt(), (6 * density).toInt(), (8 * density).toInt(), (6 * density).toInt())
                setOnClickListener { onClick(index) }
            })
        }
    }

    /** Shows [title] and [subtitle], hiding a blank one. */
    fun setTexts(title: CharSequence?, subtitle: CharSequence?) {
        this.title.text = title
        this.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.subtitle.text = subtitle
        this.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    internal class Views(val root: LinearLayout, val title: TextView, val subtitle: TextView, val choices: LinearLayout)

    companion object {
        internal fun build(inflater: LayoutInflater, parent: ViewGroup): Views {
            val context = parent.context
            val density = context.resources.displayMetrics.density
            val title = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setTypeface(typeface, Typeface.BOLD)
            }
            val subtitle = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f) }
            val choices = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                visibility = View.GONE
            }
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val h = (16 * density).toInt()
                val v = (12 * density).toInt()
                setPadding(h, v, h, v)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(title)
                addView(subtitle)
                addView(choices)
            }
            return Views(root, title, subtitle, choices)
        }
    }
}

class GeneratedBindingBase private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): GeneratedBindingBase = GeneratedBindingBase(build(inflater, parent))
    }
}

class ObservableLongBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ObservableLongBinding = ObservableLongBinding(build(inflater, parent))
    }
}

class SearchItemBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SearchItemBinding = SearchItemBinding(build(inflater, parent))
    }
}

class SearchTotalStockItemBigBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SearchTotalStockItemBigBinding = SearchTotalStockItemBigBinding(build(inflater, parent))
    }
}

class UnlistedStockChartBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): UnlistedStockChartBinding = UnlistedStockChartBinding(build(inflater, parent))
    }
}

class FinancialSummaryBindingBase private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): FinancialSummaryBindingBase = FinancialSummaryBindingBase(build(inflater, parent))
    }
}

class ChartBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ChartBinding = ChartBinding(build(inflater, parent))
    }
}

class SearchResultBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SearchResultBinding = SearchResultBinding(build(inflater, parent))
    }
}

class ResultItemBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ResultItemBinding = ResultItemBinding(build(inflater, parent))
    }
}

class CategoryBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CategoryBinding = CategoryBinding(build(inflater, parent))
    }
}

class SurfaceBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SurfaceBinding = SurfaceBinding(build(inflater, parent))
    }
}

class ViewholderIntegratedSearchStockItemBinding private constructor(views: SearchRowBinding.Views) :
    SearchRowBinding(views.root, views.title, views.subtitle, views.choices) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewholderIntegratedSearchStockItemBinding = ViewholderIntegratedSearchStockItemBinding(build(inflater, parent))
    }
}

/** A stock-tab row holder: draws one SearchResultItem. */
abstract class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: SearchResultItem)
}

/** Taps on a category of a category list. */
interface SubscriptionListener {
    fun onCategorySelected(item: SearchResultItem.ItemList.Item)
}

/** Taps on a big stock row of the stock tab. */
interface TotalStockListener {
    fun onTotalStockSelected(item: SearchResultItem.StockItemTotalBig)
}

/** Taps on a stock row. */
interface DefaultItemListener {
    fun onStockSelected(item: SearchResultItem.StockItem)
}

/** A category list: its categories as choices, the selected one bold. */
class SubscriptionViewHolder(
    private val binding: GeneratedBindingBase,
    private val listener: SubscriptionListener,
) : SearchResultViewHolder(binding.root) {
    override fun bind(item: SearchResultItem) {
        if (item !is SearchResultItem.ItemList) return
        binding.setTexts(null, null)
        binding.setChoices(item.items.map { it.value }, item.position) { index ->
            listener.onCategorySelected(item.items[index])
        }
    }
}

/** A "more information" row: its title. */
class ObservableViewHolder(
    private val binding: ObservableLongBinding,
    private val listener: SearchResultListener,
) : SearchResultViewHolder(binding.root) {
    override fun bind(item: SearchResultItem) {
        binding.setTexts((item as? SearchResultItem.MoreInfo)?.title, null)
    }
}

/** A spacer row: nothing to draw. */
class SearchItemViewHolder(private val binding: SearchItemBinding) : SearchResultViewHolder(binding.root) {
    override fun bind(item: SearchResultItem) {
        binding.setTexts(null, null)
    }
}

/** A big stock row: name, price and change rate; a tap opens the stock. */
class TotalStockViewHolder(
    private val binding: SearchTotalStockItemBigBinding,
    private val listener: TotalStockListener,
) : SearchResultViewHolder(binding.root) {
    private var item: SearchResultItem.StockItemTotalBig? = null

    init {
        binding.root.setOnClickListener { item?.let(listener::onTotalStockSelected) }
    }

    override fun bind(item: SearchResultItem) {
        val stock = item as? SearchResultItem.StockItemTotalBig ?: return
        this.item = stock
        binding.setTexts(stock.name, listOf(stock.price, stock.changeRate).filter { it.isNotEmpty() }.joinToString("  "))
    }
}

/**
 * A chart row (listed or unlisted stock): its periods as choices. Picking one tells the chart
 * handler and asks the chart data manager's delegate for that period's candles; the chart's
 * message shows below.
 */
abstract class PeriodChartViewHolder(
    private val binding: SearchRowBinding,
    private val handler: StockChartHandler,
    private val manager: ChartCandleDataManager,
    private val dataDelegate: ChartCandleDataManager.DataDelegate,
) : SearchResultViewHolder(binding.root), ChartEventListener {
    override fun bind(item: SearchResultItem) {
        val (periods, period, message) = when (item) {
            is SearchResultItem.StockChartItem -> Triple(item.periods, item.period, item.message)
            is SearchResultItem.UnlistedChartItem -> Triple(item.periods, item.period, item.message)
            else -> return
        }
        master = when (item) {
            is SearchResultItem.StockChartItem -> item.master
            is SearchResultItem.UnlistedChartItem -> item.master
            else -> null
        }
        binding.setTexts(null, message)
        binding.setChoices(periods.map { it.displayName }, periods.indexOf(period)) { index ->
            select(periods[index])
        }
    }

    private var master: common.AssetMaster? = null

    private fun select(period: SearchResultStockChartPeriod) {
        handler.onChartPeriod(period, this)
        // The stock tab takes the period with the chart's stock.
        val chartMaster = master
        if (handler is o.IntegratedSearchStockListener && chartMaster != null) {
            handler.onChartPeriodClick(period, chartMaster)
        }
        dataDelegate.requestChartData(period.type, period.interval, null)
    }
}

class ChartCellViewHolder(
    binding: UnlistedStockChartBinding,
    handler: StockChartHandler,
    manager: ChartCandleDataManager,
    dataDelegate: ChartCandleDataManager.DataDelegate,
) : PeriodChartViewHolder(binding, handler, manager, dataDelegate)

class ChartViewHolder(
    binding: ChartBinding,
    handler: StockChartHandler,
    manager: ChartCandleDataManager,
    dataDelegate: ChartCandleDataManager.DataDelegate,
) : PeriodChartViewHolder(binding, handler, manager, dataDelegate)

/** The financial summary row (kind 100): the stock's sector, market value and results. */
class FinancialSummaryViewHolder(
    private val binding: FinancialSummaryBindingBase,
    private val listener: SearchResultListener,
) : SearchResultViewHolder(binding.root) {
    override fun bind(item: SearchResultItem) {
        val summary = item as? SearchResultItem.StockInfoSummary
        binding.setTexts(
            summary?.sector,
            summary?.let { listOf(it.marketCapitalization, it.salesPrice, it.operatingProfit).filter(String::isNotEmpty).joinToString(" · ") },
        )
    }
}

/** The company row: sector and market value. */
class ProductViewHolder(
    private val binding: SearchResultBinding,
    private val listener: SearchResultListener,
) : SearchResultViewHolder(binding.root) {
    override fun bind(item: SearchResultItem) {
        val info = item as? SearchResultItem.StockInfo ?: return
        binding.setTexts(info.sector, info.marketCapitalization)
    }
}

/** The financial results row: sales, operating and net profit, PER and PBR. */
class ResultItemViewHolder(
    private val binding: ResultItemBinding,
    private val listener: SearchResultListener,
) : SearchResultViewHolder(binding.root) {
    override fun bind(item: SearchResultItem) {
        val info = item as? SearchResultItem.StockFinancialInfo ?: return
        binding.setTexts(
            info.baseDate,
            "매출액 ${info.salesPrice} · 영업이익 ${info.operatingProfit} · 당기순이익 ${info.netProfit} · PER ${info.per} · PBR ${info.pbr}",
        )
    }
}

/** The dividend row: yield, dividend per share and payout. */
class CategoryViewHolder(
    private val binding: CategoryBinding,
    private val listener: SearchResultListener,
) : SearchResultViewHolder(binding.root) {
    override fun bind(item: SearchResultItem) {
        val info = item as? SearchResultItem.StockDividendInfo ?: return
        binding.setTexts(
            "배당수익률 ${info.dividendEarningRate}",
            "주당 배당금 ${info.dividend} · 배당성향 ${info.property}",
        )
    }
}

/** A foreign symbol's row: symbol and name over market and sector. */
class SurfaceViewHolder(private val binding: SurfaceBinding) : SearchResultViewHolder(binding.root) {
    override fun bind(item: SearchResultItem) {
        val info = item as? SearchResultItem.SymbolInfo ?: return
        binding.setTexts(
            listOfNotNull(info.symbol, info.shortName).joinToString(" "),
            listOf(info.market, info.sector).filter(String::isNotEmpty).joinToString(" · "),
        )
    }
}

/** A stock row: name, price and change rate; a tap opens the stock. */
class DefaultViewHolder(
    private val binding: ViewholderIntegratedSearchStockItemBinding,
    private val listener: DefaultItemListener,
) : SearchResultViewHolder(binding.root) {
    private var item: SearchResultItem.StockItem? = null

    init {
        binding.root.setOnClickListener { item?.let(listener::onStockSelected) }
    }

    override fun bind(item: SearchResultItem) {
        val stock = item as? SearchResultItem.StockItem
        this.item = stock
        if (stock == null) {
            binding.setTexts(null, null)
            return
        }
        binding.setTexts(stock.name, listOf(stock.price, stock.changeRate).filter { it.isNotEmpty() }.joinToString("  "))
    }
}
