/*
 * Forwards a click to the static handler on DetailServiceInfoDialogFragment, passing the fragment
 * captured at construction rather than the clicked view.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.detail.info.bottomsheet.DetailServiceInfoDialogFragment;

public final class DetailServiceInfoClickListener implements View.OnClickListener {
    public final DetailServiceInfoDialogFragment fragment;

    public DetailServiceInfoClickListener(DetailServiceInfoDialogFragment detailServiceInfoDialogFragment) {
        this.fragment = detailServiceInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailServiceInfoDialogFragment.onViewClicked(this.fragment);
    }
}
