/*
 * Relays a view click to the static FavoriteAssetGroupFragment.handleClick, passing the fragment
 * captured at construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment;

public final class FavoriteAssetGroupClickListener implements View.OnClickListener {
    public final FavoriteAssetGroupFragment fragment;

    public FavoriteAssetGroupClickListener(FavoriteAssetGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavoriteAssetGroupFragment.handleClick(this.fragment);
    }
}
