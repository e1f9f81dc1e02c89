package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment;

/**
 * Forwards a click to the fragment's static handler; the clicked view itself is ignored.
 */
public final class IntegratedSearchTotalClickListener implements View.OnClickListener {
    public final IntegratedSearchTotalFragment fragment;

    public IntegratedSearchTotalClickListener(IntegratedSearchTotalFragment integratedSearchTotalFragment) {
        this.fragment = integratedSearchTotalFragment;
    }

    @Override
    public final void onClick(View view) {
        IntegratedSearchTotalFragment.handleClick(this.fragment);
    }
}
