/*
 * Click listener that forwards every click on its view to the static refresh of the held profit
 * fragment, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment;

public final class ProfitFragmentClickListener implements View.OnClickListener {
    public final DetailProfitFragment fragment;

    public ProfitFragmentClickListener(DetailProfitFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        DetailProfitFragment.refresh(this.fragment);
    }
}
