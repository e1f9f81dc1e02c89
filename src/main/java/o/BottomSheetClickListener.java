/*
 * Click handler that keeps a bottom-sheet behavior and a group callback from construction and, on
 * each click, passes both to a static helper on the favorite asset group fragment; the clicked
 * view itself is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetClickListener implements View.OnClickListener {

    public final BottomSheetBehavior behavior;
    public final FavoriteGroupCallback callback;

    public BottomSheetClickListener(BottomSheetBehavior behavior, FavoriteGroupCallback callback) {
        this.behavior = behavior;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        FavoriteAssetGroupFragment.bindBottomSheet(this.behavior, this.callback);
    }
}
