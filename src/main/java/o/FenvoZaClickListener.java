package o;

import android.view.View;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity;

/**
 * Forwards clicks to the chart setting activity through the hidden call table (CallDispatcher).
 */
public final class FenvoZaClickListener implements View.OnClickListener {
    public final FenvoZaActivity activity;

    public FenvoZaClickListener(FenvoZaActivity fenvoZaActivity) {
        this.activity = fenvoZaActivity;
    }

    @Override
    public final void onClick(View view) {
        // The two integer constants pick the action to run; the time value is only passed through.
        app.CallDispatcher.dispatch(new Object[]{this.activity}, -1375405754, 1375405757, (int) System.currentTimeMillis());
    }
}
