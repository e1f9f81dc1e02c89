/*
 * Forwards the dialog's show event to a static handler on the bottom sheet fragment this listener
 * was built with, passing that fragment and ignoring the dialog argument.
 */
package o;

import android.content.DialogInterface;

import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment;

public final class FavoriteGroupShowListener implements DialogInterface.OnShowListener {
    public final FavoriteGroupBottomSheetDialogFragment fragment;

    public FavoriteGroupShowListener(FavoriteGroupBottomSheetDialogFragment favoriteGroupBottomSheetDialogFragment) {
        this.fragment = favoriteGroupBottomSheetDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The handler receives the fragment explicitly, so this listener keeps no state of its
        // own.
        FavoriteGroupBottomSheetDialogFragment.handleDialogShown(this.fragment);
    }
}
