package com.torlavia.stockplus.ui.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AlarmRepository
import com.torlavia.stockplus.core.model.alarm.AlarmGroupsDetail
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import common.StockNotificationEvent
import common.StockNotificationUiState
import common.StockNotificationUiState.ListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject as InjectConstructor

/**
 * The stock tab of the notification settings screen: loads the registered price alarms grouped by
 * stock, adds, changes and deletes them through the alarm repository, and keeps the latest
 * realtime data of the stocks on screen.
 */
class StockNotificationSettingViewModel @InjectConstructor constructor(
    private val alarmRepository: AlarmRepository
) : ViewModel() {

    val mutableUiState = MutableStateFlow(StockNotificationUiState())
    /** The same state as [mutableUiState]; the screen's actions update it in place. */
    val uiState: MutableStateFlow<StockNotificationUiState> get() = mutableUiState

    internal val _events = MutableSharedFlow<StockNotificationEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<StockNotificationEvent> = _events.asSharedFlow()

    private val _realtimeData = MutableStateFlow<Map<String, Any>>(emptyMap())
    /** The latest realtime data of each stock, by its short code. */
    val realtimeData: StateFlow<Map<String, Any>> = _realtimeData.asStateFlow()

    private val _visibleCodes = MutableStateFlow<Set<String>>(emptySet())
    /** Short codes of the rows on screen, whose realtime data the fragment subscribes to. */
    val visibleCodes: StateFlow<Set<String>> = _visibleCodes.asStateFlow()

    /** A registration held back while a guide is shown; sent once the guide closes. */
    var pendingRegisterEvent: StockNotificationEvent.RegisterAlarm? = null

    init {
        refreshAlarms()
    }

    fun refresh() = refreshAlarms()

    /** Reloads the alarm groups and counts from the server. */
    fun refreshAlarms() {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            val detail = runCatching { alarmRepository.fetchGroupDetail("", null, null) }.getOrNull()
            if (detail == null) {
                mutableUiState.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }
            mutableUiState.update {
                it.copy(
                    isLoading = false,
                    isError = false,
                    registeredCount = detail.registeredCount,
                    availableCount = detail.availableCount,
                    alarmPrice = detail.alarmPrice,
                    usablePoint = detail.usablePoint ?: 0,
                    items = toItems(detail)
                )
            }
        }
    }

    private fun toItems(detail: AlarmGroupsDetail): List<ListItem> =
        detail.alarmGroups.flatMap { group ->
            val code = group.asset.code ?: group.key
            listOf<ListItem>(ListItem.StockRow(code, group.name, group.alarmsCount)) +
                group.alarms.map { alarm ->
                    ListItem.AlarmRow(alarm.key, code, group.name, alarm.targetPrice ?: 0.0, alarm.memo)
                }
        }

    /** Keeps [data] as the latest realtime data of [code]. */
    fun updateRealTime(data: Any, code: String) {
        _realtimeData.update { it + (code to data) }
    }

    /** Takes the keys of the rows on screen and keeps the short codes they stand for. */
    fun subscribeVisibleItems(keys: List<Any>) {
        val visible = keys.toSet()
        _visibleCodes.value = uiState.value.items
            .filter { it.key in visible }
            .map { it.shortCode }
            .toSet()
    }

    fun updateFloatingState(isOn: Boolean) {
        mutableUiState.value.isFloatingOn.value = isOn
    }

    fun setEnabled(enabled: Boolean) = updateFloatingState(enabled)

    /** Opens the stock search, or the guide when no alarm can be added any more. */
    fun requestAddStock() {
        val state = uiState.value
        if (state.maxCount > 0 && state.availableCount <= 0) {
            _events.tryEmit(
                StockNotificationEvent.ShowNotificationGuide(
                    NotificationGuideBottomSheet.Companion.Type.MAX_ALARM_COUNT,
                    state.maxCount
                )
            )
        } else {
            _events.tryEmit(StockNotificationEvent.OpenSearch)
        }
    }

    /**
     * Adds an alarm of [shortCode] when [alarmId] is null, else changes it; with [isOn] false the
     * alarm is deleted (or, when it does not exist yet, not added).
     */
    fun updateAlarm(shortCode: String, alarmId: String?, price: Double, alarmType: String, isOn: Boolean) {
        if (alarmId == null && !isOn) return
        // [price] is the target; the source is the stock's current price as the screen last got it.
        val current = (realtimeData.value[shortCode] as? o.ConversionQuote)?.getConversionPrice() ?: price
        viewModelScope.launch {
            val done = runCatching {
                when {
                    alarmId == null -> alarmRepository.createAlarm(shortCode, current, price, alarmType)
                    !isOn -> alarmRepository.deleteAlarm(alarmId)
                    else -> alarmRepository.modifyAlarm(alarmId, shortCode, price, current, alarmType)
                }
            }.isSuccess
            if (!done) _events.emit(StockNotificationEvent.ShowToast("알림을 변경하지 못했습니다."))
            refreshAlarms()
        }
    }

    /**
     * After the stock event guide of a row closes (or opens the stock's detail), the alarms are
     * read again, so the row shows its alarm [alarmId] of [shortCode] as the server now holds it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateAlarm(shortCode: String, alarmId: Long?) = refreshAlarms()

    /** Deletes every alarm of [shortCode]. */
    fun deleteStockAlarms(shortCode: String) {
        deleteAlarmsOf(setOf(shortCode))
    }

    /** Deletes every alarm of the stocks checked in edit mode and leaves edit mode. */
    fun deleteCheckedAlarms() {
        val codes = uiState.value.items
            .filterIsInstance<ListItem.StockRow>()
            .filter { it.isChecked.value }
            .map { it.shortCode }
            .toSet()
        mutableUiState.update { it.copy(editMode = false) }
        if (codes.isNotEmpty()) deleteAlarmsOf(codes)
    }

    private fun deleteAlarmsOf(codes: Set<String>) {
        val ids = uiState.value.items
            .filterIsInstance<ListItem.AlarmRow>()
            .filter { it.shortCode in codes }
            .map { it.alarmId }
        viewModelScope.launch {
            ids.forEach { id -> runCatching { alarmRepository.deleteAlarm(id) } }
            _events.emit(StockNotificationEvent.ShowToast("알림이 삭제되었습니다."))
            refreshAlarms()
        }
    }

    /** Unchecks every stock. */
    fun clearSelection() {
        uiState.value.items.filterIsInstance<ListItem.StockRow>().forEach { it.isChecked.value = false }
    }

    fun onPopupConfirm(event: StockNotificationEvent.ShowConfirmPopup, isChecked: Boolean) {
        mutableUiState.update { it.copy(isConfirmChecked = isChecked) }
        showConditionDialog(event.shortCode, true)
    }

    fun onPopupCancel(event: StockNotificationEvent.ShowConfirmPopup, isChecked: Boolean) {
        mutableUiState.update { it.copy(isConfirmChecked = isChecked) }
    }

    fun onGuideConfirm(event: StockNotificationEvent.ShowNotificationGuide, type: NotificationGuideBottomSheet.Companion.Type) {
        sendPendingRegister()
    }

    fun onGuideDismiss(event: StockNotificationEvent.ShowNotificationGuide) {
        sendPendingRegister()
    }

    private fun sendPendingRegister() {
        pendingRegisterEvent?.let { _events.tryEmit(it) }
    }

    /**
     * Fills the condition dialog's choices with the alarms of [shortCode] (and a new alarm at the
     * stock's first alarm price), then asks the fragment to open it.
     */
    fun showConditionDialog(shortCode: String, isEnabled: Boolean) {
        val rows = uiState.value.items
            .filterIsInstance<ListItem.AlarmRow>()
            .filter { it.shortCode == shortCode }
        val settings = rows.map { StockNotificationUiState.ConditionSetting(it.alarmId, it.memo ?: it.name) } +
            StockNotificationUiState.ConditionSetting(null, rows.firstOrNull()?.name ?: shortCode)
        val values = rows.map { it.price } + (rows.firstOrNull()?.price ?: 0.0)
        mutableUiState.update { it.copy(conditionSettings = settings, conditionValues = values) }
        _events.tryEmit(StockNotificationEvent.ShowConditionDialog(isEnabled, shortCode))
    }
}
