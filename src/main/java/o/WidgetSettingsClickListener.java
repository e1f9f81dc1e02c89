/*
 * Click listener that passes the WidgetSettings captured at construction to the widget setting
 * activity's static handleSettingsClick, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity;

public final class WidgetSettingsClickListener implements View.OnClickListener {
    public final WidgetSettings settings;

    public WidgetSettingsClickListener(WidgetSettings widgetSettings) {
        this.settings = widgetSettings;
    }

    @Override
    public final void onClick(View view) {
        StockPlusAppWidgetSettingActivity.handleSettingsClick(this.settings);
    }
}
