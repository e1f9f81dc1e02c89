/*
 * Forwards a click to the static CalculateTradeLogDialog.confirmSelection with the dialog and
 * image view captured at construction; the clicked view argument is ignored.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavia.stockplus.view.dialog.detail.CalculateTradeLogDialog;

/**
 * Click handler that passes the dialog and its check box to
 * CalculateTradeLogDialog.confirmSelection.
 */
public final class TradeLogClickListener implements View.OnClickListener {
    public final CalculateTradeLogDialog dialog;
    public final AppCompatImageView closeButton;

    public TradeLogClickListener(CalculateTradeLogDialog dialog, AppCompatImageView closeButton) {
        this.dialog = dialog;
        this.closeButton = closeButton;
    }

    @Override
    public final void onClick(View view) {
        // The same pair is passed on every click, so repeated taps repeat the call.
        CalculateTradeLogDialog.confirmSelection(dialog, closeButton);
    }
}
