package o;

import android.view.View;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment;

public final class FavoriteGroupNavigationClickListener implements View.OnClickListener {
    public final FavoriteGroupNavigationFragment fragment;

    /**
     * Holds the fragment so each click goes to its static handler.
     */
    public FavoriteGroupNavigationClickListener(final FavoriteGroupNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        FavoriteGroupNavigationFragment.handleClick(this.fragment);
    }
}
