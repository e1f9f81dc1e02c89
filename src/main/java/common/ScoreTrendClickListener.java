/*
 * Turns a click on any view it is set on into a call to
 * FundamentalScoreTrendDialogFragment.handleClick with the fragment given at construction; the
 * clicked view is not used.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment;

public final class ScoreTrendClickListener implements View.OnClickListener {
    public final FundamentalScoreTrendDialogFragment fragment;

    public ScoreTrendClickListener(FundamentalScoreTrendDialogFragment fundamentalScoreTrendDialogFragment) {
        this.fragment = fundamentalScoreTrendDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FundamentalScoreTrendDialogFragment.handleClick(this.fragment);
    }
}
