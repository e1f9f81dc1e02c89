package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import common.FragmentComposeViewBinding
import javax.inject.Inject
import o.AmplitudeTracker
import o.ChartHeader
import o.ComposeBaseFragment
import o.ComposeContainer
import o.InvestorTrendChart
import o.MarketTabRow
import o.ProgramTrendList
import o.ScrollHeader
import o.marketLabel
import realtime.ErrorView

/**
 * The program trading tab's overview: the market chips, the day's program chart under its index
 * summary, and the total/arbitrage/non-arbitrage rows in amounts or volumes.
 */
class TradingTrendsProgramOverallFragment : ComposeBaseFragment<FragmentComposeViewBinding>() {
    private val viewModel: TradingTrendsProgramOverallViewModel by viewModels()

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun layoutId(): Int = R.layout.fragment_compose_view

    /** Opens on the market the screen was created for, once. */
    override fun bindViews() {
        val initial = arguments?.getSerializable(KEY_INITIAL_OPTION) as? TradingTrendsProgramMarket ?: return
        arguments?.remove(KEY_INITIAL_OPTION)
        if (viewModel.uiData.value.market != initial) viewModel.updateSelectedMarket(initial)
    }

    override fun initViewDataBinding() {
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            ComposeContainer {
                Column(modifier = Modifier.fillMaxSize()) {
                    val uiData by viewModel.uiData.collectAsStateWithLifecycle()
                    val statData by viewModel.uiStatData.collectAsStateWithLifecycle()

                    MarketTabRow(
                        viewModel.markets.map { it.marketLabel() },
                        viewModel.markets.indexOf(uiData.market),
                        { index -> viewModel.updateSelectedMarket(viewModel.markets[index]) },
                        showDivider = false,
                    )

                    if (uiData.isError) {
                        ErrorView(Modifier.fillMaxSize()) { viewModel.updateSelectedMarket(uiData.market) }
                    } else {
                        ChartHeader(Modifier.padding(horizontal = 13.dp), statData.indexData?.headerText)
                        InvestorTrendChart(
                            statData.chartData?.params,
                            statData.indexData,
                            statData.chartData,
                            null,
                            onClearSelection = { viewModel.resetStatData() },
                        )
                        Divider(color = colorResource(R.color.bg_ground), thickness = 10.dp)
                        ScrollHeader(uiData.isExpanded) { viewModel.setExpanded(!uiData.isExpanded) }
                        ProgramTrendList(Modifier.fillMaxHeight(), uiData.isExpanded, uiData.rows)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.uiReset()
    }

    companion object {
        /** This fragment's own argument: the market to open on. */
        private const val KEY_INITIAL_OPTION = "initial_option"

        fun newInstance(initialOption: TradingTrendsProgramMarket): TradingTrendsProgramOverallFragment =
            TradingTrendsProgramOverallFragment().apply {
                arguments = bundleOf(KEY_INITIAL_OPTION to initialOption)
            }
    }
}
