package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import realtime.CodeFilter
import realtime.DetailContent
import realtime.ExchangeItemDetail
import realtime.IndexDetail
import realtime.ItemEvents
import common.StockDetail
import realtime.StockItemDetail

class DetailViewModel(
    savedStateHandle: SavedStateHandle,
    itemEvents: Flow<ItemEvents.Event>,
    filterChanged: Flow<Unit>,
    contentStates: Flow<ContentState>,
    private val codeFilter: CodeFilter,
    private val chartAnalysisController: ChartAnalysisController,
) : ViewModel() {

    enum class ChartAnalysisBreakawayState {
        Idle, Doing, Done
    }

    data class HeadInfo(
        val code: String,
        val isChecked: Boolean = false,
        val isSupported: Boolean = false,
        val isAvailable: Boolean = false,
        val isFiltered: Boolean = false,
    )

    data class ContentState(val content: DetailContent)

    sealed class Event {
        object ActionInvoked : Event()
    }

    var mChartAnalysisBreakawayState = ChartAnalysisBreakawayState.Idle

    val code by lazy {
        // Reading the key throws IllegalArgumentException when "code" is missing. The initial head
        // state below reads it, so a missing key fails while the ViewModel is being built.
        requireNotNull(savedStateHandle.get<String>("code")) { "There's no 'code' in parameter." }
    }

    private val _head = MutableStateFlow(HeadInfo(code))
    val head: StateFlow<HeadInfo> = _head.asStateFlow()

    private val _detail = MutableStateFlow<StockDetail?>(null)

    private val _actionInvoked = MutableSharedFlow<Event>()
    val actionInvoked = _actionInvoked.asSharedFlow()

    // Only the content part of each state is passed on
    val content: Flow<DetailContent> = contentStates.map { it.content }

    init {
        viewModelScope.launch {
            // Changes for other codes are ignored.
            itemEvents.collectLatest { event ->
                if (event is ItemEvents.Event.Changed && head.value.code == event.code) {
                    _head.update { it.copy(isChecked = event.isChecked) }
                }
            }
        }
    }

    /**
     * Cancelling leaves mChartAnalysisBreakawayState unchanged. Only the confirm action resets it.
     */
    fun actionWithCancel(
        onDismiss: (() -> Unit)?,
    ): (CheckableTwoButtonDialogFragment, Boolean) -> Boolean = { _, _ ->
        onDismiss?.invoke()
        false
    }

    init {
        viewModelScope.launch {
            filterChanged.collect {
                // Before setDetail runs, this is null, so the filter is checked with an empty code
                // and a null subCode.
                val detail = _detail.value
                _head.update {
                    it.copy(
                        isFiltered = codeFilter.contains(
                            detail?.code ?: "",
                            (detail as? ExchangeItemDetail)?.subCode
                        )
                    )
                }
            }
        }
    }

    /**
     * The dialog state goes back to Idle whether or not the user confirmed. The callback always
     * returns false. With Idle, confirming calls neither controller method.
     */
    fun actionWithConfirm(
        state: ChartAnalysisBreakawayState,
        onDismiss: () -> Unit,
    ): (CheckableTwoButtonDialogFragment, Boolean) -> Boolean = { _, result ->
        if (result) {
            when (state) {
                ChartAnalysisBreakawayState.Doing -> chartAnalysisController.onBreakawayDoingConfirmed()
                ChartAnalysisBreakawayState.Done -> chartAnalysisController.onBreakawayDoneConfirmed()
                else -> Unit
            }
        }
        mChartAnalysisBreakawayState = ChartAnalysisBreakawayState.Idle
        onDismiss()
        false
    }

    fun actionWithDismiss(onDismiss: (() -> Unit)?): () -> Unit = {
        onDismiss?.invoke()
    }

    fun setDetail(detail: StockDetail) {
        _detail.value = detail
        // A stock counts as unavailable if it is suspended, even when it is exempt or listed in
        // the US or Korea. A null tradingInfo counts as not suspended.
        viewModelScope.launch {
            // COMEX items and suspended or non-US/Korean stocks are not available
            val isAvailable = when (detail) {
                is ExchangeItemDetail -> detail.exchange != "COMEX"
                is StockItemDetail -> (detail.isExempt
                        || ExchangeCountry.USA == detail.exchangeCountry
                        || ExchangeCountry.KOREA == detail.exchangeCountry)
                        && detail.tradingInfo?.isSuspended != true
                is IndexDetail -> true
                else -> false
            }

            _head.update {
                it.copy(
                    isSupported = isSupported(detail),
                    isAvailable = isAvailable,
                    isFiltered = codeFilter.contains(
                        detail.code,
                        (detail as? ExchangeItemDetail)?.subCode
                    )
                )
            }
        }
    }

    fun markAction() {
        viewModelScope.launch {
            // The shared flow has no replay, so an event emitted while nothing is collecting is
            // lost.
            _actionInvoked.emit(Event.ActionInvoked)
        }
    }

    companion object {
        /**
         * An index is never supported, yet setDetail always marks it as available.
         */
        private fun isSupported(detail: StockDetail): Boolean = detail !is IndexDetail
    }
}
