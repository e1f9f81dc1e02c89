/*
 * Shows the user's favorite groups as tabs over a ViewPager2, with each page being the fragment
 * that its group supplies. Group lists from the fragment's view model go through setGroups, which
 * rebuilds the adapter and tab mediator and then selects the view model's selected group. Pager
 * moves come from focus events, bottom-sheet picks, asset lookups and launch arguments, and
 * onPageSelected keeps selectedGroup in step and logs a screen-entry analytics event. Launch
 * arguments can select a group, open an asset's detail from push data, or find the group that
 * holds an asset. The greenrobot EventBus registration in initViewDataBinding is paired with the
 * unregister in onDestroyView, and its events hide the loading view or offer a resync.
 */
package com.torlavia.stockplus.view.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.feature.favorite.NavigationEvent
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.manager.IdentityVerificationManager
import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.model.data.favorite.AddNewFavoriteGroup
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.push.PushData
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ActivityResolver
import o.AmplitudeTracker
import common.AnalyticsLogger
import common.AppTheme
import common.AssetFinder
import o.Hilt_FavoriteGroupFragment
import o.EventBus2
import o.FavoriteFragmentBinding
import o.FavoriteSyncRequest
import databinding.LayoutFavoriteGroupTabItemBinding as FavoriteTabBinding
import common.FavoriteListTypePreference as FavoriteViewType
import app.AppPreferences
import o.NetworkStatusViewModel
import o.NoticeBannerScreen
import common.PermissionChecker
import o.PermissionRequester
import o.TextViewFormatter
import common.TradeSecuritiesRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * State is kept in plain fields: groups is the list the tabs and pages reflect, and selectedGroup
 * follows the page the pager lands on.
 */
class FavoriteGroupFragment : Hilt_FavoriteGroupFragment<FavoriteFragmentBinding>() {

    companion object {
        /** The edit button's click (it opens the group navigation), as [o.FavoriteGroupFragmentClickListener] hands it on. */
        @JvmStatic
        fun onViewClicked(fragment: FavoriteGroupFragment) {
            postOpenNavigation(fragment)
        }

        /**
         * Passed as the length argument to TextViewFormatter.truncate for every non-add tab title.
         */
        private const val TAB_LIMIT = 8

        fun newInstance(args: Bundle?) = FavoriteGroupFragment().apply {
            arguments = args
        }

        /**
         * With no selected group this posts -100, the same value indexOfGroup treats as "no match"
         * before falling back to the first non-empty group.
         */
        fun postOpenNavigation(fragment: FavoriteGroupFragment) {
            EventBus.getDefault().post(
                NavigationEvent(
                    NavigationEvent.Type.OPEN,
                    fragment.selectedGroup?.id ?: -100L
                )
            )
        }

        /**
         * Builds the detail list from the group's assets in their stored order. For codes [A, B,
         * C] and assetCode B, the index is 1, so the detail screen opens on B and can page to A
         * and C. It returns silently when the group is unknown or does not contain the code.
         */
        fun openProfitTab(fragment: FavoriteGroupFragment, assetCode: String, groupId: Long) {
            val group = FavoriteAssetManager.findGroup(groupId) ?: return
            val assetCodes = group.getFavoriteAssetList().map { it.asset.code }
            val assetIndex = assetCodes.indexOf(assetCode)
            if (assetIndex == -1) return

            DetailActivity.createListIntent(
                fragment.requireContext(),
                group.name,
                assetCodes,
                assetIndex
            ).apply {
                // The extras request the profit tab, carry the group id and set
                // redirect_profit_input to true.
                putExtra("tabName", DetailChildTab.PROFIT.tabKey)
                putExtra("favorite_group", groupId)
                putExtra("tabName", DetailChildTab.PROFIT.tabKey)
                putExtra("redirect_profit_input", true)
            }.also { intent ->
                fragment.startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var globalPref: AppPreferences

    @Inject
    lateinit var identityVerificationManager: IdentityVerificationManager

    @Inject
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    @Inject
    lateinit var flowEventBus: EventBus2

    @Inject
    lateinit var hasPermission: PermissionChecker

    @Inject
    lateinit var assetFinder: AssetFinder

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * This is the same FavoriteAssetManager object the companion functions use, so both read the
     * same group and asset state.
     */
    private val assetManager = FavoriteAssetManager

    private var screenName: String? = null
    /**
     * Set from onPageSelected and from UPDATE_GROUP_SELECTED events, and null until a page is
     * selected. postOpenNavigation, currentPosition and analytics read it.
     */
    private var selectedGroup: FavoriteGroup? = null

    /**
     * Stays false until the first onScreenVisible call, so that first call logs nothing.
     */
    private var wasStarted: Boolean = false

    /**
     * Replaced as a whole by setGroups, which compares lists by reference rather than by contents.
     */
    private var groups = emptyList<FavoriteGroup>()

    /** The groups the tabs show, in tab order. */
    internal val favoriteGroups: List<FavoriteGroup> get() = groups

    /**
     * Both are rebuilt on each new group list, and the old mediator is detached before the new one
     * attaches.
     */
    private var pagerAdapter: FavoriteGroupPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Keeps the last sheet shown so dismissBottomSheet can close it when the view model asks.
     */
    private var bottomSheet: FavoriteGroupBottomSheetDialogFragment? = null

    /**
     * This view model is scoped to the fragment, while the three below are activity-scoped and
     * shared with other screens of the same activity.
     */
    private val favoriteGroupViewModel by viewModels<FavoriteGroupViewModel>()

    private val mainViewModel by activityViewModels<MainViewModel>()
    internal val tabScrollTopViewModel by activityViewModels<FavoriteGroupTabScrollTopViewModel>()

    private val networkStatusViewModel by activityViewModels<NetworkStatusViewModel>()

    override val layoutId: Int
        get() = R.layout.fragment_favorite

    /**
     * Set by a user drag and cleared only in onScreenVisible. Until then, every later page
     * selection logs "Swipe".
     */
    private var fromSwipe: Boolean = false

    private val permissionRequester =
        PermissionRequester(this)


    override fun initViewDataBinding() {
        // Subscribers here touch binding, so registration lives between view binding and
        // onDestroyView.
        EventBus.getDefault().register(this)

        binding.editButton.setOnClickListener { postOpenNavigation(this) }

        binding.tabLayout.addOnTabSelectedListener(FavoriteGroupTabListener(this))
        // Keeps two pages on each side of the current one alive, so nearby group fragments are not
        // recreated on every swipe.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Only a finger drag passes through SCROLL_STATE_DRAGGING, so setCurrentItem calls
                // made in code do not mark a swipe.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    fromSwipe = true
                }
            }

            override fun onPageSelected(position: Int) {
                // getOrNull yields null for a position outside the current list, and
                // logScreenEntry then logs nothing.
                selectedGroup = groups.getOrNull(position)
                logScreenEntry()
            }
        })

        binding.composeView.apply {
            // Disposes the composition with the view tree's lifecycle, so a recreated view gets a
            // fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Keyed on Unit, the permission request runs once each time this composition
                    // enters, not on every recomposition.
                    LaunchedEffect(Unit) {
                        requestNotificationPermission()
                    }
                    // The notice banners above the group pages; a tap opens the banner's scheme.
                    val bannerState = favoriteGroupViewModel.bannerState.value
                    if (bannerState.hasBanners) {
                        NoticeBannerScreen(bannerState.banners) { banner ->
                            banner.scheme?.let { ActivityResolver.openScheme(requireActivity(), it) }
                        }
                    }
                }
            }
        }
    }

    override fun observeViewModels() {
        // Collection pauses while the fragment is below STARTED. Each emitted list goes to
        // setGroups, which ignores the same list instance.
        lifecycleScope.launchWhenStarted {
            favoriteGroupViewModel.favoriteGroups.collectLatest {
                setGroups(it)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                favoriteGroupViewModel.onEvent.collect {
                    when (it) {
                        FavoriteGroupViewModel.ShowBottomSheetEvent -> {
                            // The sheet reports the picked group, or null when none was picked; a
                            // pick moves the pager through indexOfGroup with its fallback rules.
                            bottomSheet = FavoriteGroupBottomSheetDialogFragment.newInstance { group ->
                                if (group != null) {
                                    binding.viewPager.currentItem = indexOfGroup(group.id)
                                }
                            }
                            // Shown on childFragmentManager, so the sheet belongs to this fragment
                            // rather than the activity.
                            bottomSheet?.show(childFragmentManager, null)
                        }
                        FavoriteGroupViewModel.DismissBottomSheetEvent -> dismissBottomSheet()
                        is FavoriteGroupViewModel.OnPanelEvent -> openProfitTab(
                            this@FavoriteGroupFragment,
                            it.code,
                            it.groupId
                        )
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The view model asks for a group (selected here, from the navigation or by a page
                // move); the pager moves to it once the groups are shown.
                favoriteGroupViewModel.focusEvents.collect { event ->
                    if (event is FavoriteGroupViewModel.FocusEvent.Focus && groups.isNotEmpty()) {
                        binding.viewPager.setCurrentItem(indexOfGroup(event.id), event.smoothScroll)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainViewModel.bottomNavigationEvent.collect {

                }
            }
        }

        lifecycleScope.launch {
            // Collection keeps running while the fragment is merely created, including while
            // stopped. On UPDATE_GROUP_SELECTED it resets selectedGroup from the pager's current
            // item.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                flowEventBus.events
                    .filter { it == Event.UPDATE_GROUP_SELECTED }
                    .map { groups.getOrNull(binding.viewPager.currentItem) }
                    .collect { group ->
                        selectedGroup = group
                    }
            }
        }

        // Launch arguments are handled once, after all collectors are started.
        if (arguments != null) {
            handleArguments(arguments)
        }

        // Runs in lifecycleScope, so it is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            identityVerificationManager.showVerificationSheet(
                childFragmentManager,
                IdentityVerificationManager.From.Favorite
            ) { }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both refreshes run on every resume, including returns from the detail screen.
        favoriteGroupViewModel.refresh()
        favoriteGroupViewModel.refreshNoticeBanners()
    }

    override fun onScreenVisible() {
        super.onScreenVisible()

        // Only calls after the first one log. For example, the first visibility sets wasStarted,
        // and the second logs a "Navigation" entry because fromSwipe was just cleared.
        if (wasStarted) {
            fromSwipe = false
            logScreenEntry()
        }
        wasStarted = true
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun logScreenEntry() {
        // No event is logged without a selected group, for EmptySecuritiesHolding and AddGroup
        // groups, or for a type screenNameFor does not name.
        val simpleGroup = selectedGroup ?: return
        if (simpleGroup.type == PageGroupInterface.Type.EmptySecuritiesHolding || simpleGroup.type == PageGroupInterface.Type.AddGroup) {
            return
        }
        val screenName = screenNameFor() ?: return

        if (fromSwipe) {
            // The category depends on whether the favorite list is in block form, the action is
            // the entry prefix plus the screen name, and the label tells a swipe from a
            // navigation.
            val screenNameForType = if (FavoriteViewType.isBlockType()) "(블록형)관심종목" else "(리스트형)관심종목"
            AnalyticsLogger.logEvent(screenNameForType, "화면진입_${screenName}", "Swipe")
        } else {
            val screenNameForType = if (FavoriteViewType.isBlockType()) "(블록형)관심종목" else "(리스트형)관심종목"
            AnalyticsLogger.logEvent(screenNameForType, "화면진입_${screenName}", "Navigation")
        }
    }

    /**
     * Only one branch can match, because each if tests a different type. Types not named here,
     * such as AddGroup, yield null and so are never logged.
     */
    private fun screenNameFor(): String? {
        val group = selectedGroup ?: return null
        var screenName: String? = null
        if (group.type == PageGroupInterface.Type.Normal)
            screenName = "관심그룹"
        if (group.type == PageGroupInterface.Type.SecuritiesHolding) {
            screenName = "보유그룹_" + group.securityFirmKey
            // The country suffix is added only while the firm is not connected, and only for KOREA
            // or USA. A connected firm gets the firm key alone.
            if (!tradeSecuritiesRepository.isConnected(group.securityFirmKey)) {
                val countryName = when (group.exchangeCountryDefaultKorea) {
                    ExchangeCountry.KOREA -> "국내"
                    ExchangeCountry.USA -> "미국"
                    else -> null
                }
                if (countryName != null) {
                    screenName += "_$countryName"
                }
            }
        }
        if (group.type == PageGroupInterface.Type.UpbitHolding)
            screenName = "보유그룹_upbit"
        if (group.type == PageGroupInterface.Type.RecentSearch)
            screenName = "최근조회"
        if (group.type == PageGroupInterface.Type.News)
            screenName = "뉴스/정보"
        return screenName
    }

    private fun handleAsset(assetId: Long) {
        lifecycleScope.launch {
            // Exactly one containing group moves the pager straight to it. Zero or several matches
            // open the sheet filtered to assetId, so the user picks one.
            val groups = assetManager.repository().findGroups().filter { group -> group.favoriteAssetList.any { it.id == assetId } }
            if (groups.size == 1) {
                binding.viewPager.currentItem = indexOfGroup(groups[0].id)
            } else {
                bottomSheet = FavoriteGroupBottomSheetDialogFragment.newInstance(assetId = assetId) {
                    val group = it ?: return@newInstance
                    binding.viewPager.currentItem = indexOfGroup(group.id)
                }
                bottomSheet?.show(childFragmentManager, null)
            }
        }
    }

    /**
     * The order matters: the sync request is published first, push data wins over an asset id, and
     * group or asset handling waits until the asset manager is initialized.
     */
    override fun handleArguments(p0: Bundle?) {
        if (p0 == null) return
        // -1 stands for a missing group id here, and such an id never produces a Launch sync
        // request.
        val expandGroupId = p0.getLong("favorite_group", -1)
        val syncRequest = if (expandGroupId != -1L && p0.getBoolean("launch_sync", false)) {
            FavoriteSyncRequest.Launch(expandGroupId)
        } else {
            FavoriteSyncRequest.None
        }
        // Every call overwrites the shared request, so arguments without launch_sync reset it to
        // None.
        mainViewModel.favoriteSyncRequest.update { syncRequest }

        val pushData = PushData.extractFromBundle(p0)
        val assetsReady =
            assetManager.readiness() != FavoriteAssetManager.FavoriteAssetManagerState.NOT_INITIALIZED
        // Before initialization only push data is acted on, and favorite_group and favorite_asset
        // stay in the bundle.
        if (!assetsReady) {
            pushData?.let {
                openDetailFromPush(p0, it)
            }
            return
        }
        if (p0.containsKey("favorite_group")) {
            val groupId = p0.getLong("favorite_group")
            // Each key is removed once read, so handling the same bundle again does not reselect
            // the group or reopen the asset.
            p0.remove("favorite_group")
            favoriteGroupViewModel.selectGroup(groupId)
        }
        val assetId = p0.getLong("favorite_asset", -1)
        p0.remove("favorite_asset")
        if ((pushData) != null) {
            openDetailFromPush(p0, pushData)
        } else {
            if (assetId != -1L) {
                // Before the first group list, the asset is parked in pendingAssetId for setGroups
                // to handle.
                if (groups.isEmpty()) {
                    // Handled once the group list arrives
                    pendingAssetId = assetId
                } else {
                    handleAsset(assetId)
                }
            }
        }
    }

    /**
     * This is a single slot where -1 means none, and a later id replaces an earlier one that has
     * not been handled yet.
     */
    private var pendingAssetId = -1L

    private fun openDetailFromPush(p0: Bundle, pushData: PushData) {
        // Push keys are cleared first, so they are gone even when shortCode is null and no detail
        // screen opens.
        PushData.clearPushData(p0)
        DetailActivity.createIntent(requireContext(), pushData.shortCode ?: return).apply {
            putExtra("should_trade", pushData.isShouldStartTrading)
            putExtra("price", pushData.targetPrice)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Delivered on the main thread, which is required because these handlers change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteGroupUpdatedSuccessEvent(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        binding.loadingView.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteGroupUpdateFailedEvent(event: FavoriteAssetManager.FavoriteGroupUpdateFailedEvent) {
        binding.loadingView.visibility = View.GONE

        CommonPopupDialogFragment.newInstance(
            getString(R.string.alarm),
            getString(R.string.favorite_asset_update_fail),
            getString(R.string.cancel),
            getString(R.string.sync),
        ).apply {
            setOnRightButtonClick {
                updateEmptyState()

                assetManager.repository().syncFavorites(true)
            }
        }.show(childFragmentManager, null)
    }

    private fun setGroups(newGroups: List<FavoriteGroup>) {
        // An equal list in a new instance still rebuilds the adapter and tabs.
        if (groups === newGroups) return
        groups = newGroups
        // Because a new adapter is created for each list, every page fragment is recreated.
        pagerAdapter = FavoriteGroupPagerAdapter(newGroups, this@FavoriteGroupFragment)
        binding.viewPager.adapter = pagerAdapter
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val b = FavoriteTabBinding.inflate(LayoutInflater.from(requireContext()))

            // The add-group tab shows only the icon. Other tabs show the title, which must not be
            // null because of the !! on it.
            when (groups[position]) {
                is AddNewFavoriteGroup -> {
                    b.imageView.visibility = View.VISIBLE
                    b.textView.visibility = View.GONE
                }
                else -> {
                    b.imageView.visibility = View.GONE
                    b.textView.visibility = View.VISIBLE
                    val name = groups[position].getTitle()
                    b.textView.text = TextViewFormatter.truncate(name!!, TAB_LIMIT, 0)
                }
            }
            tab.customView = b.root
        }
        tabMediator?.attach()

        // The position is taken from the view model's selectedGroupId rather than selectedGroup,
        // and the pager jumps there without animation.
        val currentGroupIndex = indexOfGroup(favoriteGroupViewModel.selectedGroupId)
        binding.viewPager.setCurrentItem(currentGroupIndex, false)

        // A parked asset is handled only after the tabs and position are set, so its page change
        // is applied last.
        if (pendingAssetId != -1L) {
            handleAsset(pendingAssetId)
            pendingAssetId = -1
        }
    }

    private fun requestNotificationPermission() {
        permissionRequester.request(
            requireActivity(),
            AppPermission.Runtime.NotificationSuggest,
            false
        ) { _, _ -> }
    }

    // -100 marks "no match"; id -3 falls back to the first normal group
    /** The pager position of the selected group; with none selected, the one indexOfGroup falls back to. */
    internal val currentPosition: Int
        get() = indexOfGroup(selectedGroup?.id ?: -100L)

    /**
     * For ids [10, 20, 30], 20 gives 1 and 99 falls back to firstNonEmptyGroupIndex. -3 is
     * resolved to the first Normal group only when no group has id -3. An empty list gives 0.
     */
    internal fun indexOfGroup(groupId: Long): Int {
        var index = if (groupId != -100L) {
            groups.indexOfFirst { it.id == groupId }.takeIf { it != -1 } ?: -100
        } else {
            -100
        }
        if (index == -100 && groupId == -3L) {
            index = groups.indexOfFirst { it.type == PageGroupInterface.Type.Normal }
                .takeIf { it != -1 } ?: -100
        }
        return if (index == -100) {
            firstNonEmptyGroupIndex()
        } else {
            index
        }
    }

    /**
     * Checks only Normal, SecuritiesHolding and UpbitHolding groups, in order. A group whose asset
     * list is null is skipped like an empty one. For types [News, Normal (empty), Normal (2
     * assets)] the result is 2, and with no match it is 0.
     */
    private fun firstNonEmptyGroupIndex(): Int {
        return run {
            groups.forEachIndexed { index, group ->
                if (PageGroupInterface.Type.Normal == group.type ||
                    PageGroupInterface.Type.SecuritiesHolding == group.type ||
                    PageGroupInterface.Type.UpbitHolding == group.type
                ) {
                    if (assetManager.findGroupAssets(group.id)?.isNotEmpty()
                            ?: return@forEachIndexed
                    ) {
                        return@run index
                    }
                }
            }
            return@run 0
        }
    }

    private fun updateEmptyState() {
        // The loading view stays up only while the asset manager is uninitialized.
        if (assetManager.readiness() == FavoriteAssetManager.FavoriteAssetManagerState.NOT_INITIALIZED) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
    }

    private fun dismissBottomSheet() {
        // Clearing the reference means a repeated dismiss event does nothing.
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    /**
     * The adapter keeps the list it was built with, so a new list always needs a new adapter, as
     * setGroups does.
     */
    inner class FavoriteGroupPagerAdapter(
        private val groupList: List<FavoriteGroup>,
        fragment: Fragment,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return groupList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position 1 always gets true, as does position 2, or position 3 when any
            // EmptySecuritiesHolding group is present. With five groups including an empty
            // holding, positions 1 and 3 get true and positions 0, 2 and 4 get false.
            val hasEmptyHolding = groupList.any { it.type == PageGroupInterface.Type.EmptySecuritiesHolding }
            return groupList[position].getFavoriteAssetFragment(
                position == 1 || if (hasEmptyHolding) position == 3 else position == 2
            )
        }
    }
}
