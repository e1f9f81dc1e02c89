package o;

import android.view.View;

import com.torlavia.stockplus.ui.search.TotalSearchFragment;

/**
 * Keeps the match and the fragment given at creation, so each click reports its own match.
 */
public final class TotalSearchClickListener implements View.OnClickListener {
   public final SearchMatch match;
   public final TotalSearchFragment fragment;

   public TotalSearchClickListener(SearchMatch match, TotalSearchFragment fragment) {
      this.match = match;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      TotalSearchFragment.onMatchClicked(this.match, this.fragment);
   }
}
