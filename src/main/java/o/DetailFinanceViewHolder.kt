package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceListItem
import com.torlavia.stockplus.view.widget.chart.KSLineChart
import shared.ChartYAxis
import java.util.Locale

/** The finance tab's rows; each binds the item of its own view type and hands clicks to the adapter's listener. */
sealed class DetailFinanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: DetailFinanceListItem)

    /** A statement chart: its title, the terms switch, the periods' dates, and the detail link; or a statement table. */
    class ChartList(
        private val binding: FinanceChartListBinding,
        private val listener: DetailFinanceListAdapter.Listener,
    ) : DetailFinanceViewHolder(binding.root) {
        override fun bind(item: DetailFinanceListItem) {
            if (item is DetailFinanceListItem.Table) return bindTable(item)
            item as DetailFinanceListItem.ChartList
            val chart = DetailFinanceListItem.Chart(item.chartId, item.title, item.terms, item.groups, plusTips = item.plusTips)
            binding.textView1.text = item.title
            binding.textView1.setOnClickListener { listener.onChartDetailClick(chart) }
            bindTerms(binding.textView2, binding.textView3, item.terms) { terms ->
                listener.onChartTermsSelected(chart, terms)
            }
            // Four period labels, the latest last; an estimate is marked on its date.
            val labels = listOf(binding.textView7, binding.textView6, binding.textView5, binding.textView4)
            val groups = item.groups.takeLast(labels.size)
            labels.forEachIndexed { index, label ->
                val group = groups.getOrNull(index)
                label.text = group?.let { if (it.isConsensus) "${it.date}(E)" else it.date }
                label.visibility = if (group == null || !item.showLabels) View.INVISIBLE else View.VISIBLE
            }
            binding.textView8.visibility = if (item.groups.isEmpty()) View.VISIBLE else View.GONE
            binding.imageView1.setOnClickListener {
                if (item.selectedIndex > 0) item.selectedIndex--
                item.isSelected = true
                listener.onChartPageChanged(chart)
            }
            binding.imageView2.setOnClickListener {
                if (item.selectedIndex < item.groups.size - 1) item.selectedIndex++
                item.isSelected = true
                listener.onChartPageChanged(chart)
            }
            binding.textView9.text = item.plusTips.firstOrNull()?.title
            binding.textView9.setOnClickListener { item.plusTips.firstOrNull()?.let(listener::onPlusTipClick) }
        }

        /** The table's title and one info item per period: its date, the estimate mark, and its three cells. */
        private fun bindTable(item: DetailFinanceListItem.Table) {
            itemView.findViewById<AppCompatTextView>(R.id.text_title).text = item.title
            val rows = itemView.findViewById<LinearLayout>(R.id.linear_label)
            rows.removeAllViews()
            item.rows.forEach { row ->
                val cells = FinanceChartListInfoItemBinding.inflate(LayoutInflater.from(itemView.context), rows)
                cells.textTitle.text = row.text
                cells.textEstimated.visibility = if (row.consensus) View.VISIBLE else View.GONE
                listOf(
                    Triple(cells.textLabel1, cells.textValue1, cells.textDesc1) to row.header,
                    Triple(cells.textLabel2, cells.textValue2, cells.textDesc2) to row.label,
                    Triple(cells.textLabel3, cells.textValue3, cells.textDesc3) to row.value,
                ).forEach { (views, metric) ->
                    views.first.text = metric.name
                    views.second.text = metric.value?.let(::format) ?: "-"
                    views.third.text = yoy(metric.growthRate)
                }
                rows.addView(cells.root)
            }
            itemView.findViewById<View>(R.id.text_empty).visibility = if (item.rows.isEmpty()) View.VISIBLE else View.GONE
            bindTips(itemView.findViewById(R.id.plus_tip_layout), item.plusTips, listener)
        }
    }

    /** The valuation indicator (PER, PBR, EV/EBITDA): the recent, next and sector values as bars, with the analysts' comments. */
    class BarChart(
        private val binding: DetailFinanceBarChartIndicatorsBinding,
        private val listener: DetailFinanceListAdapter.Listener,
    ) : DetailFinanceViewHolder(binding.root) {
        override fun bind(item: DetailFinanceListItem) {
            item as DetailFinanceListItem.BarChartIndicator
            binding.titleText.text = item.type.name
            binding.titleText.setOnClickListener { listener.onValueIndicatorInfoClick() }
            // The type label cycles through the indicator types.
            binding.subtitleText.text = item.comments.firstOrNull()
            binding.subtitleText.setOnClickListener {
                val types = FinancialInvestmentIndicatorData.BarChartType.entries
                listener.onBarChartTypeSelected(types[(item.type.ordinal + 1) % types.size])
            }
            val values = listOfNotNull(item.recent, item.next, item.sector)
            val max = values.maxOfOrNull { kotlin.math.abs(it.value) }?.takeIf { it > 0.0 } ?: 1.0
            binding.leftContainer.removeAllViews()
            binding.rightContainer.removeAllViews()
            values.forEach { value ->
                binding.leftContainer.addView(AppCompatTextView(itemView.context).apply { text = value.name })
                binding.rightContainer.addView(bar(value, max))
            }
            bindTips(binding.frame, item.plusTips, listener)
        }

        /** A bar as long as [value]'s share of [max], highlighted for the stock's own value, its figure beside it. */
        private fun bar(value: FinancialInvestmentIndicatorData.IndicatorValue, max: Double): View {
            val context = itemView.context
            return LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                weightSum = 1f
                addView(View(context).apply {
                    setBackgroundResource(if (value.isHighlighted) R.color.g60 else R.color.line_normal)
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (kotlin.math.abs(value.value) / max).toFloat()))
                addView(AppCompatTextView(context).apply { text = format(value.value) })
            }
        }
    }

    /** The profitability and stability indicators (operating margin, ROE, debt ratio, EPS) over the periods, drawn with KSLineChart. */
    class LineChart(
        private val binding: FinanceLineChartIndicatorBinding,
        private val listener: DetailFinanceListAdapter.Listener,
    ) : DetailFinanceViewHolder(binding.root) {
        private val chart = KSLineChart(binding.root.context).also {
            binding.frameLayout.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        override fun bind(item: DetailFinanceListItem) {
            item as DetailFinanceListItem.LineChartIndicator
            val statement = DetailFinanceListItem.Chart(
                type = item.type.ordinal, title = item.type.name, terms = item.terms,
                lineChartType = item.type, plusTips = item.plusTips,
            )
            binding.textView8.text = item.type.name
            binding.textView8.setOnClickListener { listener.onProfitabilityInfoClick() }
            bindTerms(binding.textView1, binding.textView7, item.terms) { terms ->
                listener.onChartTermsSelected(statement, terms)
            }
            (binding.dataView as View).setOnClickListener {
                val types = FinancialInvestmentIndicatorData.LineChartType.entries
                listener.onLineChartTypeSelected(types[(item.type.ordinal + 1) % types.size])
            }
            chart.setXValueList(item.entries.map { it.name })
            chart.addDataSet(
                item.type.name,
                item.entries.mapIndexed { index, value -> Entry(index.toFloat(), value.value.toFloat()) },
                ChartYAxis.AxisDependency.LEFT,
                R.color.g60,
                item.entries.size,
            )
            chart.invalidate()
            val labels = listOf(binding.textView3, binding.textView4, binding.textView5, binding.textView6)
            labels.forEachIndexed { index, label ->
                label.text = item.entries.getOrNull(index)?.let { "${it.name} ${format(it.value)}" }
            }
            binding.linearLayout2.removeAllViews()
            item.comments.forEach { comment ->
                binding.linearLayout2.addView(AppCompatTextView(itemView.context).apply { text = comment })
            }
            bindTips(binding.resourceView as ViewGroup, item.plusTips, listener)
        }
    }

    /** The year's earnings announcement: its status, title, amount and the consensus range. */
    class Announcement(
        private val binding: FinanceAnnouncementBinding,
        private val listener: DetailFinanceListAdapter.Listener,
    ) : DetailFinanceViewHolder(binding.root) {
        override fun bind(item: DetailFinanceListItem) {
            item as DetailFinanceListItem.Announcement
            // text1..text11 stand for the layout's ids in their alphabetical order (text_d_day,
            // text_excepted, text_excepted_value, text_now_date, text_now_date_value, text_prev,
            // text_prev_date, text_prev_date_value, text_prev_value, text_security_firm,
            // text_security_firm_value): the values go to the *_value views.
            binding.text3.text = item.amount?.let { String.format(Locale.KOREA, "%,d", it) }
            binding.text5.text = item.title
            binding.text8.text = item.subtitle
            binding.text9.text = item.low?.let { format(it) }
            binding.text11.text = item.high?.let { format(it) }
            binding.emptyText.visibility =
                if (item.status == DetailFinanceListItem.Announcement.Status.PreEstimatedNoDate) View.VISIBLE else View.GONE
            bindTips(binding.labelLayout, item.plusTips, listener)
        }
    }

    /** The closing row of the list. */
    class Footer(view: View) : DetailFinanceViewHolder(view) {
        override fun bind(item: DetailFinanceListItem) = Unit
    }

    private companion object {
        fun format(value: Double): String = String.format(Locale.KOREA, "%,.2f", value)

        /** A growth rate as the first commit's table rows show it; the two extremes mark a turn to profit or to loss. */
        fun yoy(rate: Double?): String = when (rate) {
            Double.MAX_VALUE -> "흑자전환"
            -Double.MAX_VALUE -> "적자전환"
            else -> "YoY " + (rate?.let { format(it) + "%" } ?: "-")
        }

        /** The annual/quarterly switch: the current terms selected, the other one chosen by a click. */
        fun bindTerms(annual: View, quarter: View, terms: FinancialTerms, onSelected: (FinancialTerms) -> Unit) {
            val quarterTerms = FinancialTerms.entries.first { it != FinancialTerms.Years }
            annual.isSelected = terms == FinancialTerms.Years
            quarter.isSelected = terms != FinancialTerms.Years
            annual.setOnClickListener { if (terms != FinancialTerms.Years) onSelected(FinancialTerms.Years) }
            quarter.setOnClickListener { if (terms == FinancialTerms.Years) onSelected(quarterTerms) }
        }

        /** The section's tips as clickable titles in [container]. */
        fun bindTips(container: ViewGroup, tips: List<PlusTip>, listener: DetailFinanceListAdapter.Listener) {
            val tag = R.id.plus_tip_layout
            (container.getTag(tag) as? View)?.let(container::removeView)
            if (tips.isEmpty()) return
            val column = LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL }
            tips.forEach { tip ->
                column.addView(AppCompatTextView(container.context).apply {
                    text = tip.title
                    setOnClickListener { listener.onPlusTipClick(tip) }
                })
            }
            container.addView(column)
            container.setTag(tag, column)
        }
    }
}
