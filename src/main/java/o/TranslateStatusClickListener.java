/*
 * Click listener that ignores the view and forwards its TranslateStatus, wrapped in a one-element
 * array, to TranslateStatus.dispatch.
 */
package o;

import android.view.View;

public final class TranslateStatusClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime and passed to each dispatch call.
     */
    public final TranslateStatus translateStatus;

    public TranslateStatusClickListener(TranslateStatus translateStatus) {
        this.translateStatus = translateStatus;
    }

    @Override
    public final void onClick(View view) {
        // Routed through TranslateStatus's keyed dispatcher.
        TranslateStatus.dispatch(new Object[]{this.translateStatus}, 996433374, -996433374, (int) System.currentTimeMillis());
    }
}
