/*
 * Click listener that binds one chart option to one view, handing the stored activity and option
 * to the activity's static applyChartOption on every click.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;

public final class LandscapeChartClickListener implements View.OnClickListener {
  public final DetailLandscapeChartActivity activity;
  
  public final ChartOption chartOption;
  
  /**
   * Both values are fixed at construction, so each option needs its own listener.
   */
  public LandscapeChartClickListener(DetailLandscapeChartActivity activity, ChartOption chartOption) {
    this.activity = activity;
    this.chartOption = chartOption;
  }
  
  @Override
  public final void onClick(View view) {
    DetailLandscapeChartActivity.applyChartOption(this.activity, this.chartOption);
  }
}
