/*
 * Shows a stock detail page's investor tab as a Compose screen and shares InvestorViewModel with
 * the host activity. When the page has a short code, onRealtime reads its stock master row and
 * passes a Stock to updateItem. updateItem resets and reloads the view model only when that stock
 * differs from the one already selected. onResume and onPause start and stop the view model's
 * updates, and the screen's callback opens LeadInvestorDetailActivity for the selected stock.
 */
package com.torlavia.stockplus.view.fragment.detail

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel
import kotlinx.coroutines.launch
import common.AppTheme
import common.AssetFinder
import app.BaseDetailInvestorFragment as BaseFragment
import app.InvestorScreen
import common.FragmentDetailInvestorBinding
import app.AppPreferences
import common.Injected
import common.InvestorChartState
import common.InvestorSummaryState
import common.InvestorTradeState
import common.InvestorUiState
import common.ShortCodeListConverter
import com.torlavia.stockplus.core.model.stock.Stock
import common.StockInfo
import common.hasStock

class DetailInvestorFragment : BaseFragment<FragmentDetailInvestorBinding>() {

    override val layoutId: Int = R.layout.fragment_detail_investor
    override fun layoutId(): Int {
        return layoutId
    }

    @Injected
    lateinit var globalPref: AppPreferences

    @Injected
    lateinit var assetFinder: AssetFinder

    /**
     * Scoped to the activity, so the selected stock and its states survive this fragment being
     * recreated and are shared with other fragments of the same activity.
     */
    private val viewModel: InvestorViewModel by activityViewModels()

    override fun initObservers() {}

    override fun initViewDataBinding() {
        with((binding as FragmentDetailInvestorBinding).composeView) {
            setContent {
                // The composition is disposed when the fragment's view tree lifecycle is
                // destroyed, not when the fragment itself is.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                AppTheme {
                    InvestorScreen(requireActivity()) {
                        openStockDetail(this@DetailInvestorFragment)
                    }
                }
            }
        }
    }

    override fun updateItem(item: StockInfo, force: Boolean) {
        super.updateItem(item, force)
        // Reset the view model state when a different stock is shown
        if (item.getItemCode() != viewModel.selectedStock?.shortCode) {
            viewModel.run {
                // Items that are not a Stock leave the view model untouched, though the screen
                // event below is still logged.
                val stock = item as? Stock ?: return@run

                // Jobs for the previous stock are cancelled before the states are cleared, so
                // their late results cannot fill the fresh states.
                loadJob?.cancel()
                refreshJob?.cancel()

                uiState.value = InvestorUiState()
                summaryState.value = InvestorSummaryState()
                tradeState.value = InvestorTradeState()
                chartState.value = InvestorChartState()

                selectedStock = stock
                screenName = "종목상세"
                // hasStock is applied after the reset, because the fresh InvestorUiState would
                // otherwise discard it.
                uiState.value = uiState.value.copy(
                    hasStock = stock.hasStock()
                )

                InvestorViewModel.refreshStock(viewModel)

                // shouldLoad is read only after refreshStock has run, so that call's effect on
                // uiState decides whether load starts.
                if (viewModel.uiState.value.shouldLoad)
                    viewModel.load()
            }
        }

        // Logged on every call, including repeated calls for the same stock.
        viewModel.logScreenEvent(
            "화면진입_종목상세_시세_투자자탭",
            "시세_투자자탭"
        )
    }

    /**
     * The detail page is told its asset: the stock of the page's short code, read from the stock
     * master, becomes the tab's item.
     */
    override fun onRealtime(realtime: common.DetailSymbol, shouldRequestRequired: Boolean) {
        // Without a shortCode argument nothing is looked up and the tab keeps its current item.
        val shortCode = arguments?.getString("shortCode") ?: return
        lifecycleScope.launch {
            // A missing master row ends the coroutine quietly.
            val master = com.torlavia.stockplus.KSApp.instance.stockMasterDao.findByShortCode(shortCode) ?: return@launch
            updateItem(
                Stock(master.market.orEmpty(), master.koreanName ?: master.name, master.shortCode, null),
                shouldRequestRequired
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.resumeUpdates()
    }

    override fun onPause() {
        super.onPause()

        // Marks the poller inactive before stopping it; onResume brings updates back through
        // resumeUpdates.
        viewModel.poller.setActive(false)
        viewModel.poller.stop()
    }

    companion object {
        private fun openStockDetail(f: DetailInvestorFragment) {
            f.lifecycleScope.launch {
                // Taps before any stock is selected do nothing.
                val stock = getViewModel(f).selectedStock ?: return@launch
                // With no arguments the empty Bundle yields null strings, so the stock list stays
                // empty.
                val arg = f.arguments ?: Bundle()
                val contextTitle = arg.getString("context_title")
                val shortCodeList = arg.getString("short_code_list")
                val stocks = if (!shortCodeList.isNullOrEmpty())
                    ShortCodeListConverter.parse(shortCodeList)
                else
                    emptyList()
                // The parsed codes are passed through assetFinder, and its result is joined back
                // into the list string for the next screen.
                val filtered = f.assetFinder.findAssets(stocks)
                val intent = LeadInvestorDetailActivity.createIntent(
                    context = f.requireContext(),
                    stock = stock,
                    contextTitle = contextTitle,
                    shortCodeList = ShortCodeListConverter.join(filtered),
                )
                f.startActivity(intent)
            }
        }

        private fun getViewModel(f: DetailInvestorFragment): InvestorViewModel {
            return f.viewModel
        }
    }
}
