/*
 * Turns every tap, long press and selection from the favorite-asset group list into ViewModel
 * calls, screen launches, dialogs and analytics events on the owning fragment. The adapter
 * callbacks at the top only forward to public handlers further down, so several row events share
 * one handler. For example, header edit and group edit both open the sort sheet. Most handlers
 * read state from owner.viewModel, log through owner's trackers, then start an activity or show a
 * dialog through one of owner's fragment managers. Eight handlers go through the companion
 * dispatch, which adds its first two integers to pick one private static handler and hands it the
 * listener and parameters packed in an array. The companion also keeps counters shared by all
 * instances, plus helpers that build strings through methods loaded by reflection and cached in
 * ReflectionRegistry.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.content.Context
import android.content.Intent
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.news.DisclosureCategory
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.toLabel
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.model.data.trading.TradeType
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserActivity
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserType
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.favorite.bottomsheet.ProfitHelpBottomSheetDialogFragment
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.ui.stockanalyze.AnalyzeState
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.util.TooltipType
import com.torlavia.stockplus.util.favorite.FavoriteAssetSort
import com.torlavia.stockplus.util.upbit.ConversionFrom
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.ContextProvider as ApplicationContextProvider
import common.AssetMaster
import shared.AssetTrackingLabels
import common.AnalyticsLogger as BoardEventTracker
import o.DecodeState
import common.DimensionUtils as DisplayUnits
import app.FavoriteAssetGroupAdapter
import app.CurrencySelectDialog as FavoriteAssetGroupHelpBottomSheetDialogFragment
import common.GroupMenu as FavoriteAssetGroupMorePopup
import com.torlavia.stockplus.ui.favorite.group.GroupMenuActions as FavoriteAssetGroupFragmentMenuListener
import o.FavoriteAssetMenus as FavoriteAssetMenuFactory
import o.FavoriteGroupPopup as FavoriteAssetMenuPopup
import shared.HoldingStateBottomSheetDialogFragment
import shared.HoldingSyncDialogs
import shared.IntegratedSearchIconBackInfoForYouFragment
import common.PostDetailNavigator
import o.ReflectionRegistry
import app.StockMaster
import o.ToastHelper
import common.TradeAppLauncher as TradeLauncher
import shared.UpbitTradeLauncher
import shared.UserInfoMapper

/**
 * Holds only the fragment it serves, and every handler reaches through owner for its ViewModel,
 * trackers and fragment managers. Handlers that call requireContext, requireView or
 * requireActivity therefore throw IllegalStateException if run after owner has detached, so they
 * must only be called while the fragment is attached.
 */
class FavoriteAssetGroupFragmentListener internal constructor(
    private val owner: FavoriteAssetGroupFragment
) : FavoriteAssetGroupAdapter.Listener {

    // FavoriteAssetGroupAdapter.Listener: what the row holders report, routed to the handlers below
    override fun onSyncAccountClick() = onAddHoldingAccountClick()

    /**
     * Holding rows and plain asset rows share the same click and long-press handlers, so both open
     * the detail screen and the same long-press menu.
     */
    override fun onHoldingClick(item: FavoriteAssetGroupListItem.AssetItem) = onStockItemClick(item)

    override fun onHoldingLongClick(item: FavoriteAssetGroupListItem.AssetItem, view: View, x: Float): Boolean =
        onStockItemLongClick(item, view, x)

    /**
     * The header edit button and the group edit button both open the same sort sheet.
     */
    override fun onHeaderEditClick() = onSortClick()

    /**
     * Passes the fragment's root view, not the tapped header, so the more menu opened by
     * showItemMenu is anchored to owner's root view.
     */
    override fun onHeaderMoreClick() = onMoreClick(owner.requireView())

    override fun onGroupInfoClick() = onGuideClick()

    /**
     * Dismissing the sync notice clears the add-favorite guide flag on the first group header and
     * records that tooltip as shown.
     */
    override fun onSyncNoticeDismiss() = onAddFavoriteGuideClose()

    override fun onGroupEditClick() = onSortClick()

    /**
     * Like the header variant, this anchors the more menu on the fragment root view.
     */
    override fun onGroupMoreClick() = onMoreClick(owner.requireView())

    override fun onProfitInfoClick() = onProfitHelpClick()

    override fun onAssetClick(item: FavoriteAssetGroupListItem.AssetItem) = onStockItemClick(item)

    override fun onAssetLongClick(item: FavoriteAssetGroupListItem.AssetItem, view: View, x: Float): Boolean =
        onStockItemLongClick(item, view, x)

    /**
     * fromLink arrives in showPostNotice as hasPopularPosts and only decides which of two click
     * names is logged after the sort switches to RECENT.
     */
    override fun onFeedActionClick(fromLink: Boolean) = onShowRecentPostsClick(fromLink)

    /**
     * newsSelected goes to updateFeed as its first positional argument, the same argument the
     * toggle switch passes.
     */
    override fun onFeedTabSelect(newsSelected: Boolean) = onToggleChanged(newsSelected)

    override fun onNewsFilterSelect(type: NewsFilterType) = onNewsFilterSelected(type)

    override fun onNewsSortSelect(type: NewsSortType) = onNewsSortSelected(type)

    override fun onBoardProfitFilterSelect(type: BoardProfitFilterType) = onProfitFilterSelected(type)

    override fun onBoardSortSelect(type: BoardPostSortType) = onPostSortSelected(type)

    /**
     * The feed layout row is handed on as a generic list item, but applyCheckedChange casts it to
     * CheckableItem, so it must be one.
     */
    override fun onFeedLayoutClick(item: FavoriteAssetGroupListItem.FeedFilter) = onCheckableItemClick(item)

    override fun onGroupCardClick(item: FavoriteAssetGroupListItem.GroupCard) = onGroupItemClick(item)

    /**
     * Does nothing when isEnabled is false. Otherwise it shows the help sheet, built with
     * ConversionFrom.StockFavorite arguments, as a child dialog with no tag, then logs with
     * isDrawGuide set.
     */
    fun onBannerClick(isEnabled: Boolean) {
        if (isEnabled) {
            FavoriteAssetGroupHelpBottomSheetDialogFragment()
                .apply {
                    arguments = FavoriteAssetGroupHelpBottomSheetDialogFragment.newInstance(
                        ConversionFrom.StockFavorite
                    )
                }
                .show(owner.childFragmentManager, null)
            owner.trackEvent("", label = null, isDrawGuide = true)
        }
    }

    /**
     * Logs first, then opens the analyze web screen in ANALYZE state for the current group id.
     */
    fun onAnalyzeClick() {
        owner.trackEvent(event = "")
        owner.startActivity(
            StockAnalyzeWebviewActivity.createIntentWithGroup(
                owner.requireContext(),
                AnalyzeState.ANALYZE,
                owner.viewModel.groupId
            )
        )
    }

    /**
     * Always refreshes first. Only a group with a securities firm key goes further: a real account
     * requests a sync, while a simulated account shows the holding sync dialog with an empty
     * callback instead. A group with no key only refreshes, and the update event is logged in
     * every case.
     */
    fun onUpdateClick() {
        owner.viewModel.refresh()
        val securityFirmKey = owner.viewModel.favoriteGroup.securityFirmKey
        if (securityFirmKey != null) {
            if (!owner.tradeSecuritiesRepository.isSimulated(securityFirmKey)) {
                owner.viewModel.requestSync("")
            } else {
                HoldingSyncDialogs.show(owner.requireActivity(), securityFirmKey) {}
            }
        }
        owner.trackEvent(event = "업데이트 클릭")
    }

    /**
     * Only asks for confirmation here; the delete runs in FavoriteAssetGroupDeleteAllAction, bound
     * to owner, and only when the user confirms.
     */
    fun onDeleteAllClick() {
        val popup = CommonPopupDialogFragment.newInstance(
            owner.getString(R.string.integrated_search_history_delete_all_title),
            owner.getString(R.string.integrated_search_history_delete_all_message),
            "",
            "",
        )
        popup.setOnConfirmListener(FavoriteAssetGroupDeleteAllAction(owner))
        // Shown on parentFragmentManager, unlike most dialogs in this class, which go on owner's
        // childFragmentManager.
        popup.show(owner.parentFragmentManager, null)
    }

    /**
     * Checks connectivity before anything else. Offline, it shows the network toast and returns,
     * so the chooser is not opened and no event is logged.
     */
    override fun onAddAssetClick() {
        if (!owner.connectivity.isConnected) {
            owner.showToast.show(R.string.error_network_social, 0, true)
            return
        }
        // Opens the chooser in REGARD_ASSET mode for the current group id, with null for the third
        // argument.
        owner.requireContext().run {
            startActivity(
                AssetChooserActivity.createIntent(
                    this,
                    AssetChooserType.REGARD_ASSET,
                    null,
                    owner.viewModel.groupId
                )
            )
        }
        owner.trackEvent(event = "종목추가_버튼 클릭")
    }

    /**
     * Acts only on the first GroupHeader in viewModel.items. If no header exists, nothing changes,
     * and the tooltip is not recorded as shown either.
     */
    fun onAddFavoriteGuideClose() {
        owner.viewModel.apply {
            val indexed = items.withIndex().firstOrNull { it.value is FavoriteAssetGroupListItem.GroupHeader }
            if (indexed != null) {
                val item = indexed.value as? FavoriteAssetGroupListItem.GroupHeader
                if (item != null) {
                    // Replacing the header with a copy at the same index keeps its other fields
                    // and its list position. Marking the tooltip shown keeps the guide hidden
                    // afterwards, and updateListItems then pushes the edited list.
                    items[indexed.index] = item.copy(isAddFavoriteGuideVisible = false)
                    localStore.markTooltipShown(TooltipType.ADD_FAVORITE_GUIDE)
                    updateListItems()
                }
            }
        }
    }

    /**
     * Only refreshes the ViewModel, with no sync request and no analytics, unlike onUpdateClick.
     */
    fun onRefreshClick() {
        owner.viewModel.refresh()
    }

    /**
     * Shown as a child dialog of owner with no tag, so repeated taps can stack copies.
     */
    fun onGuideClick() {
        IntegratedSearchIconBackInfoForYouFragment
            .newInstance()
            .show(owner.childFragmentManager, null)
    }

    /**
     * The screen name sent depends on isCardType: card layout and list layout log different
     * values. The click itself is handled by viewModel.handleGroupItemClick after logging.
     */
    fun onGroupItemClick(item: FavoriteAssetGroupListItem) {
        val amplitudeTracker = owner.amplitudeTracker
        val target = if (owner.viewModel.isCardType) "" else "(리스트형)관심종목"
        val source = owner.viewModel.trackingSource()
        val label = if (owner.viewModel.isCardType) "" else ""
        amplitudeTracker.logEvent(event = "", screen = target, target = source, value = label)
        owner.viewModel.handleGroupItemClick()
    }

    /**
     * The sort-sheet event is logged before the sheet opens.
     */
    fun onSortClick() {
        owner.amplitudeTracker.logEvent(event = "", screen = if (owner.viewModel.isCardType) "" else "(리스트형)관심종목", target = owner.viewModel.trackingSource(), value = "정렬설정_바텀시트띄우기")

        // Builds a radio list from FavoriteAssetSort.titles() and preselects the index of the
        // current sort's title in that same list; a title not in the list gives indexOf -1. The
        // user's choice is delivered to SortSelectListener bound to owner, and the sheet uses the
        // tag "sort".
        SimpleListSelectBottomSheetDialog
            .newInstance(
                owner.getString(R.string.sort),
                FavoriteAssetSort.titles()
                    .map { SimpleListSelectBottomSheetDialog.ItemList(it) },
                SimpleListSelectBottomSheetDialog.ItemViewType.Radio,
                null,
                FavoriteAssetSort
                    .titles()
                    .indexOf(owner.viewModel.currentSort.title),
                null,
                SortSelectListener(owner)
            )
            .show(owner.childFragmentManager, "sort")
    }

    /**
     * Debounce through owner.lastActionTime, which is shared with any other code using that field.
     * For example, with the last action at 1000 ms, a click at 1250 gives 250, which is under 300,
     * so it is ignored; a click at 1300 gives exactly 300, which passes and stores 1300. A stored
     * value of 0 lets the first click through.
     */
    fun onStockItemClick(item: FavoriteAssetGroupListItem.AssetItem) {
        val currentTimeMillis = System.currentTimeMillis()
        // ignores a second click that follows within 300 ms
        if (owner.lastActionTime > 0 && currentTimeMillis - owner.lastActionTime < 300) {
            return
        }

        // The time is stored before the asset lookup, so a click on an asset that is not found
        // still starts a new 300 ms window.
        owner.lastActionTime = currentTimeMillis

        // Finds the tapped asset's position in viewModel.assetMasters by comparing each master's
        // assetCode with the String returned by AssetItemViewState.dispatch. The item's view state
        // is passed as args[0], and dispatch runs once for every master compared until a match.
        val index = owner.viewModel.assetMasters.indexOfFirst { master ->
            val args = arrayOfNulls<Any>(1)
            master.assetCode() == AssetItemViewState.dispatch(
                args,
                -1153390268,
                1153390269,
                System.identityHashCode(item.viewState.also { args[0] = it })
            ) as String?
        }
        // With no match, only the not-found toast appears: no event, no recent-search save and no
        // navigation.
        if (index == -1) {
            ToastHelper.show(R.string.not_found_asset)
            return
        }

        owner.trackEvent(
            event = "",
            label = item.viewState.name
        )

        // The detail screen receives the asset keys of the whole group, in assetMasters order,
        // together with the tapped asset's index in that same list.
        val intent = DetailActivity.createIntent(
            owner.requireContext(),
            owner.viewModel.favoriteGroup,
            owner.viewModel.assetMasters.map {
                it.assetKey()
            },
            index
        )

        // Only a recent-search group, and only an item with a master, saves the asset as a recent
        // search again before the detail screen starts.
        val isRecentSearch =
            owner.viewModel.favoriteGroup.type == PageGroupInterface.Type.RecentSearch
        val master = item.master
        if (isRecentSearch && master != null) {
            owner.viewModel.saveRecentSearch(master.assetKey())
        }
        owner.startActivity(intent)
    }

    /**
     * A StockMaster that is restricted goes to handleRestrictedStockOrder in owner's
     * lifecycleScope, so that work is cancelled with the fragment's lifecycle. An unrestricted
     * stock opens the trade launcher with the group's firm key. A CrixMaster opens Upbit trading
     * for its code. Any other master, or none, returns before the event is logged.
     */
    fun onOrderClick(item: FavoriteAssetGroupListItem.AssetItem) {
        when (val master = item.master) {
            is StockMaster -> {
                if (master.isRestricted) {
                    owner.lifecycleScope.launch {
                        owner.handleRestrictedStockOrder(item)
                    }
                } else {
                    TradeLauncher.create().apply {
                        setSecurityFirmKey(owner.viewModel.favoriteGroup.securityFirmKey)
                        launchForStock(owner.requireActivity(), master)
                    }
                }
            }

            is CrixMaster -> {
                UpbitTradeLauncher.openTrade(
                    owner.requireActivity(),
                    if (owner.viewModel.isCardType) "" else "(리스트형)관심종목",
                    master.code,
                    owner.viewModel.trackingSource()
                )
            }

            else -> return
        }

        // The event label reports the foldable posture: null on non-foldable devices, "expand"
        // when the fold is open, and "fold" otherwise.
        val foldableDeviceManager = owner.foldableDeviceManager
        val action = if (foldableDeviceManager.device.isFoldableDevice()) {
            if (foldableDeviceManager.isFoldOpen) {
                "expand"
            } else {
                "fold"
            }
        } else {
            null
        }

        owner.trackEvent(
            event = "",
            label = action
        )
    }

    /**
     * Always returns true, which consumes the long press, even when the item has no master or no
     * matching favorite entry exists and no popup appears.
     */
    fun onStockItemLongClick(item: FavoriteAssetGroupListItem.AssetItem, view: View, x: Float): Boolean {
        val master = item.master ?: return true

        val menuList = FavoriteAssetMenuFactory.menusFor(
            owner.viewModel.favoriteGroup.type,
            master,
            owner.checkedMasterForLimitAlarmService
        )

        // Estimates the popup height as 9 dp of padding plus 40 dp for each entry that is not a
        // divider. For example, five entries with one divider give 9 + 4 × 40 dp in pixels.
        val padding = DisplayUnits.dpToPx(9.0f)
        val menuCount = menuList.filter { it.menuType != FavoriteAssetMenu.MenuType.MENU_TYPE_DIVIDER }.size
        val menuHeight = padding + menuCount * DisplayUnits.dpToPx(40.0f)
        // The overflow test adds twice the row height and one 40 dp focus row to the menu height,
        // then compares the total with the screen height less 55 dp. If it overflows, yOff lifts
        // the popup by the menu height plus half the row plus 9 dp; otherwise it lifts it by half
        // the row only.
        val focusItemHeight = DisplayUnits.dpToPx(40.0f)
        // opens the menu above the item when it would run past the bottom of the screen
        val yOff = if (view.y + view.height * 2 + (focusItemHeight + menuHeight) >
            ApplicationContextProvider.get().resources.displayMetrics.heightPixels -
            DisplayUnits.dpToPx(55.0f)
        ) {
            -(menuHeight + view.height / 2) - DisplayUnits.dpToPx(9.0f)
        } else {
            -view.height / 2
        }

        // Clamps the 148 dp-wide popup between the side margins. For example, with a 1080 px
        // screen, a 40 px margin and a 444 px popup, a touch at x = 700 gives 1144 > 1040, so xOff
        // = 1080 − 444 − 40 = 596. A touch left of the margin snaps to the margin, and other
        // touches use x truncated to Int.
        val xOff = if (x < owner.popupHorizontalMargin) {
            owner.popupHorizontalMargin
        } else if (DisplayUnits.dpToPx(148.0f) + x >
            ApplicationContextProvider.get().resources.displayMetrics.widthPixels - owner.popupHorizontalMargin
        ) {
            ApplicationContextProvider.get().resources.displayMetrics.widthPixels -
                DisplayUnits.dpToPx(148.0f) - owner.popupHorizontalMargin
        } else {
            x.toInt()
        }
        // A missing price becomes 0.0, and that same value goes to the popup and to the alarm
        // register callback.
        val price = item.viewState.price() ?: 0.0
        // The popup needs the favorite entry whose code matches the master's code. If there is
        // none, the method returns true before anything is shown or logged. The callbacks object
        // wraps the ViewModel and opens the alarm register with the captured price.
        FavoriteAssetMenuPopup(
            owner.requireContext(),
            owner.viewModel.favoriteGroup.favoriteAssetList.firstOrNull { it.getCode() == master.code() } ?: return true,
            menuList,
            price,
            FavoriteAssetMenuCallbacks(owner.viewModel) { owner.openAlarmRegister(it, price) },
            owner,
            owner.amplitudeTracker,
            owner.viewModel.favoriteGroup.type,
            owner.flowEventBus,
            owner.assetfinder
        ).showAsDropDown(view, xOff, yOff)

        // Logged only after the popup has been shown.
        owner.amplitudeTracker.logEvent(event = "", screen = if (owner.viewModel.isCardType) "" else "(리스트형)관심종목", target = owner.pageTitle, value = AssetTrackingLabels.label(master))

        return true
    }

    /**
     * The feed toggle state goes straight to updateFeed, and the value logged depends on it.
     */
    fun onToggleChanged(checked: Boolean) {
        owner.viewModel.updateFeed(checked)
        val label = if (checked) "" else ""
        owner.amplitudeTracker.logEvent(event = "", screen = "", target = owner.pageTitle, value = label)
    }

    /**
     * The source label is chosen in order: holding group first, then recent search, then
     * everything else. A holding group therefore never gets the recent-search label.
     */
    fun onNewsFilterSelected(type: NewsFilterType) {
        owner.viewModel.updateFeed(filter = type)
        val label = when (type) {
            NewsFilterType.NEWS -> ""
            NewsFilterType.DISCLOSURE -> {
                ""
            }
        }
        val source = when {
            owner.viewModel.favoriteGroup.isHoldingGroup() -> ""
            owner.viewModel.favoriteGroup.type == PageGroupInterface.Type.RecentSearch -> ""
            else -> ""
        }
        owner.amplitudeTracker.logEvent(event = "", screen = "", target = source, value = label)
    }

    /**
     * The sort's own eventLabel is logged as the value.
     */
    fun onNewsSortSelected(type: NewsSortType) {
        owner.viewModel.updateFeed(sort = type)
        owner.amplitudeTracker.logEvent(event = "", screen = "", target = "", value = type.eventLabel)
    }

    /**
     * Updates the feed before logging; the target is the page title with a suffix appended.
     */
    fun onPostSortSelected(type: BoardPostSortType) {
        owner.viewModel.updateFeed(postSort = type)
        val label = when (type) {
            BoardPostSortType.RECENT -> ""
            BoardPostSortType.RANK_DESC -> ""
        }
        val amplitudeTracker = owner.amplitudeTracker
        val source = owner.pageTitle
        amplitudeTracker.logEvent(event = "", screen = "", target = StringBuilder().append(source).append("").toString(), value = label)
    }

    /**
     * Picks one destination, in priority order. A non-empty linkUrl is opened through
     * openNewsLink. Type 2 with hasDetail opens the disclosure detail. Anything else opens the
     * news web view.
     */
    fun onNewsClick(item: FavoriteAssetGroupListItem.NewsItem) {
        val entry = item.entry
        val linkUrl = entry.linkUrl
        val newsType = item.entry.newsType
        if (!linkUrl.isNullOrEmpty()) {
            val uri = Uri.parse(linkUrl)
            // The context is taken before launching, because requireContext inside the coroutine
            // could throw once the fragment is gone. The application scope keeps the launch from
            // being cancelled with the fragment.
            val context = owner.requireContext()
            KSApp.getInstance().applicationScope().launch {
                openNewsLink(context, uri)
            }
        } else if (newsType == 2 && entry.hasDetail) {
            owner.startActivity(
                DetailDisclosureActivity.newIntent(owner.requireContext(), entry.newsId)
            )
        } else {
            val context = owner.requireContext()
            var newsId = entry.newsId
            // For newsType 62, the web view receives -1L in place of the entry's news id.
            if (newsType == 62) {
                newsId = -1L
            }
            owner.startActivity(
                StockNewsWebviewActivity.createIntent(
                    context,
                    newsId,
                    entry.title,
                    ArrayList(entry.codes),
                    entry.subtitle,
                    null
                )
            )
        }

        // The analytics fields split three ways by newsType. Type 2 uses the category key and the
        // disclosure-type label. Type 61 uses fixed values and sends no news id. All other types
        // use the publisher and the current news-sort label.
        val event = if (newsType != 2) {
            if (newsType != 61) "" else ""
        } else {
            ""
        }
        val category = if (newsType != 2) {
            if (newsType != 61) entry.news.publisher else ""
        } else {
            entry.news.categoryKey ?: ""
        }
        val label = if (newsType != 2) {
            if (newsType != 61) {
                owner.viewModel.boardState.newsSortType.eventLabel
            } else {
                "공지사항_락뉴스"
            }
        } else {
            DisclosureCategory.typeLabel(entry.news.disclosureType ?: "")
        }
        val amplitudeTracker = owner.amplitudeTracker
        val source = owner.referrer
        val section = item.entry.section.toString()
        val trackedNewsId = if (newsType == 61) null else entry.news.id.toString()
        // Only type 2 sends an asset code, which is the first code or an empty string when the
        // entry has no codes; other types send null.
        val code = if (newsType == 2) entry.codes.firstOrNull() ?: "" else null
        amplitudeTracker.track(
            event,
            "",
            AmplitudeTracker.EventProperties(source, category, label, section, null, trackedNewsId, code)
        )
        // Reported to the ViewModel after tracking, whichever destination was opened.
        owner.viewModel.onNewsClicked(item)
    }

    /**
     * An overload of the adapter's onAssetClick, told apart by its AssetMaster parameter. It only
     * logs, sending the asset key as the last argument, and does not navigate.
     */
    fun onAssetClick(asset: AssetMaster) {
        owner.amplitudeTracker.logEvent(
            "",
            "",
            owner.referrer,
            AssetTrackingLabels.label(asset),
            null,
            asset.assetKey()
        )
    }

    /**
     * The sync screen gets the card or list screen name; the event carries the group's firm key,
     * which may be null.
     */
    fun onAddHoldingAccountClick() {
        val target = if (owner.viewModel.isCardType) "" else "(리스트형)관심종목"
        owner.startActivity(
            HoldingAssetSyncActivity.createIntent(owner.requireContext(), target)
        )
        owner.trackEvent(
            event = "다른보유계좌추가_클릭",
            label = owner.viewModel.favoriteGroup.securityFirmKey
        )
    }

    /**
     * The dislike is sent to the ViewModel before logging. The target is the page title with the
     * current profit-filter label appended, and the parameters carry the post id, hashtags and
     * asset component params.
     */
    fun onPostDislikeClick(data: PostData) {
        owner.viewModel.reactToPost(data.id, PostReactionType.DISLIKE)
        val label = owner.viewModel.boardState.profitFilterType.toLabel()
        val amplitudeTracker = owner.amplitudeTracker
        val source = owner.pageTitle
        amplitudeTracker.logClick(
            "",
            "",
            StringBuilder().append(source).append("").append(label).toString(),
            mapOf(
                "postId" to data.id,
                "postType" to "",
                "reactionType" to "",
                "hashtags" to data.hashtags,
                "assetComponents" to data.assetComponentParams
            )
        )
    }

    /**
     * Only forwards the post id to the ViewModel; nothing is logged.
     */
    fun onPostActionClick(data: PostData) {
        owner.viewModel.requestPostAction(data.id)
    }

    /**
     * userInfo is null when the author has no profile. The click is still logged, and the
     * dashboard still opens by the author's id.
     */
    fun onPostAuthorClick(data: PostData) {
        val label = owner.viewModel.boardState.profitFilterType.toLabel()
        val amplitudeTracker = owner.amplitudeTracker
        val source = StringBuilder().append(owner.pageTitle).append("").append(label).toString()
        val profile = data.author.profile
        val userInfo = if (profile != null) {
            UserInfoMapper.toUserInfo(profile, data.author.id)
        } else {
            null
        }
        amplitudeTracker.logClick(
            "유저프로필_클릭",
            "",
            source,
            mapOf("userInfo" to userInfo)
        )
        owner.startActivity(
            UserDashboardActivity.createIntent(owner.requireContext(), data.author.id)
        )
    }

    /**
     * Opens the plus-friend home screen for plusFriendId only.
     */
    fun onPlusFriendClick(plusFriendId: String, sourceId: Long) {
        owner.startActivity(
            PlusFriendDetailActivity.createHomeIntent(owner.requireContext(), plusFriendId)
        )
    }

    /**
     * The trade type is Usa only when the group's exchange country is USA; every other value goes
     * to Korea. Holding trade params and the group's firm key are set before the launch.
     */
    fun onTradeClick() {
        owner.amplitudeTracker.logEvent(event = "", screen = if (owner.viewModel.isCardType) "" else "(리스트형)관심종목", target = "", value = owner.viewModel.favoriteGroup.securityFirmKey)
        TradeLauncher.create().apply {
            setSecurityFirmKey(owner.viewModel.favoriteGroup.securityFirmKey)
            setTradeParams(TradeParams.Holding)
            val activity = owner.requireActivity()
            val type = if (owner.viewModel.favoriteGroup.exchangeCountryDefaultKorea == ExchangeCountry.USA) {
                TradeType.Usa
            } else {
                TradeType.Korea
            }
            launchForType(activity, type)
        }
    }

    /**
     * The log id is sent as a string in the last argument. The unblock itself uses blockId and
     * userId.
     */
    fun onUnblockClick(logId: Long, blockId: Long, userId: String) {
        val amplitudeTracker = owner.amplitudeTracker
        val source = owner.pageTitle
        amplitudeTracker.logEvent(
            "차단해제_클릭",
            "",
            StringBuilder().append(source).append("").toString(),
            "",
            null,
            logId.toString()
        )
        owner.viewModel.unblockUser(blockId, userId)
    }

    /**
     * 184956205 − 184956202 = 3, which reaches trackAssetComponents. The index travels in args[2];
     * as the third key argument it does not change the result.
     */
    fun onAssetComponentClick(data: PostData, index: Int) {
        dispatch(arrayOf(this, data, index), -184956202, 184956205, index)
    }

    /**
     * −1633049861 + 1633049868 = 7, which reaches openPostAuthor. That handler opens the post
     * detail screen for data.id.
     */
    fun onPostClick(data: PostData) {
        dispatch(arrayOf(this, data), 1633049868, -1633049861, System.identityHashCode(this))
    }

    /**
     * Returns false, so the long press on a mode item is not consumed.
     */
    fun onModeItemLongClick(item: FavoriteAssetGroupListItem, view: View, x: Float): Boolean {
        return false
    }

    /**
     * 507323514 − 507323509 = 5, which reaches trackPostReaction. That handler sends a LIKE
     * reaction, then logs it.
     */
    fun onPostLikeClick(data: PostData) {
        dispatch(arrayOf(this, data), -507323509, 507323514, System.identityHashCode(this))
    }

    fun onPostExtraClick(data: PostData) {
    }

    /**
     * 1710903844 − 1710903840 = 4, which reaches showPostNotice.
     */
    fun onShowRecentPostsClick(hasPopularPosts: Boolean) {
        dispatch(arrayOf(this, hasPopularPosts), -1710903840, 1710903844, System.identityHashCode(this))
    }

    fun onModeItemClick(item: FavoriteAssetGroupListItem) {
    }

    fun onModeItemShown(item: FavoriteAssetGroupListItem) {
    }

    /**
     * 407260990 − 407260984 = 6, which reaches showProfitHelp.
     */
    fun onProfitHelpClick() {
        dispatch(arrayOf(this), -407260984, 407260990, System.identityHashCode(this))
    }

    /**
     * 74539616 − 74539615 = 1, which reaches showItemMenu, with the view as its anchor.
     */
    fun onMoreClick(view: View) {
        dispatch(arrayOf(this, view), 74539616, -74539615, System.identityHashCode(this))
    }

    fun onSectionItemClick(item: FavoriteAssetGroupListItem) {
    }

    /**
     * 231464963 − 231464961 = 2, which reaches applyCheckedChange. That handler casts args[1] to
     * CheckableItem, so any other item type throws ClassCastException.
     */
    fun onCheckableItemClick(item: FavoriteAssetGroupListItem) {
        dispatch(arrayOf(this, item), 231464963, -231464961, System.identityHashCode(this))
    }

    /**
     * −1538430612 + 1538430612 = 0, which matches no numbered branch and falls to
     * trackProfitFilter.
     */
    fun onProfitFilterSelected(type: BoardProfitFilterType) {
        dispatch(arrayOf(this, type), -1538430612, 1538430612, System.identityHashCode(this))
    }

    /**
     * The when covers all three profit-filter types, so a value is always returned. showPostNotice
     * uses it as its label, and the counter steps keep flagB within 0 to 127.
     */
    private fun boardProfitFilterTypeLabel(): String {
        val zero = 2 % 2
        return when (owner.viewModel.boardState.profitFilterType) {
            BoardProfitFilterType.ALL -> ""
            BoardProfitFilterType.SHAREHOLDER_CERT -> {
                val step = flagA + 95
                flagB = step % 128
                val parity = step % 2
                ""
            }
            BoardProfitFilterType.PROFIT_CERT -> {
                val step = flagA + 11
                flagB = step % 128
                ""
            }
        }
    }

    /**
     * Companion state is shared by every listener instance. flagA, flagB and counterA are only
     * ever assigned a value modulo 128.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private const val keyBase = 152
        private var counterA = 0
        private var counterB = 1
        private var flagA = 0
        private var flagB = 1
        /**
         * seedValue is passed as the second int to the per-character method in decodeChars.
         */
        private var seedValue = 1398395586

        // routes to the handler selected by the three key arguments
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notThird = third.inv()
            val notFirst = first.inv()
            val notSecond = second.inv()
            val notFirstOrNotSecond = notFirst or notSecond
            val notThirdOrNotSecond = notThird or notSecond
            // Checking all eight bit combinations of first, second and third, the −192, −384 and
            // +192 terms cancel 192 × (first + second). The key is therefore first + second,
            // wrapping as Int, and third has no effect. For example, 74539616 + (−74539615) = 1.
            val key = first * 193 + second * 193 + ((notFirst or second).inv() or notThird) * -192 +
                    (notThirdOrNotSecond.inv() or notFirstOrNotSecond.inv()) * -384 +
                    ((first or second or third).inv() or
                        ((notThirdOrNotSecond or first).inv() or (notFirstOrNotSecond or third).inv())) * 192
            // Each handler casts args by position: args[0] is always the listener, and later slots
            // carry that handler's parameters. Any key outside 1 to 7 goes to trackProfitFilter.
            val result = when (key) {
                1 -> {
                    showItemMenu(args)
                }
                2 -> {
                    applyCheckedChange(args)
                }
                3 -> {
                    trackAssetComponents(args)
                }
                4 -> {
                    showPostNotice(args)
                }
                5 -> {
                    trackPostReaction(args)
                }
                6 -> {
                    showProfitHelp(args)
                }
                7 -> {
                    openPostAuthor(args)
                }
                else -> {
                    trackProfitFilter(args)
                }
            }
            return result
        }

        // builds a string from the encoded characters, resolving the transforms by reflection
        private fun decodeChars(
            base: Int, offset: Int, reverse: Boolean,
            length: Int, source: CharArray, out: Array<Any?>
        ) {
            // The result comes back only through out[0]. Nothing is returned, and nothing is
            // written to out when a reflective call fails.
            val zero = 2 % 2
            // DecodeState carries the index, the current char and the offset into the reflective
            // calls. After the reset below, this function only sets state.index at the start of
            // the reverse pass. Each pass of either loop calls the method cached under −582734498
            // with the state twice.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            lateinit var failure: Throwable
            decode@ while (true) {
                // Once the index reaches length, the chars are rotated left by offset when offset
                // is positive. For example, with length 5 and offset 2, ABCDE becomes CDEAB:
                // copy[2..5) moves to the front and copy[0..2) to the end.
                if (state.index >= length) {
                    if (offset > 0) {
                        state.offset = offset
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                        System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
                    }
                    // When reverse is set, chars are copied back to front into a new array,
                    // starting at position 1 or 0 depending on the parity of counterB + 81.
                    if (reverse) {
                        val step = counterB + 81
                        counterA = step % 128
                        val reversed: CharArray
                        if (step % 2 != 0) {
                            reversed = CharArray(length)
                            state.index = 1
                        } else {
                            reversed = CharArray(length)
                            state.index = 0
                        }
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                // Each reflective method is looked up once and cached in
                                // ReflectionRegistry.methodCache under a fixed int key. Later
                                // calls skip loadClass and getMethod.
                                var method: Any? = ReflectionRegistry.methodCache.get(-582734498)
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    method = (ReflectionRegistry.loadClass(
                                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1466,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38,
                                        Color.alpha(0).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-582734498, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                failure = e
                                break@decode
                            }
                        }
                        chars = reversed
                    }
                    // The built characters become the output string, after any rotation and
                    // reversal.
                    out[0] = String(chars)
                    return
                }
                // Each source char is shifted by base, then replaced by what the cached (int, int)
                // method returns for that code and seedValue.
                val step = counterB + 81
                counterA = step % 128
                val parity = step % 2
                state.current = source[state.index]
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val seed = seedValue
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = encoded.code
                    var method: Any? = ReflectionRegistry.methodCache.get(-126473159)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val decoderClass = ReflectionRegistry.loadClass(
                            655 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            59 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 11423).toChar()
                        ) as Class<*>
                        // The method name comes from decodeBytes called with all-zero arguments.
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, second.toShort(), nameOut)
                        method = decoderClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionRegistry.methodCache.get(-582734498)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            KeyEvent.normalizeMetaState(0) + 1466,
                            TextUtils.lastIndexOf("", '0', 0) + 39,
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                    // Success moves on to the next pass; a failure falls through to the break.
                    continue
                } catch (e: Throwable) {
                    failure = e
                }
                break
            }
            // If the failure has a cause, that cause is thrown in its place, which removes the
            // reflection wrapper. Otherwise the failure itself is thrown.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * Builds length = first × 4 + 1 bytes from a running value that starts at 107 − third × 4.
         * Every byte after the first adds the next table entry, reading from position second × 4 +
         * 4. With all arguments 0, as in decodeChars, the length is 1, so one byte is stored and
         * the table is never read.
         */
        private fun decodeBytes(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            var value = 107 - third * 4
            var position = second * 4 + 4
            val length = first * 4 + 1
            val table: ByteArray? = encodedBytes
            val result = ByteArray(length)
            var index: Int
            if (table == null) {
                var next = position
                next++
                index = 0
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // Each output byte is the running value truncated to a byte, before the next delta
                // is added.
                result[index] = value.toByte()
                if (next == length) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table!![position]
                position++
                index = next
                value = delta + value
            }
        }

        /**
         * Logs with the card or list screen name and the tracking source, then shows the group
         * menu below the anchor, 2 dp down, with menu actions bound to owner.
         */
        private fun showItemMenu(args: Array<Any?>): Any? {
            val listener = args[0] as FavoriteAssetGroupFragmentListener
            val view = args[1] as View
            val zero = 2 % 2
            val amplitudeTracker = listener.owner.amplitudeTracker
            val target: String
            if (listener.owner.viewModel.isCardType) {
                val step = flagA + 89
                flagB = step % 128
                if (step % 2 == 0) {
                    val remainder = 2 % 3
                }
                target = ""
            } else {
                target = "(리스트형)관심종목"
            }
            amplitudeTracker.logClick(
                "더보기/상세보기_클릭",
                target,
                listener.owner.viewModel.trackingSource()
            )
            val context = listener.owner.requireContext()
            val menuListener = FavoriteAssetGroupFragmentMenuListener(listener.owner)
            FavoriteAssetGroupMorePopup(context, menuListener)
                .showAsDropDown(view, 0, DisplayUnits.dpToPx(2.0f), 5)
            val step = flagA + 123
            flagB = step % 128
            val parity = step % 2
            return null
        }

        /**
         * Only a CheckedItem does anything; another CheckableItem returns null with no ViewModel
         * call and no event. The new state is the inverse of isChecked, and the ViewModel and the
         * event both get that new value.
         */
        private fun applyCheckedChange(args: Array<Any?>): Any? {
            val listener = args[0] as FavoriteAssetGroupFragmentListener
            val item = args[1] as FavoriteAssetGroupListItem.CheckableItem
            val zero = 2 % 2
            val checkedItem: FavoriteAssetGroupListItem.CheckableItem.CheckedItem?
            if (item is FavoriteAssetGroupListItem.CheckableItem.CheckedItem) {
                val step = flagB + 9
                flagA = step % 128
                val parity = step % 2
                checkedItem = item
            } else {
                val step = flagB + 89
                flagA = step % 128
                val parity = step % 2
                checkedItem = null
            }
            if (checkedItem != null) {
                val checked = !checkedItem.isChecked
                listener.owner.viewModel.setItemChecked(checked)
                val amplitudeTracker = listener.owner.amplitudeTracker
                val step = flagA + 13
                flagB = step % 128
                val parity = step % 2
                val source = listener.owner.pageTitle
                val category = StringBuilder().append(source).append("").toString()
                val label = if (checked) {
                    ""
                } else {
                    ""
                }
                amplitudeTracker.track(
                    "",
                    "",
                    AmplitudeTracker.EventProperties(category, label)
                )
            }
            return null
        }

        /**
         * The feed is updated with the new profit filter before logging. The target is the page
         * title with the type's label appended.
         */
        private fun trackProfitFilter(args: Array<Any?>): Any? {
            val listener = args[0] as FavoriteAssetGroupFragmentListener
            val type = args[1] as BoardProfitFilterType
            val zero = 2 % 2
            val step = flagB + 83
            flagA = step % 128
            val parity = step % 2
            listener.owner.viewModel.updateFeed(profitFilter = type)
            val label = type.toLabel()
            val amplitudeTracker = listener.owner.amplitudeTracker
            val step2 = flagA + 107
            flagB = step2 % 128
            if (step2 % 2 == 0) {
                val quotient = 20 / 0
            }
            val source = listener.owner.pageTitle
            amplitudeTracker.logClick(
                "",
                "",
                StringBuilder().append(source).append("").append(label).toString()
            )
            return null
        }

        /**
         * The LIKE goes to the ViewModel first. The event uses the current profit-filter label and
         * carries the post id, hashtags and asset component params.
         */
        private fun trackPostReaction(args: Array<Any?>): Any? {
            val listener = args[0] as FavoriteAssetGroupFragmentListener
            val data = args[1] as PostData
            val zero = 2 % 2
            val step = flagA + 89
            flagB = step % 128
            val parity = step % 2
            listener.owner.viewModel.reactToPost(data.id, PostReactionType.LIKE)
            val label = listener.owner.viewModel.boardState.profitFilterType.toLabel()
            val amplitudeTracker = listener.owner.amplitudeTracker
            var counter = flagA
            val step2 = counter + 77
            flagB = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            counter += 41
            flagB = counter % 128
            val parity2 = counter % 2
            val source = listener.owner.pageTitle
            amplitudeTracker.logClick(
                "",
                "",
                StringBuilder().append(source).append("").append(label).toString(),
                mapOf(
                    "postId" to data.id,
                    "postType" to "",
                    "reactionType" to "",
                    "hashtags" to data.hashtags,
                    "assetComponents" to data.assetComponentParams
                )
            )
            return null
        }

        /**
         * An index outside data.assetComponents returns null at once, opening nothing and logging
         * nothing.
         */
        private fun trackAssetComponents(args: Array<Any?>): Any? {
            val listener = args[0] as FavoriteAssetGroupFragmentListener
            val data = args[1] as PostData
            val index = (args[2] as Number).toInt()
            val zero = 2 % 2
            val assetComponent = data.assetComponents.getOrNull(index) ?: return null
            val componentParams = data.assetComponentParams
            // The params sent are a one-entry list holding the params at the same index, or null
            // when the params list is missing or has no entry at that index.
            val list: List<Map<String, Any?>>?
            if (componentParams != null) {
                val step = flagB + 41
                flagA = step % 128
                val parity = step % 2
                val params = componentParams.getOrNull(index)
                if (params != null) {
                    list = listOf(params)
                } else {
                    list = null
                }
            } else {
                list = null
            }
            // The component is opened in owner's lifecycleScope, so it is cancelled with the
            // fragment's lifecycle.
            listener.owner.lifecycleScope.launch {
                listener.owner.openAssetComponent(assetComponent)
            }
            val label = listener.owner.viewModel.boardState.profitFilterType.toLabel()
            val amplitudeTracker = listener.owner.amplitudeTracker
            val step = flagB + 23
            flagA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val source = listener.owner.pageTitle
            amplitudeTracker.logClick(
                "",
                "",
                StringBuilder().append(source).append("").append(label).toString(),
                mapOf("assetComponents" to list)
            )
            return null
        }

        /**
         * Opens the post detail screen with the post id and the page title, then logs the post id,
         * hashtags and asset component params under the current profit-filter label.
         */
        private fun openPostAuthor(args: Array<Any?>): Any? {
            val listener = args[0] as FavoriteAssetGroupFragmentListener
            val data = args[1] as PostData
            val zero = 2 % 2
            val step = flagB + 65
            flagA = step % 128
            val parity = step % 2
            val context = listener.owner.requireContext()
            listener.owner.startActivity(
                PostDetailNavigator.createIntent(
                    context,
                    data.id,
                    listener.owner.pageTitle
                )
            )
            val label = listener.owner.viewModel.boardState.profitFilterType.toLabel()
            val amplitudeTracker = listener.owner.amplitudeTracker
            val step2 = flagA + 73
            flagB = step2 % 128
            val parity2 = step2 % 2
            val source = listener.owner.pageTitle
            amplitudeTracker.logClick(
                "",
                "",
                StringBuilder().append(source).append("").append(label).toString(),
                mapOf(
                    "postId" to data.id,
                    "hashtags" to data.hashtags,
                    "assetComponents" to data.assetComponentParams
                )
            )
            return null
        }

        /**
         * Always switches the feed to RECENT first. hasPopularPosts only chooses which click name
         * is logged, and it is logged through the static BoardEventTracker rather than
         * owner.amplitudeTracker.
         */
        private fun showPostNotice(args: Array<Any?>): Any? {
            val listener = args[0] as FavoriteAssetGroupFragmentListener
            val hasPopularPosts = args[1] as Boolean
            val zero = 2 % 2
            listener.owner.viewModel.updateFeed(postSort = BoardPostSortType.RECENT)
            val label = listener.boardProfitFilterTypeLabel()
            if (hasPopularPosts) {
                val step = flagB + 59
                flagA = step % 128
                val parity = step % 2
                BoardEventTracker.logClick(
                    "",
                    "게시글_리스트_마지막인기글_최신글보기",
                    label
                )
                val step2 = flagA + 109
                flagB = step2 % 128
                val parity2 = step2 % 2
                return null
            }
            BoardEventTracker.logClick(
                "",
                "게시글_인기글없음_최신글보기",
                label
            )
            val step = flagB + 81
            flagA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Picks one sheet. A Normal group gets NORMAL help. A holding group whose firm is
         * simulated gets SIMULATED. Any other group gets the holding-state sheet, with text built
         * by decodeChars.
         */
        private fun showProfitHelp(args: Array<Any?>): Any? {
            val listener = args[0] as FavoriteAssetGroupFragmentListener
            val zero = 2 % 2
            val dialog: DialogFragment
            if (listener.owner.viewModel.favoriteGroup.type == PageGroupInterface.Type.Normal) {
                val step = flagA + 43
                flagB = step % 128
                val parity = step % 2
                dialog = ProfitHelpBottomSheetDialogFragment.newInstance(ProfitHelpBottomSheetDialogFragment.Type.NORMAL)
            } else {
                val model = listener.owner.viewModel
                if (model.favoriteGroup.isHoldingGroup() &&
                    listener.owner.tradeSecuritiesRepository.isSimulated(model.favoriteGroup.securityFirmKey)
                ) {
                    dialog = ProfitHelpBottomSheetDialogFragment.newInstance(ProfitHelpBottomSheetDialogFragment.Type.SIMULATED)
                } else {
                    val description: String
                    // For KOREA, the counter's parity chooses between two decodeChars variants
                    // with different base, offset, length and reverse settings; every other
                    // country uses a third variant.
                    if (listener.owner.viewModel.favoriteGroup.exchangeCountryDefaultKorea == ExchangeCountry.KOREA) {
                        val step = flagB + 87
                        flagA = step % 128
                        val decoded: Any?
                        if (step % 2 != 0) {
                            val base = 29493 ushr AndroidCharacter.getMirror('\u001e').code
                            val minVolume = AudioTrack.getMinVolume()
                            val offset = 123 - (if (minVolume > 1.0f) 1 else if (minVolume == 1.0f) 0 else -1)
                            val length = 13 shl Color.alpha(0)
                            val out = arrayOfNulls<Any>(1)
                            decodeChars(base, offset, true, length, charArrayOf(), out)
                            decoded = out[0]
                        } else {
                            val base = 317 - AndroidCharacter.getMirror('0').code
                            val minVolume = AudioTrack.getMinVolume()
                            val offset = 51 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val length = Color.alpha(0) + 69
                            val out = arrayOfNulls<Any>(1)
                            decodeChars(base, offset, false, length, charArrayOf(), out)
                            decoded = out[0]
                        }
                        // Interning makes equal description strings share one instance.
                        description = (decoded as String).intern()
                    } else {
                        val base = 269 - (ViewConfiguration.getTapTimeout() shr 16)
                        val offset = 69 - View.resolveSize(0, 0)
                        val length = 73 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(base, offset, false, length, charArrayOf(), out)
                        description = (out[0] as String).intern()
                    }
                    dialog = HoldingStateBottomSheetDialogFragment.newInstance(
                        listener.owner.getString(R.string.title_current_holding_state),
                        description
                    )
                }
            }
            // Shown on the child fragment manager with tag "profit_help". The event then logs the
            // group's firm key, which may be null.
            dialog.show(listener.owner.childFragmentManager, "profit_help")
            val fragment = listener.owner
            fragment.trackEvent(
                event = "",
                label = fragment.viewModel.favoriteGroup.securityFirmKey
            )
            return null
        }
    }
}

/** Opens a news article's link in the browser; a new task, as [context] may be the application's. */
private fun openNewsLink(context: Context, uri: Uri) {
    // startActivity throws ActivityNotFoundException when nothing can handle ACTION_VIEW for the
    // URI.
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
