/*
 * Shows a screen for importing held assets, with a looping banner pager at the top, a two-column
 * grid of sync targets, and buttons for removal and account opening. Sync items and banner items
 * come from the fragment's own view model. Scroll offsets and removal requests go to the
 * activity-scoped NetworkViewModel shared with the host. Tapping a trade button in the grid first
 * asks for the user's consent and only then launches the sync manager in a coroutine. initViews
 * registers the banner callback that drives auto-scroll, and onDestroyView stops that auto-scroll
 * and detaches the callback.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import android.content.Intent
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.appsflyer.AppsFlyerLib
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import com.torlavia.stockplus.ui.more.smartaccount.SmartOpenAccountListActivity
import com.torlavia.stockplus.util.agreement.UserAgreementService
import o.AmplitudeTracker
import common.BaseBindingFragment
import common.FragmentImportHoldingStockBinding
import common.HoldingSyncAdapter
import common.HoldingSyncItemView
import common.HoldingSyncTarget
import o.BannerAdapter as ImportHoldingPagerAdapter
import common.MessageUtil
import common.NetworkViewModel
import o.PageIndicatorBinder
import o.ImportHoldingRemoveConfirmPopupDialog as RemoveHoldingSyncDialog
import common.ScreenLogger
import o.UserAgreementManager
import common.dpToPx
import common.observeData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class ImportHoldingStockFragment : o.Hilt_ImportHoldingStockFragment<FragmentImportHoldingStockBinding>() {

    /** 뷰 */
    override val layoutId: Int = R.layout.fragment_import_holding_stock

    /** ViewModel */
    private val viewModel: ImportHoldingStockViewModel by viewModels()
    /**
     * Activity-scoped, so scroll offsets and removal requests reach an instance that outlives this
     * fragment and is shared across the activity.
     */
    private val networkViewModel: NetworkViewModel by activityViewModels()

    /** clients */
    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    @Inject
    lateinit var simpleTradeController: SimpleTradeController

    @Inject
    lateinit var upbitHoldingAccountSyncManager: UpbitHoldingAccountSyncManager

    @Inject
    lateinit var userAgreementManager: UserAgreementManager

    /** 데이터 */
    private val pagerAdapter: ImportHoldingPagerAdapter by lazy {
        ImportHoldingPagerAdapter()
    }
    /**
     * Each item's trade button passes the trade data, agreement title, target and account name
     * straight to requestSyncAgreement, so no sync starts from the grid without the consent step.
     */
    private val holdingStockAdapter: HoldingSyncAdapter by lazy {
        HoldingSyncAdapter(
            onClickTradingButton = HoldingSyncItemView.OnTradeClickListener { data, agreementTitle, target, accountName ->
                requestSyncAgreement(data, agreementTitle, target, accountName)
            }
        )
    }
    /**
     * Lazy because it reads binding, which exists only once the view is created; attach() in
     * initViews ties the page indicator to the banner pager.
     */
    private val socketOverView: PageIndicatorBinder by lazy {
        PageIndicatorBinder(
            binding.pageIndicator,
            binding.bannerPager
        )
    }

    /**
     * Holds the pending one-second banner advance; it is replaced on every restart and cancelled
     * when the user drags or the view is destroyed.
     */
    private var autoScrollJob: Job? = null
    /**
     * Holds the running sync coroutine, so a newly granted consent cancels a sync still in flight
     * and only the latest one keeps running.
     */
    private var collectJob: Job? = null

    companion object {
        fun newInstance(): ImportHoldingStockFragment = ImportHoldingStockFragment()

        /** The host's scroll change, as [o.ImportHoldingStockScrollListener] hands it on. */
        @JvmStatic
        fun handleScrollChange(fragment: ImportHoldingStockFragment, scrollY: Int) {
            // Does the same forwarding as the scroll listener in initViews, but is reachable from
            // outside the fragment through the companion.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.networkViewModel.onScrollChanged(scrollY)
            }
        }
    }

    override fun initViews() {
        with(binding) {
            // 헤더 높이가 정해진 뒤 스크롤 영역 여백을 맞춘다
            headerView.doOnPreDraw { header ->
                host.setPadding(
                    host.paddingLeft,
                    header.height,
                    host.paddingRight,
                    host.paddingBottom
                )
            }
            // Each scroll event launches a coroutine in the view's lifecycle scope that hands the
            // vertical offset to the shared view model.
            binding.host.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    networkViewModel.onScrollChanged(scrollY)
                }
            }
            bannerPager.apply { // ViewPager
                adapter = pagerAdapter
                setClipToPadding(false)
                setClipChildren(false)
                // With clipping turned off, the 13dp side padding lets neighbouring banners show
                // at the edges, and the 13dp margin transformer keeps a gap between pages.
                setPadding(
                    13f.dpToPx(),
                    0,
                    13f.dpToPx(),
                    0
                )
                setPageTransformer(
                    MarginPageTransformer(13f.dpToPx())
                )
                registerOnPageChangeCallback(pageCallback)
            }
            socketOverView.attach()
            holdingSyncList.apply { // RecyclerView
                // Uses two columns, with horizontal and vertical dividers drawing the grid lines
                // between cells.
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = holdingStockAdapter

                addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL).apply {
                    setDrawable(
                        resources.getDrawable(
                            R.drawable.divider_line_light_1dp,
                            null
                        )
                    )
                })
                addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    setDrawable(
                        resources.getDrawable(
                            R.drawable.divider_line_light_1dp,
                            null
                        )
                    )
                })
            }
            removeButton.setOnClickListener { showRemoveDialog() }
            openAccountButton.setOnClickListener { openSmartAccount() }
        }
    }

    /**
     * Logs on every resume, so returning from the account-opening screen logs a screen entry
     * again.
     */
    override fun onResume() {
        super.onResume()

        ScreenLogger.log(
            screenName = "관심종목_보유자산가져오기",
            itemName = "보유자산가져오기_화면진입"
        )
    }

    override fun observeViewModel() {
        with(viewModel) {
            observeData(syncItems) { items ->
                if (items.isNotEmpty()) {
                    holdingStockAdapter.items.clear()
                    holdingStockAdapter.items.addAll(items)
                    holdingStockAdapter.notifyDataSetChanged()
                }
            }
            observeData(alertMessage) { message ->
                if (message != null) {
                    MessageUtil.showAlert(requireActivity(), message) {}
                }
            }
            observeData(toastMessage) { message ->
                if (!message.isNullOrEmpty()) {
                    MessageUtil.showToast(requireActivity(), message)
                }
            }
            observeData(simulatedInvestRequired) {
                val dialogFragment = CommonPopupDialogFragment.newInstance(
                    title = "모의투자 신청",
                    content = "모의투자 서비스 신청 후 이용할 수 있습니다.",
                    leftText = "취소",
                    rightText = "신청하기"
                )
                dialogFragment.setOnRightButtonClick {
                    dialogFragment.dismiss()
                }
                dialogFragment.show(childFragmentManager, "simulated")
            }
            // Trade events are collected while the fragment is at least CREATED, so an event
            // emitted while it is stopped still opens the trade screen; banner items below update
            // only while STARTED.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    tradeEvent.collect { data ->
                        simpleTradeController.openTrade(
                            activity = requireActivity(),
                            data = data
                        )
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    pagerItems.collect { items ->
                        pagerAdapter.submitList(items)
                    }
                }
            }
        }
    }

    private fun showRemoveDialog() {
        amplitudeTracker.track(
            "삭제_클릭",
            "보유자산가져오기",
            popupName = "보유자산가져오기_주의팝업띄우기"
        )
        val dialog = RemoveHoldingSyncDialog.newInstance()
        // Removal goes through the activity-scoped view model rather than this fragment's own one.
        // Cancel only logs.
        dialog.confirmAction.value = { networkViewModel.removeImportHoldingStock() }
        dialog.cancelAction.value = ImportHoldingStockFragment3(this)
        dialog.show(childFragmentManager, "remove")
    }

    private fun openSmartAccount() {
        ScreenLogger.log(
            screenName = "관심종목_보유자산가져오기",
            itemName = "보유자산가져오기_계좌개설클릭"
        )
        // Logs an analytics event before the account-opening list opens.
        AppsFlyerLib.getInstance()
            .logEvent(requireContext(), "syncholding try", hashMapOf())
        startActivity(
            Intent(
                KSApp.getContext(),
                SmartOpenAccountListActivity::class.java
            )
        )
    }

    private fun requestSyncAgreement(
        data: SimpleTradeData,
        agreementTitle: String?,
        target: HoldingSyncTarget,
        accountName: String?
    ) {
        // Consent is requested through the activity's fragment manager; a refusal does nothing and
        // leaves any earlier sync running.
        userAgreementManager.requestAgreement(
            requireActivity().supportFragmentManager,
            UserAgreementService.SyncHolding,
            agreementTitle
        ) { agreed: Boolean ->
            if (agreed) {
                collectJob?.cancel()
                collectJob = lifecycleScope.launch {
                    upbitHoldingAccountSyncManager.sync(target, data, accountName)
                }
            }
        }
    }

    /**
     * Dragging or settling cancels the pending advance. The timer starts again only when the pager
     * returns to idle with more than one banner, so a single banner never auto-scrolls.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                // 페이지가 멈추면 자동 스크롤을 다시 시작한다
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (pagerAdapter.getItemCount() > 1) {
                        startAutoScroll()
                    }
                }
                else -> autoScrollJob?.cancel()
            }
        }
    }

    /**
     * Each pass waits one second, moves one page forward and reschedules itself. With three
     * banners at index 2, nextIndex is 3, which equals the item count, so the pager jumps back to
     * 0. Because every call cancels the previous job first, autoScrollJob holds at most one
     * pending advance.
     */
    private fun startAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = lifecycleScope.launch {
            delay(1.seconds)
            val nextIndex = binding.bannerPager.currentItem + 1
            when (nextIndex) {
                pagerAdapter.getItemCount() -> {
                    binding.bannerPager.currentItem = 0
                    startAutoScroll()
                }
                else -> {
                    binding.bannerPager.currentItem = nextIndex
                    startAutoScroll()
                }
            }
        }
    }

    /**
     * The auto-scroll job runs in the fragment's lifecycle scope, which outlives the view. It is
     * cancelled here, together with removing the pager callback, so it cannot touch a destroyed
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        autoScrollJob?.cancel()
        binding.bannerPager.unregisterOnPageChangeCallback(pageCallback)
    }
}
