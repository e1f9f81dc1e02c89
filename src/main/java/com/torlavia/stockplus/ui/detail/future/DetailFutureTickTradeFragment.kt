/*
 * Shows a live, newest-first list of trades for one futures symbol. State from the view model
 * feeds a list adapter that is created lazily and then refreshed on each update. An init event
 * starts the real-time subscription for the symbol's code. Incoming real-time future data is
 * filtered, formatted and put at the head of the same state. Resuming the screen or receiving a
 * FutureSymbol event reloads the view model's symbol.
 */
package com.torlavia.stockplus.ui.detail.future

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.StreamType
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.ColorLineDecoration
import o.DetailRealTimeBindingFragment
import o.Dimens
import o.FragmentDetailFutureTickTradeBinding
import common.FutureSymbol
import common.Injected
import o.NumberFormatter
import o.RealTimeEvent
import o.RealTimeNames
import o.TickTradeAdapter

/**
 * (선물) 종목 상세 > 시세 > 체결
 */
class DetailFutureTickTradeFragment : o.HiltDetailRealTimeBindingFragment<FragmentDetailFutureTickTradeBinding>() {

    override val layoutResId = R.layout.fragment_detail_future_tick_trade

    private val viewModel: DetailFutureTickTradeViewModel by viewModels()

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun getLayoutRes() = layoutResId

    override fun initView() {
        // Real-time trades are inserted at the top often, so disabling animations lets each insert
        // redraw at once instead of animating every change.
        binding.recyclerView.itemAnimator = null // 아이템 애니메이션 비활성화
    }

    override fun onViewCreated() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled with
            // the view, so it never touches a destroyed binding.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state
                    .debounce(0)
                    .collect { uiState ->
                        val binding = binding
                        // The adapter and divider are set up only on the first emission, so the
                        // decoration is added once rather than once per update.
                        if (binding.recyclerView.adapter == null) {
                            binding.recyclerView.adapter = TickTradeAdapter {
                                // The adapter's callback starts at most one appendTicks job at a
                                // time: it does nothing while a previous job is active or when no
                                // symbol is loaded.
                                if (viewModel.tickJob?.isActive != true && viewModel.symbol != null) { // 현재 로딩 중이 아니고, tickSource가 유효할 때만.
                                    viewModel.tickJob = viewModel.viewModelScope.launch {
                                        viewModel.appendTicks()
                                    }
                                }
                            }
                            binding.recyclerView.addItemDecoration(itemDecoration())
                        } else {
                            // The position is read before submitList, because the diff has not
                            // been applied yet and the check must reflect where the user was.
                            val scrollingToTop = (binding.recyclerView.layoutManager!! as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0 /* 로딩 전 스크롤이 top에 위치했었는지 여부 */
                            (binding.recyclerView.adapter!! as TickTradeAdapter).submitList(uiState.items) {
                                // Without this jump, a row prepended above position 0 would leave
                                // the old first row in view and push the newest trade just off
                                // screen.
                                if (scrollingToTop) /* 로딩 전 top에서 스크롤 중이던 경우, 데이터 로딩 후에도 계속 top에서 스크롤이 되게끔 이동합니다 */
                                    (binding.recyclerView.layoutManager!! as LinearLayoutManager).scrollToPosition(0)
                            }
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events
                    .debounce(0)
                    .collect { event ->
                        when (event) {
                            is DetailFutureTickTradeViewModel.FutureTickEvent.Init -> realTimeSubscriber.subscribe(listOf(event.code)) // 해당 종목 실시간 구독 요청
                        }
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is reloaded until a symbol has been set, for example by a real-time FutureSymbol
        // event.
        viewModel.symbol?.let { selectedEvent ->
            flushTracking()
            viewModel.loadSymbol(selectedEvent)
        }
    }

    override fun onSelected() {
        // Selecting this screen always brings the newest trade into view; the safe cast skips the
        // scroll if no LinearLayoutManager is set.
        super.onSelected()
        // 스크롤을 가장 위로 이동
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    override fun onRealTimeEvent(event: RealTimeEvent, isFirstTime: Boolean) {
        super.onRealTimeEvent(event, isFirstTime)
        // Tracking is flushed for every event, but only a FutureSymbol loads a symbol and logs the
        // screen entry.
        flushTracking()
        if (event is FutureSymbol) {
            viewModel.loadSymbol(event)
            amplitudeTracker.track(
                "화면진입_종목상세_시세_체결",
                "종목상세_시세_체결",
                AmplitudeTracker.Properties(
                    code = event.code,
                    origin = RealTimeNames.nameOf(event)
                )
            )
        }
    }

    /**
     * Only streamed, non-snapshot trades in continuous regular hours pass. A null volume counts as
     * 0.0, so it passes the check and shows as zero.
     */
    override fun onFutureData(futureData: FutureData) {
        /** 정규장 실시간 체결만 목록 맨 앞에 추가 */
        if (futureData.streamType != StreamType.SNAPSHOT
            && futureData.regularHoursStatus == RegularHoursStatus.CONTINUOUS
            && (futureData.tradeVolume?.toDouble() ?: 0.0) >= 0
        ) viewModel.symbol
            ?.let { futureTickEvent ->
                val oldData = viewModel.mutableState.value.items.toMutableList()
                // A missing trade time or date becomes an empty string rather than being skipped.
                val formattedTime = DetailFutureTickTradeViewModel.formatTime(futureData.tradeTime ?: "")
                val formatter = NumberFormatter.Factory.instance.create(futureTickEvent)
                val newData = DetailFutureTickTradeViewModel.UiState.FutureTickListItem(
                    futureData.tradeDate ?: "",
                    formattedTime,
                    futureData.change,
                    formatter.format(futureData.changePrice, false),
                    formatter.format(futureData.tradePrice, false),
                    formatter.format(futureData.tradeVolume?.toDouble() ?: 0.0),
                    formatter.format(futureData.unsettledTradeVolume)
                )

                // The new row goes first, so with items [a, b] and new trade c the state becomes
                // [c, a, b].
                viewModel.mutableState.update {
                    DetailFutureTickTradeViewModel.UiState(listOf(newData) + oldData)
                }
            }
    }

    /**
     * 각 아이템 아래 1dp 구분선
     */
    private fun itemDecoration() =
        ColorLineDecoration(
            ContextCompat.getColor(requireContext(), R.color.line_light), { rect: Rect, _: View, _: Int -> rect.bottom = Dimens.dpToPx(1f) }
        )
}
