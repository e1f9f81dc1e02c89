/*
 * Turns a click into a generic TwoButtonDialogFragment.dispatch call instead of a named method,
 * ignoring the clicked view.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment;

public final class TwoButtonClickListener implements View.OnClickListener {
    public final TwoButtonDialogFragment fragment;

    public TwoButtonClickListener(TwoButtonDialogFragment twoButtonDialogFragment) {
        this.fragment = twoButtonDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is wrapped in an argument array and sent with two fixed integers; the cast
        // keeps only the low 32 bits of the clock.
        TwoButtonDialogFragment.dispatch(new Object[]{this.fragment}, -1010486310, 1010486311, (int) System.currentTimeMillis());
    }
}
