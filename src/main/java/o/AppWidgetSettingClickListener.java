/*
 * Forwards every click to the static handleClick of the widget settings activity captured at
 * construction; which view was clicked is never consulted.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity;

public final class AppWidgetSettingClickListener implements View.OnClickListener {

    public final StockPlusAppWidgetSettingActivity activity;

    public AppWidgetSettingClickListener(StockPlusAppWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StockPlusAppWidgetSettingActivity.handleClick(this.activity);
    }
}
