package o;

import android.view.View;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity;

/**
 * Forwards clicks to the chart setting activity through its static dispatch entry point.
 */
public final class FenvoZaClickListener implements View.OnClickListener {
    public final FenvoZaActivity activity;

    public FenvoZaClickListener(FenvoZaActivity fenvoZaActivity) {
        this.activity = fenvoZaActivity;
    }

    @Override
    public final void onClick(View view) {
        // The two integer constants pick the action to run; the time value is only passed through.
        FenvoZaActivity.dispatch(new Object[]{this.activity}, -1375405754, 1375405757, (int) System.currentTimeMillis());
    }
}
