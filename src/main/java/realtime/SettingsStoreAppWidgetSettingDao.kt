package realtime

import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting
import o.Logger
import o.SettingsStore
import org.json.JSONException
import org.json.JSONObject

/**
 * [AppWidgetSettingDao] over the home-screen widgets' stored settings ([SettingsStore]: one JSON
 * text per widget id). The settings are listed in widget-id order; a stored text that is no
 * setting is logged and left out.
 */
class SettingsStoreAppWidgetSettingDao(private val store: SettingsStore) : AppWidgetSettingDao {

    override fun insert(stockPlusAppWidgetSetting: StockPlusAppWidgetSetting) {
        store.save(stockPlusAppWidgetSetting.id, JSONObject(stockPlusAppWidgetSetting.toJSONObject()))
    }

    override fun removeAt(index: Int) {
        getAt(index)?.let { deleteById(it.id) }
    }

    override fun getById(widgetId: Long): StockPlusAppWidgetSetting? =
        store.get(widgetId.toInt())?.let { parse(widgetId.toInt(), it) }

    override fun listForWidget(widgetId: Long): List<StockPlusAppWidgetSetting> = listOfNotNull(getById(widgetId))

    override fun getAll(): List<StockPlusAppWidgetSetting> =
        store.all.orEmpty().mapNotNull { (key, value) ->
            val id = key.toIntOrNull() ?: return@mapNotNull null
            (value as? String)?.let { parse(id, it) }
        }.sortedBy { it.id }

    override fun getAt(index: Int): StockPlusAppWidgetSetting? = getAll().getOrNull(index)

    override fun deleteAll() {
        store.clear()
    }

    override fun deleteById(widgetId: Int) {
        store.remove(widgetId)
    }

    private fun parse(id: Int, json: String): StockPlusAppWidgetSetting? = try {
        StockPlusAppWidgetSetting(id, JSONObject(json))
    } catch (exception: JSONException) {
        Logger.Default.error(exception)
        null
    }
}
