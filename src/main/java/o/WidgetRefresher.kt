/*
 * Implements AppWidgetRefresher by sending one refresh broadcast to StockPlusAppWidget for each
 * widget id found in the stored widget settings.
 */
package o

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget
import javax.inject.Inject as InjectConstructor
import com.torlavia.stockplus.R

class WidgetRefresher @InjectConstructor constructor(
    private val context: Context,
    private val settingsSource: AppWidgetSettingRepository
) : AppWidgetRefresher {
    override fun refreshAll() {
        // Ids come from the saved settings, not from AppWidgetManager. A widget with no saved
        // setting is skipped, and an empty list sends nothing.
        val widgetIds = settingsSource.loadSettings().map { settings -> settings.id }
        widgetIds.forEach { widgetId -> refresh(widgetId) }
    }

    override fun refresh(widgetId: Int) {
        // The intent names StockPlusAppWidget explicitly and carries the id under the standard
        // EXTRA_APPWIDGET_ID key.
        Intent(context, StockPlusAppWidget::class.java).apply {
            action = "com.torlavia.stockplus.app_widget.REFRESH"
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        }.also { intent ->
            context.sendBroadcast(intent)
        }
    }
}
