/*
 * Forwards a click to the static FavoriteAverageCalcGroupBottomsheetDialogFragment.handleClick,
 * passing the fragment captured at construction; the clicked view is ignored, so one instance can
 * serve any view attached to that fragment.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteAverageCalcGroupBottomsheetDialogFragment;

public final class FavoriteGroupClickListener implements View.OnClickListener {
    public final FavoriteAverageCalcGroupBottomsheetDialogFragment fragment;

    public FavoriteGroupClickListener(FavoriteAverageCalcGroupBottomsheetDialogFragment favoriteAverageCalcGroupBottomsheetDialogFragment) {
        this.fragment = favoriteAverageCalcGroupBottomsheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FavoriteAverageCalcGroupBottomsheetDialogFragment.handleClick(this.fragment);
    }
}
