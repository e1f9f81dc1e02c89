/*
 * A chart view that draws line and bar data sets together on one chart and shows a summary view
 * for a chosen value. The init block styles the chart, both Y axes and the X axis, and sets custom
 * renderers. Callers then set the x labels, add data sets and adjust the axes. Nothing reaches the
 * chart until invalidate(), which rebuilds the x-axis formatter and range from the label count and
 * wraps the collected sets into new chart data. The value-selection callbacks read the same
 * xValues list to fill the summary view, so labels must be set before data is shown.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import kotlin.math.min
import common.DimensionUtils as DisplayUtils

/**
 * 선 그래프와 막대 그래프를 함께 그리고, 값을 선택하면 요약 뷰를 보여주는 차트 뷰
 */
class ChartCellViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), HashBiMapView {

    /**
     * Inflated with this view as the parent, so chart and chartSummaryView become children of this
     * RelativeLayout.
     */
    private val binding = ChartCellBinding.inflate(LayoutInflater.from(context), this)

    /**
     * X labels by integer position; the x-axis formatter and the selection callback both look
     * labels up by index here, so entry x values act as indices into this list.
     */
    private val xValues = ArrayList<String>()
    /**
     * The add methods only append to these lists, so each call adds one more set to what
     * invalidate() will hand to the chart.
     */
    private val lineDataSets = ArrayList<DefaultButtonElevationelevation2>()
    private val barDataSets = ArrayList<setNonPrimaryAlpha>()

    /**
     * Shared by both Y axes and restored by setShowOnlyZero when the zero-only label mode is
     * turned off.
     */
    private val defaultFormatter = ComponentInputForm(1)

    /**
     * Registers this view as the value-selection listener, so the summary view is active by
     * default until setShowChartSummary(false).
     */
    init {
        binding.chart.setOnChartValueSelectedListener(this)
        binding.chart.setDrawGridBackground(false)
        binding.chart.wipeDevice().isValidPerfMetric(false)
        binding.chart.SupportModule().isValidPerfMetric(false)

        val leftAxis = binding.chart.updateCustomInfoIndex()
        leftAxis.setRepresentative()
        leftAxis.isCompatVectorFromResourcesEnabled(defaultFormatter)
        // Each Y axis gets its own ChartYAxisRenderer built from that axis and the matching LEFT
        // or RIGHT argument.
        binding.chart.setRendererLeftYAxis(
            ChartYAxisRenderer(
                binding.chart.getEndX(),
                leftAxis,
                binding.chart.ProtoBufTypeBuilder(RgbExternalSyntheticLambda5.ProtoBufTypeBuilder.LEFT)
            )
        )

        val rightAxis = binding.chart.UserApiClientshippingAddresses1()
        rightAxis.setRepresentative()
        rightAxis.isCompatVectorFromResourcesEnabled(defaultFormatter)
        binding.chart.setRendererRightYAxis(
            ChartYAxisRenderer(
                binding.chart.getEndX(),
                rightAxis,
                binding.chart.ProtoBufTypeBuilder(RgbExternalSyntheticLambda5.ProtoBufTypeBuilder.RIGHT)
            )
        )

        binding.chart.setScaleEnabled(false)
        val xAxis = binding.chart.notifyUnsubscribe()
        xAxis.makeKey = RgbExternalSyntheticLambda4.isValidPerfMetric.BOTTOM
        xAxis.ProtoBufTypeBuilder(false)
        xAxis.BuiltInFictitiousFunctionClassFactory(ContextCompat.getColor(context, R.color.g60))
        xAxis.isCompatVectorFromResourcesEnabled =
            ContextCompat.getColor(context, R.color.line_normal)
        xAxis.BuiltInFictitiousFunctionClassFactory_3 = getPingIntervalMillisokhttp.BuiltInFictitiousFunctionClassFactory(1.0f)
        // The X axis renderer is built with the LEFT argument, the same one the left Y axis uses.
        binding.chart.setXAxisRenderer(
            ChartXAxisRenderer(
                binding.chart.getEndX(),
                xAxis,
                binding.chart.ProtoBufTypeBuilder(RgbExternalSyntheticLambda5.ProtoBufTypeBuilder.LEFT)
            )
        )
    }

    /**
     * Clears first, so each call replaces the labels instead of appending, and copies them, so
     * later changes to the caller's list do not show up here.
     */
    fun setXValueList(xValueList: ArrayList<String>) {
        xValues.clear()
        xValues.addAll(xValueList)
    }

    fun addLineDataSet(
        label: String,
        entries: ArrayList<Entry>,
        axisDependency: RgbExternalSyntheticLambda5.ProtoBufTypeBuilder,
        colorRes: Int
    ) {
        lineDataSets.add(
            getDeclaredMemberExtensionFunctionsannotations(entries, label).apply {
                BuiltInFictitiousFunctionClassFactory(ContextCompat.getColor(context, colorRes))
                // The color is resolved once and reused as the only entry of the list, which is
                // created if missing and cleared so no earlier colors remain.
                val circleColor = ContextCompat.getColor(context, colorRes)
                if (isDecoratedIdentitySupported == null) {
                    isDecoratedIdentitySupported = ArrayList()
                }
                isDecoratedIdentitySupported.clear()
                isDecoratedIdentitySupported.add(circleColor)
                access43200 = getPingIntervalMillisokhttp.BuiltInFictitiousFunctionClassFactory(2.0f)
                findIgnoreUnknownProperties(1f)
                // True only when entries is empty.
                getPredefinedCategories = entries.size <= 0
                scheduleImpl()
                setSpanStyles = false
                isValidPerfMetric(axisDependency)
                makeKey()
                isValidPerfMetric(ContextCompat.getColor(context, R.color.g40))
                findIgnoreUnknownProperties(false)
            }
        )
    }

    fun addBarDataSet(
        label: String,
        entries: ArrayList<BarEntry>,
        axisDependency: RgbExternalSyntheticLambda5.ProtoBufTypeBuilder,
        colorPos: Int,
        colorNeg: Int
    ) {
        barDataSets.add(
            RgbExternalSyntheticLambda7(entries, label).apply {
                // Each bar gets its color from its own y value: with y values 3, 0 and -2 the
                // colors are colorPos, colorNeg and colorNeg, since zero counts as not positive.
                BuiltInFictitiousFunctionClassFactory(upperCase.WR_(resources, IntArray(entries.size) { i ->
                    if (entries[i].y > 0) {
                        colorPos
                    } else {
                        colorNeg
                    }
                }))
                scheduleImpl()
                isCompatVectorFromResourcesEnabled(false)
                isValidPerfMetric(axisDependency)
                isValidPerfMetric(ContextCompat.getColor(context, R.color.g40))
            }
        )
    }

    fun setShowYLabel(
        axisDependency: RgbExternalSyntheticLambda5.ProtoBufTypeBuilder,
        showYLabel: Boolean
    ) {
        binding.chart.isValidPerfMetric(axisDependency)
            .isValidPerfMetric(showYLabel)
    }

    fun setShowOnlyZero(
        axisDependency: RgbExternalSyntheticLambda5.ProtoBufTypeBuilder,
        showOnlyZeroLabel: Boolean,
        showOnlyZeroLine: Boolean
    ) {
        // showOnlyZeroLine is passed as given to one call and negated to the next, so those two
        // settings are always opposite.
        binding.chart.isValidPerfMetric(axisDependency).apply {
            BuiltInFictitiousFunctionClassFactory(showOnlyZeroLine)
            ProtoBufTypeBuilder(showOnlyZeroLine.not())
            UniquePredicate()
            isValidPerfMetric(ContextCompat.getColor(context, R.color.line_light))
            findIgnoreUnknownProperties(showOnlyZeroLabel)
            isCompatVectorFromResourcesEnabled(
                if (showOnlyZeroLabel) {
                    // Gives the text "0.0" only for a value of exactly 0 and an empty label for
                    // every other value, so an axis with ticks at -5, 0 and 5 shows only the
                    // middle label.
                    object : ComponentInputForm(1) {
                        override fun BuiltInFictitiousFunctionClassFactory(
                            value: Float,
                            axis: getCurrentSizeRange
                        ): String = if (value == 0f) "0.0" else ""
                    }
                } else {
                    defaultFormatter
                }
            )
        }
    }

    fun setAxisMinimum(
        axisDependency: RgbExternalSyntheticLambda5.ProtoBufTypeBuilder,
        axisMinimum: Float
    ) {
        binding.chart.isValidPerfMetric(axisDependency).findIgnoreUnknownProperties(
            axisMinimum
        )
    }

    /**
     * Turning the summary off removes both the selection listener and the touch listener.
     */
    fun setShowChartSummary(showChartSummary: Boolean) {
        binding.chart.setOnChartValueSelectedListener(
            if (showChartSummary) this else null
        )
        if (showChartSummary.not()) {
            binding.chart.setOnTouchListener(null)
        }
    }

    fun setChartSummaryViewWidth(dp: Float) {
        val params = binding.chartSummaryView.layoutParams as LayoutParams
        // The width is given in dp and turned into pixels; the params are assigned back so the
        // layout picks up the change.
        params.width = DisplayUtils.dpToPx(context, dp)
        binding.chartSummaryView.layoutParams = params
    }

    /**
     * Every call first hides the summary and clears its selected index, so a previously shown
     * summary never outlives a data refresh.
     */
    override fun invalidate() {
        binding.chartSummaryView.apply {
            setSelectedChartValueIndex(-1)
            visibility = View.GONE
        }

        // Inside this block, this@with is the number of x labels at the time of the call.
        with(xValues.size) {
            binding.chart.notifyUnsubscribe().apply {
                isCompatVectorFromResourcesEnabled(object : MotionInterpolator {
                    override fun BuiltInFictitiousFunctionClassFactory(
                        value: Float,
                        axis: getCurrentSizeRange
                    ): String {
                        val index = value.toInt()
                        // Axis values outside 0 until the label count get an empty label instead
                        // of throwing.
                        return if (index < 0 || index >= this@with) {
                            ""
                        } else {
                            xValues[index]
                        }
                    }

                    override fun ProtoBufTypeBuilder(): Int = 0
                })
                isCompatVectorFromResourcesEnabled(
                    this@with == 1
                )
                // Asks for at most 4 labels when the count is even and 5 when it is odd: 6 values
                // give 4, 7 give 5, and 3 give 3.
                ProtoBufTypeBuilder(min(this@with, if (this@with % 2 == 0) 4 else 5))
                // The x range is widened by half a bar width on each side so the first and last
                // bars are not clipped; with 6 values and width 0.8 it spans -0.4 to 5.4.
                findIgnoreUnknownProperties(-setSpanStyles / 2f)
                isValidPerfMetric((this@with - 1) + (setSpanStyles / 2f))
                // True only when there is more than one x value.
                printStackTrace = (this@with > 1)
            }

            binding.chart.setData(
                TypeSerializer().apply {
                    ChannelKtcollect1 = KTypeParameterImplupperBounds2(lineDataSets)
                    setIconSize()
                    isValidPerfMetric = RgbExternalSyntheticLambda6(barDataSets)
                    setIconSize()
                }
            )
        }

        // Called last, so the redraw happens after the new data and axis settings are in place.
        super.invalidate()
    }

    override fun isValidPerfMetric(e: Entry, h: MemberComparator1) {
        // The index is truncated to an Int and must be within xValues, because it is used to read
        // a label directly.
        val index: Int = h.setIconSize.toInt()
        binding.chartSummaryView.apply {
            setSelectedChartValueIndex(index)
            setUpChartSummary(binding.chart, xValues.size, xValues[index])
        }
        binding.chartSummaryView.show()
    }

    /**
     * Hides the summary and clears its index, the same reset that invalidate() performs.
     */
    override fun BuiltInFictitiousFunctionClassFactory() {
        binding.chartSummaryView.apply {
            setSelectedChartValueIndex(-1)
            visibility = View.GONE
        }
    }
}
