/*
 * Click listener that passes each click to the fragment's static trade-click handler along with
 * the fragment it was built with; the view argument is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeFragment;

public final class TickTradeFragmentClickListener implements View.OnClickListener {

    public final DetailCrixTickTradeFragment fragment;

    public TickTradeFragmentClickListener(DetailCrixTickTradeFragment detailCrixTickTradeFragment) {
        this.fragment = detailCrixTickTradeFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailCrixTickTradeFragment.onTradeClick(this.fragment);
    }
}
