/*
 * Click listener that holds a binding, a favorite group, the bottom-sheet fragment and an id, and
 * on each click passes all four, in that order, to the static
 * FeeInputBottomsheetDialogFragment.onFeeInputClick; the clicked view itself is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment;

public final class FeeInputClickListener implements View.OnClickListener {
    public final FeeInputBinding host;
    public final FavoriteGroup favoriteGroup;
    public final FeeInputBottomsheetDialogFragment fragment;
    public final Long id;

    public FeeInputClickListener(FeeInputBinding feeInputHost, FavoriteGroup favoriteGroup2, FeeInputBottomsheetDialogFragment feeInputBottomsheetDialogFragment, Long l) {
        this.host = feeInputHost;
        this.favoriteGroup = favoriteGroup2;
        this.fragment = feeInputBottomsheetDialogFragment;
        this.id = l;
    }

    @Override
    public final void onClick(View view) {
        FeeInputBottomsheetDialogFragment.onFeeInputClick(this.host, this.favoriteGroup, this.fragment, this.id);
    }
}
