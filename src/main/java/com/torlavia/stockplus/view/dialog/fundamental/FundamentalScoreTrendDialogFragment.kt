/*
 * Shows a dialog with a stock's fundamental score trend. newInstance puts the stock code into the
 * arguments, and initData reads it back. initData then fetches summaries from the quant API inside
 * lifecycleScope, sorts them by date and wraps them in ScoreTrendModel for data binding. It fills
 * the chart with two data sets that share x indices: the score line, and a transparent line whose
 * entries carry the rank text. The close button's listener calls back into handleClick, which
 * dismisses the dialog.
 */
package com.torlavia.stockplus.view.dialog.fundamental

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.ChartSummary
import com.torlavia.stockplus.view.widget.chart.KSLineChart
import com.github.mikephil.charting.data.Entry
import java.text.NumberFormat
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.BaseBindingDialogFragment
import o.ChartAxis
import shared.ChartYAxis
import o.DateUtils
import o.FundamentalScoreTrendBinding
import o.Logger
import o.NumberFormatter as NumberFormatUtil
import realtime.QuantApi as QuantApiService

class FundamentalScoreTrendDialogFragment : o.HiltBaseBindingDialogFragment<FundamentalScoreTrendBinding>() {

    @Inject
    lateinit var quantApiService: QuantApiService

    override val layoutResId: Int
        get() = R.layout.dialog_fundamental_score_trend

    override fun layoutId(): Int = layoutResId

    override fun setupBinding() {}

    // The close button and the data load run from the base's setListeners and initData.
    override fun setupViews() {}

    override fun setListeners() {
        binding.closeButton.setOnClickListener(common.ScoreTrendClickListener(this))
    }

    override fun initData() {
        // A missing argument falls back to an empty code, which is still passed to the API.
        val code = arguments?.getString(ARG_CODE) ?: ""

        lifecycleScope.launch {
            // A failed call, null data or an empty list ends the coroutine with nothing bound; the
            // empty check also protects ScoreTrendModel, which indexes the first element and calls
            // reduce.
            val data = fetchFundamentalSummaries(code)?.takeIf { it.isNotEmpty() } ?: return@launch
            // After the ascending sort, the model's start is the oldest summary and its end the
            // newest, and chart x index i is the i-th date.
            val model = ScoreTrendModel(data.sortedWith(DateComparator))
            binding.model = model
            binding.executePendingBindings()

            val chart = binding.chart
            chart.setShowYLabel(ChartYAxis.AxisDependency.LEFT, false)
            chart.setShowYLabel(ChartYAxis.AxisDependency.RIGHT, false)
            // Reset and clear the chart's old x values and data sets, so the new sets are not
            // appended to earlier ones.
            chart.chart.reset()
            chart.xValues.clear()
            chart.dataSets.clear()
            chart.chart.setNoDataText("")
            chart.setChartSummaryValueTextViewGravity(0, Gravity.LEFT)
            chart.summaryLayout.visibilityOverrides.clear()
            chart.setChartSummaryViewWidth(150F)
            val summaryViewState = chart.summaryLayout
            // Index 1 exists only when valueViews holds at least two views; otherwise the override
            // is skipped and a message is logged.
            if (1 > summaryViewState.valueViews.size - 1) {
                Logger.logMessage("IndexOutOfException!")
            } else {
                summaryViewState.visibilityOverrides.put(1, 8)
            }
            chart.setXValueList(model.dateLabels)
            // Drawn with a transparent color at the constant height maxValue, so this set adds its
            // per-day rank summaries without a visible line.
            chart.addDataSet(null, model.rankEntries, ChartYAxis.AxisDependency.LEFT, android.R.color.transparent, 30)
            chart.addDataSet(null, model.scoreEntries, ChartYAxis.AxisDependency.LEFT, R.color.brand, 0)
            chart.setXLabelEdgeOnly(true)
            chart.highlightIndicatorType = KSLineChart.HighlightIndicatorType.VERTICAL
            chart.invalidate()
        }
    }

    private suspend fun fetchFundamentalSummaries(code: String ): List<FundamentalsSummaryResponse.FundamentalSummary>? {
        // Any exception from the call is turned into null, the same result as a response with null
        // data.
        return runCatching { quantApiService.getSummaryDays(code, 20) }
            .getOrNull()?.data
    }

    /**
     * Needs a non-empty list sorted by date, because it reads the first and last elements and
     * reduces over all of them.
     */
    class ScoreTrendModel(summaries: List<FundamentalsSummaryResponse.FundamentalSummary>) {

        private val start = summaries[0]
        private val end = summaries[summaries.size - 1]
        private val delta = end.fundamentalScoreChange

        /**
         * A null change on the newest summary means scoring began less than a month ago, 0 means
         * no change, and otherwise the absolute change is shown with a rise or fall word.
         */
        val title: CharSequence = when (delta) {
            null -> "점수 산출이 시작된지 \n한 달이 지나지 않았습니다."
            0 -> "전월 대비 점수 변화가 없습니다."
            else -> {
                val scoreText = "지난 한 달간 점수가 ${Math.abs(delta)}점\n"
                val text = scoreText +
                (if (delta > 0) " 상승" else " 하락") + "하였습니다."

                // bold from the score number up to the end of the first line
                SpannableString(text).also {
                    // 12 is the length of the fixed prefix before the number; for a change of -5,
                    // scoreText is 15 characters long, so characters 12 to 15 are bold.
                    it.setSpan(StyleSpan(Typeface.BOLD), 12, scoreText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }

        val hasChange = true
        val startScoreText = "${start.fundamentalScore}점"
        val endScoreText = "${end.fundamentalScore}점"
        val startPercentileText = percentileText(start.percentileInTotal, start.rankInTotal, start.sizeOfTotal)
        val endPercentileText = percentileText(end.percentileInTotal, end.rankInTotal, end.sizeOfTotal)
        /**
         * Dates become yyyy.MM.dd; an unparsable date is logged and kept as it came, and a null
         * result becomes an empty label.
         */
        val dateLabels = ArrayList(summaries.map { it.date }.map {
            try {
                DateUtils.reformat(it, "yyyy.MM.dd")
            } catch (e: ParseException) {
                Logger.log(e)
                it
            }
        }.map { it ?: "" })
        val scoreEntries = ArrayList(summaries.mapIndexed { i, element ->
            Entry(i.toFloat(), element.fundamentalScore.toFloat(), ChartSummary(
                "종목진단 총점 ", element.fundamentalScore.toDouble(), 0, "", Change.RISE, true
            ))
        })

        /**
         * A running pairwise average that weights later values more, not a maximum: for 10, 20 and
         * 30 it is ((10+20)/2+30)/2.
         */
        private val maxValue = summaries.map { it.financialStatusScore }.reduce { sum, element -> (sum + element) / 2 }
        val rankEntries = ArrayList(summaries.mapIndexed { i, element ->
            val size = NumberFormat.getInstance().format(element.sizeOfTotal)
            Entry(
                i.toFloat(), maxValue.toFloat(),
                ChartSummary("${element.rankInTotal}/${size}(상위 ${NumberFormatUtil.format(element.percentileInTotal * 100, 0)}%)", 0.0, 0, "", Change.UNKNOWN)
            )
        })

        companion object {

            // The percentile is a fraction scaled by 100 before formatting, and size is grouped by
            // the default locale, e.g. 1500 becomes 1,500 in an English locale.
            private fun percentileText(percentile: Double, rank: Int, size: Int): CharSequence {
                val roundPercentile = NumberFormatUtil.format(percentile * 100, 0)
                val formattedSize = NumberFormat.getInstance().format(size)
                return "전체상위 $roundPercentile%\n(${rank}위/$formattedSize)"
            }
        }
    }

    companion object {
        /** The close button's click (it dismisses the dialog), as [common.ScoreTrendClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: FundamentalScoreTrendDialogFragment) {
            fragment.dismiss()
        }


        /**
         * The same key is written by newInstance and read by initData.
         */
        private const val ARG_CODE = "code"

        @JvmStatic
        fun newInstance(code: String): FundamentalScoreTrendDialogFragment {
            return FundamentalScoreTrendDialogFragment().apply {
                // Passing the code through arguments, not a field, keeps it available when the
                // fragment is recreated.
                arguments = bundleOf(ARG_CODE to code)
            }
        }
    }
}
