package common

/**
 * An alarm row of the stock notification list, as the list's item click hands it over.
 */
typealias AlarmItem = StockNotificationUiState.ListItem.AlarmRow
