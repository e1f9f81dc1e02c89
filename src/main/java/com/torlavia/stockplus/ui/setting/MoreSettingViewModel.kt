/*
 * Backs a settings screen. It builds a list of setting rows from stored preferences and permission
 * grants, publishes it through a StateFlow, and rewrites single rows as the user flips them. Each
 * row has a fixed integer id. Every handler copies the current list, finds its row by id, persists
 * the new value and publishes the list through updateItems. The list is first built in init after
 * the lock gate refresh and is rebuilt by reloadSettings; before that, handlers find no rows and
 * return. The market-time and specific-time modes exclude each other and reschedule the lockscreen
 * through LockscreenPolicy.
 */
package com.torlavia.stockplus.ui.setting

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.receiver.MarketStateReceiver
import o.AppPermissionChecker
import o.SettingPreferences
import common.CustomInfoUpdater
import o.EventBus2 as EventBus
import common.LockGate
import common.LockscreenPolicy
import common.LockscreenScheduler
import common.OverlayPermissionChecker
import common.SettingEventBus
import shared.SettingItem
import realtime.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import java.util.Locale

/**
 * The two SettingPreferences parameters are separate instances. Lockscreen, display and misc rows
 * go through lockscreenSetting, while holding rows 411–413, 403 and 404 go through holdingSetting.
 * savedStateHandle carries a flag that opens the help popup and a row id to scroll to.
 */
class MoreSettingViewModel @Inject constructor(
    internal val lockscreenSetting: SettingPreferences,
    private val holdingSetting: SettingPreferences,
    private val lockscreenPolicy: LockscreenPolicy,
    internal val permissions: AppPermissionChecker,
    internal val userDataManager: UserDataManager,
    private val lockscreenEvents: SettingEventBus,
    private val lockGate: LockGate,
    private val customInfoUpdater: CustomInfoUpdater,
    private val eventBus: EventBus,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the rows, popup and pending scroll; it has no rows until the first build in init
     * finishes.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    private val helpPopup = SingleLiveEvent<Unit>()
    val helpPopupEvent: LiveData<Unit> = helpPopup

    /** Sent when the user logs out from the screen (after the session is cleared). */
    val logoutEvent = common.LiveEvent<Unit>()

    /** Sent when the user leaves the service from the screen (after the session is reset). */
    val serviceLeaveEvent = common.LiveEvent<Unit>()

    private var initialized: Boolean = true

    /** Cleared while the screen is recreated, so the recreated screen's first resume logs no view. */
    var canTrackScreenView: Boolean = true
    /**
     * Default shared preferences of the application context; the time-mode flags and the lock
     * start and end times are read and written here rather than through SettingPreferences.
     */
    internal val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(KSApp.getContext())

    init {
        // The gate is refreshed before the rows are built, so the list is first published after
        // it; until this coroutine completes, the rows list is empty and every toggle handler
        // returns without doing anything.
        viewModelScope.launch {
            lockGate.refresh()
            buildItems(savedStateHandle)
        }

        viewModelScope.launch {
            // A true lockscreen-permission flag in saved state fires the help popup event once
            // when the model is created.
            if (savedStateHandle.get<Boolean>("show_lockscreen_permission") == true) {
                helpPopup.value = null;
            }
        }

    }

    /**
     * A scrollToId of -1 means no pending scroll; any other value asks the list to scroll to the
     * row with that id until clearScrollToId resets it.
     */
    data class State(
        val items: List<SettingItem> = emptyList(),
        val popup: HelpPopupState? = null,
        val scrollToId: Int = -1
    )
    data class HelpPopupState(val x: Int, val y: Int, val message: String)

    /**
     * Rows are added in screen order, and handlers below look them up by these ids. Headers use
     * round ids such as 100, 200 and 1100. Rows 102–109, 402 and 108 are built only while the
     * lockscreen is enabled, so their handlers find nothing when it is off.
     */
    private fun buildItems(savedStateHandle: SavedStateHandle) {
        val _items = mutableListOf<SettingItem>()
        // 1. 락스크린
        _items.add(SettingItem.Header(100, "락스크린(첫화면) 설정"))
        _items.add(SettingItem.Toggle(101, "락스크린 사용", lockscreenSetting.isEnableLockscreen()))
        if (lockscreenSetting.isEnableLockscreen()) {
            // A permission row is checked and disabled once its grant is present. While the grant
            // is missing it is unchecked, enabled and shows its reason. For example, with the
            // phone grant missing, row 102 has isChecked false, isEnabled true and showReason
            // true.
            val batteryOff = lockscreenSetting.isEnableLockscreen() && permissions.isGranted(AppPermission.Normal.IgnoringBatteryOptimizations)
            val batteryOn = lockscreenSetting.isEnableLockscreen() && !permissions.isGranted(AppPermission.Normal.IgnoringBatteryOptimizations)
            _items.add(SettingItem.Toggle(109, "배터리 최적화 제외", batteryOff, isEnabled = batteryOn, reason = "항상 락스크린이 노출될 수 있도록 설정해 주세요.", showReason = !batteryOff))

            val phoneOff = lockscreenSetting.isEnableLockscreen() && permissions.isGranted(AppPermission.Runtime.Phone)
            val phoneOn = lockscreenSetting.isEnableLockscreen() && !permissions.isGranted(AppPermission.Runtime.Phone)
            _items.add(SettingItem.Toggle(102, "통화 시 락스크린 숨김", phoneOff, isEnabled = phoneOn, reason = "통화 화면이 락스크린에 가리지 않도록 설정해 주세요.", showReason = !phoneOff))

            // Row 103 is added only where OverlayPermissionChecker reports that drawing over other
            // apps needs a grant, so the list may lack id 103.
            if (OverlayPermissionChecker.isRequired()) {
                val overlayOff = lockscreenSetting.isEnableLockscreen() && permissions.isGranted(AppPermission.Normal.CanOverlay)
                val overlayOn = lockscreenSetting.isEnableLockscreen() && !permissions.isGranted(AppPermission.Normal.CanOverlay)
                _items.add(SettingItem.Toggle(103, "다른 앱 위에 표시하기", overlayOff, isEnabled = overlayOn, reason = "항상 락스크린이 노출될 수 있도록 설정해 주세요.", showReason = !overlayOff))
            }

            val useOnlyInMarketTime = MarketStateReceiver.isMarketTimeLockEnabled(prefs)
            _items.add(SettingItem.Toggle(104, "개장시간만 사용(08:00 ~ 16:30 KST)", useOnlyInMarketTime, isEnabled = lockscreenSetting.isEnableLockscreen()))
            _items.add(SettingItem.Toggle(105, "실시간 시세 WIFI에서만 사용", lockscreenSetting.isEnableLockscreenOnlyWithWifi(), isEnabled = lockscreenSetting.isEnableLockscreen()))
            val useOnlyInSpecificTime = MarketStateReceiver.isSpecificTimeLockEnabled(prefs)
            _items.add(SettingItem.Toggle(106, "사용시간 설정(개장일)", useOnlyInSpecificTime, isEnabled = lockscreenSetting.isEnableLockscreen()))
            val specificTimeFormattedText = formatLockTime()
            // The time-range row is enabled only while the specific-time mode is on;
            // onSpecificTimeToggled keeps it in step afterward.
            _items.add(SettingItem.Value(107, "시작~종료시간", specificTimeFormattedText, (MarketStateReceiver.isSpecificTimeLockEnabled(prefs) && lockscreenSetting.isEnableLockscreen())))
            _items.add(SettingItem.Toggle(402, "보유그룹 표시", lockscreenSetting.isEnableLockscreenHoldStock()))
            // The balance row can be changed only while the holding-group row 402 is checked.
            _items.add(SettingItem.Toggle(108, "잔고 및 수익률 표시", lockscreenSetting.isLockscreenProfitEnabled(), isEnabled = lockscreenSetting.isEnableLockscreenHoldStock()))
        }
        // 4. 알림 설정
        _items.add(SettingItem.Header(200, "알림 설정"))
        _items.add(SettingItem.Value(201, "알림 설정"))

        // 5-1. 종목/그룹 편집
        _items.add(SettingItem.Header(400, "관심/보유그룹"))
        _items.add(SettingItem.Value(405, "종목/그룹 편집"))
        _items.add(SettingItem.Toggle(406, "종목 국가/코드/시장정보 표시", lockscreenSetting.isFavoriteAssetExtraInfoVisible(), showDivider = true))
        val hasDomesticKospi = lockscreenSetting.isDisplayKosdaqDivisionMark()
        _items.add(SettingItem.Toggle(409, "국내 코스닥 종목 구분 표시", hasDomesticKospi, showDivider = true))

        val currentUsaStockTickerViewType = lockscreenSetting.getUsaStockTickerViewType()
        var usaStockTitle = currentUsaStockTickerViewType.title
        _items.add(SettingItem.Value(408, "미국 종목명 표시", value = usaStockTitle))

        _items.add(SettingItem.Toggle(411, "보유현황(수익률/수익금) 표시", holdingSetting.isDisplayFavoriteEarning(), showDivider = true))
        _items.add(SettingItem.Toggle(412, "보유 수량/매수 평균가 표시", holdingSetting.isDisplayPriceVolume(), holdingSetting.isDisplayFavoriteEarning()))
        _items.add(SettingItem.Toggle(413, "보유 비율/평가금 표시", holdingSetting.isUseEvaluatedRateValue(), holdingSetting.isDisplayFavoriteEarning()))

        _items.add(SettingItem.Toggle(407, "소액/거래 미지원 디지털 자산 숨기기", lockscreenSetting.isHideUnlistedAndSmallCoin(), showDivider = true, description = "평가금액 1만원 미만 및 거래 미지원 디지털 자산은 노출되지 않습니다."))

        val currentCommissionRate = Profit.fetchRate()
        /**
         * A missing or non-positive rate shows the placeholder text; a stored rate of 0.015 shows
         * as "0.015%".
         */
        val commissionRateText = if (currentCommissionRate != null && currentCommissionRate > 0.0f) "${currentCommissionRate}%" else "미입력"
        _items.add(SettingItem.Value(410, "관심그룹 수수료 입력", value = commissionRateText, action = true, clickable = false))

        // 5-2. 보유자산
        _items.add(SettingItem.Toggle(403, "보유자산 비밀번호 설정", holdingSetting.isUsePasswordInHoldStockGroup()))
        val isPrivacyEnabled = holdingSetting.isUsePasswordInHoldStockGroup()
        /**
         * The change-password row is enabled only while the password toggle is on;
         * updatePrivacyEnabled keeps the two in step.
         */
        _items.add(SettingItem.Value(404, "비밀번호 변경", isEnabled = isPrivacyEnabled))

        // 6. 기타
        _items.add(SettingItem.Header(1100, "기타"))
        val stockDetailFirstScreenDesc = lockscreenSetting.getStockDetailFirstScreen().title
        _items.add(SettingItem.Value(1101, "종목상세 첫 화면 설정", value = stockDetailFirstScreenDesc, clickable = true))
        _items.add(SettingItem.Toggle(1102, "간편주문 버튼 숨기기", lockscreenSetting.isSettingSimpleTradeHide()))
        _items.add(SettingItem.Toggle(1103, "실행 중 화면 꺼짐 방지", lockscreenSetting.isDisableScreenOffInExecuting()))

        // 7. 개인정보
        _items.add(SettingItem.Header(900, "개인정보"))
        _items.add(SettingItem.Value(902, "주식거래 서비스 이용 동의"))
        _items.add(SettingItem.Value(903, "로그아웃", clickable = false))
        _items.add(SettingItem.Value(904, "서비스 탈퇴", clickable = false))

        _state.update {
            // The scroll target is removed from saved state once read, so a later rebuild does not
            // scroll again. A missing key or a value of 0 or below yields -1, and nothing is
            // removed.
            val targetId = savedStateHandle.get<Int>("force_scroll_to_setting_id") ?: -1
            if (targetId > 0) savedStateHandle.remove<Int>("force_scroll_to_setting_id")
            // A whole new State replaces the old one, so any popup state is reset to null on each
            // build.
            State(items = _items, scrollToId = targetId)
        }
    }

    /**
     * Turning market-time on while specific-time is checked turns specific-time off by calling
     * onSpecificTimeToggled. For example, with market off and specific on, a tap stores and
     * publishes market on. The nested call reads the published list and flips specific to off.
     * Because that new value is false, it does not call back, so the recursion stops after one
     * hop.
     */
    fun onMarketTimeToggled() {
        val currentItems = state.value.items.toMutableList()
        val targetId = 104
        val index = currentItems.indexOfFirst { it.id == targetId }
        val targetItem = currentItems.getOrNull(index) as? SettingItem.Toggle ?: return

        val newCheckedState = !targetItem.isChecked
        // The flag is written to default prefs and mirrored into UserData before the row itself
        // changes.
        prefs.edit().putBoolean("enable_lockscreen_only_in_market_time", newCheckedState).apply()
        UserData().setLockOnIntradayOnly(newCheckedState)

        currentItems[index] = targetItem.copy(isChecked = newCheckedState)
        // Publishing must happen before the nested call below, because onSpecificTimeToggled reads
        // state.value rather than this local list.
        updateItems(currentItems)

        val specificTimeItem = currentItems.firstOrNull { it.id == 106 } as? SettingItem.Toggle
        if (newCheckedState && specificTimeItem != null && specificTimeItem.isChecked) {
            onSpecificTimeToggled()
        }

        // One tap can reach here twice, once from the nested call and once here; both runs read
        // the same stored flags.
        applyLockscreenPolicy()
    }

    /**
     * Mirrors onMarketTimeToggled: it flips row 106, sets the time-range row 107 enabled to match,
     * and switches market-time off when both would be on.
     */
    fun onSpecificTimeToggled() {
        val currentItems = state.value.items.toMutableList()
        val toggleId = 106
        val toggleIndex = currentItems.indexOfFirst { it.id == toggleId }
        val toggleItem = currentItems.getOrNull(toggleIndex) as? SettingItem.Toggle ?: return
        val toggleNewCheckedState = !toggleItem.isChecked
        prefs.edit().putBoolean("enable_lockscreen_only_specific_time", toggleNewCheckedState).apply()
        currentItems[toggleIndex] = toggleItem.copy(isChecked = toggleNewCheckedState)

        val editableId = 107
        val editableIndex = currentItems.indexOfFirst { it.id == editableId }
        // A missing or non-Value row 107 is skipped without stopping the toggle.
        val editableItem = currentItems.getOrNull(editableIndex) as? SettingItem.Value
        if (editableItem != null) {
            currentItems[editableIndex] = editableItem.copy(isEnabled = toggleNewCheckedState)
        }

        updateItems(currentItems)

        val marketTimeItem = currentItems.firstOrNull { it.id == 104 } as? SettingItem.Toggle
        if (toggleNewCheckedState && marketTimeItem != null && marketTimeItem.isChecked) {
            onMarketTimeToggled()
        }

        applyLockscreenPolicy()
    }

    /**
     * Takes the new value from the caller instead of flipping it, stores the holding password flag
     * and updates the dependent rows. If row 403 is absent, it returns before writing anything.
     */
    fun updatePrivacyEnabled(checked: Boolean) {
        val currentItems = state.value.items.toMutableList()

        // 1. 보유자산 비밀번호 설정 값 변경
        val holdingItemIndex = currentItems.indexOfFirst { it.id == 403 }
        val holdingItem = currentItems.getOrNull(holdingItemIndex) as? SettingItem.Toggle ?: return

        holdingSetting.setUsePasswordInHoldStockGroup(checked)
        currentItems[holdingItemIndex] = holdingItem.copy(isChecked = checked)

        // 2. [402] 보유그룹 표시 OFF
        val holdingGroupIndex = currentItems.indexOfFirst { it.id == 402 }
        // For either value of checked, a checked holding-group row is switched off in the stored
        // setting and in the list; an unchecked or missing row is left alone.
        val holdingGroupItem = currentItems.getOrNull(holdingGroupIndex) as? SettingItem.Toggle
        if (holdingGroupItem != null && holdingGroupItem.isChecked) {
            lockscreenSetting.setEnableLockscreenHoldStock(false)
            currentItems[holdingGroupIndex] = holdingGroupItem.copy(isChecked = false)
        }

        val changePasswordIndex = currentItems.indexOfFirst { it.id == 404 }
        val changePasswordItem = currentItems.getOrNull(changePasswordIndex) as? SettingItem.Value
        if (changePasswordItem != null) {
            currentItems[changePasswordIndex] = changePasswordItem.copy(isEnabled = checked)
        }

        updateItems(currentItems)

        // Only enabling the password notifies listeners; tryEmit does not suspend the caller.
        if (checked) {
            // 이벤트 발생
            lockscreenEvents.privacyEnabledEvents.tryEmit(true)
        }
    }

    /**
     * Shared path for plain toggles: the callback persists the new value first, then the row is
     * replaced and the list published. If the row is absent or not a Toggle, nothing is persisted.
     * For example, toggleBalanceVisible does nothing while the lockscreen is off, since row 108 is
     * then never built.
     */
    private fun toggleItem(id: Int, onToggle: (Boolean) -> Unit) {
        val currentItems = state.value.items.toMutableList()
        val index = currentItems.indexOfFirst { it.id == id }
        val item = currentItems.getOrNull(index) as? SettingItem.Toggle ?: return

        val newChecked = !item.isChecked
        onToggle(newChecked)

        currentItems[index] = item.copy(isChecked = newChecked)
        updateItems(currentItems)
    }

    /** Flips the toggle row [id] and hands its new value to [onToggle], for the screen's warning popups. */
    internal fun updateSetting(id: Int, onToggle: (Boolean) -> Unit) = toggleItem(id, onToggle)

    /**
     * Replaces the shown value text of a Value row; a missing id or a row of another type is
     * ignored.
     */
    internal fun updateValueItem(id: Int, newValue: String) {
        val currentItems = state.value.items.toMutableList()
        val index = currentItems.indexOfFirst { it.id == id }
        val item = currentItems.getOrNull(index) as? SettingItem.Value ?: return

        currentItems[index] = item.copy(value = newValue)
        updateItems(currentItems)
    }

    /**
     * Unset keys fall back to 09:00 and 15:30, giving "09:00 ~ 15:30 KST". Each field is
     * zero-padded to two digits, so hour 8 and minute 5 read 08:05.
     */
    internal fun formatLockTime(): String {
        val startH = prefs.getInt("setting_lock_time_start_hour", 9)
        val startM = prefs.getInt("setting_lock_time_start_minute", 0)
        val endH = prefs.getInt("setting_lock_time_end_hour", 15)
        val endM = prefs.getInt("setting_lock_time_end_minute", 30)
        return String.format(Locale.KOREA, "%02d:%02d ~ %02d:%02d KST", startH, startM, endH, endM)
    }

    /**
     * Looks only at permission rows 109, 102 and 103 as currently listed. Absent rows count as
     * off, so when the lockscreen is off and none of them exist, the result is true.
     */
    fun areAllLockscreenOptionsOff(): Boolean {
        val idsToCheck = listOf(109, 102, 103)
        val items = state.value.items.filter { it.id in idsToCheck }.mapNotNull { it as? SettingItem.Toggle }
        return items.none { it.isChecked }
    }

    /**
     * True while a grant the lockscreen needs is missing: battery optimization, phone state, and
     * drawing over other apps where that needs a grant.
     */
    fun hasMissingPermissions(): Boolean =
        !permissions.isGranted(AppPermission.Normal.IgnoringBatteryOptimizations) ||
            !permissions.isGranted(AppPermission.Runtime.Phone) ||
            (OverlayPermissionChecker.isRequired() && !permissions.isGranted(AppPermission.Normal.CanOverlay))

    /** Asks the app to start or stop the lockscreen service for the stored lockscreen setting. */
    fun updateLockscreenService() {
        eventBus.post(Event.UpdateLockscreenEvent)
    }

    /** Called as the screen finishes: stamps when the settings were last saved. */
    fun saveOnFinish() {
        lockscreenSetting.setSettingLastModifiedAt(System.currentTimeMillis())
    }

    /** Rebuilds the rows from the stored settings, after a change that adds or removes rows. */
    fun reloadSettings() {
        // A rebuild also re-reads the scroll target from saved state and resets any popup.
        buildItems(savedStateHandle)
    }

    /**
     * This and the one-line toggles below delegate to toggleItem with the setter that persists
     * their row, so the row and its stored flag change together.
     */
    fun toggleRealtimeWifiOnly() = toggleItem(105) { lockscreenSetting.setEnableLockscreenOnlyWithWifi(it) }

    fun toggleBalanceVisible() = toggleItem(108) { lockscreenSetting.setLockscreenProfitEnabled(it) }

    fun toggleStockInfoVisible() = toggleItem(406) { lockscreenSetting.setFavoriteAssetExtraInfoVisible(it) }

    fun toggleHideSmallAssets() = toggleItem(407) { lockscreenSetting.setHideUnlistedAndSmallCoin(it) }

    fun toggleKosdaqMarkVisible() = toggleItem(409) { lockscreenSetting.setDisplayKosdaqDivisionMark(it) }

    fun toggleHoldingQuantityVisible() = toggleItem(412) { holdingSetting.setDisplayPriceVolume(it) }

    fun toggleHoldingRatioVisible() = toggleItem(413) { holdingSetting.setUseEvaluatedRateValue(it) }

    fun toggleQuickOrderButtonHidden() = toggleItem(1102) { lockscreenSetting.setSettingSimpleTradeHide(it) }

    fun toggleKeepScreenOn() = toggleItem(1103) { lockscreenSetting.setDisableScreenOffInExecuting(it) }

    /**
     * Does nothing while the lockscreen is off. When both time modes are off, nothing is scheduled
     * or cancelled here.
     */
    private fun applyLockscreenPolicy() {
        if (!lockscreenSetting.isEnableLockscreen()) return

        val useOnlyInMarketTime = MarketStateReceiver.isMarketTimeLockEnabled(prefs)
        val useOnlyInSpecificTime = MarketStateReceiver.isSpecificTimeLockEnabled(prefs)

        if (useOnlyInMarketTime || useOnlyInSpecificTime) {
            LockscreenScheduler.schedule(lockscreenPolicy.getSchedule())
        }
    }

    /**
     * All row changes are published through here; only items is replaced, so scrollToId and popup
     * are kept.
     */
    internal fun updateItems(newItems: List<SettingItem>) {
        _state.update { currentState -> currentState.copy(items = newItems) }
    }

    /** The list scrolled to the requested row: the request is done. */
    fun clearScrollToId() {
        _state.update { currentState -> currentState.copy(scrollToId = -1) }
    }
    companion object {
        /**
         * Each callback class in this object is a (Boolean) -> Unit that writes one setting
         * through the model it is built with. That shape lets an instance be passed as onToggle to
         * updateSetting.
         */
        private class LockscreenEnabledCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
            override fun invoke(checked: Boolean) {
                model.lockscreenSetting.setEnableLockscreen(checked)
            }
        }

        private class WidgetEnabledCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
            override fun invoke(checked: Boolean) {
                model.lockscreenSetting.setWidgetEnabled(checked)
            }
        }

        private class DecoratedIdentityCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
            override fun invoke(checked: Boolean) {
                model.lockscreenSetting.setDecoratedIdentityEnabled(checked)
            }
        }

        private class CurrencyEnabledCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
            override fun invoke(checked: Boolean) {
                model.holdingSetting.setCurrencyEnabled(checked)
            }
        }

        private class HoldingEnabledCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
            override fun invoke(checked: Boolean) {
                model.holdingSetting.setHoldingEnabled(checked)
            }
        }

        private class AssetsVisibleCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
            override fun invoke(checked: Boolean) {
                model.holdingSetting.setAssetsVisible(checked)
            }
        }

        private class HoldingPrivacyCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
            override fun invoke(checked: Boolean) {
                model.holdingSetting.setPrivacyMasked(checked)
            }
        }

        private class IconSizeCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
            override fun invoke(p0: Boolean) {
                model.lockscreenSetting.setIconSizeEnabled(p0)
            }
        }

        @JvmStatic
        fun stockDetailFirstScreenTitle(): String {
            return SettingPreferences(KSApp.getContext()).getStockDetailFirstScreen().title
        }

        private class CustomInfoUpdateCallback(private val model: MoreSettingViewModel) : (Boolean) -> Unit {
            override fun invoke(p0: Boolean) {
                model.lockscreenSetting.setCustomInfoEnabled(p0)
            }
        }

        @JvmStatic
        fun onLockOffChanged(data: UserData, model: MoreSettingViewModel, data1: UserData) {
            if (data1.isLockOff() == data.isLockOff()) {
                model.eventBus.post(Event.UpdateLockscreenEvent)
            }

        }

        /**
         * Sets the given model's lock gate to true; being suspend, it can only be called from a
         * coroutine.
         */
        private suspend fun enableLockGate(model: MoreSettingViewModel) {
            model.lockGate.setGate(true)
        }
    }
}

// Settings rows that only the toggle callbacks above write: each stores its flag in the settings file.
private fun SettingPreferences.putFlag(key: String, value: Boolean) {
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // read right after sees the new value.
    preferences.edit().putBoolean(key, value).apply()
}

/**
 * These setters each write one fixed key through putFlag and are used by the callback classes in
 * the companion object.
 */
private fun SettingPreferences.setWidgetEnabled(value: Boolean) = putFlag("lockscreen_widget_enabled", value)

private fun SettingPreferences.setDecoratedIdentityEnabled(value: Boolean) = putFlag("lockscreen_decorated_identity_enabled", value)

private fun SettingPreferences.setCurrencyEnabled(value: Boolean) = putFlag("holding_currency_enabled", value)

private fun SettingPreferences.setHoldingEnabled(value: Boolean) = putFlag("holding_enabled", value)

private fun SettingPreferences.setAssetsVisible(value: Boolean) = putFlag("holding_assets_visible", value)

private fun SettingPreferences.setPrivacyMasked(value: Boolean) = putFlag("holding_privacy_masked", value)

private fun SettingPreferences.setIconSizeEnabled(value: Boolean) = putFlag("lockscreen_icon_size_enabled", value)

private fun SettingPreferences.setCustomInfoEnabled(value: Boolean) = putFlag("lockscreen_custom_info_enabled", value)
