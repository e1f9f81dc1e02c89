package com.torlavia.stockplus.feature.news

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator
import com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.ThemeHomeActivity
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity
import com.torlavia.stockplus.ui.web.ChatGptWebViewActivity
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupTabScrollTopViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.BaseBindingFragment as BaseFragment
import o.ClickLogger
import o.FragmentStrictNewsBinding
import common.Injected
import o.NetworkStatusViewModel
import o.StrictNewsContents
import o.UnlistedStockNavigator
import o.createFeedDetailIntent
import common.observeLiveData
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.debounce
import o.ContextProvider as AppContextProvider
import common.ToastUtil as MessageToast
import common.WebIntentFactory

/**
 * Shared by both screen types: initViews sets up click handlers that open other activities and log
 * analytics, observeData binds the view model's streams to the child views, and onResume updates
 * the floating button and refreshes the content again.
 */
class StrictNewsFragment : o.HiltBaseBindingFragment<FragmentStrictNewsBinding>() {
    /**
     * Lateinit and filled by injection, so it must be set before any click handler runs or before
     * the Compose content below is composed.
     */
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    companion object {
        /** The scroll view's scroll change (screen type 1), as [o.FragmentScrollListener] hands it on. */
        @JvmStatic
        fun handleScrollChange(fragment: StrictNewsFragment, scrollY: Int, oldScrollY: Int) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewModel.updateScrollPosition(scrollY)
            }
            val floatingButton = fragment.requireBinding().floatingButton
            // An unchanged position (scrollY == oldScrollY) matches neither branch, so the button
            // keeps its current state.
            if (scrollY > oldScrollY) {
                floatingButton.hide()
            } else if (scrollY < oldScrollY) {
                floatingButton.show(true, fragment.networkViewModel.isConnected.value)
            }
        }

        @JvmStatic
        fun newInstance(
            screenType: Int,
        ) = StrictNewsFragment().apply {
            arguments = Bundle().apply {
                putInt("screen_type", screenType)
            }
        }
    }

    /**
     * Scoped to the host activity, so a scroll-top event sent by another fragment of that activity
     * reaches this one.
     */
    private val favoriteGroupViewModel by activityViewModels<FavoriteGroupTabScrollTopViewModel>()
    /**
     * Scoped to this fragment, so each instance (for example one per screen type) gets its own
     * news state.
     */
    internal val viewModel by viewModels<StrictNewsViewModel>()
    /**
     * Also activity-scoped. isConnected is read through .value when the button is shown and is
     * also collected in observeData.
     */
    private val networkViewModel by activityViewModels<NetworkStatusViewModel>()

    override val layoutId: Int = R.layout.fragment_strict_news

    override fun initViews() {
        with(requireBinding()) {
            // Stops the scroll view from saving and restoring its own scroll position, so a
            // recreated view starts at the top.
            scrollView.isSaveEnabled = false
            // Only screen type 1 tracks scroll position and calls initNewsTab. Screen type 2 gets
            // neither, so its floating button never hides on scroll.
            if (viewModel.screenType == 1) {
                scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.updateScrollPosition(scrollY)
                    }
                    // hide the floating button while scrolling down, show it again while scrolling up
                    if (scrollY > oldScrollY) {
                        floatingButton.hide()
                    } else if (scrollY < oldScrollY) {
                        floatingButton.show(true, networkViewModel.isConnected.value)
                    }
                })
                viewModel.initNewsTab()
            }

            /**
             * 뉴스/정보 탭 swipeRefresh
             */
            swipeRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh passes true to both the news and calendar view models, while
                // onResume passes false. The spinner is turned off only when refreshCompleted
                // emits in observeData.
                viewModel.refresh(true)
                calendarView.calendarViewModel.value.refresh(true)
            }

            // Opens the feed detail first and then logs the click. siteId is sent as the feed
            // section, which the briefing click below leaves out.
            keyIssueView.setOnClickItem {

                startActivity(createFeedDetailIntent(
                    context = requireContext(),
                    feedItem = it.feedId,
                    tabName = "뉴스/정보",
                ))

                amplitudeTracker.logEvent(
                    name = "컨텐츠_클릭",
                    page = "뉴스/정보",
                    props = AmplitudeTracker.EventProperties(
                        name = "핵심이슈체크",
                        channel = "투자친구",
                        feedId = it.feedId.toString(),
                        feedSection = viewModel.siteId,
                    ),
                )
            }
            keyIssueView.setOnClickMore {
                ClickLogger.logButtonClick(
                    tabName = "뉴스/정보",
                    buttonName = "이전 이슈 더보기 클릭",
                )

                startActivity(
                    PlusFriendDetailActivity.createHomeIntent(
                        context = requireContext(),
                        serviceId = viewModel.siteId.orEmpty()
                    )
                )
            }

            with(composeView) {
                setContent {
                    // observeAsState starts as null, so nothing is composed until composeItems has
                    // produced a first value.
                    val profile by viewModel.composeItems.observeAsState()
                    profile?.let {
                        StrictNewsContents(
                            profile = it,
                            amplitudeTracker = amplitudeTracker,
                        )
                    }
                }
            }

            // Tied to the view lifecycle, so the calendar's observers stop with the view and not
            // with the fragment.
            calendarView.setupCalendar(
                lifecycle = viewLifecycleOwner.lifecycle, eventPageString = "뉴스/정보"
            )

            with(themeView) {

                setOnClickHelp {
                    // Only index 0 maps to KOREA. Any other index, such as 1 or 7, falls back to
                    // USA, so both the help text and the dialog follow that choice.
                    val country = when (it) {
                        0 -> ThemeCountry.KOREA
                        else -> ThemeCountry.USA
                    }

                    val title = getString(R.string.theme_update_info_title)
                    val message = when (country) {
                        ThemeCountry.KOREA -> getString(R.string.theme_update_info_message_korea)
                        ThemeCountry.USA -> getString(R.string.theme_update_info_message_usa)
                    }
                    val action = getString(R.string.confirm)

                    // The dialog has only a left confirm button. The tag "theme_help_info" lets
                    // the child fragment manager find it.
                    CommonPopupDialogFragment.newInstance(
                        title = title,
                        message = message,
                        leftButton = action,
                    ).show(childFragmentManager, "theme_help_info")
                }

                // Only records the selection. The theme list is redrawn when themeItems emits in
                // observeData.
                setOnClickTab { index ->
                    viewModel.selectThemeTab(index)
                }

                // The index is used directly into ThemeCountry.entries. It must stay
                // within that list, or the lookup throws.
                setOnClickMore {
                    // The same index also picks the country whose title is logged as the channel,
                    // so logging and navigation always name the same country.
                    ClickLogger.logButtonClick(
                        tabName = "뉴스/정보",
                        buttonName = "테마별 토픽 더보기 클릭",
                        channel = ThemeCountry.entries[it].title
                    )
                    startActivity(
                        ThemeHomeActivity.createIntent(
                            requireContext(),
                            ThemeCountry.entries[it],
                        )
                    )
                }

                setOnClickItem {
                    // The item's id becomes the theme key, and "뉴스/정보" is passed as the source
                    // screen.
                    startActivity(
                        ThemeDetailActivity.createIntent(
                            requireContext(),
                            key = it.id,
                            from = "뉴스/정보",
                        )
                    )
                }
            }

            // The coordinator asks currentTab() for the selection, so the view model stays the
            // single owner of the selected news group tab.
            // The coordinator adds its tabs itself; selecting one reloads the view model's group news.
            newsGroupCoordinator.tabProvider = object : NewsGroupCoordinator.TabProvider {
                override fun setTab(tab: NewsGroupTab) {
                    viewModel.selectNewsGroupTab(tab)
                }

                override fun currentTab(): NewsGroupTab = viewModel.selectedNewsGroupTab
            }

            unlistedPriceView.setOnClickInformation {
                // This popup is shown without a tag, unlike the theme help dialog, so it cannot be
                // looked up later by tag.
                CommonPopupDialogFragment.newInstance(
                    title = "기준가 유의사항",
                    message = "해당 기준가 정보는 전 거래일의 샘플마켓 비상장 내 매물을 집계해 산출된 정보이며, 권리변동이 반영되지 않는 등 실제 거래 가격과는 차이가 있을 수 있습니다.\n" +
                            "참고용으로만 이용하시기 바랍니다.",
                    leftButton = getString(R.string.confirm)
                ).show(childFragmentManager, null)
            }
            unlistedPriceView.setOnClickItem {
                // The item's code is the only key the navigator receives.
                UnlistedStockNavigator.open(
                    requireContext(),
                    it.code,
                )
            }

            briefingView.setOnClickTitle {
                ClickLogger.logButtonClick(
                    tabName = "뉴스/정보",
                    buttonName = "증권가 브리핑 더보기 클릭",
                )
                // Logs the button click first and then opens the home activity through an explicit
                // intent with no extras.
                startActivity(
                    Intent(
                        requireContext(),
                        PlusFriendHomeActivity::class.java
                    )
                )
            }

            briefingView.setOnClickItem {
                startActivity(
                    createFeedDetailIntent(
                        context = requireContext(),
                        feedItem = it.feedId,
                        tabName = "뉴스/정보",
                    )
                )

                // Same event name and channel as the key issue click, but without feedSection.
                amplitudeTracker.logEvent(
                    name = "컨텐츠_클릭",
                    page = "뉴스/정보",
                    props = AmplitudeTracker.EventProperties(
                        name = "증권가브리핑",
                        channel = "투자친구",
                        feedId = it.feedId.toString(),
                    ),
                )
            }

            // Screen type 1 shows the quick menu and wires its jump buttons. Type 2 hides the
            // menu. Any other value matches neither branch, so the menu keeps its layout default.
            when (viewModel.screenType) {
                1 -> {
                    quickMenu.root.isVisible = true
                    quickMenu.keyIssueMenu.setOnClickListener {
                        lifecycleScope.launch {
                            // View.top is measured from the view's parent, so the scroll lands on
                            // the section only while the section sits directly in the scrolled
                            // content.
                            scrollView.smoothScrollTo(0, keyIssueView.top)
                        }
                    }
                    quickMenu.briefingMenu.setOnClickListener {
                        lifecycleScope.launch {
                            scrollView.smoothScrollTo(0, briefingView.top)
                        }
                    }
                    quickMenu.themeMenu.setOnClickListener {
                        lifecycleScope.launch {
                            scrollView.smoothScrollTo(0, themeView.top)
                        }
                    }
                    quickMenu.unlistedMenu.setOnClickListener {
                        lifecycleScope.launch {
                            scrollView.smoothScrollTo(0, unlistedPriceView.top)
                        }
                    }
                    quickMenu.calendarMenu.setOnClickListener {
                        lifecycleScope.launch {
                            scrollView.smoothScrollTo(0, calendarView.top)
                        }
                    }
                    floatingButton.setOnClickListener {
                        // floating button state: the view model's GPT floating state
                        val floatingState = viewModel.gptState.value
                        startActivity(
                            ChatGptWebViewActivity.buildIntent(requireContext(), floatingState.url, true)
                        )
                        // The action is logged after the activity is started.
                        amplitudeTracker.logAction("플로팅_클릭", "관심종목", "뉴스/정보", "우디")
                    }
                }
                2 -> {
                    quickMenu.root.isVisible = false
                }
            }
        }
    }

    override fun observeData() {
        // a value of -10 asks the tab to scroll back to the top
        observeLiveData(favoriteGroupViewModel.scrollTopEvent) {
            // Any other value of the shared event is ignored. The jump uses scrollTo and is
            // immediate, unlike the smooth scroll used for the view model's own scroll event.
            if (it == -10L) {
                requireBinding().scrollView.scrollTo(0, 0)
            }
        }

        observeLiveData(viewModel.refreshCompleted) {
            // Whatever value arrives, the spinner is cleared. This covers both the pull refresh
            // and the onResume refresh.
            requireBinding().swipeRefreshLayout.isRefreshing = false
        }

        lifecycleScope.launch {
            // Collected on the fragment's lifecycleScope without repeatOnLifecycle, so collection
            // goes on for the fragment's whole life, including while it is stopped.
            viewModel.keyIssueItems.collect {
                requireBinding().keyIssueView.setItems(it)
            }
        }

        observeLiveData(viewModel.newsItems) {
            requireBinding().newsGroupCoordinator.setNewsItems(it)
        }

        lifecycleScope.launch {
            viewModel.themeItems.collect {
                requireBinding().themeView.setItems(it)
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle(CREATED) restarts the collection whenever the lifecycle reaches
            // CREATED and cancels it when the lifecycle is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.unlistedPrices.collect {
                    requireBinding().unlistedPriceView.setItems(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.briefingItems.collect {
                    requireBinding().briefingView.setItems(it)
                }
            }
        }

        observeLiveData(viewModel.banners) {
            StockPlusBannerHelper.showBanner(
                context = requireActivity(),
                stockPlusBanner = it,
                params = when (viewModel.screenType) {
                    // Screen type 1 gets the NEWSTAB_NEWS placement. Any other type, for example
                    // 2, gets LOCK_SCREEN.
                    1 -> StockPlusBannerHelper.Params.NEWSTAB_NEWS
                    else -> StockPlusBannerHelper.Params.LOCK_SCREEN
                },
                container = requireBinding().bannerContainer,
                lifecycleOwner = null
            )
        }

        // floating button state: the view model's GPT floating state
        val floatingState = viewModel.gptState
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                floatingState.collect {
                    // Every emitted state is applied in full, so the button always shows the
                    // latest GPT floating state.
                    requireBinding().floatingButton.setState(it)
                }
            }
        }

        // The result of dispatch, called with the view model and its identity hash, is cast to
        // SharedFlow. A different result type would throw ClassCastException here, before any
        // collection starts.
        val scrollEvent = StrictNewsViewModel.dispatch(
            arrayOf<Any?>(viewModel),
            1895924681,
            -1895924678,
            System.identityHashCode(viewModel)
        ) as SharedFlow<*>
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                scrollEvent.collect {
                    // The emitted value is ignored. Each emission just smooth-scrolls to the top.
                    requireBinding().scrollView.smoothScrollTo(0, 0)
                }
            }
        }

        lifecycleScope.launch {
            networkViewModel.isConnected.collect {
                // Keeps the button in step with connectivity, while show() calls read the same
                // flow's current value.
                requireBinding().floatingButton.updateNetworkState(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // floating button state: the view model's GPT floating state
        val floatingState = viewModel.gptState.value
        // The shown callback needs four things at once: non-empty text, isShow set, screen type 1,
        // and the fragment visible (added, not hidden, and its view shown).
        if (floatingState.text.isNotEmpty() && floatingState.isShow &&
            viewModel.screenType == 1 && isVisible
        ) {
            viewModel.onFloatingButtonShown()
        }

        // Unlike the check above, showing the button does not depend on screen type or text. So
        // screen type 2 can display the button without reporting it as shown.
        if (floatingState.isShow && isVisible) {
            requireBinding().floatingButton.show(true, networkViewModel.isConnected.value)
        }

        // Runs on every resume, after the floating button handling and before the relayout and the
        // dispatch call.
        viewModel.refresh(false)

        requireBinding().calendarView.calendarViewModel.value.refresh(false)

        requireBinding().root.requestLayout()

        // The result is discarded here. Only the call itself matters, made with the same view
        // model and identity hash as in observeData.
        StrictNewsViewModel.dispatch(
            arrayOf<Any?>(viewModel),
            590440064,
            -590440056,
            System.identityHashCode(viewModel)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Suspends until the lifecycle is destroyed, so it must be launched in its own coroutine.
     * debounce drops values that a newer one replaces within timeoutMillis. For example, with a
     * timeout of 300 and values at 0 ms and 100 ms, only the second value is bound, at 400 ms.
     */
    suspend fun collectFloatingButtonState(stateFlow: StateFlow<Int>, timeoutMillis: Long) = repeatOnLifecycle(Lifecycle.State.CREATED) {
        stateFlow.debounce(timeoutMillis).collect {
            binding.floatingButton.bindLayout(it)
        }
    }

    suspend fun openYouthPolicy() {
        // A null config result and a missing URL both give null here, and both lead to the failure
        // toast below.
        val youthPolicyUrl = viewModel.fetchRemoteConfigValues()?.youthPolicyUrl

        if (youthPolicyUrl.isNullOrEmpty().not()) {
            // If the app context provider returns null, the title falls back to an empty string
            // while the URL is still opened.
            val intent = WebIntentFactory.newIntent(
                requireContext(),
                AppContextProvider.getContext()?.getString(R.string.youth_policy).orEmpty(),
                youthPolicyUrl ?: ""
            )

            startActivity(intent)
        } else {
            // No youth policy URL is configured
            MessageToast.show(R.string.lock_setting_failed)
        }
    }
}
