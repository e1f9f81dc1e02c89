/*
 * Click listener that ignores the clicked view and calls the fragment's static handleClick with
 * the fragment it was built with.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment;

public final class StockFragmentClickListener implements View.OnClickListener {
    public final IntegratedSearchStockFragment fragment;

    public StockFragmentClickListener(IntegratedSearchStockFragment integratedSearchStockFragment) {
        this.fragment = integratedSearchStockFragment;
    }

    @Override
    public final void onClick(View view) {
        IntegratedSearchStockFragment.handleClick(this.fragment);
    }
}
