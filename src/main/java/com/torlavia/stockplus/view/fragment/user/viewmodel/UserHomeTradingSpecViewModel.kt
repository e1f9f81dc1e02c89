/*
 * Loads one page of a user's trading record from realtimeApi.fetchRanking and maps its opened and
 * closed investments into HoldingStockItem lists. Each item gets its stock code and an ETF/ETN
 * flag from stockRepository. The lists and the closed count go out through LiveData, and the
 * empty-state flags go out through a StateFlow. lastHoldingId is the paging cursor: it is sent
 * with every fetch and reset from the last closed item of each successful page. isLoading is set
 * when a load starts and cleared in every branch of the result.
 */
package com.torlavia.stockplus.view.fragment.user.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.exception.MasterDataNotFoundException
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import o.ApiResult
import common.ErrorReporter
import realtime.RealtimeApi
import o.SecurityGroupMapper
import realtime.SingleLiveEvent
import o.StockRepository
import o.safeApiCall as execute

class UserHomeTradingSpecViewModel @Inject constructor(
    private val realtimeApi: RealtimeApi,
    private val stockRepository: StockRepository
) : ViewModel() {

    /**
     * Passed as the first argument of fetchRanking; userId reads and writes this same field.
     */
    var rankingId: Long = 0
    var rankingType: String = "ranking"
    /**
     * Starts at -1 and becomes -1 again after any page with no closed items, so the next call
     * sends the same value as the first load did.
     */
    private var lastHoldingId: Long = -1
    /**
     * Only written by loadHoldings, which does not skip a call when it is already true, so callers
     * must check it to avoid overlapping loads.
     */
    val isLoading = AtomicBoolean(false)

    /**
     * Both lists are replaced on each page, not appended, so they hold only the latest page's
     * items.
     */
    val openedHoldings = MutableLiveData<List<HoldingStockItem>>(listOf())
    val closedHoldings = MutableLiveData<List<HoldingStockItem>>(listOf())
    val closedCount = MutableLiveData(0)

    /**
     * The state type belongs to UserHomeHoldingStockViewModel and is built positionally as (empty
     * state, firm message receiving).
     */
    private val mutableState = MutableStateFlow(UserHomeHoldingStockViewModel.UiState())
    val uiState = mutableState.asStateFlow()
    /**
     * Receives the server's message when a response arrives but reports isSuccess false.
     */
    val errorMessage = SingleLiveEvent<String>()

    /** The trading record tab's names: the shown user, the in-progress and finished holdings, the finished count and the empty state. */
    var userId: Long
        get() = rankingId
        set(value) {
            rankingId = value
        }

    /**
     * These getters expose the same objects as the fields above under other names.
     */
    val inProgressItems: LiveData<List<HoldingStockItem>> get() = openedHoldings
    val finishedItems: LiveData<List<HoldingStockItem>> get() = closedHoldings
    val summary: LiveData<Int> get() = closedCount
    val loadingFlow: StateFlow<UserHomeHoldingStockViewModel.UiState> get() = uiState

    /** Loads the next page of finished holdings (after the last one loaded), with the in-progress ones. */
    fun loadNextPage() = loadHoldings()

    fun loadHoldings() {
        viewModelScope.launch {
            isLoading.set(true)

            val result = execute {
                realtimeApi.fetchRanking(rankingId, lastHoldingId, rankingType)
            }

            when (result) {
                is ApiResult.Success -> {
                    // A server-level failure posts the message and leaves the lists, count, cursor
                    // and uiState unchanged.
                    if (!result.response.isSuccess) {
                        errorMessage.value = result.response.message
                        isLoading.set(false)
                    } else {
                        val response = result.response.data
                        val openedInvestments = response.openedInvestments

                        // With no opened investments, openedHoldings keeps its previous value
                        // rather than being cleared; closedCount is updated on both branches.
                        if (openedInvestments.isNullOrEmpty()) {
                            closedCount.value = response.totalClosedInvestmentsCount
                        } else {
                            // the dispatcher is obtained through KSApp's guarded call
                            openedHoldings.value = withContext(
                                KSApp.invokeMethod(
                                    arrayOf<Any?>(KSApp.getInstance()),
                                    1500794680, -1500794660,
                                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null) as Context).applicationContext.resources
                                        .getString(R.string.stockplus_trade_setting_realtime_account_title)
                                        .substring(0, 33).codePointAt(19) + 864977424
                                ) as CoroutineDispatcher
                            ) {
                                openedInvestments.map {
                                    HoldingStockItem.fromInvestment(it).apply {
                                        try {
                                            // If no stock matches shortenCode, the item keeps the
                                            // values set by fromInvestment; a match overwrites
                                            // code with the stock's full code.
                                            stockRepository.findStock(this.shortenCode)?.let { stock ->
                                                code = stock.code
                                                // groupOf is evaluated once for each comparison; the
                                                // flag is true for either the ETF group or the ETN
                                                // group.
                                                val isExchangeTradedFund = SecurityGroup.ETF == SecurityGroupMapper.groupOf(stock)
                                                        || SecurityGroup.ETN == SecurityGroupMapper.groupOf(stock)

                                                this.isETForETN = isExchangeTradedFund
                                            }
                                        } catch (e: MasterDataNotFoundException) {
                                            // A missing master entry is reported and the item is
                                            // kept; other exceptions are not caught and end the
                                            // coroutine.
                                            ErrorReporter.report(e)
                                        }
                                    }
                                }
                            }

                            closedCount.value = response.totalClosedInvestmentsCount
                        }

                        // Closed investments are mapped the same way, and the cursor is computed
                        // inside the same block before the list is returned.
                        closedHoldings.value = withContext(
                            KSApp.invokeMethod(
                                arrayOf<Any?>(KSApp.getInstance()),
                                1500794680, -1500794660,
                                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                    .invoke(null) as Context).applicationContext.resources
                                    .getString(R.string.stockplus_trade_setting_realtime_account_title)
                                    .substring(0, 33).codePointAt(19) + 864977424
                            ) as CoroutineDispatcher
                        ) {
                            val closedItems = response.closedInvestments.map {
                                HoldingStockItem.fromInvestment(it).apply {
                                    try {
                                        stockRepository.findStock(this.shortenCode)?.let { stock ->
                                            code = stock.code

                                            val isExchangeTradedFund = SecurityGroup.ETF == SecurityGroupMapper.groupOf(stock)
                                                    || SecurityGroup.ETN == SecurityGroupMapper.groupOf(stock)
                                            this.isETForETN = isExchangeTradedFund
                                        }
                                    } catch (e: MasterDataNotFoundException) {
                                        ErrorReporter.report(e)
                                    }
                                }
                            }

                            // For example, a page whose closed ids end with 31 makes the next
                            // fetch send 31.
                            lastHoldingId =
                                closedItems.lastOrNull()?.let { it.id } ?: -1 //마지막 아이템의 id값이 lastHoldingId가 됩니다.

                            closedItems
                        }

                        // The empty state is true only when the record is the viewer's own, has no
                        // opened investments and has zero closed investments in total. With isMe
                        // true, no opened items and a total of 3, it is false.
                        mutableState.update {
                            UserHomeHoldingStockViewModel.UiState(
                                (response.user.isMe && openedInvestments.isNullOrEmpty()) &&
                                        response.totalClosedInvestmentsCount == 0,
                                response.user.isFirmMessageReceiving
                            )
                        }

                        isLoading.set(false)
                    }
                }
                is ApiResult.Failure -> isLoading.set(false)
                is ApiResult.Loading -> isLoading.set(false)
            }
        }
    }
}
