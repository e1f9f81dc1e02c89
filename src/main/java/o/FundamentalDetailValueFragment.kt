/*
 * Shows the value section of a fundamental detail screen, driven by observable streams from a view
 * model shared at activity scope. setupViews styles the three tabs, wires the info button to a
 * dialog and hides Y-axis labels, while observeViewModel binds the grade text, a diagnosis state,
 * a loading flag and a chart state. Each chart emission rebuilds the tab strip, redraws two series
 * against separate axes and places a marker between the minimum and the maximum. Selecting a
 * different chart tab asks the view model to load that index, and the next chart emission redraws
 * everything.
 */
package o

import android.view.View
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.detail.TabInterface
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel
import com.torlavia.stockplus.ui.fundamental.guide.SyleVikDialogType
import com.github.mikephil.charting.data.Entry
import app.SyleVikDialogFragment.Factory as SyleVikDialog
import common.BaseBindingFragment as BaseFragment
import common.TabSource
import common.formatDecimal
import common.observe
import shared.ChartYAxis

class FundamentalDetailValueFragment :
    BaseFragment<FragmentFundamentalDetailValueBinding>() {

    /**
     * Scoped to the host activity through activityViewModels, so this fragment reads the same
     * instance as other fragments of that activity.
     */
    private val sharedViewModel: FundamentalDetailViewModel by activityViewModels()

    override fun layoutId() = R.layout.fragment_fundamental_detail_value
    fun getViewModel() = sharedViewModel

    override fun setupViews() {
        listOf(binding.tab1, binding.tab2, binding.tab3).forEach {
            applyTabStyle(it)
        }
        binding.infoButton.setOnClickListener {
            SyleVikDialog.newInstance(SyleVikDialogType.VALUE)
                .show(childFragmentManager, null)
        }
        binding.chart.apply {
            // Both series are drawn without Y labels, so only X labels show, and only at the
            // edges.
            setShowYLabel(ChartYAxis.AxisDependency.LEFT, false)
            setShowYLabel(ChartYAxis.AxisDependency.RIGHT, false)
            setXLabelEdgeOnly(true)
        }
    }

    override fun observeViewModel() {
        observe(this, sharedViewModel.valueGrade) {
            binding.valueFive.text = it
        }
        // One diagnosis state drives three binders, so the score block, the tab groups and the
        // layouts update together from the same emission.
        observe(this, sharedViewModel.valueDiagnosis) { scoreState ->
            bindScoreSection(
                scoreState = scoreState,
                titleView = binding.scoreTitle,
                iconView = binding.scoreIcon,
                labelViews = listOf(
                    binding.scoreLabel1,
                    binding.scoreLabel2,
                    binding.scoreLabel3,
                    binding.scoreLabel4,
                    binding.scoreLabel5
                ),
                containerView = binding.scoreContainer
            )
            bindTabGroups(
                scoreState = scoreState,
                tabViews = listOf(binding.tab1, binding.tab2, binding.tab3),
                frameViews = listOf(binding.frame1, binding.frame2, binding.frame3),
                textViews = listOf(binding.text1, binding.text2, binding.text3),
                labelViews = listOf(binding.label1, binding.label2, binding.label3),
                isForNews = false
            )
            bindLayoutGroup(
                scoreState = scoreState,
                layouts = listOf(binding.layout1, binding.layout2, binding.layout3)
            )
            listOf(binding.tab1, binding.tab2, binding.tab3)
        }
        observe(this, sharedViewModel.loadingChartData) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        observe(this, sharedViewModel.valueChart) { chartState ->
            binding.tabLayout.setTabs(object : TabSource {
                // Titles are indexed directly; the tab count passed below is titleList.size, which
                // keeps indices inside the list.
                override fun tabAt(i: Int) = TabInterface.Simple(chartState.titleList[i])
                override fun onTabSelected(i: Int) {
                    // Loads only when the tapped tab differs from the index already held, so
                    // choosing the loaded tab again sends no request.
                    if ((sharedViewModel.valueChart.value)?.index != i) {
                        sharedViewModel.loadValueChart(i)
                    }
                }
            }, chartState.titleList.size)
            binding.tabLayout.selectTab(chartState.index, true)
            // getOrNull leaves the label empty instead of throwing when index falls outside
            // titleList.
            binding.selectedTabName.text = chartState.titleList.getOrNull(chartState.index)
            binding.chart.apply {
                chart.getXAxis().textSize
                // Clearing first keeps repeated emissions from stacking new series on top of old
                // ones.
                xValues.clear()
                dataSets.clear()
                setXValueList(chartState.dateList)
                // X is the list position, which lines each point up with dateList by index; data
                // attaches the matching summary, or null when the summary list is shorter. Values
                // use the left axis and stock prices the right, so each series scales on its own.
                addDataSet(
                    null,
                    chartState.valueList.mapIndexed { index, value ->
                        Entry(
                            index.toFloat(),
                            value.toFloat()
                        ).apply {
                            data = chartState.valueSummaryList.getOrNull(index)
                        }
                    },
                    ChartYAxis.AxisDependency.LEFT,
                    R.color.g60,
                    30
                )
                addDataSet(
                    null,
                    chartState.stockPriceList.mapIndexed { index, value ->
                        Entry(
                            index.toFloat(),
                            value.toFloat()
                        ).apply {
                            data = chartState.stockPriceSummaryList.getOrNull(index)
                        }
                    },
                    ChartYAxis.AxisDependency.RIGHT,
                    R.color.brand,
                    30
                )
                invalidate()
            }
            binding.currentText.text = "현재 ${chartState.currentValue.formatDecimal(2)}"
            binding.minText.text = "최저 ${chartState.minValue.formatDecimal(2)}"
            binding.maxText.text = "최고 ${chartState.maxValue.formatDecimal(2)}"
            // Relative position of the current value between min and max
            val percent =
                ((chartState.currentValue - chartState.minValue) / (chartState.maxValue - chartState.minValue)).toFloat()
            // percent is 0 at the minimum and 1 at the maximum; for example, current 15 with min
            // 10 and max 20 gives 0.5. The same fraction shifts both the text and the range icon,
            // so they stay aligned.
            ViewBindingAdapters.bindTranslateXPercent(
                binding.currentText,
                percent
            )
            ViewBindingAdapters.bindTranslateXPercent(
                binding.rangeIcon,
                percent
            )
        }
    }
}
