/*
 * Storage contract for app widget settings, reachable by widget id or by list position.
 */
package realtime

import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting

interface AppWidgetSettingDao {
    fun insert(stockPlusAppWidgetSetting: StockPlusAppWidgetSetting)

    fun removeAt(index: Int)

    /**
     * The nullable result allows for an id with no stored setting.
     */
    fun getById(widgetId: Long): StockPlusAppWidgetSetting?

    fun listForWidget(widgetId: Long): List<StockPlusAppWidgetSetting>

    fun getAll(): List<StockPlusAppWidgetSetting>

    fun getAt(index: Int): StockPlusAppWidgetSetting?

    fun deleteAll()

    fun deleteById(widgetId: Int)
}
