/*
 * Shows one stock's profit list and wires its actions. Stock detail and favorite group come from
 * the activity-wide DetailViewModel and are copied into a fragment-scoped DetailProfitViewModel,
 * which reloads and publishes rows for the adapter. Realtime stock and forex ticks are forwarded
 * to the profit view model, and its code lists drive subscribe and unsubscribe. A floating button
 * menu opens the buy or sell input screen. The average-down calculator either sends a buy order
 * through the shared view model or opens the input screen prefilled. The price ticker runs only
 * between onResume and onPause.
 */
package com.torlavia.stockplus.ui.detail.profit

import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.stockplus.R
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import com.torlavia.stockplus.core.model.detail.BuyLog
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.setting.DetailFirstScreenType
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment
import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity
import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.torlavia.stockplus.util.upbit.ConversionFrom
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment
import com.torlavia.stockplus.view.dialog.detail.CalculateTradeLogDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import app.CurrencySelectDialog as ConversionCurrencySelectFragment
import realtime.DetailScreenSettings
import realtime.FragmentDetailProfitBinding
import realtime.ProfitListAdapter
import realtime.TradeAmount
import realtime.TradeAmountType
import o.UserAgreementManager
import common.dp
import common.observe
import realtime.runAfterDelay
import realtime.toNewAnalyticInfoStockCode
import realtime.toNewAnalyticInfoStockName

@AndroidEntryPoint
internal class DetailProfitFragment :
    BaseRealTimeBindingFragment<FragmentDetailProfitBinding>() {
    /**
     * Scoped to the hosting activity, so this fragment reads the same stock, group, flow and
     * action state as other screens of that activity.
     */
    private val detailViewModel: DetailViewModel by activityViewModels()
    /**
     * Scoped to this fragment alone, so its stockInfo, groupId and list state start fresh with
     * each fragment instance.
     */
    private val profitViewModel: DetailProfitViewModel by viewModels(ownerProducer = { this })
    private val profitListAdapter by lazy { ProfitListAdapter(profitViewModel) }
    private val layoutManager by lazy { LinearLayoutManager(activity) }

    /**
     * Step used to fan out the floating buttons: buy rises two steps (112dp) and sell one step
     * (56dp) above the main button.
     */
    private val itemHeight by lazy { 56f.dp }

    @Inject
    lateinit var simpleTradeController: SimpleTradeController

    @Inject
    lateinit var userAgreementManager: UserAgreementManager

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    override val layoutId: Int = R.layout.fragment_detail_profit

    override fun setupViews() {
        binding.btnAddFavorite.setOnClickListener { openAddFavorite() }
        binding.btnAverageDown.setOnClickListener { showAverageDownCalculator() }
        binding.fabBuy.setOnClickListener { openBuy() }
        binding.fabSell.setOnClickListener { openSell() }

        binding.recyclerView.run {
            // With no item animator, rows replaced by submitList change in place without the
            // default change animation.
            itemAnimator = null
            layoutManager = this@DetailProfitFragment.layoutManager
            adapter = profitListAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Running sum of vertical deltas since the listener was added, not a row position:
                // scrolling down 30px and then up 25px leaves 5px, which is below 10dp, so the top
                // button hides again.
                private var scrolledDistance = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrolledDistance += dy
                    binding.scrollToTopButton.isVisible = scrolledDistance >= 10f.dp
                }
            })
        }

        binding.fabMain.setOnClickListener { toggleFab() }
    }

    /**
     * Collapses with animation when already open. Otherwise it opens: the main button turns back
     * to 0°, and buy and sell slide up and fade in with a 300 ms overshoot.
     */
    private fun toggleFab() {
        if (isExpanded) {
            setFabExpanded(true)
        } else {
            isExpanded = true
            binding.fabMain.animate().setInterpolator(OvershootInterpolator()).setDuration(300).rotation(
                0f
            ).start()

            binding.fabBuy.animate().setInterpolator(OvershootInterpolator()).setDuration(300)
                .translationY(-(itemHeight * 2f)).alpha(1f).start()
            binding.fabSell.animate().setInterpolator(OvershootInterpolator()).setDuration(300)
                .translationY(-(itemHeight * 1f)).alpha(1f).start()
        }
    }

    /**
     * Set to true only by toggleFab; every setFabExpanded call resets it to false, whatever its
     * argument.
     */
    private var isExpanded: Boolean = false
    /**
     * Despite its name, both branches close the menu; the argument only picks an animated close
     * (true) or an instant reset (false). Either way the main button ends at 135°.
     */
    private fun setFabExpanded(expanded: Boolean) {
        isExpanded = false
        if (!expanded) {
            binding.fabMain.run {
                rotation = 135f
            }
            binding.fabBuy.run {
                translationY = 0f
                alpha = 0f
            }

            binding.fabSell.run {
                translationY = 0f
                alpha = 0f
            }
            return
        } else {
            binding.fabMain.animate().setInterpolator(DecelerateInterpolator()).setDuration(300).rotation(
                135f
            ).start()

            binding.fabBuy.animate().setInterpolator(DecelerateInterpolator()).setDuration(300)
                .translationY(0f).alpha(0f).start()
            binding.fabSell.animate().setInterpolator(DecelerateInterpolator()).setDuration(300)
                .translationY(0f).alpha(0f).start()
        }
    }

    private fun openBuy() {
        launchProfitInput(ProfitInputActivity.Mode.Buy)
        // Instant reset, because the input activity is started right away and no animation needs
        // to be seen.
        setFabExpanded(false)
        profitViewModel.trackAction("보유현황_매수입력클릭")
    }

    private fun openSell() {
        launchProfitInput(ProfitInputActivity.Mode.Sell)
        setFabExpanded(false)
        profitViewModel.trackAction("보유현황_매도입력클릭")
    }

    private fun openAddFavorite() {
        // Does nothing until a stock has arrived from the shared view model.
        val list = profitViewModel.stockInfo?.getShortCode()?.let { listOf(it) } ?: return
        FavoriteGroupBottomSheetDialogFragment.newInstance(list).show(childFragmentManager, "add")
    }

    /**
     * Returns false without showing anything when no stock is known, and true once the sheet is
     * shown.
     */
    private fun showAverageDownCalculator(): Boolean {
        val stockCode = profitViewModel.stockInfo?.getShortCode() ?: return false

        // A null fee rate is passed as 0.0, so the calculator then works with no fee.
        AverageDownCalculatorBottomSheetDialogFragment.newInstance(
            stockCode,
            profitViewModel.priceInfo.averagePrice.toDouble(),
            profitViewModel.priceInfo.quantity.toDouble(),
            profitViewModel.feeRate?.toDouble() ?: 0.0,
            profitViewModel.isHolding,
        ).apply {
            // p1 is used as the price, p2 as the amount, p3 as a percent, and p4 picks the percent
            // (true) or the amount (false). For example, p4 = true with p3 = 50 sends PERCENT 50
            // at price p1.
            setSubmitCallback(object : Function4<BigDecimal, BigDecimal, BigDecimal, Boolean, Unit> {
                override fun invoke(p1: BigDecimal, p2: BigDecimal, p3: BigDecimal, p4: Boolean) {
                    // Only a holding stock gets a real buy order; otherwise the result just
                    // prefills a buy entry in the input screen, with p2 as the quantity.
                    if (profitViewModel.isHolding) {
                        val amount = if (p4) {
                            TradeAmount(TradeAmountType.PERCENT, p3)
                        } else {
                            TradeAmount(TradeAmountType.AMOUNT, p2)
                        }

                        // Sets the head pair to (0, 0) when the saved first screen is ORDERBOOK
                        // and to (0, 1) otherwise, before the order is sent.
                        detailViewModel.updateHead.value = 0 to if (DetailScreenSettings.settings().firstScreenType == DetailFirstScreenType.ORDERBOOK) 0 else 1
                        detailViewModel.sendOrder(
                            DetailViewModel.OrderRequest(
                                profitViewModel.stockInfo!!,
                                TradeParams.Buy,
                                p1.toDouble(),
                                amount,
                                null
                            ),
                        )
                    } else {
                        launchProfitInputWithPrice(
                            ProfitInputActivity.Mode.Buy,
                            p1.toDouble(),
                            p2.toDouble()
                        )
                    }
                }
            })
        }.show(childFragmentManager, "average_down_calculator")

        // Amplitude tracking
        profitViewModel.stockInfo?.let { stockInfo ->
            amplitudeTracker.trackEvent(
                "더보기/상세보기_클릭",
                "수익/노트",
                null,
                "물타기계산기_바텀시트띄우기",
                stockInfo.toNewAnalyticInfoStockCode(),
                stockInfo.toNewAnalyticInfoStockName(),
                if (profitViewModel.isHolding) "보유종목" else "관심종목"
            )
        }

        return true
    }

    override fun observeViewModel() {
        detailViewModel.run {
            // Each new stock replaces the profit view model's stock, reloads it and logs a screen
            // view; the stock name may be null.
            observe(stockDetail) { stockInfo ->
                profitViewModel.stockInfo = stockInfo
                profitViewModel.refresh()
                amplitudeTracker.trackScreenView("화면진입_종목상세_수익노트", "종목상세_수익노트", stockInfo?.toNewAnalyticInfoStockName())
            }

            // A null group clears groupId before the reload.
            observe(favoriteGroup) { group ->
                profitViewModel.groupId = group?.id
                profitViewModel.refresh()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // CREATED keeps collecting while the fragment is stopped, and stops only when its
                // view is destroyed.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    stockFlow.collect { event ->
                        if (event.isLoading) {
                            // Checked first so that repeated loading events do not set the
                            // visibility again.
                            if (binding.progressContainer.isGone) {
                                binding.progressContainer.isVisible = true
                            }
                        } else {
                            binding.progressContainer.isVisible = false
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Runs with the same CREATED-bound lifecycle as the flow collector above.
                    actions.collect { action ->
                        when (action) {
                            is DetailViewModel.Action.ScrollToProfit -> {
                                profitViewModel.refreshItems()
                                // The holding update runs only for actions that carry a
                                // transaction ID, and the completion dialog appears only when it
                                // succeeds.
                                if (action.transactionID != null) {
                                    profitViewModel.onUpdateHolding(action.transactionID) { success ->
                                        if (success) {
                                            profitViewModel.showSyncCompleteDialog()
                                        }
                                    }
                                }
                            }

                            is DetailViewModel.Action.UpdateBuyLog -> {
                                profitViewModel.updateBuyLog(action.log, action.message)
                            }

                            is DetailViewModel.Action.Refresh -> profitViewModel.refresh()
                            else -> {}
                        }
                    }
                }
            }
        }

        profitViewModel.run {
            // Gives the layout's data-binding expressions direct access to the profit view model.
            binding.setViewModel(profitViewModel)
            observe(profitItems) {
                profitListAdapter.submitList(it)
                // One-shot request: the flag is cleared before the calculator opens, so a later
                // list emission does not open it again.
                if (detailViewModel.shouldRefresh) {
                    detailViewModel.shouldRefresh = false
                    showAverageDownCalculator()
                }
            }

            observe(scrollToTop) {
                // Jumps to the first row with its top at offset 0, run 50 ms later on the list
                // view rather than at once.
                binding.recyclerView.runAfterDelay(50L) {
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
            }

            // The profit view model decides which codes need realtime data, and this fragment only
            // passes each list on for subscribing or unsubscribing.
            observe(subscribeCodes) { codes ->
                realtime.subscribe(codes)
            }

            observe(unsubscribeCodes) { codes ->
                realtime.unsubscribe(codes)
            }

            observe(message) { }

            observe(showConversionSelect) {
                ConversionCurrencySelectFragment().apply {
                    // Opens the currency picker with ConversionFrom.Profit as its source.
                    arguments = ConversionCurrencySelectFragment.newInstance(ConversionFrom.Profit)
                }.show(childFragmentManager, "conversion_currency_select")
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Only SyncHolding events are handled; every other event from this flow is
                    // dropped.
                    conversionFlow.collect { event ->
                        if (event is DetailProfitViewModel.Event.SyncHolding) {
                            requestSyncHoldingAgreement(event)
                        }
                    }
                }
            }

            observe(recalculateEvent) {
                CalculateTradeLogDialog().apply {
                    // The recalculated result goes straight back to the profit view model.
                    setSubmitCallback { input -> profitViewModel.recalculateProfit(input) }
                }.show(childFragmentManager, "recalculate")
            }

            // A null fee input, for example when the sheet closes without a value, leaves the rate
            // unchanged.
            observe(commissionRateEvent) { tradeId ->
                FeeInputBottomsheetDialogFragment.newInstance(
                    tradeId,
                    FeeInputBottomsheetDialogFragment.OnFeeInputBottomsheetDialogFragmentCallback { input ->
                        input?.let { profitViewModel.onCommissionRateUpdate(it) }
                    }
                ).show(childFragmentManager, "commission_rate")
            }

            observe(syncCompleteEvent) {
                OneButtonDialogFragment.newInstance(
                    "증권플러스 보유종목 업데이트",
                    "증권플러스에서 보유종목 업데이트를 완료했습니다."
                ).show(childFragmentManager, "synchronize_complete")
            }

            // A null log means a new entry in Buy mode; a non-null log opens Edit mode prefilled
            // with that log.
            observe(editLogEvent) { log ->
                if (log == null) {
                    launchProfitInput(ProfitInputActivity.Mode.Buy)
                } else {
                    launchProfitInput(ProfitInputActivity.Mode.Edit, initialLog = log)
                }
            }
        }
    }

    // Asks for the holding-sync agreement before the sync goes on
    private fun requestSyncHoldingAgreement(event: DetailProfitViewModel.Event.SyncHolding) {
        // A declined agreement drops the event, so no sync request is made.
        userAgreementManager.requestAgreement(childFragmentManager, UserAgreementService.SyncHolding, null) { agreed ->
            if (agreed) {
                profitViewModel.syncHolding(event)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the ticker with its own stored interval; nothing happens while the profit view
        // model has no ticker.
        profitViewModel.priceTicker?.let { it.start(it.interval) }
    }

    override fun onPause() {
        // Cleared before super.onPause so no ticks arrive while the fragment is paused.
        profitViewModel.priceTicker?.clear()
        super.onPause()
    }

    /**
     * Needs both a holding ID and a stock code; if either is missing, no activity is started. The
     * holding ID is sent as the account ID.
     */
    private fun launchProfitInput(mode: ProfitInputActivity.Mode, initialLog: BuyLog? = null) {
        val accountId = profitViewModel.holdingId ?: return
        val stockCode = profitViewModel.stockInfo?.getShortCode() ?: return
        ProfitInputActivity.newIntent(
            requireContext(),
            mode,
            accountId.toLong(),
            stockCode,
            profitViewModel.isHolding,
            initialLog
        ).let { startActivity(it) }
    }

    /**
     * Same guards as launchProfitInput, but the input screen opens prefilled with the calculator's
     * price and quantity.
     */
    private fun launchProfitInputWithPrice(mode: ProfitInputActivity.Mode, price: Double, quantity: Double) {
        val accountId = profitViewModel.holdingId ?: return
        val stockCode = profitViewModel.stockInfo?.getShortCode() ?: return
        ProfitInputActivity.newPriceIntent(
            requireContext(),
            mode,
            accountId.toLong(),
            stockCode,
            profitViewModel.isHolding,
            price,
            quantity
        ).let { startActivity(it) }
    }

    /**
     * Each realtime stock tick goes straight to the profit view model, which updates the rows from
     * it.
     */
    override fun onShortRecentStockData(data: ShortRecentStockData) {
        profitViewModel.onRealTimeStockReceived(data)
    }

    /**
     * Forex ticks are passed on the same way, for the profit view model's currency handling.
     */
    override fun onShortForexData(data: ShortForexData) {
        profitViewModel.onRealTimeForexReceived(data)
    }

    companion object {
        const val MAX_VISIBLE_ITEMS = 8
    }
}
