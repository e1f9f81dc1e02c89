/*
 * Shows a paged list of daily trade rows for one crypto asset and keeps its newest row live from
 * realtime tickers. When an asset is set, onAssetChanged fills the view model, publishes a
 * subscription list and starts the first page load. initObservers turns each subscription list
 * into a realtime subscription, sends the view model's dailyTrades to the adapter, and folds each
 * ticker into the first row. Further pages load when the adapter calls back with the view model's
 * nextCursor, and ticks are not merged while the first load is running.
 */
package com.torlavia.stockplus.ui.detail.quotation.trade

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.util.upbit.ConversionCurrency
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import common.AnalyticsParams
import common.AssetMaster
import common.BaseBindingFragment
import common.CrixRealtimeLifecycleSubscriber
import app.CrixSubscription
import common.CurrencyConverter
import common.DailyTicker
import common.DailyTradeAdapter
import realtime.EventLogger
import binding.FragmentDetailCrixDailyTradeBinding
import common.Injected
import common.LineItemDecoration
import common.LiveDataObservers
import common.AssetPriceFormatter
import common.PriceRounding
import common.TradeDates
import common.dpToPx

class DetailCrixDailyTradeFragment : o.HiltBaseBindingFragment<FragmentDetailCrixDailyTradeBinding>() {
    private var crixMaster: CrixMaster? = null

    @Injected
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber

    override val layoutResId: Int get() = R.layout.fragment_detail_crix_daily_trade

    private val viewModel by viewModels<DetailCrixDailyTradeViewModel>()

    /**
     * Paging callback: nextCursor is cleared before the job starts, so a second call before the
     * page arrives finds no cursor and requests nothing. A call made while loadJob is still active
     * also loads nothing.
     */
    private val adapter by lazy {
        DailyTradeAdapter {
            // Requests the next page of daily trades
            with(viewModel) {
                code?.let { currentCode ->
                    nextCursor?.let { cursor ->
                        nextCursor = null
                        if (loadJob?.isActive != true) {
                            loadMoreJob = viewModelScope.launch {
                                loadMoreDailyTrades(currentCode, cursor)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept as a fragment field so scrollToTop can reach it; it is created once and reused for the
     * fragment's life.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(requireActivity())
    }

    override fun initViews() = with(requireBinding()) {
        recyclerView.apply {
            addItemDecoration(
                LineItemDecoration(
                    ContextCompat.getColor(requireContext(), R.color.line_light),
                    { outRect, _, _ -> outRect.bottom = 1.0f.dpToPx() }
                )
            )
            // Row 0 is replaced on many ticks, and with no animator those changes are not
            // animated.
            itemAnimator = null
            this.layoutManager = this@DetailCrixDailyTradeFragment.layoutManager
            adapter = this@DetailCrixDailyTradeFragment.adapter
        }
        // Gives initViews a Unit result instead of the last expression in the with block.
        Unit
    }

    override fun initObservers() = with(viewModel) {
        requireBinding().setViewModel(this)

        // Each new subscription list from onAssetChanged is passed to the subscriber, tied to the
        // view's lifecycle; the non-null assertion makes a null list throw.
        LiveDataObservers.observe(
            this@DetailCrixDailyTradeFragment,
            subscriptions
        ) {
            crixRealtimeLifecycleSubscriber.subscribe(
                viewLifecycleOwner,
                it!!,
                false
            )
        }

        LiveDataObservers.observe(
            this@DetailCrixDailyTradeFragment,
            dailyTrades
        ) { tradeInfoList ->
            adapter.submitList(tradeInfoList)
        }


        // The ticker flow is collected only after the subscriber reports it is ready.
        crixRealtimeLifecycleSubscriber.onReady(viewLifecycleOwner) { subscriber ->
            val flow = subscriber.tickerFlow
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view lifecycle reaches CREATED and is
                // cancelled when it drops below that state.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    flow
                        .debounce(0)
                        .collect { ticker ->
                            // Add daily tick
                            if (ticker.code == code && ticker.tradePrice > 0.0) {
                                // While the first load runs, ticks are ignored so they don't merge
                                // into a list that is about to be replaced.
                                if (loadJob?.isActive != true) {
                                    dailyTrades.value?.let { list ->
                                        val tradeList = ArrayList(list)
                                        // New days are put at the front, so the first row is the
                                        // newest day, and its referencePrice is handed to
                                        // toDailyTrade.
                                        val prev = tradeList.firstOrNull()
                                        // Falls back to the raw ticker date when normalize returns
                                        // null.
                                        val date: String =
                                            TradeDates.normalize(ticker.tradeDate) ?: ticker.tradeDate

                                        val next = toDailyTrade(
                                            DailyTicker(
                                                date,
                                                ticker.openingPrice,
                                                ticker.highPrice,
                                                ticker.lowPrice,
                                                ticker.tradePrice,
                                                ticker.prevClosingPrice,
                                                null,
                                                ticker.change,
                                                ticker.changePrice,
                                                ticker.changeRate,
                                                ticker.accTradeVolume,
                                                null
                                            ),
                                            prev?.referencePrice
                                        )
                                        // A tick for the same day as the first row overwrites that
                                        // row. A tick for a different date adds a new row on top,
                                        // so a day change grows the list by one.
                                        if (next.date == prev?.date) {
                                            tradeList[0] = next
                                            dailyTrades.value = tradeList
                                        } else {
                                            dailyTrades.value = listOf(next) + tradeList
                                        }
                                    }
                                }
                            }

                            // Runs for every ticker in the flow, not only those for this asset's
                            // code. When rateFor gives a rate, only the first row's closing price
                            // is multiplied; for example a closingPrice of 0.5 with a ratio of
                            // 1000 gives round(500.0, true).
                            viewModel.currencyConverter?.rateFor(ticker)?.apply {
                                val ratio = this.toDouble()
                                dailyTrades.value?.let { list ->
                                    val tradeList = ArrayList(list)
                                    if (tradeList.isNotEmpty()) {
                                        tradeList[0] = with(tradeList[0]) {
                                            copy(
                                                closingPrice = PriceRounding.round(closingPrice * ratio, true)
                                            )
                                        }
                                        dailyTrades.value = tradeList
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    override fun scrollToTop() {
        super.scrollToTop()
        // Scrolls to position 0, where the newest day is.
        layoutManager.scrollToPosition(0)
    }

    override fun onDestroyView() {
        // The layout manager lives as long as the fragment, so it is detached from the old
        // RecyclerView before the view is destroyed.
        requireBinding().recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onAssetChanged(asset: AssetMaster, isForced: Boolean) {
        super.onAssetChanged(asset, isForced)
        // Any asset that is not a CrixMaster throws ClassCastException here.
        val master = asset as CrixMaster
        crixMaster = master
        EventLogger.logEvent(
            "종목상세_시세_일별",
            "화면진입",
            AnalyticsParams.fromAsset(asset),
            master.code
        )

        // The view model fields are set before subscriptions and loading, because both the tick
        // handling and the load read code and currencyConverter.
        viewModel.apply {
            code = master.code
            quoteCurrency = master.quoteCurrency
            baseCurrency = master.baseCurrency
            priceFormatter = AssetPriceFormatter.fromName(master.quoteCurrency)
            currencyConverter = CurrencyConverter.create(master, ConversionCurrency.KRW)
            isKrwMarket = quoteCurrency == "KRW"

            // One recentCrix subscription covers the asset's code and any codes the converter
            // needs, or only the asset code when there is no converter.
            subscriptions.value = listOf(
                CrixSubscription(
                    CrixCommandType.recentCrix,
                    setOf(master.code)
                        .plus(
                            with(viewModel.currencyConverter) {
                                this?.requiredCodes() ?: emptySet()
                            }
                        )
                )
            )

            // The column titles include the currencies, such as "KRW" for a KRW quote.
            closingPriceTitle.value = "종가($quoteCurrency)"
            volumeTitle.value = "거래량($baseCurrency)"

            // The previous asset's load is cancelled before the new one starts, so only one
            // loadJob is active at a time.
            code?.let { currentCode ->
                loadJob?.cancel()
                loadJob = viewModelScope.launch {
                    loadDailyTrades(currentCode)
                }
            }
        }
    }
}
