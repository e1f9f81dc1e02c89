package common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * State of the stock tab of the notification settings screen: the registered alarms grouped by
 * stock, the alarm counts of the account and the switches shown above the list.
 */
data class StockNotificationUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val editMode: Boolean = false,
    val isNotificationEnabled: Boolean = true,
    val isFloatingOn: MutableState<Boolean> = mutableStateOf(false),
    val isConfirmChecked: Boolean = false,
    val registeredCount: Int = 0,
    val availableCount: Int = 0,
    val alarmPrice: Int = 0,
    val usablePoint: Int = 0,
    val items: List<ListItem> = emptyList(),
    /** The alarms the condition dialog offers for the stock it was opened for. */
    val conditionSettings: List<ConditionSetting> = emptyList(),
    /** The target price of each of [conditionSettings], in the same order. */
    val conditionValues: List<Double> = emptyList()
) {
    /** One choice of the condition dialog: an existing alarm (or a new one when [alarmId] is null). */
    data class ConditionSetting(val alarmId: String?, val alarmType: String)

    /** Most alarms the account can hold: the registered ones plus those still available. */
    val maxCount: Int get() = registeredCount + availableCount

    /** One row of the list: a stock header, followed by the rows of its alarms. */
    sealed class ListItem {
        /** The list key of the row, also what the visible-item subscription hands back. */
        abstract val key: String
        abstract val shortCode: String

        data class StockRow(
            override val shortCode: String,
            val name: String,
            val alarmCount: Int,
            val isChecked: MutableState<Boolean> = mutableStateOf(false)
        ) : ListItem() {
            override val key: String get() = "stock:$shortCode"
        }

        data class AlarmRow(
            val alarmId: String,
            override val shortCode: String,
            val name: String,
            val price: Double,
            val memo: String?
        ) : ListItem() {
            override val key: String get() = "alarm:$alarmId"
        }
    }
}
