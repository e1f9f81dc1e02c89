package common

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget

/** Asks every placed stock widget to redraw, e.g. when the app comes to the front. */
class AppWidgetUpdateBroadcaster(private val context: Context) {

    fun send() {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, StockPlusAppWidget::class.java))
        if (ids.isEmpty()) return
        Intent(context, StockPlusAppWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        }.let { context.sendBroadcast(it) }
    }
}
