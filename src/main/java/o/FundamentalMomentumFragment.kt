/*
 * Shows a stock's sector momentum: the title, the sector name, a sector ranking section and a
 * three-line momentum chart. All data comes from a view model scoped to the host activity. The
 * fragment only pushes each LiveData emission into its views. initViews styles the three rank
 * tabs, sets up the chart's axis labels and wires the sector guide button. observeViewModel
 * subscribes to five streams. Each emission rebuilds its part of the screen from scratch, so there
 * is no per-fragment state to keep in sync.
 */
package o

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel
import com.torlavia.stockplus.ui.fundamental.guide.SyleVikDialogType
import com.github.mikephil.charting.data.Entry
import app.SyleVikDialogFragment.Factory as SyleVikDialog
import common.observeLiveData
import common.BaseBindingFragment
import shared.ChartYAxis

class FundamentalMomentumFragment : BaseBindingFragment<FundamentalMomentumBinding>() {

    /**
     * activityViewModels() ties this instance to the host activity, so other fragments in that
     * activity share the same data and it outlives this fragment's view.
     */
    private val viewModel: FundamentalDetailViewModel by activityViewModels()

    fun provideViewModel() = viewModel

    fun usesActivityViewModel(): Boolean = true

    override fun initViews() {
        listOf(
            binding.rankItem1,
            binding.rankItem2,
            binding.rankItem3
        ).forEach { applyTabStyle(it) }

        binding.momentumChart.setShowYLabel(ChartYAxis.AxisDependency.LEFT, false)
        binding.momentumChart.setShowYLabel(ChartYAxis.AxisDependency.RIGHT, false)
        binding.momentumChart.setXLabelEdgeOnly(true)

        // The fragment itself is passed so the dialog is attached to its child fragment manager.
        binding.sectorGuideButton.setOnClickListener { showSectorGuideDialog(this) }
    }

    override fun observeViewModel() {
        observeLiveData(viewModel.stockTitle) { title ->
            binding.titleText.text = title
            binding.chartTitleText.text = title
        }

        observeLiveData(viewModel.sectorData) { sector ->
            binding.sectorNameText.text = sector.koreanName
            binding.chartSectorNameText.text = sector.koreanName
        }

        // Every ranking emission rebinds the whole section from the same list: five score rows,
        // three tab groups, then the footer.
        observeLiveData(viewModel.sectorDiagnosis) { sectorRankList ->
            bindScoreSection(
                sectorRankList,
                binding.rankTitleText,
                binding.rankIcon,
                listOf(
                    binding.rankRow1,
                    binding.rankRow2,
                    binding.rankRow3,
                    binding.rankRow4,
                    binding.rankRow5
                ),
                binding.rankRowContainer
            )

            // The item, frame, name and value lists are matched by index, so the first tab uses
            // rankItem1, rankFrame1, rankNameText1 and rankValueText1.
            bindTabGroups(
                sectorRankList,
                listOf(
                    binding.rankItem1,
                    binding.rankItem2,
                    binding.rankItem3
                ),
                listOf(
                    binding.rankFrame1,
                    binding.rankFrame2,
                    binding.rankFrame3
                ),
                listOf(
                    binding.rankNameText1,
                    binding.rankNameText2,
                    binding.rankNameText3
                ),
                listOf(
                    binding.rankValueText1,
                    binding.rankValueText2,
                    binding.rankValueText3
                ),
                true
            )

            bindRankFooter(
                sectorRankList,
                binding.rankFooterLayout
            )

            listOf(
                binding.rankItem1,
                binding.rankItem2,
                binding.rankItem3
            )
        }

        observeLiveData(viewModel.momentumChartLoading) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }

        observeLiveData(viewModel.momentumChart) { graphData ->
            binding.momentumChart.apply {
                // The selected value index is reset to -1 before the old series are removed.
                summaryLayout.setSelectedChartValueIndex(-1)

                // Clearing both lists first stops each new emission from stacking extra lines on
                // top of the previous ones.
                xValues.clear()
                dataSets.clear()

                setXValueList(graphData.xValueList)

                // Each sector value becomes an Entry at x = index, carrying the summary at the
                // same index. getOrNull means a shorter summary list gives null extras instead of
                // throwing. For example, with 5 values and 3 summaries, entries 3 and 4 carry
                // null.
                addDataSet(
                    null,
                    graphData.sectorList.mapIndexed { index, entryValue ->
                        Entry(index.toFloat(), entryValue.toFloat()).also { entry ->
                            entry.extra = graphData.sectorSummaryList.getOrNull(index)
                        }
                    },
                    ChartYAxis.AxisDependency.LEFT,
                    R.color.g60,
                    30
                )

                // The KOSPI series is built the same way on the left axis in a lighter color,
                // drawn after the sector line.
                addDataSet(
                    null,
                    graphData.kospiList.mapIndexed { index, entryValue ->
                        Entry(index.toFloat(), entryValue.toFloat()).also { entry ->
                            entry.extra = graphData.kospiSummaryList.getOrNull(index)
                        }
                    },
                    ChartYAxis.AxisDependency.LEFT,
                    R.color.g40,
                    30
                )

                // The stock's own series is added last in the brand color, so it is drawn over the
                // other two.
                addDataSet(
                    null,
                    graphData.stockList.mapIndexed { index, entryValue ->
                        Entry(index.toFloat(), entryValue.toFloat()).also { entry ->
                            entry.extra = graphData.stockSummaryList.getOrNull(index)
                        }
                    },
                    ChartYAxis.AxisDependency.LEFT,
                    R.color.brand,
                    30
                )
                // Redraws the chart after the series have been replaced.
                invalidate()
            }
        }
    }

    override fun layoutId() = R.layout.fragment_fundamental_detail_momentum

    companion object {
        /**
         * Opens the sector-type guide dialog in the given fragment's child fragment manager
         * without a tag.
         */
        private val showSectorGuideDialog: (FundamentalMomentumFragment) -> Unit = { fragment ->
            SyleVikDialog.newInstance(SyleVikDialogType.SECTOR)
                .show(fragment.childFragmentManager, null)
        }
    }
}
