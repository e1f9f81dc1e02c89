/*
 * Click listener that holds a fragment and forwards every click to its static modify-click
 * handler; the clicked view itself is ignored.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment;

public final class FavoriteGroupModifyClickListener implements View.OnClickListener {
    public final FavoriteGroupModifyFragment fragment;
    public FavoriteGroupModifyClickListener(FavoriteGroupModifyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View viewObject) {
        FavoriteGroupModifyFragment.onModifyClick(fragment);
    }
}
