/*
 * Click listener that captures a binding and a fee input fragment and passes both to the
 * fragment's static handleClick on each click.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment;

public final class FeeInputOnClickListener implements View.OnClickListener {
    public final FeeInputBinding binding;
    public final FeeInputBottomsheetDialogFragment fragment;

    public FeeInputOnClickListener(final FeeInputBinding binding, final FeeInputBottomsheetDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the captured binding and fragment are passed on.
        FeeInputBottomsheetDialogFragment.handleClick(this.binding, this.fragment);
    }
}
