package o;

import android.view.View;

import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment;

public final class FeeInputViewClickListener implements View.OnClickListener {
    public final FeeInputBottomsheetDialogFragment fragment;

    public FeeInputViewClickListener(FeeInputBottomsheetDialogFragment feeInputBottomsheetDialogFragment) {
        this.fragment = feeInputBottomsheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FeeInputBottomsheetDialogFragment.onViewClick(this.fragment);
    }
}
