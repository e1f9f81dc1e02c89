/*
 * Passes the held activity to the static ForexCalculatingActivity.onViewClicked on each click; the
 * clicked view is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity;

public final class ForexCalculatingClickListener implements View.OnClickListener {
  public final ForexCalculatingActivity activity;
  public ForexCalculatingClickListener(ForexCalculatingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ForexCalculatingActivity.onViewClicked(activity);
  }
}
