/*
 * Click listener that routes every click on its view to the settings activity's static click
 * handler, passing the activity it was created with; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity;

public final class StockPlusAppWidgetSettingClickListener implements View.OnClickListener {

    public final StockPlusAppWidgetSettingActivity activity;

    public StockPlusAppWidgetSettingClickListener(StockPlusAppWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StockPlusAppWidgetSettingActivity.handleClick(this.activity);
    }
}
