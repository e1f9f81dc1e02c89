/*
 * Holds the state of a stock board screen: it loads a holder's holdings through the repository,
 * keeps the latest response in boardState, and turns certification checks on that response into
 * one-off BoardEvents for the screen. refreshAccountState stores the account, fetches quietly,
 * then optionally runs the expiry check; refreshBoard either fetches again or patches the current
 * response with a new holder config. Both fetches read the short code from accountInfo, so nothing
 * loads until a valid account has been set. Web link, web options and filter are plain state the
 * screen reads back.
 */
package com.torlavia.stockplus.ui.detail.board

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torlavia.stockplus.R
import com.torlavia.stockplus.domain.usecase.CheckedCertificationHoldingConfigCloseTime
import com.torlavia.stockplus.domain.usecase.CheckedStockSynchronizedPeriod
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.network.entities.v14.StockEventEntity

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.torlavia.stockplus.feature.web.WebOptions
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import com.torlavia.stockplus.model.response.simulated_investment.HoldStock
import o.ApiResult as BoardResult
import o.HolderDetailResponse
import realtime.ConfigContainer
import common.ErrorLogger
import realtime.NotificationStore
import o.ApiCall as RequestRunner
import o.SettingsHolder
import common.StockInfoRepository as StockBoardRepository
import common.ToastUtil as Toaster
import o.AmplitudeTracker as ViewTracker

internal class DetailStockBoardViewModel @Inject constructor(
    private val stockBoardRepository: StockBoardRepository,
    private val preferences: SettingsHolder,
    private val synchronizedPeriodChecker: CheckedStockSynchronizedPeriod,
    val assetItemBinding: SettingsHolder,
    private val notificationStore: NotificationStore,
    private val certificationChecker: CheckedCertificationHoldingConfigCloseTime,
    val tracker: ViewTracker,
) : ViewModel() {
    /**
     * Set only by refreshAccountState when ConfigContainer accepts the account; while null, both
     * fetches return null without a request.
     */
    var accountInfo: HoldStock? = null
    var updateJob: Job? = null
    /**
     * Last loaded board; a failed or skipped fetch leaves the previous value in place, and
     * checkCertificationExpire and the copy path in refreshBoard read it.
     */
    var boardState: HolderDetailResponse? = null

    private val _shortCodeFlow = MutableStateFlow<String?>(null)
    val shortCodeFlow: SharedFlow<String?> = _shortCodeFlow

    /**
     * No replay: an event emitted while nothing collects is lost, and emit suspends until every
     * current collector has taken it.
     */
    private val event = MutableSharedFlow<BoardEvent>()
    val events: SharedFlow<BoardEvent> = event.asSharedFlow()

    /**
     * The page shown embedded under the board: set by openLink, null when no page is shown.
     * The options the page was opened with are kept beside it.
     */
    private val _webUrlFlow = MutableStateFlow<String?>(null)
    val webUrlFlow: StateFlow<String?> = _webUrlFlow.asStateFlow()
    var webOptions: WebOptions = WebOptions(isEmbedded = true)
        private set

    /** Opens the link embedded under the board; a null link closes the page shown. */
    private val _filterFlow = MutableStateFlow<String?>(null)

    /** The filter the board is shown with; null until the detail screen sets one. */
    val filterFlow: StateFlow<String?> = _filterFlow.asStateFlow()

    fun setFilter(filter: String) {
        _filterFlow.value = filter
    }

    /**
     * Options are assigned before the URL so a collector reacting to the new URL already sees the
     * options it was opened with.
     */
    fun openLink(openLinkUrl: String?, options: WebOptions) {
        webOptions = options
        _webUrlFlow.value = openLinkUrl
    }

    /**
     * Fetch and expiry check run in one coroutine, so the check sees the freshly stored board; if
     * the account is rejected, accountInfo and boardState stay as they were and the check still
     * runs on the old board.
     */
    fun refreshAccountState(accountInfo: HoldStock, checkExpire: Boolean) {
        viewModelScope.launch {
            val boardState = if (ConfigContainer.isValid(accountInfo)) {
                this@DetailStockBoardViewModel.accountInfo = accountInfo
                fetchBoardStateQuietly()
            } else {
                null
            }
            // A null result (rejected account or failed fetch) keeps the previous board instead of
            // clearing it.
            boardState?.let { this@DetailStockBoardViewModel.boardState = it }
            if (checkExpire) {
                checkCertificationExpire()
            }
        }
    }

    /** Loads the board again after the holdings changed (an order or a sync); without [forceRefresh] nothing is reloaded. */
    fun requestUpdateSyncPortfolio(forceRefresh: Boolean) {
        // Called with the defaults, so refreshBoard takes its network path.
        if (forceRefresh) refreshBoard()
    }

    /**
     * With no holderConfig the board is fetched again; with one, the current board is copied with
     * the new config and connection flag, and no request is made.
     */
    fun refreshBoard(
        holderConfig: HolderConfigEntity? = null,
        isConnectedAccount: Boolean = false,
        checkExpire: Boolean = false
    ) {
        viewModelScope.launch {
            val boardState = if (holderConfig == null) {
                fetchBoardState()
            } else {
                // If no board has been loaded yet this yields null and the launch ends without an
                // update.
                boardState?.copy(
                    isConnectedAccount = isConnectedAccount,
                    holderConfig = holderConfig
                )
            }
            if (boardState == null) {
                return@launch
            }
            this@DetailStockBoardViewModel.boardState = boardState
            if (checkExpire) {
                // Only the holding whose code matches the config's code is checked, and
                // StockUpdate is emitted only when the DAILY close-time check passes; the period
                // and enable checks of checkCertificationExpire are not applied here.
                boardState.holdingStocks?.firstOrNull { entity ->
                    (entity.shortenCode == boardState.holderConfig.shortenCode)
                }?.let { holdingStock ->
                    if (certificationChecker.check(
                            shortenCode = holdingStock.shortenCode,
                            CheckedCertificationHoldingConfigCloseTime.Type.DAILY
                        )
                    ) {
                        event.emit(
                            BoardEvent.StockUpdate(
                                holdingStock.shortenCode,
                                boardState.holderConfig,
                                boardState.holdingStocks,
                                holdingStock.favoriteStockListId,
                                boardState.validEvent,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Success yields the response data; Failure is reported to ErrorLogger and Error shows a
     * network toast, both returning null.
     */
    private suspend fun fetchBoardState(): HolderDetailResponse? {
        val shortCode = accountInfo?.shortCode ?: return null
        return RequestRunner.execute {
            stockBoardRepository.fetchStockHolding(shortCode)
        }.let { result ->
            when (result) {
                is BoardResult.Success -> result.response.data
                is BoardResult.Failure -> {
                    ErrorLogger.report(result.throwable)
                    null
                }
                is BoardResult.Error -> {
                    Toaster.showToast(R.string.common_network_error)
                    null
                }
            }
        }
    }

    /**
     * Same request as fetchBoardState, but every non-success result becomes null with no report or
     * toast.
     */
    private suspend fun fetchBoardStateQuietly(): HolderDetailResponse? {
        val shortCode = accountInfo?.shortCode ?: return null
        return RequestRunner.execute {
            stockBoardRepository.fetchStockHolding(shortCode)
        }.let { result ->
            when (result) {
                is BoardResult.Success -> result.response.data
                is BoardResult.Failure -> {
                    null
                }
                is BoardResult.Error -> {
                    null
                }
            }
        }
    }

    // 인증 만료 기간 팝업 처리
    private fun checkCertificationExpire() {
        // Returns silently when there is no board, no holdings list, or no holding matching the
        // config's code.
        val boardState = boardState ?: return
        val holdingStocks = boardState.holdingStocks ?: return

        val targetStock = holdingStocks.firstOrNull { entity ->
            (entity.shortenCode == boardState.holderConfig.shortenCode)
        } ?: return

        // True whenever the sync period is anything other than THREE_MONTH_EXCEED.
        val isCertificationExpiredLongTime =
            (synchronizedPeriodChecker.periodOf(targetStock.synchronizedAt) != CheckedStockSynchronizedPeriod.Period.THREE_MONTH_EXCEED)

        // The MONTH check is made with no stock code, so its result does not depend on the
        // holding.
        val hasNotDoubleShown =
            certificationChecker.check(null, CheckedCertificationHoldingConfigCloseTime.Type.MONTH)

        val hasDailyCloseTime =
            certificationChecker.check(
                shortenCode = targetStock.shortenCode,
                CheckedCertificationHoldingConfigCloseTime.Type.DAILY
            )

        // StockUpdate is emitted only when the config is disabled, the target's period is not
        // THREE_MONTH_EXCEED, and both close-time checks pass; any failed condition falls through
        // to the expiry scan below.
        if (holdingStocks.isNotEmpty() &&
            !boardState.holderConfig.enable &&
            isCertificationExpiredLongTime &&
            hasNotDoubleShown &&
            hasDailyCloseTime
        ) {
            viewModelScope.launch {
                event.emit(
                    BoardEvent.StockUpdate(
                        targetStock.shortenCode,
                        boardState.holderConfig,
                        holdingStocks,
                        targetStock.favoriteStockListId,
                        boardState.validEvent
                    )
                )
            }
        } else {
            // At most one bottom sheet per call: example, holdings A (within period), B (exceeded,
            // already in history) and C (exceeded, not in history) emit only for C, and a later
            // exceeded holding D is skipped because isShown is set.
            var isShown = false
            holdingStocks.forEach { holdingStock ->
                val isCertificationExpiredLong =
                    (synchronizedPeriodChecker.periodOf(holdingStock.synchronizedAt) ==
                        CheckedStockSynchronizedPeriod.Period.THREE_MONTH_EXCEED)
                // History is keyed by the list id as a string together with the stock code.
                if (isCertificationExpiredLong &&
                    !isShown &&
                    !notificationStore.history.isShown(
                        holdingStock.favoriteStockListId.toString(),
                        holdingStock.shortenCode
                    )
                ) {
                    // Each emit runs in its own coroutine because this function does not suspend.
                    viewModelScope.launch {
                        event.emit(
                            BoardEvent.ShowCertificationExpireBottomSheet(
                                shortCode = holdingStock.shortenCode,
                                favoriteStockListId = holdingStock.favoriteStockListId,
                                holderConfig = boardState.holderConfig,
                                holdingStocks = holdingStocks
                            )
                        )
                    }
                    isShown = true
                }
            }
        }
    }

    /**
     * Events the screen collects from events; each carries what the screen needs to show the
     * matching sheet or update.
     */
    sealed class BoardEvent {
        /**
         * stockEvent is taken from the board's validEvent and may be null.
         */
        data class StockUpdate(
            val shortCode: String,
            val holderConfig: HolderConfigEntity,
            val holdingStocks: ArrayList<HoldingStockEntity>,
            val favoriteStockListId: Long,
            val stockEvent: StockEventEntity?,
        ) : BoardEvent() {
            /**
             * Replaces the generated toString, so logs show these labels rather than the property
             * names; equals and hashCode stay generated from the properties.
             */
            override fun toString(): String =
                "findIgnoreUnknownProperties(ProtoBufTypeBuilder=" + shortCode +
                    ", findIgnoreUnknownProperties=" + holderConfig +
                    ", isValidPerfMetric=" + holdingStocks +
                    ", BuiltInFictitiousFunctionClassFactory=" + favoriteStockListId +
                    ", isCompatVectorFromResourcesEnabled=" + stockEvent + ")"
        }

        data class ShowCertificationConnectAccountBottomSheet(
            val shortCode: String,
            val holderConfig: HolderConfigEntity
        ) : BoardEvent()

        /** Opens the record [recordId] of [recordType] (e.g. a post) over the board. */
        data class ShowRecord(
            val recordId: Long,
            val recordType: String,
        ) : BoardEvent()

        /**
         * Emitted by the expiry scan for the first holding past THREE_MONTH_EXCEED not yet in the
         * notification history, with the whole holdings list attached.
         */
        data class ShowCertificationExpireBottomSheet(
            val shortCode: String,
            val favoriteStockListId: Long,
            val holderConfig: HolderConfigEntity,
            val holdingStocks: List<HoldingStockEntity>,
        ) : BoardEvent()
    }
}
