/*
 * Shows the US realtime-quote ticket screen and moves the user through its states. initView sets
 * up the list, the retry button and the EventBus registration; observeViewModel then binds each
 * ViewModel stream to the views and ends with updateBindingVisibility, which starts the status,
 * quota and realtime-status loads when connected. The ticket-state observer hides the four content
 * panels and shows the one that matches the state, and some states start further loads. The click
 * callbacks open agreements, web pages or dialogs and log analytics events, while EventBus status
 * events refresh the token, open the dashboard or write the state back into the ViewModel.
 */
package com.torlavia.stockplus.feature.usarealtime

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.util.agreement.UserAgreementService
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import common.AnalyticsLogger
import o.AppResources
import o.BaseBindingFragment
import o.BannerView
import common.DividerDecoration
import common.Injected as InjectedField
import o.EndlessScrollListener as PagingScrollListener
import o.RealtimeTokenManager
import app.UsaRealtimeWebViewActivity as RealtimeWebActivity
import realtime.TicketAdapter
import realtime.TicketHeaderItem
import o.ToastHelper
import common.TradeSecuritiesRepository
import o.UserAgreementManager
import o.UsaRealtimeTicketBinding
import o.UsaRealtimeTicketCallback
import realtime.UsaRealtimeTicketState
import o.OrderMode
import realtime.collectWithLifecycle
import common.observe

/**
 * Implements UsaRealtimeTicketCallback so the layout can reach the click handlers through
 * binding.callback.
 */
class UsaRealtimeTicketFragment : BaseBindingFragment<UsaRealtimeTicketBinding>(), UsaRealtimeTicketCallback {

    companion object {
        /**
         * The same params are used to request the ticket and to fill the banner view.
         */
        val EVENT_PARAMS = StockPlusBannerHelper.Params.REALTIME_TICKET_EVENT
    }

    /**
     * The injected fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @InjectedField
    lateinit var connectivity: Connectivity

    @InjectedField
    lateinit var userAgreementManager: UserAgreementManager

    @InjectedField
    lateinit var realtimeTokenManager: RealtimeTokenManager

    @InjectedField
    lateinit var simpleTradeController: SimpleTradeController

    @InjectedField
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    /**
     * Scoped to the host activity, so its scrollPosition can be set from outside this fragment;
     * here only that value is read.
     */
    private val userFieldViewModel: UsaRealtimeViewModel by activityViewModels()
    /**
     * Fragment-scoped instance that holds the ticket, quota, header and status data shown on this
     * screen.
     */
    private val realtimeViewModel: UsaRealtimeViewModel by viewModels()

    private val ticketAdapter by lazy {
        TicketAdapter(this)
    }

    // Loads the next page of tickets after the last one shown
    private val scrollListener by lazy {
        PagingScrollListener {
            // lastTicketId is read each time the listener fires, so every page request starts
            // after the latest row received; it stays null until the first non-empty page arrives.
            realtimeViewModel.loadTickets(lastTicketId)
        }
    }

    /**
     * Set from the last row of each non-empty page.
     */
    private var lastTicketId: Long? = null

    override val layoutId: Int = R.layout.fragment_usa_realtime_ticket

    override fun initView() {
        binding.callback = this
        binding.listBinding.ticketList.run {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                DividerDecoration({ _, position, _ -> position > 0 }) { divider, _ ->
                    divider.dividerColor = ContextCompat.getColor(requireContext(), R.color.line_light)
                }
            )
            addOnScrollListener(scrollListener)
            itemAnimator = null
            adapter = ticketAdapter
        }
        // The retry button runs the connectivity check and the loads again.
        binding.requestBinding.requestButton.setOnClickListener { updateBindingVisibility() }

        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Unregistering before super stops onEvent from reaching a binding that is being torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun observeViewModel() {
        // Only the value 1 scrolls the list back to the top; other values are ignored.
        observe(userFieldViewModel.scrollPosition) {
            if (it == 1) {
                binding.listBinding.ticketList.scrollToPosition(0)
            }
        }

        // All four panels are hidden first, so at most one is visible afterwards; states not
        // listed here leave all four hidden.
        observe(realtimeViewModel.ticketState) {
            binding.verifierBinding.root.visibility = View.GONE
            binding.soldOutBinding.root.visibility = View.GONE
            binding.listBinding.root.visibility = View.GONE
            binding.infoBinding.root.visibility = View.GONE
            when (it) {
                UsaRealtimeTicketState.Ready -> {
                    binding.verifierBinding.root.visibility = View.VISIBLE
                    // Ready also requests the ticket using EVENT_PARAMS.
                    realtimeViewModel.loadTicket(EVENT_PARAMS)
                }
                UsaRealtimeTicketState.Applied -> binding.soldOutBinding.root.visibility = View.VISIBLE
                // SoldOut shows the ticket list and reloads the realtime status.
                UsaRealtimeTicketState.SoldOut -> {
                    binding.listBinding.root.visibility = View.VISIBLE
                    realtimeViewModel.loadRealtimeStatus()
                }
                UsaRealtimeTicketState.Unavailable -> binding.infoBinding.root.visibility = View.VISIBLE
                else -> Unit
            }
        }
        observe(realtimeViewModel.bannerGroups) {
            (binding.verifierBinding.bannerView as? BannerView)?.setData(EVENT_PARAMS, it)
        }
        observe(realtimeViewModel.quota) {
            // One quota text fills a label in both the sold-out panel and the info panel.
            val description = "실시간 시세 이용권 지급 인원 : 매월 선착순 ${it}명"
            binding.soldOutBinding.titleText.text = description
            binding.infoBinding.infoText.text = description
        }
        observe(realtimeViewModel.agreementText) {
            // The same text is written into both the sold-out panel and the verifier panel.
            val description = "미국 주식 거래 및 잔고동기화 가능 증권사 : ${it}"
            binding.soldOutBinding.quotaText.text = description
            binding.verifierBinding.descriptionText.text = description
        }
        observe(realtimeViewModel.header) {
            handleHeaderChange(it)
        }
        observe(realtimeViewModel.ticketPage) {
            // Each emission is a page of tickets plus a flag that marks a refresh.
            val (list, isRefresh) = it

            if (list.isNotEmpty()) {
                // A refresh replaces the list instead of appending. The old rows are cleared
                // and reported as removed, and the insert below starts at the count taken
                // after the clear.
                if (isRefresh) {
                    val removedCount = ticketAdapter.items.size
                    ticketAdapter.items.clear()
                    ticketAdapter.notifyItemRangeRemoved(ticketAdapter.itemCount, removedCount)
                }

                // The insert starts at the count taken before adding, e.g. with 20 items shown and
                // 10 new ones, the range inserted is from 20 with a count of 10.
                val itemCount = ticketAdapter.itemCount
                ticketAdapter.items.addAll(list)
                ticketAdapter.notifyItemRangeInserted(itemCount, list.size)
                lastTicketId = list.last().id
            }

            // This runs for empty pages too: loading is cleared, and an empty page sets
            // hasMoreItem to false, which stops further paging.
            scrollListener.isLoading = false
            scrollListener.hasMoreItem = list.isNotEmpty()
        }

        observe(realtimeViewModel.refreshEvent) { }

        observe(realtimeViewModel.isRealtimeRequested) {
            handleRealtimeState(it)
        }

        // Each ticketFlow event opens the holdings-sync agreement with the event's data, label,
        // owner and analytics label.
        collectWithLifecycle(Lifecycle.State.CREATED, realtimeViewModel.ticketFlow) { event ->
            showSyncAgreement(event.data, event.agreementLabel, event.owner, event.eventLabel)
        }

        // Called after every observer is attached, so the results of these first loads reach them.
        updateBindingVisibility()
    }

    private fun handleHeaderChange(header: TicketHeaderItem) {
        // The header is held by the adapter at position 0, so only that row is rebound.
        ticketAdapter.header = header
        ticketAdapter.notifyItemChanged(0)
    }

    private fun handleRealtimeState(real: Boolean) {
        // eventLabel is the analytics label chosen by whichever branch runs.
        val eventLabel =
            if (real) {
                val accountNumber = tradeSecuritiesRepository.accountNumber
                // With no US trading account set, this opens securities settings on the USA tab
                // and shows a toast instead of making a request.
                if (accountNumber.isEmpty()) {
                    TradeSecuritiesSettingActivity.createIntent(requireActivity()).apply {
                        putExtra("tab", "USA")
                    }.also {
                        startActivity(it)
                    }
                    ToastHelper.showToast("미국주식 거래증권사를 먼저 설정해주세요.")
                    "거래증권사선택"
                } else {
                    // With an account set, realtime is requested for the USA exchange on that
                    // account.
                    realtimeViewModel.requestRealtime(
                        ExchangeCountry.USA,
                        accountNumber,
                        "실시간시세_신청_잔고동기화"
                    )
                    "일반"
                }
            } else {
                // With no quota loaded, the method returns without a dialog or an analytics event.
                val quote = realtimeViewModel.quota.value ?: return
                // The colour is masked to its RGB bits and formatted as hex, e.g. 0xFF3366CC gives
                // "#3366CC". If AppResources.context is null, the strings fall back to empty.
                CommonPopupDialogFragment.newInstance(
                    title = AppResources.context?.getString(R.string.ticket_info_title) ?: "",
                    message = AppResources.context?.getString(R.string.ticket_info_desc, "#%06X".format(ContextCompat.getColor(requireContext(), R.color.brand) and 0xFFFFFF), quote) ?: "",
                    leftButton = AppResources.context?.getString(R.string.confirm) ?: ""
                ).also {
                    it.show(childFragmentManager, "usa_realtime_ticket_sold_out")
                }
                "지급불가안내"
            }

        // The action name depends on whether the state is Applied at the moment the event is
        // logged.
        AnalyticsLogger.logEvent("실시간시세미국",
            if (realtimeViewModel.ticketState.value == UsaRealtimeTicketState.Applied) "이용권_잔고동기화버튼클릭" else "이용권_보유이용권_잔고동기화버튼클릭",
            eventLabel
        )
    }

    private fun updateBindingVisibility() {
        // When offline, the four content panels are hidden and only the request panel with its
        // retry button is shown.
        if (connectivity.isConnected) {
            realtimeViewModel.loadStatus()
            realtimeViewModel.loadQuota()
            realtimeViewModel.loadRealtimeStatus()
            // The request panel is hidden only when connected; the state observer then picks which
            // panel to show.
            binding.requestBinding.root.visibility = View.GONE
        } else {
            binding.verifierBinding.root.visibility = View.GONE
            binding.soldOutBinding.root.visibility = View.GONE
            binding.listBinding.root.visibility = View.GONE
            binding.infoBinding.root.visibility = View.GONE
            binding.requestBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Reached through the callback interface; the dialog shows only a title, a message and a
     * confirm button.
     */
    override fun showRefreshTokenDialog() {
        CommonPopupDialogFragment.newInstance(
            title = AppResources.context?.getString(R.string.ticket_refresh_title) ?: "",
            message = AppResources.context?.getString(R.string.ticket_refresh_desc) ?: "",
            leftButton = AppResources.context?.getString(R.string.confirm) ?: ""
        ).also {
            it.show(childFragmentManager, "refresh_token")
        }
    }

    /**
     * Delivered on the main thread because the handler starts activities and writes ticketState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UsaRealtimeTicketStatusChangeEvent) {
        // A null state skips the when block and falls through to loadStatus.
        event.state?.also {
            when (it) {
                UsaRealtimeTicketState.Ready -> {
                    lifecycleScope.launch {
                        // Runs in the fragment's lifecycleScope, so the refresh is cancelled when
                        // the fragment is destroyed.
                        realtimeTokenManager.refreshToken()
                    }
                }
                UsaRealtimeTicketState.Applied ->
                    startActivity(UserDashboardActivity.createIntent(requireActivity()).apply {
                        // CLEAR_TOP brings an existing dashboard forward and finishes the
                        // activities above it.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                else -> realtimeViewModel.ticketState.value = it
            }
        } ?: realtimeViewModel.loadStatus()
    }

    override fun onUserEditClicked() {
        startActivity(RealtimeWebActivity.createIntent(requireActivity(), UsaRealtimeUrlType.UserEdit))

        // The label is one of two strings, chosen by whether the state is Applied.
        AnalyticsLogger.logEvent(
            "실시간시세미국",
            "이용권_개인정보수정클릭",
            if (realtimeViewModel.ticketState.value == UsaRealtimeTicketState.Applied) "신청완료" else "이용중"
        )
    }

    override fun onRealtimeClicked() {
        userAgreementManager.showAgreement(
            childFragmentManager,
            UserAgreementService.ForeignRealtimeQuotation,
            "실시간해지신청_미국",
            onResult = { checked ->
                if (checked == false) {
                    realtimeViewModel.cancelRealtime()
                }
            }
        )
        AnalyticsLogger.logEvent(
            "실시간시세미국",
            "이용권_실시간시세해지신청클릭",
            if (realtimeViewModel.ticketState.value == UsaRealtimeTicketState.Applied) "신청완료" else "이용중"
        )
    }

    override fun onAgreementRequired() {
        userAgreementManager.showAgreement(
            childFragmentManager,
            UserAgreementService.ForeignRealtimeQuotation,
            "실시간시세신청_미국",
        ) { checked ->
            if (checked == true) {
                startActivity(RealtimeWebActivity.createIntent(requireActivity(), UsaRealtimeUrlType.Identify))
            }
        }
        AnalyticsLogger.logEvent("실시간시세미국", "이용권_신청하기버튼클릭")
    }

    override fun onRefreshClicked() {
        realtimeViewModel.refreshAll()
        AnalyticsLogger.logEvent("실시간시세미국", "이용권_시세재반영버튼클릭")
    }

    override fun onRefreshTokenRequested() {
        realtimeViewModel.reload(true)
    }

    private fun showSyncAgreement(data: SimpleTradeData, asset: String, owner: OrderMode, eventLabel: String) {
        // Uses the activity's fragment manager rather than childFragmentManager, so the agreement
        // dialog belongs to the activity.
        userAgreementManager.showAgreement(
            requireActivity().supportFragmentManager,
            UserAgreementService.SyncHolding,
            asset,
        ) { agreed ->
            if (agreed == true) {
                // Only an explicit true syncs holdings, passing the event's owner, data and
                // analytics label.
                simpleTradeController.syncHolding(owner, data, eventLabel)
            }
        }
    }

}
