package o;

import android.view.View;

import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment;

/**
 * Forwards clicks to the fragment's static handler, so the view keeps no logic of its own.
 */
public final class ImportHoldingStockClickListener
    implements android.view.View.OnClickListener
{

    public final ImportHoldingStockFragment fragment;

    public ImportHoldingStockClickListener(ImportHoldingStockFragment importholdingstockfragment)
    {
        fragment = importholdingstockfragment;
    }

    @Override
    public final void onClick(View view)
    {
        ImportHoldingStockFragment.handleClick(fragment);
    }
}
