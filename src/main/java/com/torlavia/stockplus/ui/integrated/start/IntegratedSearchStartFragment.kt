/*
 * Hosts the start page of integrated search as a Compose screen and keeps its market rows in step
 * with realtime quotes. initViewDataBinding renders the screen with both view models and sends its
 * clicks to the activity-scoped view model. initObservers ties realtime subscriptions to the view
 * lifecycle and turns start view model flows into subscriptions. Stock, index, forex and future
 * ticks arrive through the on…Data overrides, each of which rebuilds the start view model's
 * marketItems list with the matching rows updated and then publishes it. onResume refreshes data
 * and records the current screen name each time the page returns.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import com.torlavia.stockplus.R
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.SearchScreenName

import o.AmplitudeTracker
import common.AppTheme
import app.CrixSubscription as CrixCommand
import common.CrixRealtimeLifecycleSubscriber
import common.ForexPriceFormatter
import common.FragmentComposeViewBinding
import common.IndexPriceFormatter
import common.PriceColor
import common.AssetPriceFormatter
import common.StockCodeInfo
import common.StockPriceFormatter
import common.collectFlow
import common.collectIn
import common.marketTypeOf
import common.roundToDecimal

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntegratedSearchStartFragment :
    o.HiltBaseRealTimeBindingFragment<FragmentComposeViewBinding>() {

    /**
     * Scoped to the activity, so every search screen in that activity shares this instance;
     * navigation and UI events from this screen go through it.
     */
    internal val viewModel: IntegratedSearchViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it holds marketItems, the list that the realtime callbacks below
     * rewrite.
     */
    private val startViewModel: IntegratedSearchStartViewModel by viewModels()

    /** The start view model, for the realtime renderers of this screen. */
    internal fun startViewModelForRender(): IntegratedSearchStartViewModel = startViewModel

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    @Inject
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber

    /**
     * Inflates a layout whose contentView hosts the Compose content set in initViewDataBinding.
     */
    override val layoutResId: Int
        get() = R.layout.fragment_compose_view

    override fun initViewDataBinding() {
        binding.apply {
            contentView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_content
                )
            )
            contentView.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it does
                // not outlive the fragment's view when the view is recreated from the back stack.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        // The view-all-recent and popular-more clicks each navigate to a fixed
                        // StartSearchScreen. The other callbacks pass the screen's own argument
                        // straight to the shared view model.
                        IntegratedSearchStartScreen(
                            viewModel = viewModel,
                            viewModelStart = startViewModel,
                            onClickViewAllRecentClick = {
                                viewModel.navigateTo(StartSearchScreen.PopularAll)
                            },
                            onClickPopularMoreClick = {
                                viewModel.navigateTo(StartSearchScreen.CrixPopularAll)
                            },
                            onStartSearchNavigate = viewModel::navigateTo,
                            onClickExchangeInfo = viewModel::setUiEvent,
                            onClickStartStockDetail = viewModel::setUiEvent,
                            onClickStartEcon = viewModel::navigateTo
                        )
                    }
                }
            }
        }
    }

    override fun initObservers() {
        // Binding to viewLifecycleOwner ties the realtime connection to the fragment's view, not
        // to the fragment itself.
        crixRealtimeLifecycleSubscriber.bind(viewLifecycleOwner) {
            it.realtimeFlow.collectIn(this@IntegratedSearchStartFragment, Lifecycle.State.CREATED) { realtimeResp ->
                renderRealtime(realtimeResp)
            }

            it.eventFlow.collectIn(this@IntegratedSearchStartFragment, Lifecycle.State.CREATED) { appInfoNoticeResp ->
                renderNoticeList(appInfoNoticeResp)
            }
        }

        // Only the Customize event is acted on here; this screen ignores every other session
        // event.
        viewModel.sessionDataEvent.collectIn(this, Lifecycle.State.CREATED) {
            when (it) {
                IntegratedSearchViewModel.SessionDataEvent.Customize -> {
                    findNavController().navigate(
                        IntegratedSearchStartFragmentDirections.actionSearchStartToCustomize()
                    )
                }

                else -> Unit
            }
        }

        startViewModel.run {
            collectFlow(error) { realtime.subscribeStocks(it) }
            collectFlow(isLoading) { realtime.subscribeIndices(it) }
            collectFlow(popularSearchMarketInfo) { realtime.subscribeForex(it) }
            // Each emission is sent as two commands carrying the same payload, recentCrix and
            // crixEvent. Both are subscribed against the view lifecycle with the third argument
            // false.
            collectFlow(stocksForCodeDetail) { stocksForCodeDetail ->
                val crixCommands = listOf(
                    CrixCommand(CrixCommandType.recentCrix, stocksForCodeDetail),
                    CrixCommand(CrixCommandType.crixEvent, stocksForCodeDetail)
                )

                crixRealtimeLifecycleSubscriber.subscribe(
                    viewLifecycleOwner,
                    crixCommands,
                    false
                )
            }
            // The collection is copied to a List before it is passed to subscribeFutures.
            collectFlow(recentCodeInfoList) {
                realtime.subscribeFutures(it.toList())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so the lists are refreshed when the user
        // returns from another screen.
        startViewModel.refreshOnResume()

        // Logs a screen-entry event with its category each time the page resumes.
        amplitudeTracker.trackEvent(
            "화면진입_통합검색_최근/인기검색",
            "통합검색"
        )

        // Tells the shared view model that the recent/popular page is now the visible search
        // screen.
        viewModel.updateScreenName(SearchScreenName.RECENT_POPULAR)
    }

    /**
     * Matching rows get the formatted trade price, change type, change rate and a color from
     * PriceColor. Rows whose market code differs are left as they are. Every matching row is
     * updated, not only the first.
     */
    override fun onShortRecentStockData(data: ShortRecentStockData) {
        startViewModel.apply {
            // Works on a copy and assigns it back below, so marketItems is replaced as a whole
            // rather than changed in place.
            val newList = marketItems.toMutableList()

            // Every entry is cast to MarketItem, so the list must hold only that type; any other
            // entry fails the cast.
            newList.forEachIndexed { index: Int, popularSearchPopularMarketData ->
                val infoList = newList[index] as IntegratedSearchStartViewModel.UiState.MarketItem

                if (infoList.codeInfo.marketCode() == data.code) {
                    // The formatter is built from the market type derived from the row's codeInfo,
                    // so the price is formatted for that row's market.
                    val newPrice = StockPriceFormatter(
                        marketTypeOf(
                            infoList.codeInfo
                        )
                    ).format(data.tradePrice, false)
                    val changeType = data.change
                    // changeRate arrives as a fraction. For example, 0.01234 becomes 1.234, is
                    // rounded to 1.23 and is shown as "1.23%".
                    val changeRate = "${data.changeRate.times(100).roundToDecimal(2)}%"
                    // The cast requires every row whose code matches a stock tick to carry
                    // StockCodeInfo.
                    val color = PriceColor.colorOf(
                        infoList.codeInfo as StockCodeInfo,
                        data
                    )

                    newList[index] =
                        infoList.copy(
                            priceText = newPrice,
                            changeType = changeType,
                            changeRate = changeRate,
                            priceColor = color
                        )
                }
            }

            // The list is reassigned before publishMarketItems, so the published state comes from
            // the updated list.
            marketItems = newList
            publishMarketItems()
        }
    }

    /**
     * Same pass as onShortRecentStockData, but prices go through IndexPriceFormatter and
     * priceColor is not changed.
     */
    override fun onShortIndexData(data: ShortIndexData) {
        startViewModel.apply {
            val newList = marketItems.toMutableList()

            newList.forEachIndexed { index, popularSearchPopularMarketData ->
                val infoList = newList[index] as IntegratedSearchStartViewModel.UiState.MarketItem

                if (infoList.codeInfo.marketCode() == data.code) {
                    val newPrice = IndexPriceFormatter.format(data.tradePrice, false)
                    val changeType = data.change
                    val changeRate = "${data.changeRate.times(100).roundToDecimal(2)}%"

                    // Index items keep their existing price color
                    newList[index] =
                        infoList.copy(
                            priceText = newPrice,
                            changeType = changeType,
                            changeRate = changeRate
                        )
                }
            }

            marketItems = newList
            publishMarketItems()
        }
    }

    /**
     * Same pass for forex ticks, with prices formatted by ForexPriceFormatter.
     */
    override fun onShortForexData(data: ShortForexData) {
        startViewModel.apply {
            val newList = marketItems.toMutableList()

            newList.forEachIndexed { index, popularSearchPopularMarketData ->
                val infoList = newList[index] as IntegratedSearchStartViewModel.UiState.MarketItem

                if (infoList.codeInfo.marketCode() == data.code) {
                    val newPrice = ForexPriceFormatter.format(data.tradePrice, false)
                    val changeType = data.change
                    val changeRate = "${data.changeRate.times(100).roundToDecimal(2)}%"

                    // Forex items keep their existing price color
                    newList[index] =
                        infoList.copy(
                            priceText = newPrice,
                            changeType = changeType,
                            changeRate = changeRate
                        )
                }
            }

            marketItems = newList
            publishMarketItems()
        }
    }

    /**
     * Same pass for futures ticks; the formatter for each row is chosen from its codeInfo through
     * AssetPriceFormatter.from.
     */
    override fun onFutureData(data: FutureData) {
        startViewModel.apply {
            val newList = marketItems.toMutableList()

            newList.forEachIndexed { index, popularSearchPopularMarketData ->
                val infoList = newList[index] as IntegratedSearchStartViewModel.UiState.MarketItem

                if (infoList.codeInfo.marketCode() == data.code) {
                    val newPrice = AssetPriceFormatter
                        .from(
                            (newList[index] as IntegratedSearchStartViewModel.UiState.MarketItem).codeInfo
                        ).format(data.tradePrice, false)
                    val changeType = data.change
                    val changeRate = "${data.changeRate.times(100).roundToDecimal(2)}%"

                    // Future items keep their existing price color
                    newList[index] =
                        infoList.copy(
                            priceText = newPrice,
                            changeType = changeType,
                            changeRate = changeRate
                        )
                }
            }

            // Assigned and published even when no row matched, so each tick leads to exactly one
            // publish.
            marketItems = newList
            publishMarketItems()
        }
    }
}
