/*
 * Click listener built for either a search fragment or an integrated search activity, which sends
 * each click to that owner's static handleClick.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;
import com.torlavia.stockplus.ui.search.TotalSearchFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final TotalSearchFragment fragment;
  public final IntegratedSearchActivity activity;

    public SearchClickListener(TotalSearchFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

  public SearchClickListener(
      IntegratedSearchActivity activity) {
    this.activity=activity;
    this.fragment = null;
  }

    @Override
    public final void onClick(View view) {
        // The activity is checked first. The fragment constructor leaves it null, so listeners
        // built from a fragment fall through to the fragment handler.
        if (this.activity != null) {
    IntegratedSearchActivity.
      handleClick(this.activity);
            return;
        }
        TotalSearchFragment.handleClick(fragment);
    }
}
