package realtime

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.ui.detail.quotation.trade.DetailTickTradeViewModel
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Shows the tick trade list for one code. The view model's tradeJob loads the first page, and
 * onTrade and onIndex then add live rows at the top, but only after that job has finished.
 */
class DetailTickTradeFragment : BaseDetailRealTimeFragment<DetailTickTradeBinding>() {

    override val layoutId get() = R.layout.fragment_detail_tick_trade

    private val viewModel: DetailTickTradeViewModel by viewModels()
    private val detailViewModel: DetailViewModel by activityViewModels()

    /**
     * Holds the last params received in onParamsChanged and is read by the subscribe collector; it
     * is null until then.
     */
    private var params: DetailParams? = null

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The adapter callback asks for the next page with the view model's nextToken. Clearing the
     * token before launching means a repeated call for the same token does nothing. No fetch
     * starts while the first-page tradeJob is still active.
     */
    private val adapter by lazy {
        TickTradeAdapter {
            val token = viewModel.nextToken
            val code = viewModel.code
            if (token == null || code == null) return@TickTradeAdapter

            viewModel.nextToken = null
            if (viewModel.tradeJob?.isActive != true) {
                viewModel.loadJob = viewModel.viewModelScope.launch {
                    viewModel.fetchNextPage(code, token)
                }
            }
        }
    }

    override fun initViews() {
        with(binding.recycler) {
            addItemDecoration(
                ColorDividerDecoration(ContextCompat.getColor(requireContext(), R.color.line_light), { rect, _, _ ->
                    rect.bottom = dpToPx(1f)
                })
            )
            // With no item animator, rows inserted at the top appear without animation.
            itemAnimator = null
            // This field is shared with the trade observer and onReset, so it must be set here
            // before either one uses it.
            this@DetailTickTradeFragment.layoutManager = LinearLayoutManager(requireActivity())
            layoutManager = this@DetailTickTradeFragment.layoutManager
            adapter = this@DetailTickTradeFragment.adapter
        }
    }

    override fun observeViewModel() {
        observe(viewModel.trades) { snapshots ->
            val isFirstVisible = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            adapter.submitList(snapshots) {
                if (isFirstVisible) {
                    layoutManager.scrollToPosition(0)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.refreshEvents.debounce(0).collect {
                    if (it == DetailTickTradeViewModel.Event.Subscribe) {
                        // Nothing is subscribed until params with a code and a cumulative flag
                        // exist. The flag picks between the cumulative and the plain subscription.
                        val code = params?.code ?: return@collect
                        val cumulative = params?.cumulative ?: return@collect
                        if (cumulative) {
                            subscriber.subscribeCumulative(listOf(code))
                        } else {
                            subscriber.subscribe(listOf(code))
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                detailViewModel.tickFlow.debounce(0L).collect {
                    // 모드가 NONE일 때만 목록의 중첩 스크롤 허용
                    ViewCompat.setNestedScrollingEnabled(
                        binding.recycler,
                        it.mode == Mode.NONE
                    )
                }
            }
        }
    }

    override fun onReset() {
        super.onReset()
        // This guard exists because onReset can run before initViews has assigned the layout
        // manager.
        if (::layoutManager.isInitialized) {
            layoutManager.scrollToPosition(0)
        }
    }

    override fun onParamsChanged(params: BaseParams, changed: Boolean) {
        super.onParamsChanged(params, changed)
        flushTracking()
        // The nullable cast means null params only update the stored field and start no fetch.
        val detailParams = params as DetailParams?
        this.params = detailParams
        detailParams?.let {
            binding.textVolumeTitle.text = if (it.cumulative) "체결량(누적)" else "체결량"

            logEvent("종목상세_시세_체결", "화면진입", it.paramsOf(), it.displayName, 16)
            viewModel.params = it
            viewModel.code = it.code
            viewModel.cumulative = it.cumulative

            // Cancelling the previous first-page job stops an earlier load from running on after
            // the code changes. The new job then blocks live data until it completes.
            viewModel.tradeJob?.cancel()
            viewModel.tradeJob = viewModel.viewModelScope.launch { viewModel.fetchFirstPage(it) }
        }
    }

    override fun onTrade(trade: TradeData) {
        // 초기 조회 중에는 실시간 데이터 무시
        if (viewModel.tradeJob?.isActive == true || trade.code != viewModel.code) {
            return
        }

        // The newest row sits at index 0. Data older than that row is dropped: if the last
        // timestamp is 100, a trade at 99 is ignored and a trade at 100 is accepted unless it is a
        // snapshot.
        val last = viewModel.tradeItems.value?.firstOrNull()
        if (last == null || trade.timestamp >= last.timestamp) {
            // 스냅샷 중복 시 무시
            if (last != null && trade.streamType == StreamType.SNAPSHOT && trade.timestamp == last.timestamp) {
                return
            }

            if (trade.streamType == StreamType.SNAPSHOT) {
                // A snapshot is also checked against the newest entry in recentTrades.
                viewModel.recentTrades.firstOrNull()?.let { if (trade.timestamp == it.timestamp) return }
            }

            val item = viewModel.toPriceSnapshot(TradeConverter.fromTrade(trade))

            var volume = item.volume
            // When the trade has no volume of its own, it is taken from the cumulative difference.
            // For example, 5,200 against the last row's 5,000 gives 200. A result of zero or below
            // means no row is added.
            if (volume == 0L && last != null) {
                volume = item.cumulativeVolume - last.cumulativeVolume
            }
            if (volume > 0L) {
                item.volumeText = volume.formatVolume(0)
                viewModel.addSnapshot(item)
            }
        }
    }

    override fun onIndex(index: IndexData) {
        // 초기 조회 중에는 실시간 데이터 무시
        if (viewModel.tradeJob?.isActive == true || index.code != viewModel.code) {
            return
        }

        val last = viewModel.tradeItems.value?.firstOrNull()
        if (last == null || index.timestamp >= last.timestamp) {
            // 스냅샷 중복 시 무시
            if (last != null && index.streamType == StreamType.SNAPSHOT && index.timestamp == last.timestamp) {
                return
            }

            if (index.streamType == StreamType.SNAPSHOT) {
                viewModel.recentTrades.firstOrNull()?.let { if (index.timestamp == it.timestamp) return }
            }

            // Index rows are added only during continuous regular hours, and unlike trades they
            // get no volume check.
            if (index.regularHoursStatus == RegularHoursStatus.CONTINUOUS) {
                viewModel.addSnapshot(viewModel.toPriceSnapshot(TradeConverter.fromIndex(index)))
            }
        }
    }
}
