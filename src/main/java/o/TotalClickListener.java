/*
 * Click listener that forwards every click to the static
 * IntegratedSearchTotalFragment.handleClick, passing the fragment and the Consumer captured at
 * construction. The clicked view is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment;

public final class TotalClickListener implements View.OnClickListener {

    public final IntegratedSearchTotalFragment fragment;
    public final Consumer consumer;

    public TotalClickListener(
            IntegratedSearchTotalFragment fragment,
            Consumer consumer
    ) {
        this.fragment = fragment;
        this.consumer = consumer;
    }

    @Override
    public final void onClick(View view) {
        IntegratedSearchTotalFragment.handleClick(fragment, consumer);
    }
}
