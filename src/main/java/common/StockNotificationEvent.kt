package common

import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet

/**
 * One-off requests of the stock tab's view model to its fragment: scrolling, toasts, dialogs and
 * the screens it opens.
 */
sealed class StockNotificationEvent {
    data class ScrollList(val position: Int) : StockNotificationEvent()

    data class ShowToast(val message: String) : StockNotificationEvent()

    /** Opens the alarm registration screen for [shortCode] at [price]. */
    data class RegisterAlarm(
        val shortCode: String?,
        val price: Number?,
        val isFuture: Boolean
    ) : StockNotificationEvent()

    /** Asks for the condition of a new or changed alarm of [shortCode]. */
    data class ShowConditionDialog(val isEnabled: Boolean, val shortCode: String) : StockNotificationEvent()

    /** Asks the user to confirm turning on the alarms of [shortCode]. */
    data class ShowConfirmPopup(val message: String, val shortCode: String) : StockNotificationEvent()

    data class ModifyAlarm(
        val alarmId: String,
        val shortCode: String,
        val price: Double,
        val memo: String?,
        val isFuture: Boolean
    ) : StockNotificationEvent()

    object OpenSearch : StockNotificationEvent()

    data class OpenDetail(val shortCode: String) : StockNotificationEvent()

    data class ConfirmDeleteStockAlarms(val shortCode: String) : StockNotificationEvent()

    data class ShowNotificationGuide(
        val guideKind: NotificationGuideBottomSheet.Companion.Type,
        val maxAlarmCount: Int?
    ) : StockNotificationEvent()
}
