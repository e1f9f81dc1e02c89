/*
 * Turns a click on a view into a call to the detail orderbook fragment's static click handler,
 * passing the fragment held since construction; the clicked view is not used.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment;

public final class OrderbookClickListener implements View.OnClickListener {
    public final DetailOrderbookFragment fragment;

    public OrderbookClickListener(DetailOrderbookFragment detailOrderbookFragment) {
        this.fragment = detailOrderbookFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailOrderbookFragment.onOrderbookClick(this.fragment);
    }
}
