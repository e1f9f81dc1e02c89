/*
 * Drives a bottom sheet for choosing favorite groups. It turns FavoriteGroup records into
 * FavoriteGroupItem rows and handles a row click according to selectMode. It also creates a new
 * group from the name typed in the sheet's edit area. Results from FavoriteAssetManager callbacks
 * are written into the row objects held in favoriteGroups, and the sheet sees them through the
 * LiveData and SingleLiveEvent fields it observes. updateSheetState switches between the list
 * state and the group-creation state, and onGroupConfirm reads that state to decide whether to
 * save a group or close the sheet. Set selectMode, selectedCodes, topic, selectedGroupId and
 * isExpandedLayout before rows are mapped or clicked, because the mapping and the click handling
 * read them.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import javax.inject.Inject
import kotlinx.coroutines.launch
import common.AnalyticsLogger
import common.AppDispatchers
import common.DimensionUtils
import common.FavoriteGroupCallback
import common.FavoriteGroupEventListener
import common.FavoriteGroupItem
import common.FavoriteListItem
import common.GroupInfoMapper
import o.SimpleFavoriteAssetItem
import realtime.SingleLiveEvent
import org.greenrobot.eventbus.EventBus

/**
 * Receives row, add-group and confirm clicks as a FavoriteGroupEventListener; in this class the
 * injected FavoriteGroupCallback is called only from setAddToTop, to report add-position changes.
 */
class FavoriteGroupBottomSheetViewModel @Inject constructor(
    private val dispatchers: AppDispatchers,
    private val listener: FavoriteGroupCallback
) : ViewModel(), FavoriteGroupEventListener {

    /**
     * Read only in AddTopic mode; when it is null, clicking an unselected group in that mode adds
     * nothing, but the analytics coroutine after it still runs.
     */
    var topic: String? = null

    /**
     * Whether new assets go to the top of a group; it is passed to the add calls and carried in
     * moveToGroupEvent.
     */
    private var isAddToTop = false
    var selectedGroupId: Long? = null
    /**
     * Debounce window in milliseconds, shared by row clicks and the confirm button: with a click
     * accepted at 1000, a second at 1250 (difference 250) is ignored and one at 1301 is accepted.
     */
    private val clickIntervalMillis = 300
    var isFavoriteEditing = false
    var isOptionEnabled = false
    var isExpandedLayout = false
    /**
     * Time of the last accepted confirm click; 0 means none yet, so the first confirm is never
     * debounced.
     */
    var lastClickTime = 0L

    // UI Text & Visibility
    val titleVisibility = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val addButtonVisibility = MutableLiveData(View.GONE)
    val addButtonText = MutableLiveData<String>()
    val modifyButtonVisibility = MutableLiveData(View.GONE)
    val pickButtonVisibility = MutableLiveData(View.GONE)
    val deleteButtonVisibility = MutableLiveData(View.VISIBLE)
    val separatorVisibility = MutableLiveData(View.GONE)
    val description = MutableLiveData<String>()
    val moveButtonVisibility = MutableLiveData(View.VISIBLE)
    val confirmButtonBackground = MutableLiveData(R.drawable.ripple_bg_btn_normal)
    /**
     * Starts with the close label because the sheet opens in the list state, where confirm closes
     * the sheet.
     */
    val confirmButtonText = MutableLiveData("닫기")

    // Data
    val favoriteGroups = MutableLiveData<List<FavoriteListItem>>()
    val selectedGroup = MutableLiveData<FavoriteListItem>()

    val isSheetOpen = MutableLiveData<Boolean>()
    /**
     * First value says whether the count label is shown, second is its text; the list state resets
     * it to false to null.
     */
    val selectedCountLabel = MutableLiveData<Pair<Boolean, String?>>(false to null)
    val resetSelectionEvent = SingleLiveEvent<Unit>()
    val groupSelectedEvent = MutableLiveData<Long>()
    val moveToGroupEvent = MutableLiveData<Pair<Long, Boolean>>()
    val addGroupResult = MutableLiveData<AddFavoriteGroupCallback>()
    val toastMessage = SingleLiveEvent<String>()
    val dismissEvent = SingleLiveEvent<Unit>() // ✅ 바텀시트 종료 요청

    /**
     * Last accepted click time per group id, so fast clicks on different rows do not debounce each
     * other.
     */
    val lastClickTimes = HashMap<Long, Long>()

    // Modes / State
    var selectMode = FavoriteGroupSelectMode.Add
    var modifyMode = FavoriteGroupModifyMode.Add
    /**
     * Stock codes being added or removed; in the Add modes a row counts as selected when any of
     * its assets has one of these codes.
     */
    var selectedCodes = ArrayList<String>()
    /**
     * Name for the group being created; onGroupConfirm refuses to save while it is empty.
     */
    var groupName = ""

    // What the sheet's binding (realtime.FavoriteGroupBottomSheetBinding) reads: the name field's
    // counter and clear button, the confirm label, the add-position toggle, the list and edit parts.
    val subtitle = MutableLiveData<String>()
    val clearButtonVisibility = MutableLiveData(View.GONE)
    val confirmVisibility = MutableLiveData(View.VISIBLE)
    val horizontalMargin = MutableLiveData<Int>()
    /**
     * These getters hand the binding the same objects as the fields they read, so binding and code
     * share state; toggled reads isAddToTop again on every access.
     */
    val confirmLabel get() = confirmButtonText
    val setBackground get() = addButtonText
    val editVisibility get() = pickButtonVisibility
    val listVisibility get() = deleteButtonVisibility
    val editMode get() = isSheetOpen
    val toggled get() = isAddToTop
    fun updateEditMode(open: Boolean) = updateSheetState(open)
    fun updateToggle(isTop: Boolean) = setAddToTop(isTop)
    fun onConfirm() = onGroupConfirm()

    /**
     * Switches the sheet's controls between the creation state and the list state. The default
     * label numbers the new group one past the count of Normal groups: with 3 Normal groups the
     * text ends in 4. If favoriteGroups has no value, the flag is still true but the text is null.
     */
    fun updateSheetState(open: Boolean) {
        isSheetOpen.value = open
        if (open) {
            val count = favoriteGroups.value?.count {
                it is FavoriteGroupItem && it.groupType == PageGroupInterface.Type.Normal
            } ?: 0

            deleteButtonVisibility.value = View.GONE
            addButtonVisibility.value = View.GONE
            pickButtonVisibility.value = View.VISIBLE
            modifyButtonVisibility.value =
                if (isExpandedLayout ) View.VISIBLE else View.GONE
            moveButtonVisibility.value =  if (isExpandedLayout ) View.GONE else View.VISIBLE

            confirmButtonBackground.value = R.drawable.ripple_bg_btn_brand
            confirmButtonText.value = "확인"
            selectedCountLabel.value = true to favoriteGroups.value?.let { "관심그룹 ${count + 1}" }

        } else {
            deleteButtonVisibility.value = View.VISIBLE
            // Pick mode keeps the add-group button hidden even in the list state.
            addButtonVisibility.value =
                if (selectMode == FavoriteGroupSelectMode.Pick) View.GONE else View.VISIBLE
            pickButtonVisibility.value = View.GONE
            separatorVisibility.value = View.GONE
            modifyButtonVisibility.value = View.GONE
            moveButtonVisibility.value = View.VISIBLE
            confirmButtonBackground.value = R.drawable.ripple_bg_btn_normal
            confirmButtonText.value = "닫기"
            selectedCountLabel.value = false to null
        }

    }

    /**
     * Stores the position, reports it to the callback and switches the add button text between the
     * top and bottom labels.
     */
    fun setAddToTop(isTop: Boolean) {
        isAddToTop = isTop
        listener.onAddPositionChanged(isTop)
        addButtonText.value =
            if (isTop) "그룹 맨 위 추가"
            else "그룹 맨 아래 추가"
    }

    /**
     * Builds one row for the current mode. isSelected can be true only in Add or AddTopic and
     * isSelectedGroup only in the other modes, so a row never has both flags set.
     */
    private fun toFavoriteGroupItem(group: FavoriteGroup, position: Int): FavoriteGroupItem {
        val isSelected =
            (selectMode == FavoriteGroupSelectMode.Add || selectMode == FavoriteGroupSelectMode.AddTopic)
            && group.favoriteAssetList.any { selectedCodes.contains(it.stock.code) }

        val isSelectedGroup =
            selectMode != FavoriteGroupSelectMode.Add
            && selectMode != FavoriteGroupSelectMode.AddTopic
            && selectedGroupId == group.id

        // Normal groups show a count against the limit, so 12 assets give "12/50", while other
        // types show only "12". The tag is visible only for a securities-holding group with
        // realtime sync enabled, and the left padding is 30dp in the expanded layout and 13dp
        // otherwise.
        return FavoriteGroupItem(
            selectMode = selectMode,
            // 그룹 상태
            groupType = group.type,
            groupId = group.id,
            isSelected = isSelected,
            groupName = group.name,
            groupTag = if (group.type == PageGroupInterface.Type.SecuritiesHolding && group.isRealtimeSyncEnabled) View.VISIBLE else View.GONE,
            securitiesHoldingAccountNumber = "(${group.displayName})",
            assets = group.favoriteAssetList.map { SimpleFavoriteAssetItem(it.id, it.stock.code) },
            countText = if (group.type == PageGroupInterface.Type.Normal) "${group.favoriteAssetList.size}/50" else "${group.favoriteAssetList.size}",
            position = position,
            visibleState = if (selectMode == FavoriteGroupSelectMode.Add || selectMode == FavoriteGroupSelectMode.AddTopic) View.VISIBLE else View.GONE,
            selectedMark = if (isSelectedGroup) View.VISIBLE else View.GONE,
            selectedText = if (isSelectedGroup) "현재 그룹" else null,
            isCurrentGroup = isSelectedGroup,

            // 아이템 상태
            paddingLeft = DimensionUtils.dpToPx(if(isExpandedLayout) 30f else 13f)
        )
    }


    /**
     * Opens the creation state, then logs the click.
     */
    override fun onAddGroupClick() {
        updateSheetState(true)
        AnalyticsLogger.logEvent(
            screenName = "관심종목_그룹선택",
            eventLabel = "+그룹추가_클릭",
            groupInfo = null,
            params = null,
        )
    }

    /**
     * Handles a row click by mode: the Add modes toggle the selected codes in the group, Modify
     * asks for a move, and Pick returns the group and closes the sheet.
     */
    override fun onGroupClick(item: FavoriteGroupItem) {
        val groupId = item.groupId
        val assets = item.assets

        if (selectMode == FavoriteGroupSelectMode.Add || selectMode == FavoriteGroupSelectMode.AddTopic) {
            val lastClickTime = lastClickTimes[groupId] ?: 0L
            val currentTime = System.currentTimeMillis()
            // Per-row debounce: a second click on the same group within 300 ms is dropped before
            // any state changes.
            if (lastClickTime > 0 && currentTime - lastClickTime <= clickIntervalMillis) return
            lastClickTimes[groupId] = currentTime

            // Reads the flag from the row object, which the manager callbacks change in place.
            if (item.isSelected) {
                // 선택 해제 시
                val items = assets.filter { selectedCodes.contains(it.code) }
                val assetIds = items.map { it.id }
                val codes = items.map { it.code }

                // The callback updates the row in place and republishes it through selectedGroup
                // instead of reassigning favoriteGroups. anySelected is computed after this row is
                // cleared, so it is false only when no other row is still selected.
                FavoriteAssetManager.removeAssets(groupId, assetIds, codes) { group, removedIds ->
                    favoriteGroups.value?.filterIsInstance<FavoriteGroupItem>()
                        ?.first { it.groupId == groupId }
                        ?.let {
                            it.isSelected = false
                            it.assets = group.favoriteAssetList.map { SimpleFavoriteAssetItem(it.id, it.stock.code) }
                            it.countText = "${group.favoriteAssetList.size}/50"
                            selectedGroup.value = it
                        }

                    val anySelected = favoriteGroups.value
                        ?.filterIsInstance<FavoriteGroupItem>()
                        ?.any { it.isSelected } == true
                    addGroupResult.value = AddFavoriteGroupCallback(anySelected, groupId)
                }

                // Launched right after the removal call, not inside its callback, so the log is
                // written whatever the removal result; it runs only when exactly one code is
                // selected.
                viewModelScope.launch {
                    if (selectedCodes.size == 1) {
                        val groupInfo = dispatchers.loadGroupInfo(selectedCodes.first())
                        AnalyticsLogger.logEvent(
                            screenName = "관심종목_그룹선택",
                            eventLabel = "관심삭제_별표_클릭",
                            groupInfo = groupInfo?.let { GroupInfoMapper.map(it) },
                            params = groupInfo?.summary()
                        )
                    }
                }

            } else {
                // 종목 추가
                if (assets.size >= 50) {
                    // The limit of 50 is checked against the row's cached assets, so a full group
                    // is rejected without calling the manager.
                    toastMessage.value = "해당 그룹이 꽉 차서\n추가할 수 없습니다."
                    return
                }

                // Add mode adds every selected code; AddTopic adds only the first code, together
                // with topic.
                if (selectMode == FavoriteGroupSelectMode.Add) {
                    FavoriteAssetManager.addAssetsToGroup(groupId, selectedCodes, isAddToTop) { group, added ->
                        favoriteGroups.value?.filterIsInstance<FavoriteGroupItem>()
                            ?.first { it.groupId == groupId }
                            ?.let {
                                it.isSelected = true
                                it.assets = group.favoriteAssetList.map { SimpleFavoriteAssetItem(it.id, it.stock.code) }
                                it.countText = "${group.favoriteAssetList.size}/50"
                                selectedGroup.value = it
                            }

                        addGroupResult.value = AddFavoriteGroupCallback(true, groupId)
                    }
                } else if (selectMode == FavoriteGroupSelectMode.AddTopic) {
                    topic?.let { topic ->
                        FavoriteAssetManager.addAssetToGroup(groupId, topic, selectedCodes[0], isAddToTop) { group, addedAsset ->
                            favoriteGroups.value?.filterIsInstance<FavoriteGroupItem>()
                                ?.first { it.groupId == groupId }
                                ?.let {
                                    it.isSelected = true
                                    it.assets = group.favoriteAssetList.map { SimpleFavoriteAssetItem(it.id, it.stock.code) }
                                    it.countText = "${group.favoriteAssetList.size}/50"
                                    selectedGroup.value = it
                                }
                            addGroupResult.value = AddFavoriteGroupCallback(true, groupId)
                        }
                    }
                }

                viewModelScope.launch {
                    if (selectedCodes.size == 1) {
                        val groupInfo = dispatchers.loadGroupInfo(selectedCodes.first())
                        AnalyticsLogger.logEvent(
                            screenName = "관심종목_그룹선택",
                            eventLabel = "관심추가_별표_클릭",
                            groupInfo = groupInfo?.let { GroupInfoMapper.map(it) },
                            params = groupInfo?.summary()
                        )
                    }
                }
            }
        } else if (selectMode == FavoriteGroupSelectMode.Modify) {

            // The mode's display name fills the two toasts below.
            val modifyText = modifyMode.displayName
            when {
                item.isCurrentGroup -> {
                    toastMessage.value = "현재 그룹으로 종목을 ${modifyText}할 수 없습니다."
                }
                else -> {
                    if (assets.size >= 50) {
                        toastMessage.value = "해당 관심그룹이 꽉 차서\n${modifyText}할 수 없습니다."
                    } else {
                        // Only emits the target group and the add position; the move itself is
                        // left to whoever observes this event.
                        moveToGroupEvent.value = groupId to isAddToTop
                    }
                }
            }
        } else if (selectMode == FavoriteGroupSelectMode.Pick) {
            // Sends the chosen group id before the dismiss event, so observers get the choice
            // before the sheet closes.
            groupSelectedEvent.value = groupId
            dismissEvent.value = null // ✅ 바텀시트 종료
        }
    }

    /**
     * In the creation state, saves a new group after the debounce and the empty-name check; in the
     * list state, only asks the sheet to close.
     */
    override fun onGroupConfirm() {
        if (isSheetOpen.value == true) {
            val currentTime = System.currentTimeMillis()
            if (lastClickTime > 0 && currentTime - lastClickTime <= clickIntervalMillis) return
            lastClickTime = currentTime

            if (groupName.isEmpty()) {
                toastMessage.value = "그룹 이름을 입력해주세요."
                return
            }

            // Returns the sheet to the list state, appends the new row to a copy of the list and
            // assigns the copy so observers see a new list, then fires the selection reset.
            // Nothing is appended if favoriteGroups has no value.
            val onGroupAdded: (FavoriteGroup) -> Unit = { group ->
                updateSheetState(false)
                favoriteGroups.value?.toMutableList()?.let { list ->
                    list.add(toFavoriteGroupItem(group, 0))
                    favoriteGroups.value = list
                    resetSelectionEvent.value = null
                }
            }

            // The Add modes create the group already holding selectedCodes, and other modes create
            // an empty group. Both paths post a GroupChangedEvent on the default EventBus before
            // updating the sheet.
            if (selectMode == FavoriteGroupSelectMode.Add || selectMode == FavoriteGroupSelectMode.AddTopic) {
                FavoriteAssetManager.addGroupWithCodes(groupName, selectedCodes) { group ->
                    EventBus.getDefault().post(FavoriteAssetRepositoryManager.GroupChangedEvent(group))
                    onGroupAdded(group)
                }
            } else {
                FavoriteAssetManager.addGroup(groupName) { group ->
                    EventBus.getDefault().post(FavoriteAssetRepositoryManager.GroupChangedEvent(group))
                    onGroupAdded(group)
                }
            }
        } else dismissEvent.value = null // ✅ 바텀시트 종료

    }
}
