/*
 * Injects this app widget's dependencies on its first broadcast, then lets AppWidgetProvider
 * dispatch the intent; double-checked locking on a volatile flag keeps concurrent broadcasts from
 * injecting twice.
 */
package o;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.torlavia.stockplus.view.widget.appwidget.StockPlusAppWidget;

public abstract class BaseAppWidgetProvider extends AppWidgetProvider {
    private volatile boolean initialized = false;
    private final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    Utils injector = (Utils) HiltComponentAccessor.generatedComponent(context);
                    injector.update((StockPlusAppWidget) this);
                    // Set only after injection returns, so a failed injection is tried again on
                    // the next broadcast.
                    initialized = true;
                }
            }
        }

        super.onReceive(context, intent);
    }
}
