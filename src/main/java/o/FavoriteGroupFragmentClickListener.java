package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.main.FavoriteGroupFragment;

/**
 * Click listener that forwards the click to FavoriteGroupFragment.onViewClicked.
 */
public final
class FavoriteGroupFragmentClickListener implements View.OnClickListener {

    public final FavoriteGroupFragment fragment;

    public FavoriteGroupFragmentClickListener(final FavoriteGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        FavoriteGroupFragment.onViewClicked(this.fragment);
    }
}
