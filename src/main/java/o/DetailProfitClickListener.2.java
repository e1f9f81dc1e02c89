package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment;

/**
 * Sends clicks to the fragment's static handler; the clicked view is ignored.
 */
public final class DetailProfitClickListener implements View.OnClickListener {
  public final DetailProfitFragment fragment;

  public DetailProfitClickListener(DetailProfitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    DetailProfitFragment.handleClick(fragment);
  }
}
