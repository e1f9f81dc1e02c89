/*
 * Backs a screen that edits three sections of groups (securities holdings, Upbit holdings and
 * normal interest groups), holding each section as a list of GroupItem rows and exposing LiveData
 * and one-shot LiveEvent values to the view. loadGroups reads the groups from FavoriteAssetManager
 * and turns them into rows. It reapplies any order the user set here, then rebuilds one flat list
 * with a header before each section. Moves reorder the in-memory lists, record the section's id
 * order and set that section's changed flag; saveChanges later writes only the flagged sections
 * through syncGroups. The instance registers on the default EventBus when built and unregisters in
 * onCleared, so asset and group updates made elsewhere reach it on the main thread.
 */
package com.torlavia.stockplus.ui.favorite.modify

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.database.favorite.syncGroups
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import realtime.EventLogger
import common.GroupItem
import common.GroupModifyListener
import common.HoldingPolicy
import common.ListItem
import common.ListItemState
import common.LiveEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteGroupModifyViewModel
    @Inject
    constructor(
        private val holdingPolicy: HoldingPolicy,
        private val upbitSyncManager: UpbitHoldingAccountSyncManager,
    ) : ViewModel(),
        GroupModifyListener {
        // Set after the first load, so knownIds is filled only once.
        private var isLoaded = false

        var pendingJob: Job? = null

        val selectAllText = MutableLiveData<String>()

        // Shown only while some, but not all, groups are selected; updateDeleteVisibility keeps it
        // current.
        val deleteVisibility = MutableLiveData(View.GONE)
        // Pairs the section type with a suggested name; onHeaderClick sets a non-null name only
        // for normal groups.
        val addClick = LiveEvent<Pair<PageGroupInterface.Type, String?>>()
        val groupItems = LiveEvent<List<ListItem>>()
        val scrollPosition = LiveEvent<Int>()

        // Carries the section and the section-local from/to positions, sent after that section's
        // list has already been reordered.
        val moveEvent = LiveEvent<Triple<PageGroupInterface.Type, Int, Int>>()
        val doneEvent = LiveEvent<Unit?>()
        val refreshEvent = LiveEvent<Unit?>()
        val selectedId = MutableLiveData<Long>()
        val dialogTarget = MutableLiveData<GroupItem>()
        val titleText = LiveEvent<String>()
        val syncEvent = LiveEvent<Unit?>()
        val scrollToBottomEvent = LiveEvent<Unit?>()
        /** A holding group's id whose fee is to be entered. */
        val feeInputEvent = LiveEvent<Long?>()
        /** A normal group to be renamed. */
        val renameEvent = LiveEvent<GroupItem>()
        val messageEvent = LiveEvent<String>()

        // Headers are created once and reused; updateHeaders rewrites their text and visibilities
        // on every rebuild.
        private val securitiesHeader = ListItemState.createSecuritiesHeader()
        val securitiesGroups = ArrayList<GroupItem>()
        private val upbitHeader = ListItemState.createUpbitHeader()
        val upbitGroups = ArrayList<GroupItem>()
        private val normalHeader = ListItemState.createNormalHeader()
        val normalGroups = ArrayList<GroupItem>()

        // The order the user set on this screen, as ids per section; empty until the first move in
        // that section, and used by loadGroups to keep that order across reloads.
        private val securitiesIds = ArrayList<Long>()
        private val upbitIds = ArrayList<Long>()
        private val normalIds = ArrayList<Long>()
        // Ids present at the first load; toButton shows the new-group badge for any id not in
        // here.
        private val knownIds = HashSet<Long>()

        // Set by moveGroup and cleared by each section's syncGroups callback; when all three are
        // false, saveChanges makes no request.
        private var isSecuritiesChanged = false
        private var isUpbitChanged = false
        private var isNormalChanged = false

        /** Some section's order was changed here and is not saved yet. */
        val isReordered: Boolean
            get() = isSecuritiesChanged || isUpbitChanged || isNormalChanged

        init {
            // Registration here pairs with the unregister in onCleared; without it, the bus would
            // keep holding this ViewModel after the screen ends.
            EventBus.getDefault().register(this)
        }

        override fun onCleared() {
            EventBus.getDefault().unregister(this)
            super.onCleared()
        }

        fun moveGroup(
            type: PageGroupInterface.Type,
            from: Int,
            to: Int,
            byButton: Boolean = false,
        ) {
            // A move onto its own position emits no event and does not mark the section as
            // changed.
            if (from == to) return
            // Only the three known section types can be moved; any other type returns before
            // anything changes.
            val list =
                when (type) {
                    PageGroupInterface.Type.SecuritiesHolding -> securitiesGroups
                    PageGroupInterface.Type.UpbitHolding -> upbitGroups
                    PageGroupInterface.Type.Normal -> normalGroups
                    else -> return
                }
            // Both positions are indices within the section. Out-of-range positions are ignored.
            // Example: with 3 rows, from=0 and to=2 first remove row 0, which leaves 2 rows, then
            // insert it at index 2, so it ends up last.
            if (from !in list.indices || to !in list.indices) return
            val item = list.removeAt(from)
            list.add(to, item)
            moveEvent.value = Triple(type, from, to)
            // The whole section's id order is recorded, not just the moved pair, so compareByIds
            // can restore it after a reload.
            when (type) {
                PageGroupInterface.Type.SecuritiesHolding -> {
                    securitiesIds.clear()
                    securitiesIds.addAll(list.map { it.id })
                    isSecuritiesChanged = true
                }
                PageGroupInterface.Type.UpbitHolding -> {
                    upbitIds.clear()
                    upbitIds.addAll(list.map { it.id })
                    isUpbitChanged = true
                }
                PageGroupInterface.Type.Normal -> {
                    normalIds.clear()
                    normalIds.addAll(list.map { it.id })
                    isNormalChanged = true
                }
                else -> Unit
            }
            EventLogger.log(
                "그룹편집_그룹",
                "목록순서변경",
                if (byButton) "버튼" else "드래그",
            )
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent) {
            // Events for groups that the manager cannot find are dropped.
            val group = FavoriteAssetManager.findGroup(event.id) ?: return
            when (event.type) {
                // Only adding or removing an asset changes a count, so other modification types
                // leave the rows untouched.
                FavoriteAssetManager.ModifiedType.Add,
                FavoriteAssetManager.ModifiedType.Delete,
                -> {
                    // Only normal rows are updated, in the same "(n/50)" format toButton uses. The
                    // view is then asked to scroll to that row's flat index.
                    normalGroups.filter { it.id == group.id }.forEach { button ->
                        button.countText = "(${group.favoriteAssetList.size}/50)"
                        scrollPosition.value = button.index
                    }
                }
                else -> Unit
            }
        }

        // Collects the selected rows in section order: securities first, then Upbit, then normal.
        private fun selectedGroups(): List<GroupItem> =
            ArrayList<GroupItem>().apply {
                addAll(securitiesGroups.filter { it.isSelected })
                addAll(upbitGroups.filter { it.isSelected })
                addAll(normalGroups.filter { it.isSelected })
            }

        // With no groups at all, 0 equals 0, so this is true. The select-all text then reads as
        // deselect, and delete stays hidden.
        fun isAllSelected(): Boolean = selectedCount() == securitiesGroups.size + upbitGroups.size + normalGroups.size

        fun selectedCount(): Int = selectedGroups().size

        fun updateDeleteVisibility() {
            // Example: with 5 groups and 2 selected, delete is visible; with 0 or all 5 selected,
            // it is gone.
            deleteVisibility.value = if (selectedCount() > 0 && !isAllSelected()) View.VISIBLE else View.GONE
        }

        override fun onHeaderClick(state: ListItemState) {
            when (state.type) {
                PageGroupInterface.Type.SecuritiesHolding -> {
                    addClick.value = Pair(state.type, null)
                    EventLogger.log("그룹편집_그룹", "내계좌 버튼 클릭")
                }
                PageGroupInterface.Type.UpbitHolding -> {
                    addClick.value = Pair(state.type, null)
                    EventLogger.log("그룹편집_그룹", "디지털자산추가 버튼 클릭")
                }
                else -> {
                    // The suggested name is numbered one past the current count, so 3 normal
                    // groups suggest number 4. It is based only on the count, not on the names
                    // that already exist.
                    val name = "관심그룹 ${normalGroups.size + 1}"
                    addClick.value = Pair(state.type, name)
                    EventLogger.log("그룹편집_그룹", "그룹추가 버튼 클릭")
                }
            }
        }

        override fun onAddClick(state: ListItemState) {
            addClick.value = Pair(state.type, null)
            EventLogger.log(
                "그룹편집_그룹",
                "보유자산 등록 클릭",
                if (state.type == PageGroupInterface.Type.UpbitHolding) "업비트" else "증권사",
            )
        }

        // Only selected securities rows with realtime sync count. sameAccount is true when
        // summing, over each selected row, the realtime rows sharing its accountKey gives exactly
        // 1. duplicateAccount is true when some account has exactly two selected rows. Example:
        // with rows A1 and A2 on account A and B1 on account B, selecting A1 alone sums to 2
        // (false), B1 alone sums to 1 (true), and A1 with A2 is a duplicate (true).
        fun isSecuritiesMergeable(): Boolean {
            val selected =
                selectedGroups().filter {
                    it.isSelected && it.type == PageGroupInterface.Type.SecuritiesHolding && it.isRealtimeSyncEnabled
                }
            val all =
                securitiesGroups.filter {
                    it.type == PageGroupInterface.Type.SecuritiesHolding && it.isRealtimeSyncEnabled
                }
            val sameAccount =
                selected.sumOf { button ->
                    all.count { it.accountKey == button.accountKey }
                } == 1
            val duplicateAccount = selected.groupBy { it.accountKey }.values.any { it.size == 2 }
            return sameAccount || duplicateAccount
        }

        // True when a selected securities row's firm is not excluded by holdingPolicy and its
        // group defaults to the Korean exchange; a row whose group the manager cannot find fails
        // the check.
        fun hasKoreanSecurities(): Boolean =
            securitiesGroups.any {
                it.isSelected &&
                    !holdingPolicy.isExcluded(it.securityFirmKey) &&
                    FavoriteAssetManager.findGroup(it.id)?.exchangeCountryDefaultKorea == ExchangeCountry.KOREA &&
                    it.type == PageGroupInterface.Type.SecuritiesHolding
            }

        // The firm key is matched without regard to case, so "Upbit" and "UPBIT" both count.
        fun hasSelectedUpbit(): Boolean = upbitGroups.any { it.isSelected && it.securityFirmKey.equals("upbit", ignoreCase = true) }

        override fun onDeleteClick(
            isHolding: Boolean,
            isSecurities: Boolean,
        ) {
            // The isHolding flag is passed on as the Upbit-delete confirmation sent with the
            // request.
            viewModelScope.launch {
                deleteSelected(isHolding)
            }
            EventLogger.log("그룹편집_그룹", "삭제 클릭")
        }

        private fun deleteSelected(isConfirmed: Boolean) {
            // The ids are taken once, so the request, its parameters and the delete event all
            // carry the same list.
            val ids = selectedGroups().map { it.id }
            FavoriteAssetManager.repository().deleteGroups(
                ids,
                parameters = hashMapOf("ids" to ids.joinToString(",")),
                confirmUpbitDelete = isConfirmed,
                confirmHoldingDelete = false,
            ) {
                // Other subscribers learn which ids were removed. The list is then rebuilt without
                // firing refreshEvent, and the Upbit sync manager is asked to sync again.
                EventBus.getDefault().post(FavoriteAssetRepositoryManager.FavoriteGroupDeleteEvent(ids))
                loadGroups(false)
                upbitSyncManager.requestSync()
            }
        }

        /**
         * When the screen closes, the realtime-synced holding groups' lists reload, so they show
         * their realtime state again after the edits made here.
         */
        fun requestRealtimeReset() {
            // One event is posted for each realtime securities row that the manager still knows,
            // with that group's account key and exchange country.
            securitiesGroups
                .filter { it.isRealtimeSyncEnabled }
                .mapNotNull { FavoriteAssetManager.findGroup(it.id) }
                .forEach {
                    EventBus.getDefault().post(
                        FavoriteAssetManager.FavoriteGroupUpdateRealtimeEvent(it.accountKey, it.exchangeCountry),
                    )
                }
        }

        fun normalSelectedCount(): Int = normalGroups.count { it.isSelected }

        fun groupCount(): Int = securitiesGroups.size + upbitGroups.size + normalGroups.size

        fun isRealtimeSyncSelected(): Boolean = selectedGroups().any { it.isRealtimeSyncEnabled }

        fun isSecuritiesHoldingSelected(): Boolean = securitiesGroups.any { it.isSelected }

        /** A tap on a group's name: holding groups (the rows with an action) take a fee, the others a new name. */
        fun onGroupClick(item: GroupItem) {
            // actionVisibility is VISIBLE exactly for the two holding types, as set in toButton.
            if (item.actionVisibility == View.VISIBLE) feeInputEvent.value = item.id else renameEvent.value = item
        }

        private fun updateSelectAllText() {
            // Follows isAllSelected, which counts rows across all three sections.
            selectAllText.value = if (isAllSelected()) "전체해제" else "전체선택"
        }

        // Builds the flat list as securities header and rows, Upbit header and rows, then normal
        // header and rows. Each header's text shows its section's row count in parentheses.
        private fun updateHeaders(fromServer: Boolean) {
            normalHeader.text = "(${normalGroups.size})"
            securitiesHeader.text = "(${securitiesGroups.size})"
            securitiesHeader.actionVisibility = if (securitiesGroups.isNotEmpty()) View.VISIBLE else View.GONE
            securitiesHeader.emptyVisibility = if (securitiesGroups.isEmpty()) View.VISIBLE else View.GONE
            val items = ArrayList<ListItem>()
            items.add(securitiesHeader)
            items.addAll(securitiesGroups)
            upbitHeader.text = "(${upbitGroups.size})"
            upbitHeader.emptyVisibility = if (upbitGroups.isNotEmpty()) View.GONE else View.VISIBLE
            // The Upbit header never shows its action. The securities header shows its action once
            // that section has rows.
            upbitHeader.actionVisibility = View.GONE
            items.add(upbitHeader)
            items.addAll(upbitGroups)
            items.add(normalHeader)
            items.addAll(normalGroups)
            // Every header and row gets its flat position, which scrollTo and the asset-update
            // handler use as a scroll target. This runs only after the whole list is built.
            items.forEachIndexed { position, item -> item.index = position }
            groupItems.value = items
            // refreshEvent fires only for loads marked as from the server. Loads after deletes,
            // adds and bus events pass false.
            if (fromServer) refreshEvent.value = null
        }

        // Groups missing from the saved order go last.
        private fun compareByIds(
            ids: List<Long>,
            a: GroupItem,
            b: GroupItem,
        ): Int {
            // A missing id sorts after every saved one. Example: with saved ids [7, 3], id 3
            // (index 1) sorts before id 9 (absent, so Int.MAX_VALUE). Two absent ids compare
            // equal, and sortWith is stable, so they keep their loaded order.
            val first = ids.indexOf(a.id).let { if (it < 0) Int.MAX_VALUE else it }
            val second = ids.indexOf(b.id).let { if (it < 0) Int.MAX_VALUE else it }
            return first.compareTo(second)
        }

        private fun toButton(group: FavoriteGroup): GroupItem {
            val id = group.id
            val type = group.type
            // Names longer than 12 characters keep 11 and gain "..", so a 15-character name shows
            // as 13 characters. A name of exactly 12 is kept whole.
            val name = if (group.name.length > 12) "${group.name.substring(0, 11)}.." else group.name
            // Only securities groups with realtime sync get an account label, shown in
            // parentheses.
            val label = if (type == PageGroupInterface.Type.SecuritiesHolding && group.isRealtimeSyncEnabled) "(${group.displayName})" else null
            // Normal groups show their count against a cap of 50, for example "(12/50)"; holding
            // groups show the plain count.
            val count = if (type == PageGroupInterface.Type.Normal) "(${group.favoriteAssetList.size}/50)" else "(${group.favoriteAssetList.size})"
            val key = group.securityFirmKey
            val enabled = group.isRealtimeSyncEnabled
            // A row shows the new-group badge when its id was absent at the first load. The action
            // area shows for both holding types, and onGroupClick uses it to choose between fee
            // and rename.
            return GroupItem(
                id = id,
                type = type,
                securityFirmKey = key,
                isRealtimeSyncEnabled = enabled,
                label = name,
                accountLabelVisibility = if (label != null) View.VISIBLE else View.GONE,
                accountLabel = label,
                newGroupVisibility = if (knownIds.contains(id)) View.GONE else View.VISIBLE,
                countText = count,
                actionVisibility = if (type == PageGroupInterface.Type.SecuritiesHolding || type == PageGroupInterface.Type.UpbitHolding) View.VISIBLE else View.GONE,
                accountKey = group.accountKey.orEmpty(),
            )
        }

        /** Creates the interest group [name]; the list reloads and scrolls to the new (last) row. */
        fun addGroup(name: String) {
            // postValue delivers the scroll event on the main thread, whichever thread runs this
            // callback.
            FavoriteAssetManager.addGroup(name) {
                loadGroups()
                scrollToBottomEvent.postValue(null)
            }
        }

        /** Renames [item]'s group to [newName]; the list reloads once the rename is saved. */
        fun renameGroup(item: GroupItem, newName: String) {
            // The manager takes the group id as a string.
            FavoriteAssetManager.renameGroup(item.id.toString(), newName) {
                loadGroups()
            }
        }

        /** A renamed row: the list is loaded again so it shows the saved name. */
        fun updateGroup(item: GroupItem) = loadGroups()

        fun loadGroups(fromServer: Boolean = false) {
            viewModelScope.launch {
                // All three sections are read before any row list is touched, so the rebuild below
                // works only on fresh data.
                val securities = FavoriteAssetManager.groupsOf(PageGroupInterface.Type.SecuritiesHolding)
                val upbit = FavoriteAssetManager.groupsOf(PageGroupInterface.Type.UpbitHolding)
                val normal = FavoriteAssetManager.groupsOf(PageGroupInterface.Type.Normal)

                // Only the first load fills knownIds. Groups created after the screen opened
                // therefore keep the badge on later loads.
                if (!isLoaded) {
                    knownIds.addAll(securities.map { it.id })
                    knownIds.addAll(upbit.map { it.id })
                    knownIds.addAll(normal.map { it.id })
                    isLoaded = true
                }

                // Each section is cleared and refilled with new rows. It is sorted only when the
                // user has moved rows here; otherwise the manager's order stands.
                securitiesGroups.clear()
                securitiesGroups.addAll(securities.map { toButton(it) })
                if (securitiesIds.isNotEmpty()) {
                    securitiesGroups.sortWith { a, b -> compareByIds(securitiesIds, a, b) }
                }

                upbitGroups.clear()
                upbitGroups.addAll(upbit.map { toButton(it) })
                if (upbitIds.isNotEmpty()) {
                    upbitGroups.sortWith { a, b -> compareByIds(upbitIds, a, b) }
                }

                normalGroups.clear()
                normalGroups.addAll(normal.map { toButton(it) })
                if (normalIds.isNotEmpty()) {
                    normalGroups.sortWith { a, b -> compareByIds(normalIds, a, b) }
                }

                // Headers are rebuilt only after all three sections are filled, because they
                // flatten the sections and assign indices. The select-all text and delete
                // visibility then reflect the new rows.
                updateHeaders(fromServer)
                updateSelectAllText()
                updateDeleteVisibility()
            }
        }

        fun scrollTo(item: GroupItem) {
            viewModelScope.launch {
                // Uses the flat index last assigned by updateHeaders.
                scrollPosition.value = item.index
            }
        }

        // Each changed section is saved on its own and clears its own flag in its callback.
        // syncEvent fires from the callback that finds the other two flags clear. Example: when
        // securities and normal changed, the securities callback sees normal still flagged and
        // skips, then the normal callback sees both clear and fires.
        private fun syncChanges(refreshOnFinish: Boolean) {
            if (isSecuritiesChanged) {
                FavoriteAssetManager.repository().syncGroups(
                    PageGroupInterface.Type.SecuritiesHolding,
                    securitiesGroups.map { it.id },
                ) {
                    isSecuritiesChanged = false
                    if (refreshOnFinish && !isUpbitChanged && !isNormalChanged) {
                        syncEvent.value = null
                    }
                }
            }
            if (isUpbitChanged) {
                FavoriteAssetManager.repository().syncGroups(
                    PageGroupInterface.Type.UpbitHolding,
                    upbitGroups.map { it.id },
                ) {
                    isUpbitChanged = false
                    if (refreshOnFinish && !isSecuritiesChanged && !isNormalChanged) {
                        syncEvent.value = null
                    }
                }
            }
            if (isNormalChanged) {
                FavoriteAssetManager.repository().syncGroups(
                    PageGroupInterface.Type.Normal,
                    normalGroups.map { it.id },
                ) {
                    isNormalChanged = false
                    if (refreshOnFinish && !isSecuritiesChanged && !isUpbitChanged) {
                        syncEvent.value = null
                    }
                }
            }
        }

        // The last save started, so a new saveChanges can join it before checking the flags.
        private var updateJob: Job? = null

        fun saveChanges(refreshOnFinish: Boolean = false) {
            viewModelScope.launch {
                // A save that is still active is joined first. Only then are the flags read; when
                // nothing is flagged, no request is made.
                if (updateJob?.isActive == true) {
                    updateJob?.join()
                }
                if (!isSecuritiesChanged && !isUpbitChanged && !isNormalChanged) return@launch
                updateJob = async { syncChanges(refreshOnFinish) }
            }
        }

        fun fetchUpbitGroup() {
            viewModelScope.launch {
                // findGroup is forced to use the holding API. An exception or a null result calls
                // onSyncFailed; any other result fires syncEvent.
                runCatching {
                    upbitSyncManager.findGroup(
                        requestPage = "그룹편집_그룹",
                        forceHoldingApi = true,
                    )
                }.getOrNull()?.let {
                    syncEvent.value = null
                } ?: upbitSyncManager.onSyncFailed()
            }
        }

        @Suppress("UNUSED_PARAMETER")
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onFavoriteGroupUpdateSuccessEvent(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
            // Any group update elsewhere rebuilds the list with fromServer false, so refreshEvent
            // does not fire.
            loadGroups(false)
        }
    }
