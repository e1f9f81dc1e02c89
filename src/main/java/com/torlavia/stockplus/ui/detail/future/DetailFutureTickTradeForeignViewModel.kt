/*
 * Loads pages of future tick trades from a repository and turns each response into rows for a
 * scrollable detail list. loadItems settles which market to use, reusing the stored one when the
 * symbol code matches. It then passes that market to loadTickItems, which fetches inside
 * viewModelScope and resumes the suspended caller with formatted rows. The same market stays
 * available through instrument, so rows added later use matching formatting.
 */
package com.torlavia.stockplus.ui.detail.future

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import common.MarketInfo as DetailFutureArgs
import common.FutureSymbol
import common.FutureCandleRepository
import common.ToastUtil as MessageNotifier
import common.AssetPriceFormatter
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 선물 체결(틱) 목록 ViewModel.
 */
class DetailFutureTickTradeForeignViewModel @Inject constructor(
        private val repository: FutureCandleRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow(DetailScrollableViewModel.ListState())
    val state: StateFlow<DetailScrollableViewModel.ListState> = mutableState.asStateFlow()

    private var args: DetailFutureArgs? = null
    private var job: Job? = null

    /** The rows the page prepends (real-time ticks), under the page's names. */
    val uiState: StateFlow<DetailScrollableViewModel.ListState> get() = state
    /**
     * Exposes the writable flow itself, so rows pushed through it land in the same state that
     * state and uiState publish.
     */
    val mutableUiState: MutableStateFlow<DetailScrollableViewModel.ListState> get() = mutableState

    /** The future whose ticks were loaded last; real-time ticks are formatted with it. */
    val instrument: DetailFutureArgs? get() = args

    /** The ticks of [symbol] older than [cursor] (the newest page when empty). */
    suspend fun loadItems(symbol: FutureSymbol, cursor: String): List<DetailScrollableListItem> {
        // A matching code keeps the stored market instance across pages of one future, while a
        // different symbol builds a new one and replaces it.
        val market = args?.takeIf { it.code == symbol.code } ?: DetailFutureArgs.of(symbol)
        args = market
        // An empty cursor becomes null, which marks a first-page request and is the only case
        // where a failed fetch shows the message.
        return loadTickItems(this, market, cursor.ifEmpty { null })
    }

    companion object {
        /**
         * Builds one row per entry of tickTimes by reading the same index from each parallel
         * array, so any shorter array throws on indexing. A null or unrecognised change name maps
         * to UNKNOWN, and null change prices or unsettled volumes format as 0.0.
         */
        private fun toTickItems(response: FutureCandlesResponse, args: DetailFutureArgs): List<DetailScrollableListItem.ForeignTickTrade> {
            return buildList {
                response.tickTimes.forEachIndexed { index, _ ->
                    val formatter = AssetPriceFormatter.from(args)
                    add(
                        DetailScrollableListItem.ForeignTickTrade(
                            response.tickTimes[index],
                            response.times[index],
                            response.changes[index]?.let { name ->
                                runCatching { Change.valueOf(name) }.getOrDefault(Change.UNKNOWN)
                            } ?: Change.UNKNOWN,
                            formatter.formatPrice(response.changePrices[index] ?: 0.0, false),
                            formatter.formatPrice(response.tradePrices[index], false),
                            formatter.format(response.accTradeVolumes[index]),
                            formatter.format(response.unsettledTradeVolumes[index] ?: 0.0),
                            response.timestamps[index]
                        )
                    )
                }
            }
        }

        /**
         * Bridges back to the suspending caller by launching the fetch in viewModelScope and
         * resuming the continuation once with the rows.
         */
        private suspend fun loadTickItems(
                viewModel: DetailFutureTickTradeForeignViewModel,
                args: DetailFutureArgs,
                cursor: String?
        ): List<DetailScrollableListItem> = suspendCoroutine { continuation ->
            viewModel.viewModelScope.launch {
                val response = viewModel.repository.fetchTicks(args.code, 200, cursor)
                // 첫 페이지 조회에 실패한 경우에만 안내한다
                if (response == null && cursor == null) {
                    MessageNotifier.show("시세정보 수신이 원활하지 않습니다.")
                }
                // A null response resumes with an empty list, so a failed later page reaches the
                // caller the same way as an empty one.
                continuation.resume(response?.let { toTickItems(it, args) } ?: emptyList())
            }
        }
    }
}
