/*
 * Focus listener that serves two focus callbacks of ProfitInputActivity, selected by the
 * constructor used. The gravity constructor sets kind 0 and routes changes to onFocusChanged; the
 * focus-target constructor sets kind 1 and routes them to onInputFocusChange. The field the other
 * mode would use stays null.
 */
package o;

import android.view.View;
import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity;

public final class ProfitInputFocusListener implements View.OnFocusChangeListener {
    public final FocusGravity gravity;
    public final ProfitInputActivity activity;
    public final ProfitInputFocusTarget focusState;
    /**
     * Fixed at construction and used only to pick the callback in onFocusChange.
     */
    private final int kind;

    public ProfitInputFocusListener(FocusGravity gravity, ProfitInputActivity profitInputActivity) {
        this.gravity = gravity;
        this.activity = profitInputActivity;
        this.focusState = null;
        this.kind = 0;
    }

    public ProfitInputFocusListener(ProfitInputFocusTarget focusState, ProfitInputActivity activity) {
        this.focusState = focusState;
        this.activity = activity;
        this.gravity = null;
        this.kind = 1;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0: {
                ProfitInputActivity.onFocusChanged(this.gravity, this.activity, z);
                break;
            }
            // Reached for kind 1, the focus-target constructor.
            default: {
                ProfitInputActivity.onInputFocusChange(this.focusState, this.activity, z);
                break;
            }
        }
    }
}
