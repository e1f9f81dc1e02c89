/*
 * Shows a forex price list for the selected symbol, either one row per day or one row per tick,
 * depending on the subclass's type. Selecting a symbol stores symbol and type on the view model,
 * starts the first load and subscribes to realtime forex data. Realtime ticks are merged into the
 * view model's state flow. observeViewModel feeds the items to the adapter. The adapter's callback
 * loads more rows from the view model's pending date.
 */
package com.torlavia.stockplus.ui.detail.forex

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.StreamType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.Analytics
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import o.DateUtils as DateUtil
import common.DimensionUtils as DensityUtils
import common.ForexItem
import common.ForexPriceAdapter
import common.FragmentDetailForexBinding
import common.LineItemDecoration
import common.LiveDataObservers as LiveDataObserver
import common.ScreenCategory
import common.SymbolInfo
import java.util.Date

abstract class DetailForexFragment : o.HiltBaseRealTimeBindingFragment<FragmentDetailForexBinding>() {

    override val layoutResId: Int
        get() = R.layout.fragment_detail_forex

    enum class Type {
        DAY, TICK
    }

    protected abstract val type: Type

    private val viewModel: DetailForexViewModel by viewModels()

    private lateinit var layoutManager: LinearLayoutManager
    private val adapter by lazy {
        // Runs the paging load only when symbol, type and pending date are all set.
        ForexPriceAdapter(type) {
            val symbol = viewModel.symbol ?: return@ForexPriceAdapter
            val type = viewModel.type ?: return@ForexPriceAdapter
            val pendingDate = viewModel.pending ?: return@ForexPriceAdapter
            // Clearing pending before the launch makes repeated callbacks do nothing until pending
            // is set again, which avoids duplicate loads for the same date.
            viewModel.pending = null
            viewModel.viewModelScope.launch {
                viewModel.loadSymbolAt(symbol, type, pendingDate)
            }
        }
    }

    override fun initViews() {
        binding.typeToggle.text = if (type == Type.DAY) "날짜" else "시간"

        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            addItemDecoration(LineItemDecoration(ContextCompat.getColor(requireContext(), R.color.line_light), { outRect, _, _ ->
                outRect.bottom = DensityUtils.dp(1.0f)
            }))
            itemAnimator = null
            layoutManager = this@DetailForexFragment.layoutManager
            adapter = this@DetailForexFragment.adapter
        }
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.uiState.asLiveData()) { state ->
            val scrollToTop =
                layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            adapter.submitList(state.items) {
                if (scrollToTop) {
                    layoutManager.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * 선택한 종목이 변경되었을 경우
     */
    override fun onSymbolSelected(symbol: SymbolInfo, fromUser: Boolean) {
        super.onSymbolSelected(symbol, fromUser)

        viewModel.symbol = symbol.symbol
        viewModel.type = type
        // Drops any paging date left from the previous symbol, so the adapter callback cannot load
        // older rows for it.
        viewModel.pending = null
        viewModel.viewModelScope.launch {
            viewModel.loadSymbol(symbol.symbol, type)
        }

        // Live ticks then arrive through onForexData.
        realtime.subscribeForex(listOf(symbol.symbol))

        Analytics.logEvent("종목상세_시세_체결", "화면진입", ScreenCategory.of(symbol), symbol.symbol)
    }

    override fun onForexData(data: ForexData) {
        viewModel.apply {
            // This return exits onForexData itself, since apply is inline, so ticks for other
            // symbols are ignored.
            if (data.code != symbol) return

            // 스냅샷 데이터는 처리하지 않음
            if (data.streamType == StreamType.SNAPSHOT) return

            // Works on a copy so the list held by the current state is not changed in place before
            // the new state is emitted.
            val current = stateFlow.value.items.toMutableList()
            // With no loaded rows there is nothing to compare against, so ticks are dropped until
            // the first load fills the list.
            if (current.isEmpty()) return@apply
            val first = current.first()

            // Inside apply, type resolves to the view model's type, which onSymbolSelected sets to
            // this fragment's type.
            if (type == Type.DAY) {
                // For example, a tick from the same day as the top row overwrites its prices but
                // keeps its timestamp and labels. A tick from a later day becomes a new top row,
                // and an earlier one is ignored.
                if (DateUtil.isSameDay(Date(data.timestamp), Date(first.timestamp))) {
                    // 새로운 데이터가 첫번째 항목과 같은 날짜일 경우 교체
                    current[0] = ForexItem(
                        timestamp = first.timestamp,
                        dateLabel = first.dateLabel,
                        timeLabel = first.timeLabel,
                        name = first.name,
                        basePrice = data.basePrice,
                        change = data.change,
                        changePrice = data.changePrice,
                        changeRate = data.changeRate,
                        usDollarRate = data.usDollarRate
                    )
                    stateFlow.update { it.copy(items = current) }
                } else if (data.timestamp > first.timestamp) {
                    // 새로운 데이터의 타임스탬프가 더 최신일 경우 추가
                    val item = DetailForexViewModel.toForexItem(data)
                    stateFlow.update { it.copy(items = listOf(item) + current) }
                }
            } else {
                // In tick mode rows are never merged: each newer tick is prepended, and equal or
                // older ones are ignored.
                if (data.timestamp > first.timestamp) {
                    // 새로운 데이터의 타임스탬프가 더 최신일 경우 추가
                    val item = DetailForexViewModel.toForexItem(data)
                    stateFlow.update { it.copy(items = listOf(item) + current) }
                }
            }
        }
    }

    override fun onScrollToTop() {
        super.onScrollToTop()
        // Also scrolls to the first row, where the newest entry sits.
        layoutManager.scrollToPosition(0)
    }
}
