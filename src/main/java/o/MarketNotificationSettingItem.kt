/*
 * Holds one market notification setting row, and alarmSelected is its only mutable field.
 */
package o

data class MarketNotificationSettingItem(
    val key: String,
    val serviceId: String,
    val avatarImageUrl: String,
    val name: String,
    val desc: String,
    val summary: String,
    var alarmSelected: Boolean
) {
    companion object {
        @JvmStatic
        fun withAlarmSelected(item: MarketNotificationSettingItem, alarmSelected: Boolean): MarketNotificationSettingItem {
            return MarketNotificationSettingItem(
                item.key,
                item.serviceId,
                item.avatarImageUrl,
                item.name,
                item.desc,
                item.summary,
                alarmSelected
            )
        }
    }
}
