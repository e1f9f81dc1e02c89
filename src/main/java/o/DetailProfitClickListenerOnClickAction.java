package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment;

/**
 * Forwards clicks on any view to the fragment's click action.
 */
public final class DetailProfitClickListenerOnClickAction implements View.OnClickListener {
    public final DetailProfitFragment fragment;

    public DetailProfitClickListenerOnClickAction(DetailProfitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DetailProfitFragment.onClickAction(fragment);
    }
}
