/*
 * Forwards a view's scroll changes to a static handler on the import holding stock fragment it was
 * built with, passing only the new vertical offset.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment;

public final class ImportHoldingStockScrollListener implements View.OnScrollChangeListener {
    public final ImportHoldingStockFragment fragment;

    public ImportHoldingStockScrollListener(ImportHoldingStockFragment importHoldingStockFragment) {
        this.fragment = importHoldingStockFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The horizontal and old offsets are dropped.
        ImportHoldingStockFragment.handleScrollChange(this.fragment, scrollY);
    }
}
