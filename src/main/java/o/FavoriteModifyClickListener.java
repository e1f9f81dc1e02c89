/*
 * Click listener for one item on the favourites-editing screen. It captures the item's position
 * when created and forwards each click to FavoriteModifyActivity.handleItemClick with the activity
 * and that position.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity;

public final class FavoriteModifyClickListener implements View.OnClickListener {
    public final FavoriteModifyActivity activity;
    public final int position;

    public FavoriteModifyClickListener(FavoriteModifyActivity favoriteModifyActivity, int position) {
        this.activity = favoriteModifyActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FavoriteModifyActivity.handleItemClick(this.activity, this.position);
    }
}
