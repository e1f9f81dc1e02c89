/*
 * Forwards every click to the static DetailProfitFragment.handleClick with the fragment captured
 * at construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment;

public final class DetailProfitClickListener implements View.OnClickListener {
    public final DetailProfitFragment fragment;

    public DetailProfitClickListener(DetailProfitFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v){
        DetailProfitFragment.handleClick(this.fragment);
    }
}
