package o

import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting

/**
 * The stored settings of the home-screen widgets, one per widget id, and the quotes their lists
 * show.
 */
interface AppWidgetSettingSource {

    fun getSettings(): List<StockPlusAppWidgetSetting>

    /** Null when the widget has no stored setting. */
    fun getSetting(appWidgetId: Int): StockPlusAppWidgetSetting?

    fun saveSetting(setting: StockPlusAppWidgetSetting)

    fun getSettingsByGroup(groupId: Long): List<StockPlusAppWidgetSetting>

    /** Detaches every widget from its favourite group. */
    fun resetGroups()

    /** Detaches the first widget showing [groupId] from it and returns that widget's setting. */
    fun findFirstByGroup(groupId: Long): StockPlusAppWidgetSetting?

    /** Reloads the quotes of the widget's list, then asks the widget to redraw. */
    fun refreshQuotes(appWidgetId: Int)

    /** Drops the stored list items of the widget's group. */
    fun clearGroupItems(appWidgetId: Int)
}
