/*
 * Click listener that binds a `FenvoZaExportDialogFragment` and a boolean when it is created, then
 * passes both to the fragment's static `onOptionClicked` on each click.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaExportDialogFragment;

public final class FenvoZaExportClickListener implements View.OnClickListener {
    public final FenvoZaExportDialogFragment fragment;
    public final boolean value;

    public FenvoZaExportClickListener(FenvoZaExportDialogFragment fragment, boolean value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is ignored; the boolean fixed at construction is what tells the
        // options apart.
        FenvoZaExportDialogFragment.onOptionClicked(this.fragment, this.value);
    }
}
