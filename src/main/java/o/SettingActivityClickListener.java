/*
 * Click listener that ignores the clicked view and calls the setting activity's static handleClick
 * with the activity it was built with.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.appwidget.StockPlusAppWidgetSettingActivity;

public final class SettingActivityClickListener implements View.OnClickListener {
  public final StockPlusAppWidgetSettingActivity activity;

  public SettingActivityClickListener(StockPlusAppWidgetSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    StockPlusAppWidgetSettingActivity.handleClick(this.activity);
  }
}
