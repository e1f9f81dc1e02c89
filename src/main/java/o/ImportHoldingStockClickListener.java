/*
 * Sends taps on a view to the import-holding-stock fragment's static handleClick, which is given
 * the fragment and never the view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment;

public final class ImportHoldingStockClickListener implements
    View.OnClickListener {
    /**
     * Held so the static handler has an instance to act on.
     */
    public final ImportHoldingStockFragment fragment;

    public ImportHoldingStockClickListener(ImportHoldingStockFragment importHoldingStockFragment) {
        this.fragment = importHoldingStockFragment;
    }

    @Override
    public final void onClick(View view) {
        ImportHoldingStockFragment.handleClick(this.fragment);
    }
}
