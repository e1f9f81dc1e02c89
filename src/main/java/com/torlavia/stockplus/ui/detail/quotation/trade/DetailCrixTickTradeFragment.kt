/*
 * Shows a live list of trade ticks for the loaded item and lets the reload button switch how
 * prices are shown. onItemLoaded stores the item's code and formatter in the view model, cancels
 * the running jobs, starts the first load and subscribes to realtime trades. Realtime ticks from
 * the subscriber's cache are added at the top of viewModel.ticks only when they match the symbol,
 * no first load is running and they are newer than the top row. ticksFlow feeds the adapter, and
 * the adapter's callback asks for the next page with the pending cursor.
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
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.Analytics
import o.BaseBindingFragment
import o.CrixApiCacheSubscriber
import o.CrixItem
import o.CrixItemIds
import common.CrixRealtimeLifecycleSubscriber as CrixRealtimeSubscriber
import app.CrixSubscription as CrixSubscribeRequest
import o.CrixTickAdapter
import o.CrixTickRow
import o.Dimens
import o.FragmentDetailCrixTickTradeBinding
import common.LineItemDecoration
import o.TickFormatter
import o.TickPriceFormatter
import o.observeFlow

class DetailCrixTickTradeFragment :
    BaseBindingFragment<FragmentDetailCrixTickTradeBinding>() {
    override val layoutId: Int get() = R.layout.fragment_detail_crix_tick_trade

    private var crixMaster: CrixMaster? = null

    private val viewModel by viewModels<DetailCrixTickTradeViewModel>()

    @Inject
    @CrixApiCacheSubscriber
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeSubscriber

    /**
     * The pending cursor is read and set to null first, so another callback that fires before the
     * next page arrives returns early. No page is requested while tradeJob is active. The launch
     * uses viewModelScope, so it is not tied to the view.
     */
    private val tickAdapter: CrixTickAdapter by lazy {
        CrixTickAdapter {
            val code = viewModel.symbol ?: return@CrixTickAdapter
            val pendingCursor = viewModel.pendingCursor ?: return@CrixTickAdapter
            viewModel.pendingCursor = null
            if (viewModel.tradeJob?.isActive != true) {
                viewModel.loadMoreJob = viewModel.viewModelScope.launch {
                    viewModel.loadMoreTrades(code, pendingCursor)
                }
            }
        }
    }

    /**
     * Kept for the life of the fragment and shared by setupViews, the ticks observer and
     * onTabSelected. Lazy creation calls requireActivity, so it must first be used while the
     * fragment is attached.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity())
    }

    /**
     * 화면 초기 관찰을 등록합니다.
     */
    override fun observeViewModel() {
        binding.viewModel = viewModel
        // Each cache value starts a new collector in the view's lifecycle scope. The collector
        // restarts whenever the view lifecycle is at least CREATED.
        crixRealtimeLifecycleSubscriber.observe(viewLifecycleOwner) { cache ->
            val tradeFlow = cache.tradeFlow
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    tradeFlow
                        .debounce(0L)
                        .collect {
                            if (it.symbol != viewModel.symbol) return@collect
                            if (viewModel.tradeJob?.isActive == true) return@collect
                            val formatter = viewModel.formatter ?: return@collect
                            val cur = viewModel.ticksLiveData.value?.firstOrNull()
                            // For example, if the top row's timestamp is 1000, ticks stamped 999
                            // or 1000 are dropped and a tick stamped 1001 is inserted at index 0.
                            if (null != cur && it.timestamp <= cur.timestamp) return@collect
                            viewModel.ticks.add(
                                0, CrixTickRow(
                                    TickFormatter.normalize("${it.prefix} ${it.suffix}}"),
                                    it.price,
                                    it.change,
                                    it.rate,
                                    it.askBid,
                                    it.timestamp,
                                )
                            )
                            // Only one refreshTradeStream job runs at a time. Ticks that arrive
                            // while it is active are only added to viewModel.ticks.
                            if (viewModel.collectJob?.isActive != true) {
                                viewModel.collectJob = viewModel.viewModelScope.launch {
                                    viewModel.refreshTradeStream(formatter)
                                }
                            }
                        }
                }
            }
        }

        observeFlow(viewModel.ticksFlow) { ticks ->
            val scrollToTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            tickAdapter.submitList(ticks) {
                if (scrollToTop) layoutManager.scrollToPosition(0)
            }
        }
    }

    /**
     * 화면별 이벤트 리스너를 설정합니다.
     */
    override fun setupViews() {
        // The listener passes clicks to onTradeClick, which switches the display mode.
        binding.reloadButton.setOnClickListener(o.TickTradeFragmentClickListener(this))
        with(binding.tickList) {
            ContextCompat.getColor(requireContext(), R.color.line_light).let {
                addItemDecoration(
                    LineItemDecoration(
                        it,
                        { outRect, _, _ -> outRect.bottom = Dimens.dp(1f) }
                    )
                )
            }
            // With no animator, rows inserted at the head appear without item animations.
            itemAnimator = null
            layoutManager = this@DetailCrixTickTradeFragment.layoutManager
            adapter = tickAdapter
        }
    }

    /**
     * 화면 전환 이벤트 처리
     */
    override fun onTabSelected() {
        super.onTabSelected()
        layoutManager.scrollToPosition(0)
    }

    override fun onDestroyView() {
        // The layout manager outlives the view. Detaching it here stops RecyclerView from throwing
        // on the next setupViews, because a LayoutManager cannot be attached to a second
        // RecyclerView.
        binding.tickList.layoutManager = null
        super.onDestroyView()
    }

    /**
     * 종목 로딩 후 이벤트를 처리합니다.
     */
    override fun onItemLoaded(item: CrixItem, isRefresh: Boolean) {
        super.onItemLoaded(item, isRefresh)

        // The cast throws ClassCastException if the item is not a CrixMaster.
        crixMaster = item as CrixMaster
        crixMaster?.let {
            Analytics.logEvent(
                "종목상세_시세_체결",
                "화면진입",
                CrixItemIds.idOf(it),
                it.code,
            )

            viewModel.symbol = it.code
            viewModel.formatter = TickPriceFormatter.create(it.market)
            viewModel.market = it.market
            viewModel.masterName = it.name

            // All three jobs are cancelled before the refresh, so work started for an earlier item
            // stops before the list is reloaded.
            viewModel.tradeJob?.cancel()
            viewModel.loadMoreJob?.cancel()
            viewModel.collectJob?.cancel()

            viewModel.refreshTicks()
            viewModel.symbol?.let { symbol ->
                viewModel.tradeJob?.cancel()
                viewModel.tradeJob = viewModel.viewModelScope.launch {
                    viewModel.loadTrades(symbol)
                }
            }
            // Subscribes to realtime trades for this item's code only.
            crixRealtimeLifecycleSubscriber.subscribe(
                viewLifecycleOwner,
                CrixSubscribeRequest(CrixCommandType.crixTrade, setOf(it.code))
            )
        }
    }

    /**
     * 체결 아이템 표시 형태를 전환합니다.
     */
    private fun reformatTicks() {
        // Returns without changing the mode if no item has loaded, because the formatter is still
        // null then.
        val formatter = viewModel.formatter ?: return
        // 등락률 표시 여부 변경
        viewModel.isPercentMode = viewModel.isPercentMode.not()
        // 표시 형태 갱신/ 변경
        viewModel.refreshTicks()
        // 체결 들 가공해서 보냄
        val ticks = viewModel.ticksLiveData.value.orEmpty().toMutableList()
        // In percent mode a row with rate 0.0123 shows as "1.23%". Otherwise the price text comes
        // from the formatter applied to the row's code field.
        viewModel.ticksLiveData.value = ticks.map {
            it.copy(
                price = if (viewModel.isPercentMode) {
                    common.formatDecimal(it.rate * 100.0, 2) + "%"
                } else {
                    formatter.format(it.code, false)
                }
            )
        }
    }

    companion object {
        /** The reload button's click (it formats the ticks again), as [o.TickTradeFragmentClickListener] hands it on. */
        @JvmStatic
        fun onTradeClick(fragment: DetailCrixTickTradeFragment) {
            // Runs the display-mode switch on the given fragment.
            fragment.reformatTicks()
        }
    }
}
