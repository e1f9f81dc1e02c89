package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity;

/**
 * Forwards focus changes to ProfitInputActivity.onInputFocusChange with the stored target and
 * activity. The view argument is ignored.
 */
public final class ProfitInputFocusListener implements View.OnFocusChangeListener {
    public final ProfitInputFocusTarget focusState;
    public final ProfitInputActivity activity;

    public ProfitInputFocusListener(ProfitInputFocusTarget focusState, ProfitInputActivity activity) {
        this.focusState = focusState;
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ProfitInputActivity.onInputFocusChange(this.focusState, this.activity, hasFocus);
    }
}
