/*
 * Click listener that stores a target and an activity when it is built, and on every click passes
 * both to the static ProfitInputActivity.onProfitInputClick; the clicked view is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity;

public final class ProfitInputClickListener implements View.OnClickListener {
    public final ProfitInputTarget target;
    public final ProfitInputActivity activity;

    public ProfitInputClickListener(final ProfitInputTarget target, final ProfitInputActivity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ProfitInputActivity.onProfitInputClick(this.target, this.activity);
    }
}
