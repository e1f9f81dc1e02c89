/*
 * Routes clicks to the static favorite-click handler of the fragment it was built with; the
 * clicked view is not passed on.
 */
package o;

import android.view.View;

public final class OnFavoriteClickListener implements View.OnClickListener {
    public final PtsItemViewFragment fragment;

    public OnFavoriteClickListener(PtsItemViewFragment ptsItemViewFragment) {
        this.fragment = ptsItemViewFragment;
    }

    @Override
    public final void onClick(View view) {
        PtsItemViewFragment.handleFavoriteClick(this.fragment);
    }
}
