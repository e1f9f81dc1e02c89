/*
 * Forwards view clicks to a static handler on IntegratedSearchStockFragment, passing the fragment
 * captured at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment;

public final class IntegratedSearchStockClickListener implements View.OnClickListener {
    public final IntegratedSearchStockFragment fragment;

    public IntegratedSearchStockClickListener(IntegratedSearchStockFragment integratedSearchStockFragment) {
        this.fragment = integratedSearchStockFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored fragment is passed on.
        IntegratedSearchStockFragment.handleClick(this.fragment);
    }
}
