/*
 * Shows a per-asset "more" dropdown whose rows come from the caller's menu list, and turns a row
 * tap into navigation, a delete or an analytics event. The class owns a RecyclerView adapter over
 * a private copy of the menus. When the host supplies a StateFlow, it patches the alarm and note
 * rows in place while the host fragment is at least CREATED. The average-down calculator row runs
 * a coroutine on the fragment's lifecycleScope that looks up the asset's holdings and branches on
 * the page type. Dismissing cancels the state collection and notifies the host through Callbacks.
 */
package o

import common.FavoriteAsset

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.dialog.SimpleConfirmBottomsheetDialog
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteAverageCalcGroupBottomsheetDialogFragment
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetMenu
import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import org.greenrobot.eventbus.EventBus

/**
 * The popup depends on the host fragment for coroutines, child dialogs and lifecycle, and on
 * Callbacks for group data and actions. groupAmount defaults to 0.0, which the Normal branch of
 * the calculator treats as the group having no amount.
 */
class FavoriteGroupPopup(
    private val context: Context,

    private val item: FavoriteAsset,

    val menus: List<FavoriteAssetMenu>,

    private val groupAmount: Double = 0.0,

    private val callbacks: FavoriteGroupPopup.Callbacks,

    private val fragment: Fragment,

    private val tracker: AnalyticsTracker,

    private val pageType: PageGroupInterface.Type,

    private val eventBus: EventBus2? = null,

    private val chartInfo: common.AssetFinder? = null
) : PopupWindow() {
    /**
     * Mutable copy of menus, so state updates can replace single rows without touching the
     * caller's list; the adapter is given this same list instance.
     */
    private val menuList: ArrayList<FavoriteAssetMenu> = ArrayList()

    private val binding: PopupFavoriteGroupBinding = PopupFavoriteGroupBinding.inflate(LayoutInflater.from(context))

    /**
     * The supervisor job lets one failed child of scope fail without cancelling the others; scope
     * is used only by showAsDropDown.
     */
    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Handle to the state-flow collection so dismiss can stop it; it is null when the host returns
     * no flow.
     */
    private var stateJob: Job? = null

    /**
     * Lazy so the listener can refer to item, callbacks and fragment, which are set before init
     * first touches adapter.
     */
    private val adapter: FavoriteMenuAdapter by lazy { FavoriteMenuAdapter(onMenuClickListener = object : FavoriteMenuViewHolder.OnMenuClickListener {

        override fun onMenuClick(menu: FavoriteAssetMenu.Item) {
            // Every tap is tracked with the row's title before the type-specific action runs.
            showShortcutSheet(menu.type.title)
            when (menu.type) {
                FavoriteAssetMenu.MenuType.MENU_TYPE_DAILY -> {
                    val intent = buildDetailIntent(DetailChildTab.DAILY.getTabKey(), null)
                    context.startActivity(intent)
                }

                FavoriteAssetMenu.MenuType.MENU_TYPE_ASSET_INFO -> {
                    val intent = buildDetailIntent(DetailChildTab.DETAIL_INFO.getTabKey(), null)
                    context.startActivity(intent)
                }

                FavoriteAssetMenu.MenuType.MENU_TYPE_AVERAGE_DOWN_CALCULATOR -> {
                    // Launched on the fragment's lifecycleScope rather than the popup's own scope,
                    // because findHoldings is called from here and this scope belongs to the
                    // fragment.
                    fragment.lifecycleScope.launch {
                        val holdings = FavoriteAssetManager.instance.findHoldings(item.getCode())
                        // Keeps holdings with a positive quantity and a positive price, using
                        // avgPrice only when price is null. Example: quantity 10, price null,
                        // avgPrice 5000 is kept; quantity 0 is dropped; price 0.0 with avgPrice
                        // 100 is dropped, because the non-null 0.0 wins.
                        val ownerHoldings = holdings.filter { it.quantity > 0.0 && (it.price ?: it.avgPrice) > 0.0 }

                        when (pageType) {
                            PageGroupInterface.Type.RecentSearch -> {
                                // The three ifs below cover disjoint cases: no holdings at all,
                                // holdings without a usable owner entry, and holdings with at
                                // least one.
                                if (holdings.isEmpty()) {
                                    tracker.track(
                                        "더보기/상세보기_클릭",
                                        callbacks.getPageName(),
                                        "최근조회",
                                        "그룹선택_바텀시트띄우기",
                                        AssetInfoUtil.name(item),
                                        AssetInfoUtil.code(item)
                                    )
                                    ToastHelper.show("물타기 계산기를 이용하시려면, 먼저 관심종목으로 추가 해주세요.")

                                    eventBus?.publish(Event.AssetSelected(item.getCode()))
                                    dismiss()
                                }

                                // Holdings exist, but none has quantity and price, so the
                                // empty-state dialog opens for the first holding's group.
                                if (holdings.isNotEmpty() && ownerHoldings.isEmpty()) {
                                    showEmptyGroupDialog(recent = true, groupId = holdings[0].id)
                                    dismiss()
                                }

                                if (holdings.isNotEmpty() && ownerHoldings.isNotEmpty()) {
                                    // With exactly one owned holding, the group is announced and
                                    // the profit tab opens with the calculator shown. With
                                    // several, the user picks a group in the sheet instead.
                                    if (ownerHoldings.size == 1) {
                                        val groupId = ownerHoldings[0].id
                                        postGroupSelected(groupId)

                                        val intent = buildDetailIntent(
                                            DetailChildTab.PROFIT.getTabKey(),
                                            groupId
                                        )
                                        intent.putExtra("average_down_calc_visible", true)
                                        context.startActivity(intent)
                                    } else {
                                        showAverageDownCalcSheet("최근조회")
                                    }
                                }
                            }

                            // Holding pages go straight to the profit tab, with the calculator
                            // flag set and no group lookup.
                            PageGroupInterface.Type.SecuritiesHolding -> {
                                val intent = buildDetailIntent(DetailChildTab.PROFIT.getTabKey(), null)
                                intent.putExtra("average_down_calc_visible", true)
                                context.startActivity(intent)
                            }

                            PageGroupInterface.Type.Normal -> {
                                // A group amount of exactly 0.0 routes to a dialog or sheet; any
                                // other amount opens the profit tab directly.
                                if (groupAmount == 0.0) {
                                    if (ownerHoldings.isEmpty()) {
                                        showEmptyGroupDialog(recent = false, groupId = callbacks.getGroupId())
                                    } else {
                                        ToastHelper.show("현재 그룹은 보유현황이 없어, 물타기 계산기 이용이 불가능합니다.")
                                        showAverageDownCalcSheet("관심그룹")
                                    }
                                } else {
                                    val intent = buildDetailIntent(DetailChildTab.PROFIT.getTabKey(), null)
                                    intent.putExtra("average_down_calc_visible", true)
                                    context.startActivity(intent)
                                }
                            }

                            else -> dismiss()
                        }
                    }
                }

                FavoriteAssetMenu.MenuType.MENU_TYPE_ALARM -> {
                    callbacks.onAlarmClick(item)
                }

                FavoriteAssetMenu.MenuType.MENU_TYPE_NOTE -> {
                    val intent = buildDetailIntent(DetailChildTab.NOTE.getTabKey(), null)
                    context.startActivity(intent)
                }

                FavoriteAssetMenu.MenuType.MENU_TYPE_EDIT -> {
                    // Recent-search groups open their own edit screen, keyed only by code; other
                    // groups pass the group id as well.
                    if (callbacks.isRecentGroup()) {
                        val intent = RecentStockModifyActivity.createIntentWithCode(
                            context,
                            item.getCode()
                        )
                        context.startActivity(intent)
                    } else {
                        val intent = FavoriteModifyActivity.createGroupIntent(
                            context,
                            callbacks.getGroupId(),
                            item.getCode()
                        )
                        context.startActivity(intent)
                    }
                }

                // Deletion is delegated: recent entries and favorites go to different callbacks,
                // and both are keyed by the asset code.
                FavoriteAssetMenu.MenuType.MENU_TYPE_DELETE -> {
                    if (callbacks.isRecentGroup()) {
                        callbacks.deleteRecent(item.getCode())
                    } else {
                        callbacks.removeFavorite(item.getCode())
                    }
                }

                else -> {}
            }

            // Runs after every branch, including the coroutine launch above, so the popup closes
            // on every tap.
            dismiss()
        }
    }) }

    init {
        // An empty menu list dismisses at once, which also fires callbacks.onDismiss, yet setup
        // below still runs.
        if (menus.isEmpty()) {
            dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // No item animator, so the in-place notifyItemChanged calls from the state flow redraw
        // without a change animation.
        binding.recyclerView.itemAnimator = null

        menuList.addAll(menus)
        adapter.submitList(menuList)

        contentView = binding.root
        width = LayoutParams.WRAP_CONTENT
        height = LayoutParams.WRAP_CONTENT

        // Focusable plus outside-touchable makes a tap outside the popup close it.
        animationStyle = android.R.style.Animation
        isOutsideTouchable = true
        isFocusable = true

        stateJob?.cancel()
        // A null flow means the alarm and note rows keep the state they were built with.
        val flow = callbacks.stateFlow()
        if (flow != null) {
            stateJob = fragment.lifecycleScope.launch {
                // repeatOnLifecycle restarts collection each time the fragment returns to CREATED
                // and suspends it below that.
                fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Refresh the alarm and note menu items with the latest state
                    flow.debounce(0).collect {
                        // Finds the alarm row by type. If no row matches, index is -1, getOrNull
                        // returns null and the row is skipped.
                        val index = menuList.indexOfFirst { t -> t is FavoriteAssetMenu.Item && t.type == FavoriteAssetMenu.MenuType.MENU_TYPE_ALARM }
                        val item = menuList.getOrNull(index)
                        if (item is FavoriteAssetMenu.Item) {
                            // Replaces the row with a copy carrying the new alarm state, and then
                            // redraws only that position.
                            val menu = FavoriteAssetMenu.Item.withState(item, it.alarmState)
                            menuList[index] = menu
                            adapter.notifyItemChanged(index)
                        }

                        // Same lookup and replacement for the note row, driven by noteState.
                        val index2 = menuList.indexOfFirst { t -> t is FavoriteAssetMenu.Item && t.type == FavoriteAssetMenu.MenuType.MENU_TYPE_NOTE }
                        val item2 = menuList.getOrNull(index2)
                        if (item2 is FavoriteAssetMenu.Item) {
                            val menu = FavoriteAssetMenu.Item.withState(item2, it.noteState)
                            menuList[index2] = menu
                            adapter.notifyItemChanged(index2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the alarm and note states as ints; the collector above reads them, and both default to
     * 0.
     */
    data class GroupPosition(val alarmState: Int = 0, val noteState: Int = 0) {
        companion object {
            @JvmStatic
            fun create(alarmState: Int, noteState: Int): GroupPosition {
                return GroupPosition(alarmState, noteState)
            }
        }
    }

    /**
     * Host contract: data the popup reads (group id, codes, page name, asset type, state flow) and
     * actions it triggers.
     */
    interface Callbacks {
        fun onDismiss()
        fun onTabSelected(code: String)
        fun stateFlow(): StateFlow<GroupPosition>?
        fun getGroupId(): Long
        fun getGroupCodes(): List<String>
        fun getPageName(): String
        fun getAssetType(): String
        fun isRecentGroup(): Boolean
        fun onAlarmClick(item: FavoriteAsset)
        fun removeFavorite(code: String)
        fun deleteRecent(code: String)
    }

    companion object {
        /**
         * Posts on the default EventBus so other screens switch to the given group before the
         * detail screen opens.
         */
        private fun postGroupSelected(groupId: Long) {
            EventBus.getDefault().post(FavoriteAssetRepositoryManager.FavoriteGroupSelectEvent(groupId))
        }
    }

    /**
     * Builds a detail-screen intent that can swipe through a whole list of codes. The list is the
     * group's asset codes when groupId is given, and the host's codes otherwise.
     */
    private fun buildDetailIntent(tabName: String?, groupId: Long?): Intent {
        // An unknown group id or a group without a list yields an empty code list.
        val codes = if (groupId != null) {
            FavoriteAssetManager.instance.findGroup(groupId)?.favoriteAssetList?.map { it.asset.getCode() } ?: emptyList<String>()
        } else {
            callbacks.getGroupCodes()
        }

        // Starts on the tapped asset: with codes [A, B, C] and item B the index is 1; if the item
        // is absent, -1 becomes 0.
        var index = codes.indexOf(item.getCode())
        if (index < 0) index = 0

        val intent = DetailActivity.createListIntent(context, callbacks.getAssetType(), codes, index)
        // A null groupId falls back to the host's current group, so the extra is always set.
        intent.putExtra("favorite_group", groupId ?: callbacks.getGroupId())
        intent.putExtra("tabName", tabName)
        return intent
    }

    /**
     * After showing, tells the host which tab label to select, working in the background scope.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)

        scope.launch {
            // Nothing is reported unless canShowAverageDown accepts the item.
            if (AssetInfoUtil.canShowAverageDown(item)) {
                // Only a FavoriteAssetDetail with a non-empty sourceName goes on to the
                // display-name lookup; every other item reports its code and stops.
                val sourceName: String = if (item is FavoriteAssetDetail && !item.sourceName.isNullOrEmpty()) {
                    item.sourceName ?: ""
                } else {
                    callbacks.onTabSelected(item.getCode() ?: "")
                    return@launch
                }

                // A missing chartInfo or an unmatched source name reports an empty string.
                val displayName = chartInfo?.findAsset(sourceName)?.displayName
                callbacks.onTabSelected(displayName ?: "")
            }
        }
    }

    override fun dismiss() {
        // Stops the state collection first, so no row updates reach the adapter after the popup
        // closes.
        this.stateJob?.cancel()
        this.stateJob = null

        callbacks.onDismiss()
        super.dismiss()
    }

    /**
     * Opens the group picker for the calculator. pageName is only a tracking label, while the
     * host's group id preselects the sheet.
     */
    private fun showAverageDownCalcSheet(pageName: String) {
        tracker.track(
            "더보기/상세보기_클릭",
            callbacks.getPageName(),
            pageName,
            "물타기계산기보유현황그룹선택_바텀시트띄우기",
            AssetInfoUtil.name(item),
            AssetInfoUtil.code(item)
        )

        // The sheet is keyed by asset code and the host's current group id.
        val bottomSheet = FavoriteAverageCalcGroupBottomsheetDialogFragment.newInstance(item.getCode(), callbacks.getGroupId())
        bottomSheet.setCloseCallback {
            tracker.track(
                "닫기_클릭",
                callbacks.getPageName(),
                "물타기계산기보유현황그룹선택_바텀시트",
                null,
                AssetInfoUtil.name(item),
                AssetInfoUtil.code(item)
            )
        }
        bottomSheet.setGroupSelectCallback { info ->
            val group = FavoriteAssetManager.instance.findGroup(info.groupId)
            // Maps the picked group's type to a tracking label; an unknown group or type gives an
            // empty string.
            val pN = when (group?.type) {
                 PageGroupInterface.Type.RecentSearch -> "최근조회"
                 PageGroupInterface.Type.SecuritiesHolding -> "보유그룹"
                 PageGroupInterface.Type.Normal -> "관심그룹"
                 else -> ""
            }
            tracker.track(
                "더보기/상세보기_클릭",
                callbacks.getPageName(),
                "물타기계산기보유현황그룹선택_바텀시트",
                null,
                AssetInfoUtil.name(item),
                AssetInfoUtil.code(item),
                pN
            )
        }
        // Shown through the fragment's child manager, so the sheet lives with the host fragment
        // rather than the popup.
        bottomSheet.show(fragment.childFragmentManager, "avg_calc_group")
    }

    /**
     * Explains that the calculator needs holdings and offers manual entry or account sync. recent
     * decides the tracking label and whether the group is announced first.
     */
    private fun showEmptyGroupDialog(recent: Boolean, groupId: Long) {
        tracker.track(
            "더보기/상세보기_클릭",
            "수익/노트",
            if (recent) "최근조회" else "관심그룹",
            "물타기계산기이용안내_바텀시트띄우기",
            AssetInfoUtil.name(item),
            AssetInfoUtil.code(item),
            "관심종목"
        )

        val contentText = context.getString(R.string.favorite_asset_average_down_calc_empty_message)
        val dialog = SimpleConfirmBottomsheetDialog.newInstance(
            "물타기 계산기", contentText, "계좌 연동하기", "직접 입력하기"
        )
        dialog.setLeftButtonCallback {
            // Only recent-search entry points announce the group; normal groups are already the
            // current group.
            if (recent) {
                postGroupSelected(groupId)
            }
            val intent = buildDetailIntent(DetailChildTab.PROFIT.getTabKey(), groupId)
            // Extra that asks the detail screen to open profit input directly.
            intent.putExtra("redirect_profit_input", true)
            dialog.startActivity(intent)

            tracker.track(
                "더보기/상세보기_클릭",
                "수익/노트",
                "물타기계산기이용안내_바텀시트",
                "직접입력하기",
                AssetInfoUtil.name(item),
                AssetInfoUtil.code(item),
                if (recent) "최근조회" else "관심그룹"
            )
        }
        // The sync screen is started from the dialog's activity, so requireActivity needs the
        // dialog to be attached.
        dialog.setRightButtonCallback {
            dialog.startActivity(HoldingAssetSyncActivity.createKoreaIntent(dialog.requireActivity(), "물타기계산기이용안내_바텀시트"))

            tracker.track(
                "더보기/상세보기_클릭",
                "수익/노트",
                "물타기계산기이용안내_바텀시트",
                "계좌연동하기",
                AssetInfoUtil.name(item),
                AssetInfoUtil.code(item),
                if (recent) "최근조회" else "관심그룹"
            )
        }
        // Closing without a choice is tracked under the same labels as the two buttons.
        dialog.setCancelCallback {
            tracker.track(
                "닫기_클릭",
                "수익/노트",
                "물타기계산기이용안내_바텀시트",
                null,
                AssetInfoUtil.name(item),
                AssetInfoUtil.code(item),
                if (recent) "최근조회" else "관심그룹"
            )
        }

        // A null tag is passed, so this dialog is not tagged for later lookup by tag.
        dialog.show(fragment.childFragmentManager, null)
    }

    /**
     * Tracks shortcut taps with the menu title as the label; only the name is sent, not the code.
     */
    private fun showShortcutSheet(label: String) {
        tracker.track(
            "숏컷_클릭",
            callbacks.getPageName(),
            "숏컷_상세창",
            label,
            AssetInfoUtil.name(item)
        )
    }
}
