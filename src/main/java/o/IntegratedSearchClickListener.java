/*
 * Click listener that ignores the clicked view and passes its stored IntegratedSearchActivity to
 * the static handleClick, so every click triggers the same handling.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;

public final class IntegratedSearchClickListener implements View.OnClickListener {
    public final IntegratedSearchActivity activity;

    public IntegratedSearchClickListener(final IntegratedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        IntegratedSearchActivity.handleClick(this.activity);
    }
}
