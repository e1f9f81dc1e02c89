/*
 * Click listener bound to one TotalSearchFragment that forwards every click to the static
 * TotalSearchFragment.handleClick, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

public final class SearchFragmentClickListener implements View.OnClickListener {
  public final TotalSearchFragment fragment;

  public SearchFragmentClickListener(TotalSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    TotalSearchFragment.handleClick(this.fragment);
  }
}
