/*
 * Click listener holding a DetailProfitFragment that forwards every click to the fragment's static
 * handleClick, ignoring which view was clicked.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment;

public final class DetailProfitClickListener implements View.OnClickListener {
    public final DetailProfitFragment fragment;

    public DetailProfitClickListener(DetailProfitFragment detailProfitFragment) {
        this.fragment = detailProfitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailProfitFragment.handleClick(this.fragment);
    }
}
