/*
 * Forwards clicks to the widget-setting activity's static click handler, passing along the
 * activity captured at construction; the clicked view itself is not used.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity;

public final class WidgetSettingClickListener implements View.OnClickListener {
    public final StockPlusAppWidgetSettingActivity activity;

    public WidgetSettingClickListener(StockPlusAppWidgetSettingActivity stockPlusAppWidgetSettingActivity) {
        this.activity = stockPlusAppWidgetSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        StockPlusAppWidgetSettingActivity.onSettingClick(this.activity);
    }
}
