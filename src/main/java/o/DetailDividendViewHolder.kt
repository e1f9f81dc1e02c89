/*
 * Renders the rows of a dividend detail list in a RecyclerView. An abstract holder with a bind
 * entry point has five concrete holders: an empty row, payout history, a summary, bar and line
 * charts, and a dividend calculator. Each holder wires its click, text and focus listeners once at
 * construction and forwards user actions to the shared DividendActions callbacks. Each bind fills
 * views from one DetailDividendListItem subtype and does nothing when handed another. The
 * calculator holder keeps its bound item and writes edited quantity, price and tax choice back
 * into it before recomputing the displayed total.
 */
package o

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import o.DetailDividendAdapter.DividendActions
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendListItem
import com.github.mikephil.charting.data.Entry
import o.KeyboardHelper as KeyboardUtil

/**
 * RecyclerView reuses holders, so a bind has to set each view it touches rather than rely on what
 * a previous row left behind.
 */
abstract class DetailDividendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Implementations check the item's subtype first and return on a mismatch, leaving the views
     * as they were.
     */
    abstract fun bind(item: DetailDividendListItem)

    /**
     * Placeholder row with nothing to fill; bind leaves the view untouched for any item.
     */
    class EmptyHolder(itemView: View) : DetailDividendViewHolder(itemView) {
        override fun bind(item: DetailDividendListItem) {
            // ignored
        }

    }

    /**
     * Shows past payouts as a list of inflated rows; the more and collapse buttons only notify
     * DividendActions and change no views here.
     */
    class HistoryHolder(private val binding: HistoryBinding, metric: DividendActions) : DetailDividendViewHolder(binding.root) {

        init {
            // setup history
            binding.moreButton.setThrottledClickListener { metric.onExpand() }
            binding.collapseButton.setThrottledClickListener { metric.onCollapse() }
        }

        override fun bind(item: DetailDividendListItem) {
            if(item !is DetailDividendListItem.DividendHistory) return
            // An empty history hides the list, its container and the collapse button and shows the
            // empty text; a non-empty one does the reverse.
            val empty = item.items.isEmpty()
            binding.listContainer.isVisible = !empty
            binding.historyList.isVisible = !empty
            binding.collapseButton.isVisible = !empty
            binding.emptyText.isVisible = empty
            // Rows from a previous bind are cleared first, because a reused holder would otherwise
            // append a second set of rows.
            binding.historyList.removeAllViews()
            item.items.forEach {
                // Each entry gets a fresh row binding inflated without a parent; the layout params
                // are supplied when it is added below.
                val bb = SalesShareItemBinding.inflate(LayoutInflater.from(itemView.context))
                bb.title.text = it.label
                bb.amount.text = it.amount?.let { a -> NumberFormatter.format(a) } ?: "-"
                // Ratio is a fraction shown as a percent with one decimal, so 0.035 becomes 3.5
                // followed by %; a null amount or ratio prints "-".
                bb.ratio.text =
                    it.ratio?.let { r -> NumberFormatter.format(r * 100, 1) + "%" } ?: "-"
                // Rows fill the width and take a fixed pixel height from a dimension resource,
                // read through the application context holder.
                binding.historyList.addView(
                    bb.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    AppContextHolder.get()!!.resources
                        .getDimensionPixelSize(R.dimen.detail_info_dividend_history_height)
                )
            }
        }
    }

    /**
     * Shows yield, amount, payout ratio, payout count and a sentence with a highlighted base date,
     * plus a list of tips; the detail button and tip taps are forwarded to DividendActions.
     */
    class SummaryHolder(private val binding: SummaryBinding, metric: DividendActions) : DetailDividendViewHolder(binding.root) {

        init {
            // setup summary
            binding.detailButton.setThrottledClickListener { metric.onCompare() }
            binding.plusTipList.setListener(object : PlusTipListView.OnPlusTipClickListener {
                override fun onPlusTipClick(tip: PlusTip) {
                    metric.onPlusTipSelected(tip)
                }
            })
        }

        override fun bind(item: DetailDividendListItem) {
            if(item !is DetailDividendListItem.DividendSummary) return
            // Rate is stored as a fraction; 0.042 shows as 4.2% and null shows "-".
            binding.yieldText.text = item.rate?.let {
                "${NumberFormatter.format(it * 100, 1)}%"
            } ?: "-"
            binding.amountText.text = item.amount?.let {
                "${NumberFormatter.format(it, 0)}원"
            } ?: "-"
            // The top-30 average label is visible only when an average is present and hidden
            // otherwise, so no stale text from another row remains; if the context holder returns
            // null the label is shown empty.
            item.average?.let {
                binding.top30Label.text = AppContextHolder.get()?.getString(
                    R.string.detail_info_dividend_top30_average,
                    NumberFormatter.format(it * 100, 1) + "%"
                ) ?: ""
                binding.top30Label.visibility = View.VISIBLE
            } ?: run {
                binding.top30Label.visibility = View.GONE
            }
            binding.ratioText.text = item.ratio?.let {
                "${NumberFormatter.format(it * 100, 1)}%"
            } ?: "-"
            // Same pattern for the three-year average: visible with a percentage when present,
            // hidden when null.
            item.threeYearAverage?.let {
                binding.average3yLabel.isVisible = true
                binding.average3yLabel.text = "최근 3년 평균 " + NumberFormatter.format(it * 100, 1) + "%"
            } ?: run{
                binding.average3yLabel.isVisible = false
            }
            binding.countText.text = item.count?.let {
                "${it}회"
            } ?: "-"
            // With a baseDate the inserted text is that value followed by 년 기준; without one it
            // falls back to 최근결산.
            val date = item.baseDate?.let { "$it년 기준" } ?: "최근결산"
            val comment = AppContextHolder.get()?.getString(
                R.string.detail_info_dividend_summary_comment_1
            ) ?: ""
            // highlight the inserted base date
            val dateIndex = comment.indexOf("{baseDate}")
            // The placeholder index is taken from the template before replacement; nothing ahead
            // of it changes, so the inserted date starts at that same index and the span from
            // dateIndex to dateIndex plus the date length colors exactly the date in g90.
            binding.summaryText.text = comment.replace("{baseDate}", date).toSpannable().apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.g90
                        )
                    ),
                    dateIndex,
                    dateIndex + date.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The tip list is hidden when empty but still receives the list, so it does not keep
            // tips from an earlier bind.
            binding.plusTipList.isGone = item.tips.isEmpty()
            binding.plusTipList.setPlusTipList(item.tips)
        }
    }

    /**
     * Draws three sections for a DividendChart item: four fixed bar graphs from values, and two
     * line charts fed by chartValues and labels; each section switches to its empty view when its
     * list is empty.
     */
    class ChartHolder(private val binding: FinanceGraphsBinding) : DetailDividendViewHolder(binding.root) {
        /**
         * Views are grouped by slot index so the i-th value drives the i-th graph and label; with
         * more than four values only the first four appear.
         */
        private val graphs = listOf(binding.graph1, binding.graph2, binding.graph3, binding.graph4)
        private val labelsA =
            listOf(binding.labelA1, binding.labelA2, binding.labelA3, binding.labelA4)
        private val labelsB =
            listOf(binding.labelB1, binding.labelB2, binding.labelB3, binding.labelB4)
        private val labelsC =
            listOf(binding.labelC1, binding.labelC2, binding.labelC3, binding.labelC4)

        /**
         * Chart styling is applied once per holder, while chart data is replaced on every bind.
         */
        init {
            setupChart(binding.chart1)
            setupChart(binding.chart2)
        }

        /**
         * Turns the chart into a static display: no axes, legend, description, highlighting, drag
         * or zoom, an empty no-data text, and a DividendChartRenderer for drawing.
         */
        private fun setupChart(chart: FinanceBarChart) {
            chart.setNoDataText("")
            chart.xAxis.setEnabled(false)
            chart.leftAxis.setEnabled(false)
            chart.leftAxis.resetRange()
            chart.rightAxis.setEnabled(false)
            chart.legend.setEnabled(false)
            chart.description.setEnabled(false)
            chart.setHighlightPerTapEnabled(false)
            chart.setHighlightPerDragEnabled(false)
            chart.setDragEnabled(false)
            chart.setDoubleTapToZoomEnabled(false)
            chart.setPinchZoom(false)
            chart.setScaleEnabled(false)
            chart.setRenderer(DividendChartRenderer(chart))
        }

        override fun bind(item: DetailDividendListItem) {
            if(item !is DetailDividendListItem.DividendChart) return
            // bar graphs scaled to the largest value
            if (item.values.isEmpty()) {
                binding.graphContainer.visibility = View.GONE
                binding.graphDivider.visibility = View.GONE
                binding.graphLabels.visibility = View.GONE
                binding.graphEmpty.visibility = View.VISIBLE
            } else {
                binding.graphContainer.visibility = View.VISIBLE
                binding.graphDivider.visibility = View.VISIBLE
                binding.graphLabels.visibility = View.VISIBLE
                binding.graphEmpty.visibility = View.GONE
                // Every bar gets the same maximum, the largest value in the list, so values 200,
                // 500 and 1000 are all drawn against 1000.
                val max = item.values.maxOfOrNull { it.value } ?: 0.0
                graphs.forEachIndexed { i, graphView ->
                    item.values.getOrNull(i)?.let {
                        graphView.setMax(max.toFloat())
                        graphView.setValue(it.value.toFloat())
                        graphView.setText(NumberFormatter.format(it.value, 0) + "원")
                        labelsA.getOrNull(i)?.setText(it.label)
                    } ?: run {
                        // Slots past the end of the value list are zeroed, lose their text and get
                        // "-" as label, so a shorter list does not keep bars from a previous bind.
                        graphView.setValue(0f)
                        graphView.setText(null)
                        labelsA.getOrNull(i)?.setText("-")
                    }
                }
            }
            // chartValues feed the first line chart, with orange30 for both the line and the
            // highlight circles.
            if (item.chartValues.isEmpty()) {
                binding.chart1.visibility = View.GONE
                binding.chart1Divider.visibility = View.GONE
                binding.chart1Labels.visibility = View.GONE
                binding.chart1Empty.visibility = View.VISIBLE
            } else {
                binding.chart1.visibility = View.VISIBLE
                binding.chart1Divider.visibility = View.VISIBLE
                binding.chart1Labels.visibility = View.VISIBLE
                binding.chart1Empty.visibility = View.GONE
                styleChart(
                    binding.chart1,
                    labelsB,
                    item.chartValues,
                    ContextCompat.getColor(itemView.context, R.color.orange30),
                    ContextCompat.getColor(itemView.context, R.color.orange30)
                )
            }
            // The second chart draws item.labels as its data, with g60 for the line and g50 for
            // the highlight circles.
            if (item.labels.isEmpty()) {
                binding.chart2.visibility = View.GONE
                binding.chart2Divider.visibility = View.GONE
                binding.chart2Labels.visibility = View.GONE
                binding.chart2Empty.visibility = View.VISIBLE
            } else {
                binding.chart2.visibility = View.VISIBLE
                binding.chart2Divider.visibility = View.VISIBLE
                binding.chart2Labels.visibility = View.VISIBLE
                binding.chart2Empty.visibility = View.GONE
                styleChart(
                    binding.chart2,
                    labelsC,
                    item.labels,
                    ContextCompat.getColor(itemView.context, R.color.g50),
                    ContextCompat.getColor(itemView.context, R.color.g60)
                )
            }
        }

        /**
         * Rebuilds the chart's data on each call: values become points, the label views show the
         * matching item labels, and label views without a value are hidden.
         */
        private fun styleChart(
            chart: FinanceBarChart,
            labels: List<TextView>,
            values: List<DetailDividendListItem.DividendChart.ChartDataItem>,
            highlightColor: Int,
            valueColor: Int
        ) {
            // X positions start at 1 so the axis range set below leaves half a slot on each side;
            // with three values the points sit at 1, 2 and 3 on an axis from 0.5 to 3.5.
            val entries = values.mapIndexed { i, it ->
                Entry(
                    (i + 1).toFloat(),
                    it.value.toFloat()
                )
            }
            val dataset = DividendLineDataSet(entries, null)
            dataset.setColor(valueColor)
            dataset.setValueTextSize(12f)
            dataset.setHighLightColor(highlightColor)
            // The circle color list is created if absent and then cleared, so the highlight color
            // added next is the only color in it.
            if (dataset.circleColors == null) {
                dataset.circleColors = ArrayList()
            }
            dataset.circleColors.clear()
            dataset.circleColors.add(highlightColor)
            dataset.circleHoleColor = ContextCompat.getColor(itemView.context, R.color.g00_fixed)
            // Radii are given in dp and converted to pixels, leaving a 2 dp difference between
            // each circle and its g00_fixed hole.
            dataset.circleRadius = ChartUtils.dpToPx(6f)
            dataset.circleHoleRadius = ChartUtils.dpToPx(4f)
            val data = DividendLineData(dataset)
            data.setValueFormatter(PercentValueFormatter())
            // keep half a slot of padding on both ends of the x axis
            chart.xAxis.setAxisMinimum(0.5f)
            chart.xAxis.setAxisMaximum(values.size + 0.5f)
            chart.setData(data)
            // A label view is shown only when a value exists at its index; the rest are hidden.
            labels.forEachIndexed { i, textView ->
                values.getOrNull(i)?.let {
                    textView.visibility = View.VISIBLE
                    textView.text = it.label
                } ?: run {
                    textView.visibility = View.GONE
                }
            }
        }

        companion object {
            /**
             * Unlike the binds above this does not multiply by 100, so the value is printed with
             * one decimal in the units passed in.
             */
            fun formatPercent(value: Float) =
                "${NumberFormatter.format(value.toDouble(), 1)}%"
        }
    }
    // 배당 계산
    class InputHolder(private val binding: DividendInputBinding, metric: DividendActions) : DetailDividendViewHolder(binding.root) {

        /**
         * The bound item, which the watchers and the segment listener mutate in place; it is null
         * until the first bind, and the watchers and updateTotal do nothing while it is null.
         */
        private var input: DetailDividendListItem.DividendInput? = null

        init {
            // setup input
            binding.quantityLayout.setOnClickListener {
                binding.quantityEdit.requestFocus()
                KeyboardUtil.showKeyboardDelayed(it.context, binding.quantityEdit)
            }
            binding.quantityEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val input = input ?: return
                    s ?: return
                    val ss = s.toString()
                    // parseAmount returns the number and its canonical text; quantity is capped at
                    // 999999999 and text that does not parse keeps the previous quantity.
                    val (quantity, new) = parseAmount(ss, input.quantity, 999999999.0)
                    // When the typed text differs from the canonical form, such as "" becoming
                    // "0", the field is rewritten and the cursor moved to the end; setText runs
                    // this watcher again, and that pass rewrites nothing once the text already
                    // matches.
                    if (ss != new) {
                        binding.quantityEdit.setText(new)
                        binding.quantityEdit.setSelection(new.length)
                    }
                    // The model and total change only when the number itself changes, so
                    // reformatting alone does not recompute.
                    if (input.quantity != quantity) {
                        input.quantity = quantity
                        updateTotal()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            // A finished quantity edit is reported when the field loses focus, not on each
            // keystroke.
            binding.quantityEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    metric.onQuantityEdited()
                }
            }
            binding.priceLayout.setOnClickListener {
                binding.priceEdit.requestFocus()
                KeyboardUtil.showKeyboardDelayed(it.context, binding.priceEdit)
            }
            binding.priceEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val input = input ?: return
                    s ?: return
                    val ss = s.toString()
                    // Price uses the same parsing with a lower cap of 999999, so typing 1234567
                    // leaves 999999 in both the model and the field.
                    val (price, new) = parseAmount(ss, input.price, 999999.0)
                    if (ss != new) {
                        binding.priceEdit.setText(new)
                        binding.priceEdit.setSelection(new.length)
                    }
                    if (input.price != price) {
                        input.price = price
                        updateTotal()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            binding.priceEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    metric.onPriceEdited()
                }
            }
            // Done on the keyboard only clears focus, which then fires onPriceEdited through the
            // focus listener; returning false lets the default handling of the action continue.
            binding.priceEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.priceEdit.clearFocus()
                }
                false
            }
            // Position 0 means tax is deducted and bolds the first tab; position 1 means no tax
            // and bolds the second. The total is recomputed at once.
            binding.segmentControl.setOnChangeSelectedPositionListener { position ->
                binding.tab1.typeface = when (position) {
                    0 -> Typeface.DEFAULT_BOLD
                    else -> Typeface.DEFAULT
                }
                binding.tab2.typeface = when (position) {
                    1 -> Typeface.DEFAULT_BOLD
                    else -> Typeface.DEFAULT
                }
                input?.withTax = position == 0
                updateTotal()
            }
            // Each tab tap selects its segment position and then reports the change to
            // DividendActions.
            binding.tab1.setOnClickListener {
                binding.segmentControl.setSelectedPosition(0)
                metric.onInputChanged()
            }
            binding.tab2.setOnClickListener {
                binding.segmentControl.setSelectedPosition(1)
                metric.onInputChanged()
            }
        }

        override fun bind(item: DetailDividendListItem) {
            if(item !is DetailDividendListItem.DividendInput) return
            // The item is stored before the fields are filled, so the watchers fired by setText
            // parse against it; when the text parses back to the same number they skip
            // updateTotal, which is why it is called explicitly at the end.
            input = item
            binding.quantityEdit.setText(NumberFormatter.format(item.quantity, 0))
            binding.priceEdit.setText(NumberFormatter.format(item.price, 0))
            binding.segmentControl.setSelectedPosition(if (item.withTax) 0 else 1)
            // The note shows the combined rate, income tax plus local tax charged on it: with
            // taxRate 0.14 and localTaxRate 0.1 it reads 15.4, together with periodCount formatted
            // as a count.
            binding.resultText.text = AppContextHolder.get()?.getString(
                R.string.detail_info_dividend_comment_tax,
                NumberFormatter.format((item.taxRate + item.taxRate * item.localTaxRate) * 100.0, 1),
                NumberFormatter.formatCount(item.periodCount.toDouble())
            ) ?: ""
            updateTotal()
        }

        /**
         * Shows price times quantity minus the tax deduction, with a 원 suffix.
         */
        private fun updateTotal() {
            val input = input ?: return
            val price = input.price * input.quantity
            val tax = if (input.withTax) price * input.taxRate else 0.0
            // taxes are only deducted from 1,000 won on, each rounded down to 10 won
            val localTax = if (tax < 1000.0) {
                0L
            } else {
                val incomeTax = (tax / 10.0).toLong() * 10L
                incomeTax + (incomeTax * input.localTaxRate / 10.0).toLong() * 10L
            }
            binding.totalText.text = "${NumberFormatter.format(price - localTax, 0)}원"
        }

        companion object {
            /**
             * Normalizes edit text: commas are stripped, the number is capped at max, and the
             * returned string is the value reformatted with no decimals; text like "12a" with
             * default 5 returns 5 and its formatted text.
             */
            fun parseAmount(
                str: String,
                default: Double,
                max: Double
            ): Pair<Double, String> {
                val amount =
                    str.replace(",", "").toDoubleOrNull()?.coerceAtMost(max)
                return when {
                    // Empty text is checked first because it never parses and would otherwise take
                    // the default branch instead of becoming 0.
                    str.isEmpty() -> Pair(0.0, "0")
                    amount == null -> Pair(default, NumberFormatter.format(default, 0))
                    else -> Pair(amount, NumberFormatter.format(amount, 0))
                }
            }
        }

    }
}
