package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity;

/**
 * Passes each focus change, together with the held gravity and activity, to
 * ProfitInputActivity.onFocusChanged.
 */
public final class ProfitInputFocusListener implements View.OnFocusChangeListener {

    public final FocusGravity gravity;

    public final ProfitInputActivity activity;

    public ProfitInputFocusListener(FocusGravity gravity, ProfitInputActivity profitInputActivity) {
        this.gravity = gravity;
        this.activity = profitInputActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // z is true when the view gained focus and false when it lost it.
        ProfitInputActivity.onFocusChanged(this.gravity, this.activity, z);
    }
}
