/*
 * Fills fundamental-analysis detail screens from a FundamentalDetailViewModel.SectorGroup with
 * three kinds of content: a score header with a positioned marker and description rows, one bar
 * chart per metric, and icon rows for factors. Subclasses supply viewModel() and may switch on
 * compact mode, which changes axis bounds, bar colours and the rank label. configureChart applies
 * only fixed chart settings, while bindChartSection sets per-metric bounds, entries, offsets and
 * labels each time it runs. Tapping a chart's frame goes through openFactorDetail, which starts
 * FactorDetailActivity and then logs an analytics event.
 */
package app
import common.FactorItem

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.torlavia.stockplus.R
import o.RgbExternalSyntheticLambda6
import o.RgbExternalSyntheticLambda7
import o.withTransform
import java.io.Serializable
import common.AnalyticsLogger
import o.ProtoBufTypeBuilder
import common.dpToPx
import common.BaseBindingFragment

abstract class BaseFundamentalDetailFragment<VB : ViewDataBinding> : BaseBindingFragment<VB>() {

    /**
     * openFactorDetail reads the sector and stock from this model.
     */
    protected abstract fun viewModel(): FundamentalDetailViewModel
    /**
     * When true, bindChartSection uses per-metric axis bounds, a brand/g60 colour pair for
     * compared bars, and the sector rank text for most factors.
     */
    protected open fun isCompactMode(): Boolean = false

    /**
     * Sets no data, so the same chart can be rebound with different metrics without calling this
     * again.
     */
    protected fun configureChart(chart: withTransform) {
        chart.UserApiClientshippingAddresses1().isValidPerfMetric(false)
        chart.SupportModule().isValidPerfMetric(false)
        chart.setDescription(null)
        chart.setDrawGridBackground(false)
        chart.setDrawValueAboveBar(true)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setMinOffset(0f)
        chart.notifyUnsubscribe().findIgnoreUnknownProperties(false)
        chart.notifyUnsubscribe().ProtoBufTypeBuilder(false)
        chart.notifyUnsubscribe().setRepresentative()
        chart.updateCustomInfoIndex().ProtoBufTypeBuilder(false)
        chart.updateCustomInfoIndex().setRepresentative()
        chart.updateCustomInfoIndex().findIgnoreUnknownProperties(false)
        chart.updateCustomInfoIndex().BuiltInFictitiousFunctionClassFactory(true)
        chart.updateCustomInfoIndex().UniquePredicate()
        chart.updateCustomInfoIndex().isValidPerfMetric(ContextCompat.getColor(requireContext(), R.color.line_normal))
        // An empty text keeps the chart blank until bindChartSection supplies data.
        chart.setNoDataText("")
    }

    protected fun bindScoreSection(
        vm: FundamentalDetailViewModel.SectorGroup,
        scoreText: TextView,
        icon: ImageView,
        labels: List<View>,
        container: LinearLayout,
    ) {
        // The ratio is scaled to a percentage and formatted with no decimal places, so a
        // scoreRatio of 0.73 is shown as "73%".
        val percent = (vm.scoreRatio * 100.0).toFixed(0)
        scoreText.text = getString(
            R.string.fundamental_detail_score_rank,
            "$percent%",
            vm.rank.toDisplayString(),
            vm.totalCount.toDisplayString(),
        )

        val scoreType = vm.scoreType
        // A missing scoreType falls back to slot 0 for the marker and the selected label.
        val selectedIndex = scoreType?.index ?: 0
        // Each index step moves 20% and adds 10%, centring the marker in its fifth: index 0 gives
        // 0.1, index 2 gives 0.5 and index 4 gives 0.9.
        val translateRatio = ((selectedIndex * 20) + 10f) / 100f
        PercentTranslator.bindTranslateXPercent(scoreText, translateRatio)
        PercentTranslator.bindTranslateXPercent(icon, translateRatio)
        // Without a scoreType, the colour filter is 0.
        val color = scoreType?.let { scoreTypeColor(it, requireContext()) } ?: 0
        icon.setColorFilter(color)

        // Only the label at selectedIndex is selected; if the index is past the end of the list,
        // none is.
        labels.forEachIndexed { index, view ->
            view.isSelected = index == selectedIndex
        }

        // Cleared first so that rebinding does not stack duplicate rows.
        container.removeAllViews()
        vm.descriptions.forEachIndexed { index, text ->
            val item = FactorRowBinding.inflate(layoutInflater)
            // Description rows hide the icon, unlike the factor rows built by addIconRow.
            item.icon.visibility = View.GONE
            item.title.text = text
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // The first row sits flush, and each later row gets a 9.3dp gap.
            if (index > 0) {
                params.topMargin = 9.3f.dpToPx()
            }
            container.addView(item.root, params)
        }
    }

    protected fun bindChartSection(
        vm: FundamentalDetailViewModel.SectorGroup,
        charts: List<withTransform>,
        frames: List<FrameLayout>,
        leftLabels: List<TextView>,
        rightLabels: List<TextView>,
        isVertical: Boolean,
    ) {
        val model = vm
        // This value and the minimum below span both value and compareValue across every metric,
        // and are 0f for an empty list; values 4 and -2 with a compareValue of 6 give a maximum of
        // 6 and a minimum of -2.
        val maxStackedValue = model.metrics.maxOfOrNull { metric ->
            val second = metric.compareValue
            if (second == null) metric.value else maxOf(metric.value, second)
        } ?: 0f
        val minStackedValue = model.metrics.minOfOrNull { metric ->
            val second = metric.compareValue
            if (second == null) metric.value else minOf(metric.value, second)
        } ?: 0f

        // Charts beyond the number of metrics have their parent hidden, so the layout can hold
        // more chart slots than there are metrics.
        charts.forEachIndexed { index, chart ->
            val metric = model.metrics.getOrNull(index)
            if (metric == null) {
                (chart.parent as? View)?.visibility = View.GONE
                return@forEachIndexed
            }
            (chart.parent as? View)?.visibility = View.VISIBLE
            // The screen width minus 13dp on each side, split evenly per metric; with 13dp at 39px
            // on a 1080px screen and 3 metrics, this is (1080 - 78) / 3 = 334.
            val chartWidth = (AppContextProvider.getContext().resources.displayMetrics.widthPixels - 13f.dpToPx() * 2) / model.metrics.size
            val spacing = 1f.dpToPx().toFloat()
            // In the horizontal layout, two bars plus the 1dp spacing fill the chart width; 334
            // gives a bar width of 167 - 3 = 164 at 3px per dp.
            val barWidth = if (isVertical) 35f.dpToPx().toFloat() else (chartWidth / 2f) - spacing
            val valueAxis = chart.updateCustomInfoIndex()
            // Compact bounds are per metric and padded by 10%, clamped so that 0 stays in range; a
            // value of 5 compared with 8 gives 0 and 8.8.
            if (isCompactMode()) {
                if (metric.compareValue != null) {
                    valueAxis.findIgnoreUnknownProperties(minOf(minOf(metric.value, metric.compareValue.toFloat()) * 1.1f, 0f))
                    valueAxis.isValidPerfMetric(maxOf(maxOf(metric.value, metric.compareValue.toFloat()) * 1.1f, 0f))
                } else {
                    // Without a comparison, a positive value pins the lower bound at 0 and a
                    // negative one pins the upper bound; otherwise the factor's scaleMin and
                    // scaleMax widen the range.
                    valueAxis.findIgnoreUnknownProperties(if (metric.value > 0f) 0f else minOf(metric.value, metric.factorType.scaleMin.toFloat()) * 1.1f)
                    valueAxis.isValidPerfMetric(if (metric.value < 0f) 0f else maxOf(metric.value, metric.factorType.scaleMax.toFloat()) * 1.1f)
                }
            } else if (isVertical) {
                valueAxis.findIgnoreUnknownProperties(minOf(minStackedValue * 1.1f, 0f))
                valueAxis.isValidPerfMetric(maxOf(maxStackedValue * 1.1f, 0f))
                val chartView = chart as View
                val layoutParams = chartView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                // When the values span both signs, the taller dimension is used so that bars above
                // and below zero both fit.
                layoutParams.height = AppContextProvider.getContext().resources.getDimensionPixelSize(
                    if (maxStackedValue > 0f && minStackedValue < 0f) R.dimen.fundamental_vertical_chart_height_more else R.dimen.fundamental_vertical_chart_height,
                )
                chartView.layoutParams = layoutParams
            } else {
                // The horizontal range runs from 0 to the larger of the two values, with no
                // padding.
                valueAxis.findIgnoreUnknownProperties(0f)
                valueAxis.isValidPerfMetric(maxOf(metric.value, metric.compareValue?.toFloat() ?: metric.value))
            }
            val entries = if (metric.compareValue != null) {
                // These centre two bars separated by spacing around chartWidth / 2; with 334, 164
                // and 3 they are 83.5 and 250.5, which lie 167 apart, exactly the bar width plus
                // the spacing.
                val centerLeftX = (chartWidth.toFloat() - barWidth - spacing) / 2f
                val centerRightX = (chartWidth.toFloat() + barWidth + spacing) / 2f
                // The horizontal layout puts compareValue first, so the metric's own value is the
                // right-hand bar.
                val values = if (isVertical) {
                    listOf(metric.value, metric.compareValue)
                } else {
                    listOf(metric.compareValue, metric.value)
                }
                // The horizontal layout draws negative values as zero-height bars but stores the
                // raw value as the entry data, which formatValue reads when isVertical is false.
                listOf(
                    BarEntry(
                        centerLeftX,
                        if (isVertical) values[0] else maxOf(0f, values[0]),
                        values[0],
                    ),
                    BarEntry(
                        centerRightX,
                        if (isVertical) values[1] else maxOf(0f, values[1]),
                        values[1],
                    ),
                )
            } else {
                listOf(BarEntry(chartWidth / 2f, metric.value, metric.value))
            }
            // The first matching case wins, so a vertical chart without a comparison is g40 even
            // in compact mode, and compact mode beats the plain vertical pair. The colour order
            // follows the entry order above.
            val colorsRes = when {
                isVertical && metric.compareValue == null -> listOf(R.color.g40)
                isCompactMode() -> listOf(R.color.brand, R.color.g60)
                isVertical -> listOf(R.color.brand, R.color.g40)
                else -> listOf(R.color.g40, R.color.brand)
            }
            val highlight = when {
                isVertical && metric.compareValue == null -> listOf(R.color.g90)
                isVertical -> listOf(R.color.brand, R.color.g90)
                else -> listOf(R.color.g90, R.color.g90, R.color.brand, R.color.brand)
            }
            val dataSet = RgbExternalSyntheticLambda7(entries, null).apply {
                // Colour resources are resolved to ints here because the data set takes colour
                // values, not ids.
                BuiltInFictitiousFunctionClassFactory(colorsRes.map { ContextCompat.getColor(requireContext(), it) })
                isCompatVectorFromResourcesEnabled(highlight.map { ContextCompat.getColor(requireContext(), it) })
                ProtoBufTypeBuilder(BarValueFormatter(isVertical, metric.factorType.unit))
                isCompatVectorFromResourcesEnabled(false)
                isCompatVectorFromResourcesEnabled(11f)
            }
            val barData = RgbExternalSyntheticLambda6(dataSet)
            barData.isValidPerfMetric = barWidth
            val positionAxis = chart.notifyUnsubscribe()
            // The position axis spans 0 to chartWidth, the same pixel units as the bar centres and
            // widths computed above.
            positionAxis.findIgnoreUnknownProperties(0f)
            positionAxis.isValidPerfMetric(chartWidth.toFloat())
            if (isVertical) {
                // A 15 base is raised to 30 on whichever side has bars, top for positive and
                // bottom for negative stacked values, so the labels above and below the bars have
                // room.
                chart.setExtraTopOffset((if (maxStackedValue > 0f) 15 else 0) + 15f)
                chart.setExtraBottomOffset((if (minStackedValue < 0f) 15 else 0) + 15f)
            } else {
                chart.setExtraRightOffset(30f)
            }
            chart.setData(barData)
            chart.getPredefinedCategories()
            chart.invalidate()
            leftLabels.getOrNull(index)?.text = metric.title
            // A frame is always clickable through its listener, but it is enabled only for
            // comparable factor types.
            frames.getOrNull(index)?.let { frame ->
                frame.setOnClickListener { openFactorDetail(this, metric) }
                frame.isEnabled = metric.factorType.isComparable
            }
            // In compact mode every factor except SECTOR_LEADING_STRENGTH shows the sector rank
            // text; all other cases show the total rank text.
            rightLabels.getOrNull(index)?.text = if (isCompactMode() && metric.factorType.key != "SECTOR_LEADING_STRENGTH") {
                getString(R.string.fundamental_detail_rank_sector, metric.rank.toDisplayString())
            } else {
                getString(R.string.fundamental_detail_rank_total, metric.rank.toDisplayString())
            }
        }
    }

    /**
     * Puts every metric's factors, in metric order, followed by extraFactors, into a single
     * container.
     */
    protected fun populateFactorRows(vm: FundamentalDetailViewModel.SectorGroup, container: LinearLayout) {
        container.removeAllViews()
        val rows = vm.metrics.flatMap { item ->
            item.factors
        } + vm.extraFactors
        rows.forEachIndexed { _, item -> addIconRow(item, container) }
    }

    /**
     * Factors of metric i go into group i and are dropped if there is no such group; extra factors
     * all go into the last group, and nothing is added when groups is empty.
     */
    protected fun addIconRowsToGroups(vm: FundamentalDetailViewModel.SectorGroup, groups: List<LinearLayout>) {
        groups.forEach { it.removeAllViews() }
        vm.metrics.forEachIndexed { index, item ->
            item.factors.forEach { factor ->
                groups.getOrNull(index)?.let { group -> addIconRow(factor, group) }
            }
        }
        vm.extraFactors.forEach { item ->
            groups.lastOrNull()?.let { group -> addIconRow(item, group) }
        }
    }

    private fun addIconRow(item: FundamentalDetailViewModel.FactorItem, container: LinearLayout) {
        val row = FactorRowBinding.inflate(layoutInflater)
        // The icon and its tint both come from the factor's type.
        row.icon.setImageResource(item.type.typeIconResId)
        row.icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), item.type.tintColorResId))
        row.title.text = item.text
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Every factor row, the first one included, gets a 14dp top margin.
        params.topMargin = 14f.dpToPx()
        container.addView(row.root, params)
    }

    companion object {
        @JvmStatic
        fun formatValue(isVertical: Boolean, unit: String, value: Float, entry: Entry): String {
            // Vertical charts format the plotted value. Horizontal ones prefer the entry's Float
            // data, which holds the raw value before clamping at zero, and fall back to the
            // plotted value.
            val normalized = if (isVertical) value else entry.data as? Float ?: value
            // A percent unit scales by 100 before formatting, so 0.1234 becomes 12.34 and then
            // gets a "%" suffix.
            return if (unit == "%") {
                "${(normalized * 100.0).toDecimalString(2, false)}%"
            } else {
                normalized.toDouble().toDecimalString(2, false)
            }
        }

        @JvmStatic
        fun openFactorDetail(
            fragment: BaseFundamentalDetailFragment<*>,
            metric: FundamentalDetailViewModel.FactorMetric,
        ) {
            val intent = Intent(fragment.requireContext(), FactorDetailActivity::class.java)
            // With no stock, the stock code extra is an empty string rather than null.
            intent.putExtra("KEY_SECTOR", fragment.viewModel().sector.value as Serializable?)
            intent.putExtra("KEY_FACTOR_TYPE", metric.factorType as Parcelable)
            intent.putExtra("KEY_STOCK_CODE", fragment.viewModel().stock?.stockCode().orEmpty())
            fragment.startActivity(intent)
            // The event is logged after the activity is started, with an empty stock name when no
            // stock is set.
            val stockName = fragment.viewModel().stock?.stockName().orEmpty()
            val factorType = metric.factorType
            // The event label is always chosen for the growth diagnosis type.
            val diagnosisType = EntryDiagnosisType.GROWTH
            val modelCode =
                when (diagnosisType) {
                    EntryDiagnosisType.VALUE -> "현재가치_지표선택"
                    EntryDiagnosisType.PROFIT -> "수익성_지표선택"
                    EntryDiagnosisType.STABILITY -> "안정성_지표선택"
                    EntryDiagnosisType.GROWTH -> "성장성_지표선택"
                    else -> null
                }
            // No event is sent when no label matches.
            modelCode?.let {
                AnalyticsLogger.logEvent(
                    "종목진단_상세",
                    it,
                    factorType.name,
                    stockName,
                )
            }
        }
    }
}
