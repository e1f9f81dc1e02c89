/*
 * Click listener that ignores the clicked view and passes its stored fragment to
 * UpbitHoldingGroupFragment.handleClick, keeping a strong reference to that fragment.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment;

public final class GroupFragmentClickListener implements View.OnClickListener {
    public final UpbitHoldingGroupFragment fragment;

    public GroupFragmentClickListener(UpbitHoldingGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpbitHoldingGroupFragment.handleClick(this.fragment);
    }
}
