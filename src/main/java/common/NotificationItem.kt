package common

import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet

/**
 * A row of the stock notification settings list: a set alarm, a reference to an alarm to delete,
 * or a guide row that opens a help sheet.
 */
sealed class NotificationItem {
    data class Alarm(
        val id: String,
        val ruleName: String? = null,
        val stockCode: String? = null,
    ) : NotificationItem()

    data class AlarmRef(val id: String) : NotificationItem()

    data class Guide(
        val type: NotificationGuideBottomSheet.Companion.Type,
        val ruleName: String? = null,
        val stockCode: String? = null,
    ) : NotificationItem()
}
